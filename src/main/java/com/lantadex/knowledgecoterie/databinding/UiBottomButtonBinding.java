/*
 * Declares typed references to the views of the ui_bottom_button layout. The layout has six
 * options (album, camera, file, sound, text, write), each made of a FontTextView icon, a TextView
 * label and a LinearLayout container, plus the bottomReleaseButton container. There is no model
 * variable, so callers use the binding only to reach views, attach listeners or change text
 * directly. The static inflate and bind helpers go through the data binding library with
 * R.layout.ui_bottom_button, using either the default component or a given one.
 */
package com.lantadex.knowledgecoterie.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public abstract class UiBottomButtonBinding extends ViewDataBinding {

    /**
     * Each option's icon, label and container share the option's prefix, so changing one option
     * touches three fields.
     */
    @NonNull
    public final org.lantadex.knowledgecoterie.view.FontTextView albumIconUi;
    @NonNull
    public final android.widget.TextView albumTextUi;
    @NonNull
    public final android.widget.LinearLayout albumUi;
    /**
     * The one container that sits outside the six option groups.
     */
    @NonNull
    public final android.widget.LinearLayout bottomReleaseButton;
    @NonNull
    public final org.lantadex.knowledgecoterie.view.FontTextView cameraIconUi;
    @NonNull
    public final android.widget.TextView cameraTextUi;
    @NonNull
    public final android.widget.LinearLayout cameraUi;
    @NonNull
    public final org.lantadex.knowledgecoterie.view.FontTextView fileIconUi;
    @NonNull
    public final android.widget.TextView fileTextUi;
    @NonNull
    public final android.widget.LinearLayout fileUi;
    @NonNull
    public final org.lantadex.knowledgecoterie.view.FontTextView soundIconUi;
    @NonNull
    public final android.widget.TextView soundTextUi;
    @NonNull
    public final android.widget.LinearLayout soundUi;
    @NonNull
    public final org.lantadex.knowledgecoterie.view.FontTextView textIconUi;
    @NonNull
    public final android.widget.TextView textTextUi;
    @NonNull
    public final android.widget.LinearLayout textUi;
    @NonNull
    public final org.lantadex.knowledgecoterie.view.FontTextView writeIconUi;
    @NonNull
    public final android.widget.TextView writeTextUi;
    @NonNull
    public final android.widget.LinearLayout writeUi;

    /**
     * Parameters come in alphabetical order of field name, so a subclass must pass views in
     * exactly this order; swapping two views of the same type would compile and bind the wrong
     * view.
     */
    protected UiBottomButtonBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , org.lantadex.knowledgecoterie.view.FontTextView albumIconUi
        , android.widget.TextView albumTextUi
        , android.widget.LinearLayout albumUi
        , android.widget.LinearLayout bottomReleaseButton
        , org.lantadex.knowledgecoterie.view.FontTextView cameraIconUi
        , android.widget.TextView cameraTextUi
        , android.widget.LinearLayout cameraUi
        , org.lantadex.knowledgecoterie.view.FontTextView fileIconUi
        , android.widget.TextView fileTextUi
        , android.widget.LinearLayout fileUi
        , org.lantadex.knowledgecoterie.view.FontTextView soundIconUi
        , android.widget.TextView soundTextUi
        , android.widget.LinearLayout soundUi
        , org.lantadex.knowledgecoterie.view.FontTextView textIconUi
        , android.widget.TextView textTextUi
        , android.widget.LinearLayout textUi
        , org.lantadex.knowledgecoterie.view.FontTextView writeIconUi
        , android.widget.TextView writeTextUi
        , android.widget.LinearLayout writeUi
        ) {
        // _localFieldCount sizes the observed-object slots kept by the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumIconUi = albumIconUi;
        this.albumTextUi = albumTextUi;
        this.albumUi = albumUi;
        this.bottomReleaseButton = bottomReleaseButton;
        this.cameraIconUi = cameraIconUi;
        this.cameraTextUi = cameraTextUi;
        this.cameraUi = cameraUi;
        this.fileIconUi = fileIconUi;
        this.fileTextUi = fileTextUi;
        this.fileUi = fileUi;
        this.soundIconUi = soundIconUi;
        this.soundTextUi = soundTextUi;
        this.soundUi = soundUi;
        this.textIconUi = textIconUi;
        this.textTextUi = textTextUi;
        this.textUi = textUi;
        this.writeIconUi = writeIconUi;
        this.writeTextUi = writeTextUi;
        this.writeUi = writeUi;
    }
    /**
     * Uses the application's default DataBindingComponent; with attachToRoot false the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static UiBottomButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the layout's root parameters are not resolved against any
     * container.
     */
    @NonNull
    public static UiBottomButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from ui_bottom_button.
     */
    @NonNull
    public static UiBottomButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiBottomButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate path ends here, keyed by R.layout.ui_bottom_button.
        return androidx.databinding.ViewDataBinding.<UiBottomButtonBinding>inflateInternal(inflater, R.layout.ui_bottom_button, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UiBottomButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<UiBottomButtonBinding>inflateInternal(inflater, R.layout.ui_bottom_button, null, false, component);
    }
    @NonNull
    @Deprecated
    public static UiBottomButtonBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view comes from the ui_bottom_button layout.
        return (UiBottomButtonBinding)bind(component, view, R.layout.ui_bottom_button);
    }
}
