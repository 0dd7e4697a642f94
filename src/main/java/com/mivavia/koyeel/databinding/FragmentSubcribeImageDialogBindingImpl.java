/*
 * Turns an inflated image dialog tree into its binding: eight child ids take slots 1 to 8 and the
 * LinearLayout root takes slot 0. The private constructor casts each slot to the type the base
 * class declares, including the CircularImageView in slot 2. No variables or observed fields
 * exist, so rebinding only clears mDirtyFlags.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentSubcribeImageDialogBindingImpl extends FragmentSubcribeImageDialogBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivCancel, 1);
    // The id here is civ_imgMyMusic while the base field is civImgMyMusic; the only link between
    // them is this slot number, 2.
    sViewsWithIds.put(R.id.civ_imgMyMusic, 2);
    sViewsWithIds.put(R.id.ivCam, 3);
    sViewsWithIds.put(R.id.spInputlayout, 4);
    sViewsWithIds.put(R.id.spCode, 5);
    sViewsWithIds.put(R.id.numberInputlayout, 6);
    sViewsWithIds.put(R.id.etNumber, 7);
    sViewsWithIds.put(R.id.btnSubcribe, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSubcribeImageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSubcribeImageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, so slot 8 (btnSubcribe) comes first and slot 1
    // (ivCancel) fifth.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.mivavia.koyeel.helpers.CustomTextInputLayout) bindings[6]
        , (android.widget.Spinner) bindings[5]
        , (com.mivavia.koyeel.helpers.CustomTextInputLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty flag and requests a pass, so hasPendingBindings reports true until
    // executeBindings runs.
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
