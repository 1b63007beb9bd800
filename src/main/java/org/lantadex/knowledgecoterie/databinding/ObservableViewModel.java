/*
 * Makes a ViewModel act as a data-binding Observable: listeners added or removed through the
 * overrides are kept in a PropertyChangeRegistry and called whenever notifyChange or
 * notifyPropertyChanged runs.
 */
package org.lantadex.knowledgecoterie.databinding;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

public class ObservableViewModel extends ViewModel implements Observable {
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    /**
     * Turns a change from any observable it is attached to into notifyChange, so attaching this
     * callback to child fields refreshes every binding on this model.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ObservableViewModel.this.notifyChange();
        }
    };

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    public final Observable.OnPropertyChangedCallback getCallback() {
        return callback;
    }

    public final void notifyChange() {
        // Property id 0 tells data binding that all properties changed.
        this.callbacks.notifyCallbacks(this, 0, null);
    }

    public final void notifyPropertyChanged(int fieldId) {
        this.callbacks.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.callbacks.remove(callback);
    }
}
