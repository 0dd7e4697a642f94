/*
 * Builds the fragment_my_music binding in two steps. The public constructor has mapBindings walk
 * the inflated tree once and fill a 21-slot array, using the id-to-slot table in sViewsWithIds.
 * The private constructor casts each slot to its widget type and passes it up in
 * FragmentMyMusicBinding's parameter order. The RelativeLayout root stays here as mboundView0, and
 * with no expressions the binding cycle only tracks bit 0 of mDirtyFlags.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentMyMusicBindingImpl extends FragmentMyMusicBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.shimmerFrameLayout, 1);
    // Ids written with underscores, such as civ_imgMyMusic, txt_seeMore and tv_artist, still reach
    // camel-case fields through their slot numbers.
    sViewsWithIds.put(R.id.civ_imgMyMusic, 2);
    sViewsWithIds.put(R.id.userType, 3);
    sViewsWithIds.put(R.id.cvActivate, 4);
    sViewsWithIds.put(R.id.tvActive, 5);
    sViewsWithIds.put(R.id.tvRecentPlayed, 6);
    sViewsWithIds.put(R.id.rvRecentPlayed, 7);
    sViewsWithIds.put(R.id.txt_seeMore, 8);
    sViewsWithIds.put(R.id.tvDownloadTrack, 9);
    sViewsWithIds.put(R.id.rvDownloadTrack, 10);
    sViewsWithIds.put(R.id.txt_seeMore_download, 11);
    sViewsWithIds.put(R.id.tv_artist, 12);
    sViewsWithIds.put(R.id.rvMusic, 13);
    sViewsWithIds.put(R.id.tvLiked, 14);
    sViewsWithIds.put(R.id.rvLiked, 15);
    sViewsWithIds.put(R.id.llHistory, 16);
    sViewsWithIds.put(R.id.rvHistory, 17);
    sViewsWithIds.put(R.id.tvNoSongYet, 18);
    sViewsWithIds.put(R.id.tvNoHistory, 19);
    // This is the highest slot, 20; adding a view means adding a new slot and raising the count
    // below.
    sViewsWithIds.put(R.id.frameLoader, 20);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentMyMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the root at slot 0 plus the 20 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentMyMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget class in the XML, or construction throws ClassCastException;
    // for example, the third argument is slot 20 cast to FrameLayout for frameLoader.
    super(bindingComponent, root, 0
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag after mapping, before setRootTag records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run right after super returns, so mDirtyFlags is already all ones even
    // though it is declared at the bottom; this call overwrites it with bit 0 and schedules the
    // first pass through requestRebind.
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
    // Uses the same lock as the writers in invalidateAll and executeBindings.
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
    // Keeps no variables: both arguments are ignored and true is returned for any id.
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
