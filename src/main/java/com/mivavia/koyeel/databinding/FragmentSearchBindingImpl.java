/*
 * Connects the search screen's views to the FragmentSearchBinding fields. Fourteen ids, among them
 * linear layouts, radio buttons, recycler views and a progress bar, each get a slot in a
 * fifteen-slot array, with the RelativeLayout root in slot 0. The private constructor casts the
 * slots in the base constructor's parameter order, which differs from slot order. Rebinding has no
 * expressions to apply and only clears the dirty flag.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llBeforeSearch, 1);
    sViewsWithIds.put(R.id.llTrending, 2);
    sViewsWithIds.put(R.id.rvTrending, 3);
    sViewsWithIds.put(R.id.rvGenere, 4);
    sViewsWithIds.put(R.id.rvRecommended, 5);
    sViewsWithIds.put(R.id.recySearchHistory, 6);
    sViewsWithIds.put(R.id.lin_search_category, 7);
    sViewsWithIds.put(R.id.lin_search_suggest_category, 8);
    sViewsWithIds.put(R.id.llAfterSearch, 9);
    sViewsWithIds.put(R.id.rbSongs, 10);
    sViewsWithIds.put(R.id.rbAlbums, 11);
    sViewsWithIds.put(R.id.rbArtist, 12);
    sViewsWithIds.put(R.id.rvSearchList, 13);
    sViewsWithIds.put(R.id.llLoader, 14);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the type declared in FragmentSearchBinding. For example, slot 14
    // (R.id.llLoader) is passed as a ProgressBar, and slots 11, 12 and 10 go to the three
    // RadioButton parameters in that order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Slot 0 is the root, found through its layout tag; clearing that tag and setting the root tag
    // to this binding lets the view be looked up again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that invalidateAll and executeBindings write under, so a pass
    // scheduled from another thread is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
