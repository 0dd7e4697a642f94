/*
 * Builds the fragment_rbt1 binding: mapBindings fills a seventeen-slot array, and the private
 * constructor casts each slot into its base-class field. Slot 0 is the root ScrollView, kept in
 * mboundView0, and slots 1 to 16 are the child views listed in sViewsWithIds. With no variables or
 * observed fields, binding work reduces to a dirty-flag cycle guarded by this object's lock:
 * invalidateAll marks bit 0 and schedules a rebind, executeBindings resets the flags, and
 * hasPendingBindings reports true until that reset.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentRbt1BindingImpl extends FragmentRbt1Binding   {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Example: R.id.btnDone maps to 15, so bindings[15] is cast to Button for btnDone. The two
    // CustomTextInputLayouts, at 4 and 6, land in the right fields only through these numbers.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rlTitlebarMainLayout, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivCancel, 3);
    sViewsWithIds.put(R.id.spInputlayout, 4);
    sViewsWithIds.put(R.id.spCode, 5);
    sViewsWithIds.put(R.id.numberInputLayout, 6);
    sViewsWithIds.put(R.id.ccp, 7);
    sViewsWithIds.put(R.id.etNumber, 8);
    sViewsWithIds.put(R.id.song_name_layout, 9);
    sViewsWithIds.put(R.id.playing_icon, 10);
    sViewsWithIds.put(R.id.shimmer_view_container, 11);
    sViewsWithIds.put(R.id.tvSongName, 12);
    sViewsWithIds.put(R.id.tvSongArtist, 13);
    sViewsWithIds.put(R.id.img_play_icon, 14);
    sViewsWithIds.put(R.id.btnDone, 15);
    sViewsWithIds.put(R.id.llProgress, 16);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentRbt1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root slot plus the sixteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentRbt1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[15]
        , (com.hbb20.CountryCodePicker) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[16]
        , (com.mivavia.koyeel.helpers.CustomTextInputLayout) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.Spinner) bindings[5]
        , (com.mivavia.koyeel.helpers.CustomTextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        );
    // The base class has no field for the root, so it is held here.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is overwritten rather than ORed in, because bit 0 is the only flag.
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
    // This layout has no variables, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Runs on the rebind that requestRebind schedules; with no bound expressions there is
      // nothing to write to views, and clearing the flags makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
