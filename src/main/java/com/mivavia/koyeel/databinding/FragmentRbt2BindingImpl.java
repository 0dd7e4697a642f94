/*
 * Builds the fragment_rbt2 binding by mapping the layout into an eight-slot array, where slot 0 is
 * the root RelativeLayout kept in mboundView0 and slots 1 to 7 come from sViewsWithIds. Each child
 * slot is cast and passed to the base constructor, which stores it in a field. No variables or
 * observables exist, so the cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears bit 0 of mDirtyFlags under this object's lock.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentRbt2BindingImpl extends FragmentRbt2Binding   {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Example: R.id.pinView maps to 4, so bindings[4] is cast to PinEntryEditText for pinView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rlTitlebarMainLayout, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.pinInputlayout, 3);
    sViewsWithIds.put(R.id.pinView, 4);
    sViewsWithIds.put(R.id.tvResendCode, 5);
    sViewsWithIds.put(R.id.btnSetRingtone, 6);
    sViewsWithIds.put(R.id.llProgress, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentRbt2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentRbt2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.mivavia.koyeel.helpers.CustomTextInputLayout) bindings[3]
        , (com.mivavia.koyeel.helpers.PinEntryEditText) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This call replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the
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
    // causes a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable exists for this layout; nothing is stored and true is returned for every id.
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
