/*
 * Connects the knowledge-release screen to a KnowledgeReleaseViewModel and to seven included row,
 * toolbar and button bindings. The public constructor maps the view tree into 22 slots and passes
 * them to the private constructor, which stores them and requests a full first bind. setModel and
 * onFieldChange record what changed as bits in mDirtyFlags. executeBindings takes and clears those
 * bits, reads title, introduction, open-state text, vote text and the vote flag from the model,
 * and pushes them into the included bindings. String-resource labels are applied only on a full
 * rebind, and every pass ends by flushing each included binding.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantadex.knowledgecoterie.R;

public class ActivityKnowledgeReleaseBindingImpl extends ActivityKnowledgeReleaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has 22 entries. Slot 0 is the root, which includes the toolbar in slot 2
        // and the bottom button in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal", "ui_bottom_button"},
            new int[] {2, 3},
            new int[] {R.layout.ui_toolbar_normal,
                R.layout.ui_bottom_button});
        // Slot 1, the LinearLayout, includes five rows in slots 4 to 8. These are title,
        // introduction, image, vote and open state, matching the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow", "ui_knowledge_image", "ui_one_line_key_value_arrow", "ui_one_line_key_value_arrow"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.ui_one_line_key_value_arrow,
                R.layout.ui_one_line_key_value_arrow,
                R.layout.ui_knowledge_image,
                R.layout.ui_one_line_key_value_arrow,
                R.layout.ui_one_line_key_value_arrow});
        // Plain views that have ids take slots 9 to 21, after the include slots. A changed index
        // here must be matched by the same index in the private constructor's casts, or the wrong
        // view type is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.releaseToTitleUi, 10);
        sViewsWithIds.put(R.id.releaseToListUi, 11);
        sViewsWithIds.put(R.id.releaseToAddUi, 12);
        sViewsWithIds.put(R.id.baseInfoTitleUi, 13);
        sViewsWithIds.put(R.id.contentTitleUi, 14);
        sViewsWithIds.put(R.id.contentListUi, 15);
        sViewsWithIds.put(R.id.contentAddUi, 16);
        sViewsWithIds.put(R.id.exercisesTitleUi, 17);
        sViewsWithIds.put(R.id.exercisesTitleTextUi, 18);
        sViewsWithIds.put(R.id.exercisesTitleGroupUi, 19);
        sViewsWithIds.put(R.id.exercisesListUi, 20);
        sViewsWithIds.put(R.id.exercisesAddUi, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityKnowledgeReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an Object[22] using the two tables above. The
        // private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields: the model plus the seven included
        // bindings, matching cases 0 to 7 in onFieldChange. Each cast pulls a slot from the array;
        // for example, bindings[13] is the view with id baseInfoTitleUi.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[13]
            , (com.lantadex.knowledgecoterie.databinding.UiBottomButtonBinding) bindings[3]
            , (org.lantadex.knowledgecoterie.view.ReleaseAddLineView) bindings[16]
            , (org.lantadex.knowledgecoterie.view.RecyclerWrapView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (org.lantadex.knowledgecoterie.view.ReleaseAddLineView) bindings[21]
            , (org.lantadex.knowledgecoterie.view.RecyclerVerticalView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.lantadex.knowledgecoterie.databinding.UiKnowledgeImageBinding) bindings[6]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[5]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[8]
            , (org.lantadex.knowledgecoterie.view.ReleaseAddLineView) bindings[12]
            , (org.lantadex.knowledgecoterie.view.RecyclerVerticalView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[4]
            , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[2]
            , (com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) bindings[7]
            );
        // Each of the seven included bindings is registered as contained in this one, interleaved
        // with storing the two bound views.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.imageUi);
        setContainedBinding(this.introductionUi);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 and 1 are kept only as private fields, and their view tags are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.openStateUi);
        setContainedBinding(this.titleUi);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.voteUi);
        // setRootTag links this binding to the root view. invalidateAll then sets the full-rebind
        // bit, so the first executeBindings applies both labels and model values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, the full-rebind bit, which executeBindings tests with the masks
                // 0x100 and 0x101. The assignment replaces any earlier bits rather than adding to
                // them. Each included binding is then invalidated before the rebind is scheduled.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        bottomBar.invalidateAll();
        titleUi.invalidateAll();
        introductionUi.invalidateAll();
        imageUi.invalidateAll();
        voteUi.invalidateAll();
        openStateUi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads this binding's own flags under the lock first, then asks each included
        // binding in turn. It returns true at the first one that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (titleUi.hasPendingBindings()) {
            return true;
        }
        if (introductionUi.hasPendingBindings()) {
            return true;
        }
        if (imageUi.hasPendingBindings()) {
            return true;
        }
        if (voteUi.hasPendingBindings()) {
            return true;
        }
        if (openStateUi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 17 leaves the model unchanged and returns false, telling the
        // caller that this layout has no such variable.
        boolean variableSet = true;
        // 17 is the id of the "model" variable
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeReleaseViewModel Model) {
        // updateRegistration ties local field 0 to the new model, so change callbacks from it
        // reach case 0 of onFieldChange. The method then marks flag 0, notifies observers of
        // property 17 and schedules a rebind.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to all seven included bindings, so they observe with
        // the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        titleUi.setLifecycleOwner(lifecycleOwner);
        introductionUi.setLifecycleOwner(lifecycleOwner);
        imageUi.setLifecycleOwner(lifecycleOwner);
        voteUi.setLifecycleOwner(lifecycleOwner);
        openStateUi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, and 1 to 7 are the
        // included bindings, following the flag mapping below. Any other id returns false. Each
        // handler returns true, marking a rebind as needed, only after setting its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeReleaseViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
            case 2 :
                return onChangeOpenStateUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 3 :
                return onChangeIntroductionUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 4 :
                return onChangeBottomBar((com.lantadex.knowledgecoterie.databinding.UiBottomButtonBinding) object, fieldId);
            case 5 :
                return onChangeVoteUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
            case 6 :
                return onChangeImageUi((com.lantadex.knowledgecoterie.databinding.UiKnowledgeImageBinding) object, fieldId);
            case 7 :
                return onChangeTitleUi((com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeReleaseViewModel Model, int fieldId) {
        // Only fieldId 0 marks flag 0. Any other property id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
        // The same rule applies to each included binding: fieldId 0 sets that binding's own bit,
        // from 0x2 for the toolbar up to 0x80 for titleUi.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenStateUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding OpenStateUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroductionUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding IntroductionUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(com.lantadex.knowledgecoterie.databinding.UiBottomButtonBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding VoteUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUi(com.lantadex.knowledgecoterie.databinding.UiKnowledgeImageBinding ImageUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleUi(com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding TitleUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iVoteUiViewVISIBLEVoteUiViewGONE = 0;
        org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeReleaseViewModel model = mModel;
        java.lang.String voteUiValue = null;
        java.lang.String modelTitle = null;
        boolean modelCoterieCanVote = false;
        java.lang.String imageUiLabel = null;
        java.lang.String modelOpenStateText = null;
        java.lang.String introductionUiLabel = null;
        java.lang.String openStateUiLabel = null;
        java.lang.String titleUiLabel = null;
        java.lang.String introductionUiValue = null;
        java.lang.Boolean imageUiShowLine = null;
        java.lang.Boolean introductionUiShowLine = null;
        java.lang.Boolean openStateUiShowLine = null;
        java.lang.Boolean titleUiShowLine = null;
        java.lang.Boolean voteUiShowLine = null;
        java.lang.String openStateUiValue = null;
        java.lang.String toolbarButtonText = null;
        java.lang.Boolean toolbarShowTextButton = null;
        java.lang.String toolbarTitle = null;
        java.lang.String voteUiLabel = null;
        java.lang.String titleUiValue = null;

        // The mask 0x101 is flag 0 (model) or flag 8 (full rebind), so values are recomputed after
        // either setModel or invalidateAll.
        if ((dirtyFlags & 0x101L) != 0) {



                // With a null model, the strings stay null and modelCoterieCanVote stays false.
                // The rows then get null values, and the vote row becomes GONE.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.coterieCanVote
                    modelCoterieCanVote = model.getCoterieCanVote();
                    // read model.voteText
                    voteUiValue = model.getVoteText();
                    // read model.openStateText
                    modelOpenStateText = model.getOpenStateText();
                    // read model.introduction
                    introductionUiValue = model.getIntroduction();
                }
            if ((dirtyFlags & 0x101L) != 0) {
                if(modelCoterieCanVote) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.title
                titleUiValue = modelTitle;
                // read model.coterieCanVote ? View.VISIBLE : View.GONE
                iVoteUiViewVISIBLEVoteUiViewGONE = ((modelCoterieCanVote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.openStateText
                openStateUiValue = modelOpenStateText;
        }
        // Labels come from string resources and do not depend on the model, so they are read only
        // on a full rebind. All five rows get showLine TRUE, and the toolbar gets its text button
        // shown.
        if ((dirtyFlags & 0x100L) != 0) {

                imageUiLabel = getRoot().getResources().getString(R.string.low_source);
                introductionUiLabel = getRoot().getResources().getString(R.string.introduction);
                openStateUiLabel = getRoot().getResources().getString(R.string.open_state);
                titleUiLabel = getRoot().getResources().getString(R.string.title);
                toolbarButtonText = getRoot().getResources().getString(R.string.submit);
                toolbarTitle = getRoot().getResources().getString(R.string.release_knowledge);
                voteUiLabel = getRoot().getResources().getString(R.string.participate_vote);
            imageUiShowLine = java.lang.Boolean.TRUE;
            introductionUiShowLine = java.lang.Boolean.TRUE;
            openStateUiShowLine = java.lang.Boolean.TRUE;
            titleUiShowLine = java.lang.Boolean.TRUE;
            toolbarShowTextButton = java.lang.Boolean.TRUE;
            voteUiShowLine = java.lang.Boolean.TRUE;
        }
        // The model values are written under the same 0x101 mask used to read them. For example,
        // if getCoterieCanVote() returns false, the vote row's root is set to View.GONE while its
        // value is still written.
        if ((dirtyFlags & 0x101L) != 0) {


                // read ui_one_line_key_value_arrow_value
                introductionUi.setValue(introductionUiValue);
                // read ui_one_line_key_value_arrow_value
                openStateUi.setValue(openStateUiValue);
                // read ui_one_line_key_value_arrow_value
                titleUi.setValue(titleUiValue);
                // read ui_one_line_key_value_arrow_root
                voteUi.getRoot().setVisibility(iVoteUiViewVISIBLEVoteUiViewGONE);
                // read ui_one_line_key_value_arrow_value
                voteUi.setValue(voteUiValue);
        }
        // Labels, line flags and the toolbar title and button text are pushed only on a full
        // rebind. The bottom button binding gets no values here.
        if ((dirtyFlags & 0x100L) != 0) {


                // read ui_knowledge_image_label
                imageUi.setLabel(imageUiLabel);
                // read ui_one_line_key_value_arrow_label
                introductionUi.setLabel(introductionUiLabel);
                // read ui_knowledge_image_showLine
                imageUi.setShowLine(imageUiShowLine);
                // read ui_one_line_key_value_arrow_showLine
                introductionUi.setShowLine(introductionUiShowLine);
                // read ui_one_line_key_value_arrow_label
                openStateUi.setLabel(openStateUiLabel);
                // read ui_one_line_key_value_arrow_showLine
                openStateUi.setShowLine(openStateUiShowLine);
                // read ui_one_line_key_value_arrow_label
                titleUi.setLabel(titleUiLabel);
                // read ui_one_line_key_value_arrow_showLine
                titleUi.setShowLine(titleUiShowLine);
                // read ui_toolbar_normal_buttonText
                toolbar.setButtonText(toolbarButtonText);
                // read ui_toolbar_normal_showTextButton
                toolbar.setShowTextButton(toolbarShowTextButton);
                // read ui_toolbar_normal_title
                toolbar.setTitle(toolbarTitle);
                // read ui_one_line_key_value_arrow_label
                voteUi.setLabel(voteUiLabel);
                // read ui_one_line_key_value_arrow_showLine
                voteUi.setShowLine(voteUiShowLine);
        }
        // Each included binding executes its own pending bindings after the setters above, so
        // values set in this pass appear in the same frame.
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomBar);
        executeBindingsOn(titleUi);
        executeBindingsOn(introductionUi);
        executeBindingsOn(imageUi);
        executeBindingsOn(voteUi);
        executeBindingsOn(openStateUi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): openStateUi
        flag 3 (0x8L): introductionUi
        flag 4 (0x10L): bottomBar
        flag 5 (0x20L): voteUi
        flag 6 (0x40L): imageUi
        flag 7 (0x80L): titleUi
        flag 8 (0x100L): null
        flag 9 (0x200L): model.getCoterieCanVote() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.getCoterieCanVote() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
