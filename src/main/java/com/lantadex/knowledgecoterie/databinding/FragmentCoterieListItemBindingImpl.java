/*
 * Binds one coterie list row to a CoterieInfo model. setModel stores the model and sets dirty bit
 * 0x1, and invalidateAll sets the full-rebind bit 0x2. executeBindings later reads the model once
 * and writes the name, message, time, unread count, mute icon, group flag and background into the
 * row's views. Both entry points only set bits under the object's lock and request a rebind, so
 * several changes before the next pass collapse into one. No observed objects are registered, so
 * edits made inside a CoterieInfo reach the views only when setModel or invalidateAll is called
 * again.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public class FragmentCoterieListItemBindingImpl extends FragmentCoterieListItemBinding {

    /**
     * No layouts are included in this row, so the mapping step gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // coterieHead is located by its id rather than a binding tag and goes into slot 7 of the
        // eight-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coterieHead, 7);
    }

    public FragmentCoterieListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree and fills an array of eight slots, 0 through 7,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCoterieListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no slots for observed objects, which is why onFieldChange below has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (org.lantadex.knowledgecoterie.view.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Tags used to find the bound views are cleared once mapping is done; coterieHead is left
        // alone because it was found by id.
        this.constraintLayout.setTag(null);
        this.groupFlag.setTag(null);
        this.messageText.setTag(null);
        this.messageTime.setTag(null);
        this.nameTextView.setTag(null);
        this.unDisturb.setTag(null);
        this.unReadCount.setTag(null);
        // setRootTag ties this binding to the root view so a later lookup on the same view finds
        // it.
        setRootTag(root);
        // Starts with a full rebind so the first pass writes defaults into the views even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings treats it like a model change
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, as the model; any other id returns false so the caller
        // can tell the variable does not belong to this layout.
        if (17 == variableId) {
            setModel((org.lantadex.knowledgecoterie.entity.CoterieInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.lantadex.knowledgecoterie.entity.CoterieInfo Model) {
        // The model is stored without being registered for observation, so only this setter and
        // invalidateAll trigger a rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 17 changed before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed slots, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one step under the lock, so a setModel arriving during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelNoRead = null;
        java.lang.String modelMessage = null;
        int modelTop = 0;
        java.lang.String modelName = null;
        java.lang.Integer modelNoDisturb = null;
        boolean modelShowGroup = false;
        java.lang.String modelMessageTimeText = null;
        boolean modelTopInt1 = false;
        int safeUnboxModelNoDisturb = 0;
        int safeUnboxModelNoRead = 0;
        boolean modelNoDisturbInt1 = false;
        boolean modelNoReadInt0 = false;
        android.graphics.drawable.Drawable modelTopInt1ItemBgTopItemBg = null;
        int modelShowGroupViewVISIBLEViewGONE = 0;
        int modelNoDisturbInt1ViewVISIBLEViewGONE = 0;
        int modelNoReadInt0ViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringModelNoRead = null;
        java.lang.String modelNoReadInt0JavaLangStringModelNoRead = null;
        // The model is read once into a local so a setModel during the pass cannot swap it
        // halfway.
        org.lantadex.knowledgecoterie.entity.CoterieInfo model = mModel;

        // Mask 0x3 covers a model change (0x1) and a full rebind (0x2); every row value is
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every value keeps its default: texts are null, top is 0 so the
            // plain item_bg background is used, and both counters are 0 so the unread badge and
            // mute icon are GONE.
            if (model != null) {
                // read model.message
                modelMessage = model.getMessage();
                // read model.top
                modelTop = model.getTop();
                // read model.name
                modelName = model.getName();
                // read model.noDisturb
                modelNoDisturb = model.getNoDisturb();
                // read model.showGroup
                modelShowGroup = model.getShowGroup();
                // read model.messageTimeText
                modelMessageTimeText = model.getMessageTimeText();
                // read model.noRead
                modelNoRead = model.getNoRead();
            }
            // Bits 0x4 to 0x800 record which side of each conditional was taken; of these, only
            // 0x20 is tested later in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowGroup) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read model.top == 1
            modelTopInt1 = (modelTop) == (1);
            // read safeUnbox(model.noDisturb)
            safeUnboxModelNoDisturb = androidx.databinding.ViewDataBinding.safeUnbox(modelNoDisturb);
            // read model.showGroup ? View.VISIBLE : View.GONE
            modelShowGroupViewVISIBLEViewGONE = ((modelShowGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(model.noRead)
            safeUnboxModelNoRead = androidx.databinding.ViewDataBinding.safeUnbox(modelNoRead);
            if((dirtyFlags & 0x3L) != 0) {
                // Only a top value of exactly 1 selects item_bg_top; 0, 2 or any other value falls
                // back to item_bg.
                if(modelTopInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read model.top == 1 ? @drawable/item_bg_top : @drawable/item_bg
            modelTopInt1ItemBgTopItemBg = ((modelTopInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(constraintLayout.getContext(), R.drawable.item_bg_top)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(constraintLayout.getContext(), R.drawable.item_bg)));
            // read safeUnbox(model.noDisturb) == 1
            modelNoDisturbInt1 = (safeUnboxModelNoDisturb) == (1);
            // read safeUnbox(model.noRead) > 0
            modelNoReadInt0 = (safeUnboxModelNoRead) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null noDisturb into 0, so a missing value hides the mute icon;
                // only exactly 1 shows it.
                if(modelNoDisturbInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A count of 3 sets 0x20, so the text "3" is built below and the badge is VISIBLE;
                // a count of 0, a negative count or null gives "" and GONE.
                if(modelNoReadInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read safeUnbox(model.noDisturb) == 1 ? View.VISIBLE : View.GONE
            modelNoDisturbInt1ViewVISIBLEViewGONE = ((modelNoDisturbInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(model.noRead) > 0 ? View.VISIBLE : View.GONE
            modelNoReadInt0ViewVISIBLEViewGONE = ((modelNoReadInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Concatenating with "" turns the Integer into its decimal text; this runs only when the
        // count is positive, so modelNoRead is non-null here.
        if ((dirtyFlags & 0x20L) != 0) {

                // read ("") + (model.noRead)
                javaLangStringModelNoRead = ("") + (modelNoRead);
        }
        // When the count is not positive, the badge text becomes an empty string rather than
        // "null" or "0".
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(model.noRead) > 0 ? ("") + (model.noRead) : ""
                modelNoReadInt0JavaLangStringModelNoRead = ((modelNoReadInt0) ? (javaLangStringModelNoRead) : (""));
        }
        // Every view is written on each model change or full rebind, even if only one model value
        // differs.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded through AppCompatResources from the row's own context each
            // time this branch runs.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, modelTopInt1ItemBgTopItemBg);
            this.groupFlag.setVisibility(modelShowGroupViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, modelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, modelMessageTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, modelName);
            this.unDisturb.setVisibility(modelNoDisturbInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unReadCount, modelNoReadInt0JavaLangStringModelNoRead);
            this.unReadCount.setVisibility(modelNoReadInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.showGroup ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.showGroup ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(model.noRead) > 0 ? ("") + (model.noRead) : ""
        flag 5 (0x20L): safeUnbox(model.noRead) > 0 ? ("") + (model.noRead) : ""
        flag 6 (0x40L): model.top == 1 ? @drawable/item_bg_top : @drawable/item_bg
        flag 7 (0x80L): model.top == 1 ? @drawable/item_bg_top : @drawable/item_bg
        flag 8 (0x100L): safeUnbox(model.noRead) > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(model.noRead) > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(model.noDisturb) == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(model.noDisturb) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
