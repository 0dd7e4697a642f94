/*
 * Builds the fragment_radio_chanel binding by mapping the layout's views into an eight-slot array
 * and passing each slot, cast to its view type, to the base constructor. The static sViewsWithIds
 * table assigns each child id its slot, and slot 0 holds the NestedScrollView root. The layout has
 * no variables or observed fields, so the rebind cycle only toggles mDirtyFlags: invalidateAll
 * sets bit 0 and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentRadioChanelBindingImpl extends FragmentRadioChanelBinding   {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 are fixed here; for example R.id.rvFmChannel maps to 7, so bindings[7] becomes
    // the RecyclerView field. Changing a slot number means changing the matching cast in the
    // private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rlMain, 1);
    sViewsWithIds.put(R.id.ivChannelImage, 2);
    sViewsWithIds.put(R.id.shimmer_view_container, 3);
    sViewsWithIds.put(R.id.tvChannelName, 4);
    sViewsWithIds.put(R.id.ivRadioPause, 5);
    sViewsWithIds.put(R.id.ivRadioNext, 6);
    sViewsWithIds.put(R.id.rvFmChannel, 7);
  }

  public FragmentRadioChanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentRadioChanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.nestedScroll.setTag(null);
    setRootTag(root);
    // This call overwrites the all-ones initial value of mDirtyFlags with 0x1 and schedules the
    // first rebind.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, since the local field count is 0, so no field change ever
    // triggers a rebind.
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
