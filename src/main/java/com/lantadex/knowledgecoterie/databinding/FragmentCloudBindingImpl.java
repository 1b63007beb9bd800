/*
 * Connects a cloud screen layout to a CloudViewModel and a CloudFragment. It shows the model's
 * order text, storage text, current group name and search keyword, switches toolbar buttons
 * between visible and invisible by the model's title mode, and sends button clicks to handler
 * methods on the fragment. The setters and change callbacks only record which inputs changed, as
 * bits in a shared dirty mask, and then ask for a rebind. executeBindings later takes and clears
 * that mask and updates only the views whose inputs changed. Keyword text also flows back: text
 * typed into keywordUi is written into model.keyword by an inverse listener, and every access to
 * the shared mask after construction runs under synchronized(this).
 */
package com.lantadex.knowledgecoterie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

/**
 * The fields it fills, such as backButton, keywordUi, mModel and mEvent, come from
 * FragmentCloudBinding and are set by the super constructor call from the bindings array. This
 * class adds the change tracking and the click wiring on top of them.
 */
public class FragmentCloudBindingImpl extends FragmentCloudBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so mapBindings gets null for included
        // layouts.
        sIncludes = null;
        // Maps ids to slots for views that have an id but no binding expression. mapBindings
        // places them after the views that have expressions.
        sViewsWithIds = new SparseIntArray();
        // Slots 29 to 33 follow slots 0 to 28, which hold the root and the views with expressions.
        // The constructor reads these views back at the same indices, for example toolbar at
        // bindings[29] and listUi at bindings[33].
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.subToolbar, 30);
        sViewsWithIds.put(R.id.pathToolbar, 31);
        sViewsWithIds.put(R.id.refreshUi, 32);
        sViewsWithIds.put(R.id.listUi, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private CameraClickListener cameraClickListener;
    /**
     * Each click kind has one cached instance. It is created on the first pass that has a non-null
     * event and reused on later passes, and the icon and text view of a button pair share it.
     */
    private DeleteClickListener deleteClickListener;
    private BackClickListener backClickListener;
    private MoveClickListener moveClickListener;
    private SelectClickListener selectClickListener;
    private MoreClickListener moreClickListener;
    private ShareClickListener shareClickListener;
    private OrderClickListener orderClickListener;
    private ClearClickListener clearClickListener;
    private SearchClickListener searchClickListener;
    private SelectAllClickListener selectAllClickListener;
    private WriteClickListener writeClickListener;
    private GroupClickListener groupClickListener;
    private SoundClickListener soundClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the inverse half of the keyword two-way binding. It runs whenever keywordUi's
        // text changes and copies that text into model.keyword. It reads mModel at call time, so
        // it writes to whichever model is set at that moment.
        @Override
        public void onChange() {
            // Inverse of model.keyword.get()
            //         is model.keyword.set(keywordText)
            java.lang.String keywordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordUi);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            org.lantadex.knowledgecoterie.ui.cloud.CloudViewModel model = mModel;
            // model.keyword != null
            boolean modelKeywordJavaLangObjectNull = false;
            // model.keyword
            androidx.databinding.ObservableField modelKeyword = null;



            // If the model or its keyword field is null, the typed text is dropped and nothing is
            // created to hold it.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelKeyword = model.getKeyword();

                modelKeywordJavaLangObjectNull = (modelKeyword) != (null);
                if (modelKeywordJavaLangObjectNull) {




                    // Setting the field notifies the listener registered on it in slot 2. That
                    // sets dirty bit 0x4 and schedules a pass that writes the same text back to
                    // keywordUi. TextViewBindingAdapter.setText skips text equal to what the view
                    // already shows, so typing does not loop.
                    modelKeyword.set(((java.lang.String) (keywordText)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects 34 views, slots 0 to 33, into the array
     * passed to the private constructor. Ids listed in sViewsWithIds fill the top slots.
     */
    public FragmentCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange: model, model.currentUnit, model.keyword and model.titleMode. Each cast
        // must match the view type at that slot in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 4
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[13]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[15]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (org.lantadex.knowledgecoterie.view.RecyclerVerticalView) bindings[33]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (org.lantadex.knowledgecoterie.view.BreadcrumbTabView) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already located these views, so the tags in the layout that marked them
        // are cleared here.
        this.backButton.setTag(null);
        this.cameraIcon.setTag(null);
        this.cameraText.setTag(null);
        this.deleteIcon.setTag(null);
        this.deleteText.setTag(null);
        this.editCloseIcon.setTag(null);
        this.groupIconUi.setTag(null);
        this.groupNameUi.setTag(null);
        this.keywordUi.setTag(null);
        // Slot 0 holds the root ConstraintLayout itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreIcon.setTag(null);
        this.moreText.setTag(null);
        this.moveIcon.setTag(null);
        this.moveText.setTag(null);
        this.orderIconUi.setTag(null);
        this.orderNameUi.setTag(null);
        this.searchIcon.setTag(null);
        this.searchText.setTag(null);
        this.selectAllIcon.setTag(null);
        this.selectAllText.setTag(null);
        this.selectIcon.setTag(null);
        this.selectText.setTag(null);
        this.shareIcon.setTag(null);
        this.shareText.setTag(null);
        this.soundIcon.setTag(null);
        this.soundText.setTag(null);
        this.storageText.setTag(null);
        this.writeIcon.setTag(null);
        this.writeText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets bit 0x20 so the first pass fills every view and installs the keyword text watcher,
        // even before any variable is set. With no model, the title mode reads as 0, the order and
        // group texts fall back to string resources, and storage and keyword texts are cleared.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x20 instead of ORing it in, and no pending work is lost. Every mask
     * tested in executeBindings (0x2f, 0x21, 0x23, 0x25, 0x29, 0x30, 0x20) includes 0x20, so this
     * one bit reruns everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. Because the mask starts at -1L, it returns true
     * from construction until the first executeBindings clears the mask. There are no included
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id. It returns false for an id it does not know, so the
     * caller can tell nothing was bound. An object of the wrong type for id 17 or 6 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 6 are the ids this layout uses for model and event. setModel and setEvent pass
        // the same ids to notifyPropertyChanged so observers of this binding hear of the change.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.cloud.CloudViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((org.lantadex.knowledgecoterie.ui.cloud.CloudFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot 0 listener from the old model to the new one, or
     * removes it for null, so the new model's notifications reach onChangeModel. Bit 0x1 makes the
     * next pass reread orderText, storageText, currentUnit, keyword and titleMode. The click
     * listeners are left alone because their mask, 0x30, excludes 0x1.
     */
    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.cloud.CloudViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * The fragment is not registered as an observable, so only calls to this setter rebind the
     * click listeners. Bit 0x10 is tested only by the 0x30 masks, so model-driven views are not
     * recomputed.
     */
    @Override
    public void setEvent(@Nullable org.lantadex.knowledgecoterie.ui.cloud.CloudFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called for notifications from objects registered through updateRegistration. localFieldId is
     * the slot number given there, and returning true tells the base class a rebind is needed. An
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.cloud.CloudViewModel) object, fieldId);
            case 1 :
                return onChangeModelCurrentUnit((androidx.databinding.ObservableField<org.lantadex.knowledgecoterie.entity.GroupList>) object, fieldId);
            case 2 :
                return onChangeModelKeyword((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
            case 3 :
                return onChangeModelTitleMode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the model dirty. A notification for one
     * property, with any other id, returns false and leaves the views as they are. So a changed
     * orderText shows only after a notification with id 0 or a new setModel.
     */
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.cloud.CloudViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: the currentUnit field changed. Bit 0x2 falls only under masks 0x2f and 0x23, so only
     * the group name text is recomputed.
     */
    private boolean onChangeModelCurrentUnit(androidx.databinding.ObservableField<org.lantadex.knowledgecoterie.entity.GroupList> ModelCurrentUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: the keyword field changed. Bit 0x4 falls only under masks 0x2f and 0x25, so only
     * keywordUi's text is set again.
     */
    private boolean onChangeModelKeyword(org.lantadex.knowledgecoterie.databinding.ObservableString ModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: the titleMode field changed. Bit 0x8 falls only under masks 0x2f and 0x29, so only
     * the visibility block runs.
     */
    private boolean onChangeModelTitleMode(androidx.databinding.ObservableInt ModelTitleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the shared mask under the lock, then works only from the copy. A change
     * that arrives during the pass sets a fresh bit and is handled by the next pass instead of
     * being lost. All values are computed first and then applied to views in blocks, each gated by
     * the mask of its inputs. Example: a keyword change alone gives 0x4, which matches 0x2f and
     * 0x25 but not 0x21, 0x23, 0x29 or 0x30.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOrderText = null;
        java.lang.String modelKeywordGet = null;
        androidx.databinding.ObservableField modelCurrentUnit = null;
        int modelTitleModeGet = 0;
        boolean modelOrderTextJavaLangObjectNull = false;
        java.lang.String modelStorageText = null;
        boolean modelCurrentUnitNameJavaLangObjectNull = false;
        org.lantadex.knowledgecoterie.entity.GroupList modelCurrentUnitGet = null;
        java.lang.String modelCurrentUnitName = null;
        androidx.databinding.ObservableInt modelTitleMode = null;
        org.lantadex.knowledgecoterie.databinding.ObservableString modelKeyword = null;
        boolean modelTitleModeEquals2 = false;
        boolean modelTitleModeNotEquals0 = false;
        boolean modelTitleModeEquals1 = false;
        boolean modelTitleModeNotEquals1 = false;
        boolean modelTitleModeEquals0 = false;
        int modelTitleModeEquals2Visibility = 0;
        int modelTitleModeNotEquals0Visibility = 0;
        int modelTitleModeEquals1Visibility = 0;
        int modelTitleModeNotEquals1Visibility = 0;
        int modelTitleModeEquals0Visibility = 0;
        // Model and event are read once into locals, so every block of this pass sees the same
        // objects even if a setter runs on another thread meanwhile.
        org.lantadex.knowledgecoterie.ui.cloud.CloudViewModel model = mModel;
        org.lantadex.knowledgecoterie.ui.cloud.CloudFragment event = mEvent;
        CameraClickListener eventCameraClickListener = null;
        DeleteClickListener eventDeleteClickListener = null;
        BackClickListener eventBackClickListener = null;
        MoveClickListener eventMoveClickListener = null;
        SelectClickListener eventSelectClickListener = null;
        MoreClickListener eventMoreClickListener = null;
        ShareClickListener eventShareClickListener = null;
        OrderClickListener eventOrderClickListener = null;
        ClearClickListener eventClearClickListener = null;
        SearchClickListener eventSearchClickListener = null;
        SelectAllClickListener eventSelectAllClickListener = null;
        WriteClickListener eventWriteClickListener = null;
        GroupClickListener eventGroupClickListener = null;
        SoundClickListener eventSoundClickListener = null;
        java.lang.String modelOrderName = null;
        java.lang.String modelCurrentUnitNameDalvorioCloud = null;

        // Outer gate for everything derived from the model: the model, currentUnit, keyword,
        // titleMode or a full invalidate. A change to the event alone (0x10) skips it.
        if ((dirtyFlags & 0x2fL) != 0) {


            // orderText and storageText come from plain getters that are not observed. They are
            // reread only when the model is set, the model reports a whole-object change, or
            // everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (model != null) {
                        // read model.orderText
                        modelOrderText = model.getOrderText();
                        // read model.storageText
                        modelStorageText = model.getStorageText();
                    }


                    // A null order text chooses a fallback string resource later, in the 0x21
                    // apply step.
                    modelOrderTextJavaLangObjectNull = (modelOrderText) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelOrderTextJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (model != null) {
                        // read model.currentUnit
                        modelCurrentUnit = model.getCurrentUnit();
                    }
                    // Points slot 1 at whatever field the model returns now. When the model is
                    // null, null is registered, which removes the listener from the previously
                    // observed field.
                    updateRegistration(1, modelCurrentUnit);


                    if (modelCurrentUnit != null) {
                        // read model.currentUnit.get()
                        modelCurrentUnitGet = (org.lantadex.knowledgecoterie.entity.GroupList) modelCurrentUnit.get();
                    }


                    // Any break in the chain model, currentUnit, get(), name leaves the name null,
                    // and groupNameUi then shows R.string.dalvorio_cloud.
                    if (modelCurrentUnitGet != null) {
                        // read model.currentUnit.get().name
                        modelCurrentUnitName = modelCurrentUnitGet.getName();
                    }


                    modelCurrentUnitNameJavaLangObjectNull = (modelCurrentUnitName) == (null);
                if((dirtyFlags & 0x23L) != 0) {
                    if(modelCurrentUnitNameJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (model != null) {
                        // read model.keyword
                        modelKeyword = model.getKeyword();
                    }
                    // Registers in slot 2 the same keyword object that the inverse listener writes
                    // to, so text coming back from typing triggers only the 0x25 block.
                    updateRegistration(2, modelKeyword);


                    if (modelKeyword != null) {
                        // read model.keyword.get()
                        modelKeywordGet = modelKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (model != null) {
                        // read model.titleMode
                        modelTitleMode = model.getTitleMode();
                    }
                    // Slot 3 tracks titleMode. When the model or the field is null,
                    // modelTitleModeGet stays 0 and the toolbar is laid out as mode 0.
                    updateRegistration(3, modelTitleMode);


                    if (modelTitleMode != null) {
                        // read model.titleMode.get()
                        modelTitleModeGet = modelTitleMode.get();
                    }


                    // read model.titleMode.get() == 2
                    modelTitleModeEquals2 = (modelTitleModeGet) == (2);
                    // read model.titleMode.get() != 0
                    modelTitleModeNotEquals0 = (modelTitleModeGet) != (0);
                    // read model.titleMode.get() == 1
                    modelTitleModeEquals1 = (modelTitleModeGet) == (1);
                    // read model.titleMode.get() != 1
                    modelTitleModeNotEquals1 = (modelTitleModeGet) != (1);
                    // read model.titleMode.get() == 0
                    modelTitleModeEquals0 = (modelTitleModeGet) == (0);
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelTitleModeEquals2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelTitleModeNotEquals0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelTitleModeEquals1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelTitleModeNotEquals1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelTitleModeEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.titleMode.get() == 2 ? View.VISIBLE : View.INVISIBLE
                    modelTitleModeEquals2Visibility = ((modelTitleModeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read model.titleMode.get() != 0 ? View.VISIBLE : View.INVISIBLE
                    modelTitleModeNotEquals0Visibility = ((modelTitleModeNotEquals0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read model.titleMode.get() == 1 ? View.VISIBLE : View.INVISIBLE
                    modelTitleModeEquals1Visibility = ((modelTitleModeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read model.titleMode.get() != 1 ? View.VISIBLE : View.INVISIBLE
                    modelTitleModeNotEquals1Visibility = ((modelTitleModeNotEquals1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read model.titleMode.get() == 0 ? View.VISIBLE : View.INVISIBLE
                    modelTitleModeEquals0Visibility = ((modelTitleModeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Listeners are refreshed only for an event change or a full invalidate (0x30). With a
        // null event, every listener local stays null and the views below get null click
        // listeners.
        if ((dirtyFlags & 0x30L) != 0) {


                // For a non-null event, setValue returns the cached listener itself, so the same
                // instance is bound again after its target is updated.
                if (event != null) {
                    // read event::cameraClickHandler
                    eventCameraClickListener = ((cameraClickListener == null) ? (cameraClickListener = new CameraClickListener()) : cameraClickListener).setValue(event);
                    // read event::deleteClickHandler
                    eventDeleteClickListener = ((deleteClickListener == null) ? (deleteClickListener = new DeleteClickListener()) : deleteClickListener).setValue(event);
                    // read event::backClickHandler
                    eventBackClickListener = ((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setValue(event);
                    // read event::moveClickHandler
                    eventMoveClickListener = ((moveClickListener == null) ? (moveClickListener = new MoveClickListener()) : moveClickListener).setValue(event);
                    // read event::selectClickHandler
                    eventSelectClickListener = ((selectClickListener == null) ? (selectClickListener = new SelectClickListener()) : selectClickListener).setValue(event);
                    // read event::moreClickHandler
                    eventMoreClickListener = ((moreClickListener == null) ? (moreClickListener = new MoreClickListener()) : moreClickListener).setValue(event);
                    // read event::shareClickHandler
                    eventShareClickListener = ((shareClickListener == null) ? (shareClickListener = new ShareClickListener()) : shareClickListener).setValue(event);
                    // read event::orderClickHandler
                    eventOrderClickListener = ((orderClickListener == null) ? (orderClickListener = new OrderClickListener()) : orderClickListener).setValue(event);
                    // read event::clearClickHandler
                    eventClearClickListener = ((clearClickListener == null) ? (clearClickListener = new ClearClickListener()) : clearClickListener).setValue(event);
                    // read event::searchClickHandler
                    eventSearchClickListener = ((searchClickListener == null) ? (searchClickListener = new SearchClickListener()) : searchClickListener).setValue(event);
                    // read event::selectAllClickHandler
                    eventSelectAllClickListener = ((selectAllClickListener == null) ? (selectAllClickListener = new SelectAllClickListener()) : selectAllClickListener).setValue(event);
                    // read event::writeClickHandler
                    eventWriteClickListener = ((writeClickListener == null) ? (writeClickListener = new WriteClickListener()) : writeClickListener).setValue(event);
                    // read event::groupClickHandler
                    eventGroupClickListener = ((groupClickListener == null) ? (groupClickListener = new GroupClickListener()) : groupClickListener).setValue(event);
                    // read event::soundClickHandler
                    eventSoundClickListener = ((soundClickListener == null) ? (soundClickListener = new SoundClickListener()) : soundClickListener).setValue(event);
                }
        }

        // Example: a null orderText shows the update_time_asc string in orderNameUi, while any
        // non-null text is shown as given.
        if ((dirtyFlags & 0x21L) != 0) {
            if(modelOrderTextJavaLangObjectNull) {
                modelOrderName = orderNameUi.getResources().getString(R.string.update_time_asc);
            }
            else {
                modelOrderName = modelOrderText;
            }
        }
        // The fallback is read through groupNameUi's resources, so it follows that view's context
        // configuration.
        if ((dirtyFlags & 0x23L) != 0) {
            if(modelCurrentUnitNameJavaLangObjectNull) {
                modelCurrentUnitNameDalvorioCloud = groupNameUi.getResources().getString(R.string.dalvorio_cloud);
            }
            else {
                modelCurrentUnitNameDalvorioCloud = modelCurrentUnitName;
            }
        }
        // The icon and text of each pair get the same listener, so tapping either runs one
        // handler. backButton and editCloseIcon each get a listener of their own.
        if ((dirtyFlags & 0x30L) != 0) {

            this.backButton.setOnClickListener(eventBackClickListener);
            this.cameraIcon.setOnClickListener(eventCameraClickListener);
            this.cameraText.setOnClickListener(eventCameraClickListener);
            this.deleteIcon.setOnClickListener(eventDeleteClickListener);
            this.deleteText.setOnClickListener(eventDeleteClickListener);
            this.editCloseIcon.setOnClickListener(eventClearClickListener);
            this.groupIconUi.setOnClickListener(eventGroupClickListener);
            this.groupNameUi.setOnClickListener(eventGroupClickListener);
            this.moreIcon.setOnClickListener(eventMoreClickListener);
            this.moreText.setOnClickListener(eventMoreClickListener);
            this.moveIcon.setOnClickListener(eventMoveClickListener);
            this.moveText.setOnClickListener(eventMoveClickListener);
            this.orderIconUi.setOnClickListener(eventOrderClickListener);
            this.orderNameUi.setOnClickListener(eventOrderClickListener);
            this.searchIcon.setOnClickListener(eventSearchClickListener);
            this.searchText.setOnClickListener(eventSearchClickListener);
            this.selectAllIcon.setOnClickListener(eventSelectAllClickListener);
            this.selectAllText.setOnClickListener(eventSelectAllClickListener);
            this.selectIcon.setOnClickListener(eventSelectClickListener);
            this.selectText.setOnClickListener(eventSelectClickListener);
            this.shareIcon.setOnClickListener(eventShareClickListener);
            this.shareText.setOnClickListener(eventShareClickListener);
            this.soundIcon.setOnClickListener(eventSoundClickListener);
            this.soundText.setOnClickListener(eventSoundClickListener);
            this.writeIcon.setOnClickListener(eventWriteClickListener);
            this.writeText.setOnClickListener(eventWriteClickListener);
        }
        // Visibility by title mode. Mode 0 shows camera, search, select, sound, write and more,
        // and hides back. Mode 1 shows back, editCloseIcon and keywordUi, and hides more and the
        // mode 0 buttons. Mode 2 shows back, more, delete, move, selectAll and share. Any other
        // value, such as 3, shows only back and more. Hidden views use INVISIBLE rather than GONE,
        // so they keep their layout space.
        if ((dirtyFlags & 0x29L) != 0) {

            this.backButton.setVisibility(modelTitleModeNotEquals0Visibility);
            this.cameraIcon.setVisibility(modelTitleModeEquals0Visibility);
            this.cameraText.setVisibility(modelTitleModeEquals0Visibility);
            this.deleteIcon.setVisibility(modelTitleModeEquals2Visibility);
            this.deleteText.setVisibility(modelTitleModeEquals2Visibility);
            this.editCloseIcon.setVisibility(modelTitleModeEquals1Visibility);
            this.keywordUi.setVisibility(modelTitleModeEquals1Visibility);
            this.moreIcon.setVisibility(modelTitleModeNotEquals1Visibility);
            this.moreText.setVisibility(modelTitleModeNotEquals1Visibility);
            this.moveIcon.setVisibility(modelTitleModeEquals2Visibility);
            this.moveText.setVisibility(modelTitleModeEquals2Visibility);
            this.searchIcon.setVisibility(modelTitleModeEquals0Visibility);
            this.searchText.setVisibility(modelTitleModeEquals0Visibility);
            this.selectAllIcon.setVisibility(modelTitleModeEquals2Visibility);
            this.selectAllText.setVisibility(modelTitleModeEquals2Visibility);
            this.selectIcon.setVisibility(modelTitleModeEquals0Visibility);
            this.selectText.setVisibility(modelTitleModeEquals0Visibility);
            this.shareIcon.setVisibility(modelTitleModeEquals2Visibility);
            this.shareText.setVisibility(modelTitleModeEquals2Visibility);
            this.soundIcon.setVisibility(modelTitleModeEquals0Visibility);
            this.soundText.setVisibility(modelTitleModeEquals0Visibility);
            this.writeIcon.setVisibility(modelTitleModeEquals0Visibility);
            this.writeText.setVisibility(modelTitleModeEquals0Visibility);
        }
        // Uses the name or its fallback chosen above. The group and order views' visibility is
        // never set by this binding.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameUi, modelCurrentUnitNameDalvorioCloud);
        }
        // A null keyword, or a null model or field, clears keywordUi's text.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordUi, modelKeywordGet);
        }
        // The watcher is attached only on a full invalidate, which the constructor triggers. It is
        // installed once per binding and stays in place when the model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordUi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordTextAttrChanged);
        }
        // storageText has no fallback: a null value from the model clears the view's text.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNameUi, modelOrderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageText, modelStorageText);
        }
    }
    // Listener Stub Implementations
    public static class CameraClickListener implements android.view.View.OnClickListener{
        /**
         * Target fragment. setValue replaces it and onClick forwards to it.
         */
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        /**
         * Returns null for a null fragment, so the binding attaches no listener instead of one
         * that would throw in onClick. A listener attached by executeBindings therefore always has
         * a non-null target.
         */
        public CameraClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view, cameraIcon or cameraText, to the fragment. Both are visible
         * only in title mode 0.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.cameraClickHandler(view); 
        }
    }
    /**
     * Forwards to deleteClickHandler. It is bound to deleteIcon and deleteText, which are visible
     * only in title mode 2.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public DeleteClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.deleteClickHandler(view); 
        }
    }
    /**
     * Forwards to backClickHandler. It is bound to backButton, which is invisible only in title
     * mode 0.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public BackClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.backClickHandler(view); 
        }
    }
    /**
     * Forwards to moveClickHandler. It is bound to moveIcon and moveText, which are visible only
     * in title mode 2.
     */
    public static class MoveClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public MoveClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.moveClickHandler(view); 
        }
    }
    /**
     * Forwards to selectClickHandler. It is bound to selectIcon and selectText, which are visible
     * only in title mode 0.
     */
    public static class SelectClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public SelectClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectClickHandler(view); 
        }
    }
    /**
     * Forwards to moreClickHandler. It is bound to moreIcon and moreText, which are hidden only in
     * title mode 1.
     */
    public static class MoreClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public MoreClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.moreClickHandler(view); 
        }
    }
    /**
     * Forwards to shareClickHandler. It is bound to shareIcon and shareText, which are visible
     * only in title mode 2.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public ShareClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.shareClickHandler(view); 
        }
    }
    /**
     * Forwards to orderClickHandler. It is bound to orderIconUi and orderNameUi, whose visibility
     * this binding leaves unchanged.
     */
    public static class OrderClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public OrderClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.orderClickHandler(view); 
        }
    }
    /**
     * Forwards to clearClickHandler. It is bound to editCloseIcon, which is visible only in title
     * mode 1 alongside keywordUi.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public ClearClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearClickHandler(view); 
        }
    }
    /**
     * Forwards to searchClickHandler. It is bound to searchIcon and searchText, which are visible
     * only in title mode 0.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public SearchClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.searchClickHandler(view); 
        }
    }
    /**
     * Forwards to selectAllClickHandler. It is bound to selectAllIcon and selectAllText, which are
     * visible only in title mode 2.
     */
    public static class SelectAllClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public SelectAllClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectAllClickHandler(view); 
        }
    }
    /**
     * Forwards to writeClickHandler. It is bound to writeIcon and writeText, which are visible
     * only in title mode 0.
     */
    public static class WriteClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public WriteClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.writeClickHandler(view); 
        }
    }
    /**
     * Forwards to groupClickHandler. It is bound to groupIconUi and groupNameUi, whose visibility
     * this binding leaves unchanged.
     */
    public static class GroupClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public GroupClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.groupClickHandler(view); 
        }
    }
    /**
     * Forwards to soundClickHandler. It is bound to soundIcon and soundText, which are visible
     * only in title mode 0.
     */
    public static class SoundClickListener implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value;
        public SoundClickListener setValue(org.lantadex.knowledgecoterie.ui.cloud.CloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.soundClickHandler(view); 
        }
    }
}
