/*
 * Maps the NestedScrollView-rooted DMCA form into FragmentDmcaBinding's sixteen fields: the top
 * bar with its back image, three texts, four CustomTextInputLayout wrappers with their EditTexts,
 * an add image, the llVisible container and the btnDone button. The root keeps slot 0 of a
 * seventeen-slot array. No view is filled or validated here. The only binding state is one dirty
 * bit: invalidateAll sets it and executeBindings clears it.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentDmcaBindingImpl extends FragmentDmcaBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llTopBar, 1);
    sViewsWithIds.put(R.id.ivBackMain, 2);
    sViewsWithIds.put(R.id.tvDMCADes, 3);
    sViewsWithIds.put(R.id.tvEmailTitle, 4);
    sViewsWithIds.put(R.id.tvReportLink, 5);
    sViewsWithIds.put(R.id.nameInputlayout, 6);
    sViewsWithIds.put(R.id.etName, 7);
    sViewsWithIds.put(R.id.emailInputlayout, 8);
    sViewsWithIds.put(R.id.etEmail, 9);
    sViewsWithIds.put(R.id.labelInputlayout, 10);
    sViewsWithIds.put(R.id.etRecordLabel, 11);
    sViewsWithIds.put(R.id.urlInputlayout, 12);
    sViewsWithIds.put(R.id.etAddUrl, 13);
    sViewsWithIds.put(R.id.ivAdd, 14);
    sViewsWithIds.put(R.id.llVisible, 15);
    // btnDone takes the last slot, 16, so the array needs 17 entries, the count passed to
    // mapBindings below.
    sViewsWithIds.put(R.id.btnDone, 16);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentDmcaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentDmcaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's field order, not the slots: btnDone (16), emailInputlayout
    // (8), etAddUrl (13), etEmail (9), etName (7), etRecordLabel (11), ivAdd (14), ivBackMain (2),
    // labelInputlayout (10), llTopBar (1), llVisible (15), nameInputlayout (6), the three texts
    // (3, 4, 5), urlInputlayout (12). Swapping two EditText indices would still cast without error
    // and bind the wrong fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[16]
        , (com.mivavia.koyeel.helpers.CustomTextInputLayout) bindings[8]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (com.mivavia.koyeel.helpers.CustomTextInputLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (com.mivavia.koyeel.helpers.CustomTextInputLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.mivavia.koyeel.helpers.CustomTextInputLayout) bindings[12]
        );
    // The root is cast to NestedScrollView, so the layout's root element must be that type.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first rebind, after which hasPendingBindings
    // returns false.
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
