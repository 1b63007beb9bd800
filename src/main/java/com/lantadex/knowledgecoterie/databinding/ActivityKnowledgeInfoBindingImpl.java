/*
 * Binds a KnowledgeInfoViewModel and a KnowledgeInfoActivity to the views of a knowledge detail
 * screen, which includes a ui_toolbar_normal toolbar. The constructor sorts the inflated view tree
 * into 35 slots, hands the typed views to the base class and schedules a full bind. setModel and
 * setEvent store their variable, set a bit in mDirtyFlags and request a rebind. executeBindings
 * then reads every model getter at once to set texts, colors and visibilities, wraps the activity
 * in cached click listeners, and last runs the toolbar's own pending bindings. Every read and
 * write of mDirtyFlags is inside synchronized(this), so setters and change callbacks can mark work
 * while a bind is running.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantadex.knowledgecoterie.R;

/**
 * Adds the root view, the click-listener cache and the dirty-bit bookkeeping on top of
 * ActivityKnowledgeInfoBinding, whose view fields are filled through the super call in the
 * constructor.
 */
public class ActivityKnowledgeInfoBindingImpl extends ActivityKnowledgeInfoBinding  {

    /**
     * Describes the one include inside the root (slot 0): the toolbar layout, whose binding lands
     * in slot 26 of the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that executeBindings never writes to but that still need a
     * field: the scroll view, the content and comment lists, the button bar and the read counter
     * parts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the slot array and the same count passed to mapBindings, so slot 26
        // for the toolbar and slots 27 to 34 for id-only views must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal"},
            new int[] {26},
            new int[] {R.layout.ui_toolbar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast at the same slot in the constructor's super call;
        // for example, slot 30 is cast to ConstraintLayout and passed as the first view argument.
        sViewsWithIds.put(R.id.scrollUi, 27);
        sViewsWithIds.put(R.id.contentUi, 28);
        sViewsWithIds.put(R.id.contentList, 29);
        sViewsWithIds.put(R.id.buttonUi, 30);
        sViewsWithIds.put(R.id.readUi, 31);
        sViewsWithIds.put(R.id.readIconUi, 32);
        sViewsWithIds.put(R.id.commentLineUi, 33);
        sViewsWithIds.put(R.id.commentList, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnExercisesClickListenerAndroidViewViewOnClickListener;
    /**
     * Each activity callback has one listener object, created on the first bind with a non-null
     * event and reused after that; between binds only the activity it points at changes.
     */
    private OnClickListenerImpl1 mEventOnLikesClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnShareClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnWriteCommentClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventOnCoterieClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventOnRedoClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventOnVoteClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventOnUsernameClickListenerAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 35-element Object array with the views and the included
     * toolbar binding, which the private constructor then casts and stores.
     */
    public ActivityKnowledgeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the model and slot 1 for the
        // toolbar, matching the cases in onFieldChange. Each cast relies on the layout placing
        // that view type at that slot; a mismatch fails with ClassCastException at construction.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[33]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[34]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[12]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // mapBindings has already located these views, so their tags are cleared and stay free for
        // other use.
        this.classificationUi.setTag(null);
        this.coterieUi.setTag(null);
        this.exercisesIconUi.setTag(null);
        this.exercisesTextUi.setTag(null);
        this.exercisesUi.setTag(null);
        this.likeIconUi.setTag(null);
        this.likeNumUi.setTag(null);
        this.likeUi.setTag(null);
        // The root ConstraintLayout from slot 0 is kept here because the super call receives no
        // argument for it; executeBindings does not write to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readNumUi.setTag(null);
        this.redoIconUi.setTag(null);
        this.redoTextUi.setTag(null);
        this.redoUi.setTag(null);
        this.shareIconUi.setTag(null);
        this.shareNumUi.setTag(null);
        this.shareUi.setTag(null);
        this.timeUi.setTag(null);
        this.titleUi.setTag(null);
        // Marks the toolbar binding as contained in this one, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbar);
        this.usernameUi.setTag(null);
        this.voteButtonUi.setTag(null);
        this.voteIconUi.setTag(null);
        this.voteNumUi.setTag(null);
        this.voteUi.setTag(null);
        this.writeButton.setTag(null);
        this.writeIcon.setTag(null);
        this.writeText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts the first full bind: the all-ones initial value of mDirtyFlags is replaced by
        // 0x8, and the next executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 model changed, 0x2 toolbar changed, 0x4 event changed, 0x8 full
     * invalidation. Assigning 0x8 alone is enough because it falls inside both the model mask 0x9
     * and the event mask 0xc that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately; the
        // executeBindingsOn(toolbar) call at the end of executeBindings flushes it.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included toolbar has unprocessed flags; the lock
     * covers only this binding's own field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id to the typed setter: 17 selects the model and 6 the
     * event, the same ids those setters pass to notifyPropertyChanged. Any other id returns false,
     * so the caller knows this layout has no such variable. A value of the wrong type for a
     * matched id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent((org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Model) moves the observer in local slot 0 onto the new model, or drops
     * it when the model is null, so the model's later notifications come back through
     * onFieldChange case 0. Bit 0x1 makes the next bind reread every model getter.
     */
    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Unlike the model, the activity is not registered for observation, so only another call to
     * setEvent triggers a rebind for it. Bit 0x4 makes the next bind point the cached listeners at
     * it.
     */
    @Override
    public void setEvent(@Nullable org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes observed changes by local slot: 0 is the model registered in setModel and 1 is the
     * toolbar. Returning true tells the base class a rebind is needed; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification carrying field id 0 marks the model dirty. A notification for any other
     * id returns false and leaves the views as they are.
     */
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the toolbar: only id 0 sets bit 0x2. No view block in executeBindings tests
     * 0x2, so the bit keeps hasPendingBindings true until the next pass, and the toolbar refreshes
     * its views through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter or change that arrives
        // while views are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses the same model and
        // event even if a setter replaces a field midway.
        org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoViewModel model = mModel;
        org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity event = mEvent;
        // These defaults apply when the model is null: null strings, zero counts and false flags.
        // They produce count texts of "0" and the hidden states chosen below.
        java.lang.String modelUsername = null;
        int modelVoteButtonColor = 0;
        boolean modelKnowledgeCanShare = false;
        int modelReadCount = 0;
        boolean modelHasClassification = false;
        java.lang.String modelKnowledgeTitle = null;
        int modelVoteCount = 0;
        boolean modelHasAnswer = false;
        int modelLikesCount = 0;
        int modelLikeButtonColor = 0;
        java.lang.String modelClassificationName = null;
        boolean modelHasExercise = false;
        boolean modelKnowledgeCanVote = false;
        java.lang.String modelCoterieName = null;
        java.lang.String modelReleaseTimeText = null;
        java.lang.String modelExercisesText = null;
        int modelShareCount = 0;
        int shareVisibility = 0;
        java.lang.String readCountText = null;
        int classificationVisibility = 0;
        java.lang.String voteCountText = null;
        int redoVisibility = 0;
        java.lang.String likesCountText = null;
        int exercisesVisibility = 0;
        int voteVisibility = 0;
        int voteButtonVisibility = 0;
        int likeVisibility = 0;
        java.lang.String shareCountText = null;
        OnClickListenerImpl eventOnExercisesClickListener = null;
        OnClickListenerImpl1 eventOnLikesClickListener = null;
        OnClickListenerImpl2 eventOnShareClickListener = null;
        OnClickListenerImpl3 eventOnWriteCommentClickListener = null;
        OnClickListenerImpl4 eventOnCoterieClickListener = null;
        OnClickListenerImpl5 eventOnRedoClickListener = null;
        OnClickListenerImpl6 eventOnVoteClickListener = null;
        OnClickListenerImpl7 eventOnUsernameClickListener = null;

        // Mask 0x9 means the model changed (0x1) or everything was invalidated (0x8). For example,
        // setEvent alone leaves only 0x4, so model reading and all model view writes are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // All getters sit inside one null check; with no model the defaults are kept, so
                // the views are blanked rather than left showing the previous model.
                if (model != null) {
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.voteButtonColor
                    modelVoteButtonColor = model.getVoteButtonColor();
                    // read model.knowledgeCanShare
                    modelKnowledgeCanShare = model.getKnowledgeCanShare();
                    // read model.readCount
                    modelReadCount = model.getReadCount();
                    // read model.hasClassification
                    modelHasClassification = model.getHasClassification();
                    // read model.knowledgeTitle
                    modelKnowledgeTitle = model.getKnowledgeTitle();
                    // read model.voteCount
                    modelVoteCount = model.getVoteCount();
                    // read model.hasAnswer
                    modelHasAnswer = model.getHasAnswer();
                    // read model.likesCount
                    modelLikesCount = model.getLikesCount();
                    // read model.likeButtonColor
                    modelLikeButtonColor = model.getLikeButtonColor();
                    // read model.classificationName
                    modelClassificationName = model.getClassificationName();
                    // read model.hasExercise
                    modelHasExercise = model.getHasExercise();
                    // read model.knowledgeCanVote
                    modelKnowledgeCanVote = model.getKnowledgeCanVote();
                    // read model.coterieName
                    modelCoterieName = model.getCoterieName();
                    // read model.releaseTimeText
                    modelReleaseTimeText = model.getReleaseTimeText();
                    // read model.exercisesText
                    modelExercisesText = model.getExercisesText();
                    // read model.shareCount
                    modelShareCount = model.getShareCount();
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(modelKnowledgeCanShare) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelHasClassification) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelHasAnswer) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelHasExercise) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelKnowledgeCanVote) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                        }
                }

                // Count texts are built with "" + int, so a read count of 42 becomes "42" and a
                // missing model gives "0". INVISIBLE, used for share and vote, keeps the view's
                // layout space so neighbours do not shift. GONE, used for classification, redo,
                // exercises and the vote button, removes that space.
                shareVisibility = ((modelKnowledgeCanShare) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                readCountText = "" + modelReadCount;
                classificationVisibility = ((modelHasClassification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                voteCountText = "" + modelVoteCount;
                redoVisibility = ((modelHasAnswer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                likesCountText = "" + modelLikesCount;
                exercisesVisibility = ((modelHasExercise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Trace for knowledgeCanVote true: voteUi and voteButtonUi are VISIBLE and likeUi
                // is INVISIBLE. For false: voteUi is INVISIBLE, voteButtonUi is GONE and likeUi is
                // VISIBLE.
                voteVisibility = ((modelKnowledgeCanVote) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                voteButtonVisibility = ((modelKnowledgeCanVote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the like button is shown only where voting is not possible
                likeVisibility = ((modelKnowledgeCanVote) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                shareCountText = "" + modelShareCount;
        }
        // Mask 0xc means the event changed (0x4) or a full invalidation (0x8). When event is null
        // the listener locals stay null, and the click views below lose their listeners.
        if ((dirtyFlags & 0xcL) != 0) {

                // Each listener is created at most once; setValue points it at the current
                // activity and returns it, so binding a new activity allocates nothing new.
                if (event != null) {
                    // read event::onExercisesClickListener
                    eventOnExercisesClickListener = (((mEventOnExercisesClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnExercisesClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnExercisesClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onLikesClickListener
                    eventOnLikesClickListener = (((mEventOnLikesClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnLikesClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnLikesClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onShareClickListener
                    eventOnShareClickListener = (((mEventOnShareClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnShareClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOnShareClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onWriteCommentClickListener
                    eventOnWriteCommentClickListener = (((mEventOnWriteCommentClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnWriteCommentClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventOnWriteCommentClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onCoterieClickListener
                    eventOnCoterieClickListener = (((mEventOnCoterieClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnCoterieClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventOnCoterieClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onRedoClickListener
                    eventOnRedoClickListener = (((mEventOnRedoClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnRedoClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventOnRedoClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onVoteClickListener
                    eventOnVoteClickListener = (((mEventOnVoteClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnVoteClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventOnVoteClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onUsernameClickListener
                    eventOnUsernameClickListener = (((mEventOnUsernameClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnUsernameClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventOnUsernameClickListenerAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // Views are written only when the model changed or everything was invalidated, the same
        // mask used for reading. coterieName feeds both coterieUi and the toolbar title, and
        // voteButtonColor colors both the vote button and the vote icon.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classificationUi, modelClassificationName);
            this.classificationUi.setVisibility(classificationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coterieUi, modelCoterieName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exercisesTextUi, modelExercisesText);
            this.exercisesUi.setVisibility(exercisesVisibility);
            // setTextColor takes the model's int as a color value, so the color getters must
            // return a resolved color, not a resource id.
            this.likeIconUi.setTextColor(modelLikeButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumUi, likesCountText);
            this.likeUi.setVisibility(likeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumUi, readCountText);
            this.redoUi.setVisibility(redoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareNumUi, shareCountText);
            this.shareUi.setVisibility(shareVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeUi, modelReleaseTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleUi, modelKnowledgeTitle);
            this.toolbar.setTitle(modelCoterieName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameUi, modelUsername);
            this.voteButtonUi.setTextColor(modelVoteButtonColor);
            this.voteButtonUi.setVisibility(voteButtonVisibility);
            this.voteIconUi.setTextColor(modelVoteButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteNumUi, voteCountText);
            this.voteUi.setVisibility(voteVisibility);
        }
        // The icon, text and container of each action share one listener, so a tap anywhere on an
        // action runs the same activity method; vote covers four views and write comment covers
        // three.
        if ((dirtyFlags & 0xcL) != 0) {
            this.coterieUi.setOnClickListener(eventOnCoterieClickListener);
            this.exercisesIconUi.setOnClickListener(eventOnExercisesClickListener);
            this.exercisesTextUi.setOnClickListener(eventOnExercisesClickListener);
            this.exercisesUi.setOnClickListener(eventOnExercisesClickListener);
            this.likeIconUi.setOnClickListener(eventOnLikesClickListener);
            this.likeNumUi.setOnClickListener(eventOnLikesClickListener);
            this.likeUi.setOnClickListener(eventOnLikesClickListener);
            this.redoIconUi.setOnClickListener(eventOnRedoClickListener);
            this.redoTextUi.setOnClickListener(eventOnRedoClickListener);
            this.redoUi.setOnClickListener(eventOnRedoClickListener);
            this.shareIconUi.setOnClickListener(eventOnShareClickListener);
            this.shareNumUi.setOnClickListener(eventOnShareClickListener);
            this.shareUi.setOnClickListener(eventOnShareClickListener);
            this.usernameUi.setOnClickListener(eventOnUsernameClickListener);
            this.voteButtonUi.setOnClickListener(eventOnVoteClickListener);
            this.voteIconUi.setOnClickListener(eventOnVoteClickListener);
            this.voteNumUi.setOnClickListener(eventOnVoteClickListener);
            this.voteUi.setOnClickListener(eventOnVoteClickListener);
            this.writeButton.setOnClickListener(eventOnWriteCommentClickListener);
            this.writeIcon.setOnClickListener(eventOnWriteCommentClickListener);
            this.writeText.setOnClickListener(eventOnWriteCommentClickListener);
        }
        // Only invalidateAll sets 0x8, so the toolbar's icon-button setting is pushed on the first
        // bind and after each invalidateAll, not on ordinary model or event changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setShowIconButton(true);
        }
        // Runs the toolbar binding's pending work now, after its title was set above, so the
        // toolbar and the screen update in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also passed to the included toolbar binding, so its lifecycle-aware bindings follow the
        // same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that receives the click; it is replaced on each bind through setValue.
         */
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value;
        /**
         * Returns null when given null, so executeBindings installs no listener rather than one
         * whose onClick would dereference a null activity.
         */
        public OnClickListenerImpl setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        /**
         * Forwards the tapped view to the exercises handler; it may be the icon, the text or the
         * container.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExercisesClickListener(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding taps on the like icon, count and container to
     * onLikesClickListener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value;
        /**
         * A null activity yields a null listener, which clears the like views' click handling.
         */
        public OnClickListenerImpl1 setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLikesClickListener(arg0); 
        }
    }
    /**
     * Forwards taps on the share icon, count and container to onShareClickListener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value;
        public OnClickListenerImpl2 setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClickListener(arg0); 
        }
    }
    /**
     * Forwards taps on the write button, icon and text to onWriteCommentClickListener.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value;
        public OnClickListenerImpl3 setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWriteCommentClickListener(arg0); 
        }
    }
    /**
     * Forwards taps on coterieUi, the only view wired to it, to onCoterieClickListener.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value;
        public OnClickListenerImpl4 setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCoterieClickListener(arg0); 
        }
    }
    /**
     * Forwards taps on the redo icon, text and container to onRedoClickListener; the container is
     * GONE when the model has no answer.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value;
        public OnClickListenerImpl5 setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRedoClickListener(arg0); 
        }
    }
    /**
     * Forwards taps on the vote button, icon, count and container to onVoteClickListener.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value;
        public OnClickListenerImpl6 setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVoteClickListener(arg0); 
        }
    }
    /**
     * Forwards taps on usernameUi to onUsernameClickListener.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value;
        /**
         * Like the other setValue methods, it stores the activity and returns null for a null one,
         * so the username view is left without a click listener.
         */
        public OnClickListenerImpl7 setValue(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUsernameClickListener(arg0); 
        }
    }
}
