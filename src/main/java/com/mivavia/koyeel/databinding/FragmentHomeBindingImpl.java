/*
 * Builds the fragment_home binding: sViewsWithIds gives each id-bearing view a slot from 1 to 7,
 * mapBindings fills an eight-slot array from the inflated tree, and the private constructor casts
 * each slot into the matching parent field. The SwipeRefreshLayout root at slot 0 is passed as
 * swipeHome, so unlike the other bindings no separate root field is kept.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llLanguage, 1);
    sViewsWithIds.put(R.id.llProfile, 2);
    sViewsWithIds.put(R.id.llAboutUs, 3);
    sViewsWithIds.put(R.id.tvQuickSetting, 4);
    sViewsWithIds.put(R.id.rvHeader, 5);
    sViewsWithIds.put(R.id.ivAdvertisment, 6);
    // The XML id is lin_home_category, yet slot 7 fills the linHomeCategory field.
    sViewsWithIds.put(R.id.lin_home_category, 7);
  }

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order: slot 6 for ivAdvertisment comes first, and
    // slot 0 for swipeHome comes seventh.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    // Drops the root's plain tag after mapping, before setRootTag stores this binding on the root.
    this.swipeHome.setTag(null);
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
    // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings take when they
    // write it.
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
    // Only resets the flags, because there are no view expressions to apply.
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
