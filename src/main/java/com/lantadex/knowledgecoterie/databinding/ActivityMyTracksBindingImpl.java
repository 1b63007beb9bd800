/*
 * Binds the my-tracks screen. The view model's keyword observable feeds the included search bar,
 * the MyTrackActivity supplies the search and clear click handlers, and the toolbar title comes
 * from a string resource. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads those bits to decide which of three groups of work to redo,
 * then runs both child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to both children as well.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantadex.knowledgecoterie.R;

public class ActivityMyTracksBindingImpl extends ActivityMyTracksBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The root at index 0 includes ui_toolbar_normal at binding index 1 and ui_search_tools at
    // index 2. refreshUi and tracksList have ids but no expressions and take indices 3 and 4,
    // which is why five slots are mapped.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"ui_toolbar_normal", "ui_search_tools"},
            new int[] {1, 2},
            new int[] {com.lantadex.knowledgecoterie.R.layout.ui_toolbar_normal,
                com.lantadex.knowledgecoterie.R.layout.ui_search_tools});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refreshUi, 3);
    sViewsWithIds.put(R.id.tracksList, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mEventOnSearchClickListenerAndroidViewViewOnClickListener;
  /**
   * Both listener objects are kept across passes and re-pointed at the current event with
   * setValue, so a new event does not create new listener instances.
   */
  private OnClickListenerImpl1 mEventOnClearClickListenerAndroidViewViewOnClickListener;

  public ActivityMyTracksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMyTracksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding) bindings[2]
        , (com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) bindings[1]
        , (org.lantadex.knowledgecoterie.view.RecyclerVerticalView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links each child binding to this parent binding.
    setContainedBinding(this.searchUi);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 matches every mask that executeBindings tests (0x25, 0x30 and 0x20), so a full pass
        // rebinds the keyword, the listeners, the title and the fixed search flags.
        mDirtyFlags = 0x20L;
    }
    // The children are invalidated too, so they rewrite their own views when this binding runs
    // them at the end of its pass.
    toolbar.invalidateAll();
    searchUi.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, because this binding's pass is what
    // runs the children.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (searchUi.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the model variable id and 6 is the event variable id. Any other id returns false
    // without changing anything.
    if (17 == variableId) {
      setModel((org.lantadex.knowledgecoterie.ui.home.MyTrackViewModel) variable);
    }
    else if (6 == variableId) {
      setEvent((org.lantadex.knowledgecoterie.ui.home.MyTrackActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable org.lantadex.knowledgecoterie.ui.home.MyTrackViewModel Model) {
    // Slot 0 switches to watching the new view model and drops the old one, so later changes to it
    // arrive through onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setEvent(@Nullable org.lantadex.knowledgecoterie.ui.home.MyTrackActivity Event) {
    this.mEvent = Event;
    synchronized(this) {
      // 0x10 falls only under mask 0x30, so setting the event rebuilds the two listeners without
      // touching the keyword or the title.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.searchUi.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((org.lantadex.knowledgecoterie.ui.home.MyTrackViewModel) object, fieldId);
      case 1 :
        return onChangeToolbar((com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding) object, fieldId);
      case 2 :
        return onChangeModelKeyword((org.lantadex.knowledgecoterie.databinding.ObservableString) object, fieldId);
      case 3 :
        return onChangeSearchUi((com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(org.lantadex.knowledgecoterie.ui.home.MyTrackViewModel Model, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the model dirty. Any other property id returns
    // false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 (toolbar) and 0x8 (searchUi) are outside every mask that executeBindings tests. A
          // change in either child therefore only leads to a pass in which the children run
          // themselves.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelKeyword(org.lantadex.knowledgecoterie.databinding.ObservableString ModelKeyword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x4 is inside mask 0x25, so a change to the keyword's value makes the keyword object
          // be handed to searchUi again.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchUi(com.lantadex.knowledgecoterie.databinding.UiSearchToolsBinding SearchUi, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.lantadex.knowledgecoterie.ui.home.MyTrackViewModel model = mModel;
    org.lantadex.knowledgecoterie.databinding.ObservableString modelKeyword = null;
    org.lantadex.knowledgecoterie.ui.home.MyTrackActivity event = mEvent;
    android.view.View.OnClickListener eventOnSearchClickListenerAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener eventOnClearClickListenerAndroidViewViewOnClickListener = null;
    java.lang.String toolbarTitleParam = null;

    // Mask 0x25 covers the model, keyword and full-refresh bits. The keyword is re-read and
    // re-registered on slot 2 so that later changes to it reach onChangeModelKeyword. With a null
    // model, the registration is cleared and searchUi receives null.
    if ((dirtyFlags & 0x25L) != 0) {


                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
        updateRegistration(2, modelKeyword);


        if (modelKeyword != null) {
            // read model.keyword.get()
            modelKeyword.get();
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {



                // With a null event, both listeners stay null and searchUi gets no click handlers.
                // setValue also returns null for a null event.
                if (event != null) {
                    // read event::onSearchClickListener
                    eventOnSearchClickListenerAndroidViewViewOnClickListener = (((mEventOnSearchClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnSearchClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnSearchClickListenerAndroidViewViewOnClickListener).setValue(event));
                    // read event::onClearClickListener
                    eventOnClearClickListenerAndroidViewViewOnClickListener = (((mEventOnClearClickListenerAndroidViewViewOnClickListener == null) ? (mEventOnClearClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnClearClickListenerAndroidViewViewOnClickListener).setValue(event));
                }
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // The title is resolved only on a full pass, which is the only time it is written to the
        // toolbar.
        toolbarTitleParam = getRoot().getResources().getString(R.string.my_tracks);
    }
    // Child setters run before executeBindingsOn below, so each child's pass sees the values
    // computed in this pass.
    if ((dirtyFlags & 0x30L) != 0) {

        this.searchUi.setClearClick(eventOnClearClickListenerAndroidViewViewOnClickListener);
        this.searchUi.setSearchClick(eventOnSearchClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.searchUi.setKeyword(modelKeyword);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // The search button and the clear control are both enabled unconditionally, once per full
        // pass.
        this.searchUi.setShowButton(true);
        this.searchUi.setShowClear(true);
        this.toolbar.setTitle(toolbarTitleParam);
    }
    // The children run last, after this pass has handed them their inputs above.
    executeBindingsOn(toolbar);
    executeBindingsOn(searchUi);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private org.lantadex.knowledgecoterie.ui.home.MyTrackActivity value;
    /**
     * Returns null for a null activity, so the caller installs no listener. The stored value is
     * replaced in either case.
     */
    public OnClickListenerImpl setValue(org.lantadex.knowledgecoterie.ui.home.MyTrackActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the activity's search handler, using whichever activity
      // setValue stored last.
      value.onSearchClickListener(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private org.lantadex.knowledgecoterie.ui.home.MyTrackActivity value;
    public OnClickListenerImpl1 setValue(org.lantadex.knowledgecoterie.ui.home.MyTrackActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the activity's clear handler, using whichever activity
      // setValue stored last.
      value.onClearClickListener(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): model.keyword
      flag 3 (0x8L): searchUi
      flag 4 (0x10L): event
      flag 5 (0x20L): null
    flag mapping end*/
}
