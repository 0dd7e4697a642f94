/*
 * Exposes twenty views of fragment_my_music as final fields, each assigned once in the
 * constructor, along with static inflate and bind factories. Besides framework and AndroidX
 * widgets, it holds a CircularImageView and a ShimmerFrameLayout from external libraries, so those
 * classes must be present at runtime for inflation and for the constructor's typed parameters. The
 * root RelativeLayout is kept by FragmentMyMusicBindingImpl, not here.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_my_music: the profile header, the recently played, downloaded,
 * artist, album and history lists, and the frameLoader overlay.
 */
public abstract class FragmentMyMusicBinding extends ViewDataBinding {
  /**
   * Typed as the library's CircularImageView, so the XML element must be that class or the cast in
   * the subclass fails.
   */
  @NonNull
  public final CircularImageView civImgMyMusic;

  @NonNull
  public final CardView cvActivate;

  @NonNull
  public final FrameLayout frameLoader;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * The RecyclerViews rvDownloadTrack, rvHistory, rvLiked, rvMusic and rvRecentPlayed come from
   * slots 10, 17, 15, 13 and 7 in FragmentMyMusicBindingImpl.
   */
  @NonNull
  public final RecyclerView rvDownloadTrack;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final RecyclerView rvRecentPlayed;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvDownloadTrack;

  @NonNull
  public final TextView tvLiked;

  /**
   * Filled from slot 19, while tvNoSongYet below comes from slot 18, the reverse of their
   * declaration order.
   */
  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvNoSongYet;

  @NonNull
  public final TextView tvRecentPlayed;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtSeeMoreDownload;

  @NonNull
  public final TextView userType;

  /**
   * Parameters follow alphabetical field order. The subclass maps array slots 1 through 20 onto
   * them in a different order, so any change to this list must be mirrored there argument by
   * argument.
   */
  protected FragmentMyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView civImgMyMusic, CardView cvActivate, FrameLayout frameLoader,
      LinearLayout llHistory, RecyclerView rvDownloadTrack, RecyclerView rvHistory,
      RecyclerView rvLiked, RecyclerView rvMusic, RecyclerView rvRecentPlayed,
      ShimmerFrameLayout shimmerFrameLayout, TextView tvActive, TextView tvArtist,
      TextView tvDownloadTrack, TextView tvLiked, TextView tvNoHistory, TextView tvNoSongYet,
      TextView tvRecentPlayed, TextView txtSeeMore, TextView txtSeeMoreDownload, TextView userType) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.civImgMyMusic = civImgMyMusic;
    this.cvActivate = cvActivate;
    this.frameLoader = frameLoader;
    this.llHistory = llHistory;
    this.rvDownloadTrack = rvDownloadTrack;
    this.rvHistory = rvHistory;
    this.rvLiked = rvLiked;
    this.rvMusic = rvMusic;
    this.rvRecentPlayed = rvRecentPlayed;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvActive = tvActive;
    this.tvArtist = tvArtist;
    this.tvDownloadTrack = tvDownloadTrack;
    this.tvLiked = tvLiked;
    this.tvNoHistory = tvNoHistory;
    this.tvNoSongYet = tvNoSongYet;
    this.tvRecentPlayed = tvRecentPlayed;
    this.txtSeeMore = txtSeeMore;
    this.txtSeeMoreDownload = txtSeeMoreDownload;
    this.userType = userType;
  }

  /**
   * The parent supplies layout params, and attachToRoot false leaves adding the root to the
   * caller.
   */
  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMusicBinding>inflateInternal(inflater, R.layout.fragment_my_music, root, attachToRoot, component);
  }

  /**
   * There is no parent, so root layout attributes are not resolved and the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMusicBinding>inflateInternal(inflater, R.layout.fragment_my_music, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_my_music; the lookup result is cast to this
   * type.
   */
  public static FragmentMyMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyMusicBinding)bind(component, view, R.layout.fragment_my_music);
  }
}
