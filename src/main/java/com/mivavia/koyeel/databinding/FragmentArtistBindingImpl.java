/*
 * Connects an inflated artist screen layout, rooted at a NestedScrollView, to typed view
 * references. The constructor finds 48 identified views plus the root in one mapBindings pass,
 * casts each slot and passes them in order to the superclass, then registers itself on the root
 * and marks itself dirty. With no variables or observed fields, rebinding only clears the one
 * dirty flag.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentArtistBindingImpl extends FragmentArtistBinding  {

  /**
   * Null because the layout includes no nested layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 48 are listed here and slot 0 is the root, which matches the array size of 49
    // given to mapBindings. Adding a view therefore means adding an entry here and raising that
    // size.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llTopBar, 1);
    sViewsWithIds.put(R.id.ivBackMain, 2);
    sViewsWithIds.put(R.id.ivmenu, 3);
    sViewsWithIds.put(R.id.fram_for_shimmer, 4);
    sViewsWithIds.put(R.id.ivHeaderImage, 5);
    sViewsWithIds.put(R.id.shimmer_view_container, 6);
    sViewsWithIds.put(R.id.ivHeart, 7);
    sViewsWithIds.put(R.id.tvSingerName, 8);
    sViewsWithIds.put(R.id.llLikeArtist, 9);
    sViewsWithIds.put(R.id.ivArtistLike, 10);
    sViewsWithIds.put(R.id.tvLikeCount, 11);
    sViewsWithIds.put(R.id.llArtistShare, 12);
    sViewsWithIds.put(R.id.ivShareArtist, 13);
    sViewsWithIds.put(R.id.ivShareMusic, 14);
    sViewsWithIds.put(R.id.tvNoOfTrack, 15);
    sViewsWithIds.put(R.id.tvDescription, 16);
    // Example: R.id.cvPlayAll maps to 17, and bindings[17] is the first argument after the local
    // field count, cast to CardView.
    sViewsWithIds.put(R.id.cvPlayAll, 17);
    sViewsWithIds.put(R.id.tv_playAll, 18);
    sViewsWithIds.put(R.id.tvSongs, 19);
    sViewsWithIds.put(R.id.tvAlbums, 20);
    sViewsWithIds.put(R.id.txt_songs, 21);
    sViewsWithIds.put(R.id.rvTopTrack, 22);
    sViewsWithIds.put(R.id.txt_seeMore, 23);
    sViewsWithIds.put(R.id.txt_albums, 24);
    sViewsWithIds.put(R.id.shimmer_view_container2, 25);
    sViewsWithIds.put(R.id.rvCollection, 26);
    sViewsWithIds.put(R.id.rlMainBg, 27);
    sViewsWithIds.put(R.id.rlBottomSheet, 28);
    sViewsWithIds.put(R.id.llLikeAlbum, 29);
    sViewsWithIds.put(R.id.iv_likeAlbum, 30);
    sViewsWithIds.put(R.id.tvlikeAlbum, 31);
    sViewsWithIds.put(R.id.viewLike, 32);
    sViewsWithIds.put(R.id.llShareAlbum, 33);
    sViewsWithIds.put(R.id.ivBottomShare, 34);
    sViewsWithIds.put(R.id.tvShareAlbum, 35);
    sViewsWithIds.put(R.id.viewShare, 36);
    sViewsWithIds.put(R.id.llAddPlayList, 37);
    sViewsWithIds.put(R.id.ivAddPlayList, 38);
    sViewsWithIds.put(R.id.viewAddPlayList, 39);
    sViewsWithIds.put(R.id.llDownloadAlbum, 40);
    sViewsWithIds.put(R.id.ivBottomDownload, 41);
    sViewsWithIds.put(R.id.tvDownloadAlbum, 42);
    sViewsWithIds.put(R.id.viewDownload, 43);
    sViewsWithIds.put(R.id.llCallerTune, 44);
    sViewsWithIds.put(R.id.ivBottomCallTune, 45);
    sViewsWithIds.put(R.id.viewReport, 46);
    sViewsWithIds.put(R.id.llReport, 47);
    sViewsWithIds.put(R.id.ivBottomReport, 48);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }
  private FragmentArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not the slot numbers, which
    // is why the slots appear out of numeric order. Each cast must match the actual view class in
    // the layout.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[17]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[43]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[46]
        , (android.view.View) bindings[36]
        );
    // Slot 0 is the NestedScrollView root. Its marker tag is cleared, and setRootTag then attaches
    // this binding to the root view.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Resets the all-ones starting flags to the one bit and schedules the first rebind, which
    // changes no view.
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
    // Any nonzero value means a rebind is still pending, so this returns true from construction
    // until executeBindings runs.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered (the count is 0), so there is no change to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing it, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock pairs with the locked write in invalidateAll, so the reset and a
    // concurrent invalidate cannot interleave on the long field.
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
