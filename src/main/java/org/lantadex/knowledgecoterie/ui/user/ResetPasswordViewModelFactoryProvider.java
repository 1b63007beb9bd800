/*
 * Lazy supplier of the activity's default ViewModelProvider.Factory, handed to ViewModelLazy so
 * the factory is fetched only when the reset-password model is first requested.
 */
package org.lantadex.knowledgecoterie.ui.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPasswordViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    final ComponentActivity activity;

    public ResetPasswordViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Calling this before the activity is attached to its application fails, so it is read
        // lazily.
        return activity.getDefaultViewModelProviderFactory();
    }

}
