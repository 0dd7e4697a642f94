/*
 * Gives typed access to the artist screen: a header image and text, top-track and collection
 * lists, and two shimmer placeholders. It also covers a play-all card and rows for liking,
 * sharing, downloading, adding to a playlist, caller tune and reporting. Every inflate and bind
 * overload reaches ViewDataBinding with R.layout.fragment_artist, which builds the concrete
 * subclass and passes every view to the protected constructor in its parameter order. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Unlike the about-us binding,
 * getRoot is not narrowed here, so it returns a plain View.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_artist, whose root is a NestedScrollView. Inflated through
 * DataBindingUtil by fragments.ArtistFragment and through inflate by fragments.artist.ArtistFragment;
 * rlMainBg and rlBottomSheet hold the latter's bottom menu.
 */
public abstract class FragmentArtistBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPlayAll;

  @NonNull
  public final FrameLayout framForShimmer;

  @NonNull
  public final ImageView ivAddPlayList;

  @NonNull
  public final ImageView ivArtistLike;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final ImageView ivBottomCallTune;

  @NonNull
  public final ImageView ivBottomDownload;

  @NonNull
  public final ImageView ivBottomReport;

  @NonNull
  public final ImageView ivBottomShare;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLikeAlbum;

  @NonNull
  public final ImageView ivShareArtist;

  @NonNull
  public final ImageView ivShareMusic;

  @NonNull
  public final ImageView ivmenu;

  @NonNull
  public final LinearLayout llAddPlayList;

  @NonNull
  public final LinearLayout llArtistShare;

  @NonNull
  public final LinearLayout llCallerTune;

  @NonNull
  public final LinearLayout llDownloadAlbum;

  @NonNull
  public final LinearLayout llLikeAlbum;

  @NonNull
  public final LinearLayout llLikeArtist;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShareAlbum;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RelativeLayout rlMainBg;

  /**
   * Two separate RecyclerViews, each taking its own adapter, so the top-track list and the
   * collection list are filled and refreshed independently.
   */
  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvTopTrack;

  /**
   * A ShimmerFrameLayout animates a moving highlight over its children while its shimmer runs.
   * Keeping two lets each loading area be started and stopped on its own.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer2;

  @NonNull
  public final TextView tvAlbums;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloadAlbum;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNoOfTrack;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final TextView tvShareAlbum;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final TextView tvSongs;

  @NonNull
  public final TextView tvlikeAlbum;

  @NonNull
  public final TextView txtAlbums;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtSongs;

  /**
   * These five are typed only as View, so only View methods such as setVisibility are available on
   * them without a cast.
   */
  @NonNull
  public final View viewAddPlayList;

  @NonNull
  public final View viewDownload;

  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewReport;

  @NonNull
  public final View viewShare;

  /**
   * Parameters follow the ASCII order of the field names, not grouped by type; for example ivmenu
   * comes after ivShareMusic and tvlikeAlbum after tvSongs. Many neighbours share a type, such as
   * ivBottomDownload and ivBottomReport, so swapping two arguments would still compile but bind
   * the wrong view.
   */
  protected FragmentArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPlayAll, FrameLayout framForShimmer, ImageView ivAddPlayList,
      ImageView ivArtistLike, ImageView ivBackMain, ImageView ivBottomCallTune,
      ImageView ivBottomDownload, ImageView ivBottomReport, ImageView ivBottomShare,
      ImageView ivHeaderImage, ImageView ivHeart, ImageView ivLikeAlbum, ImageView ivShareArtist,
      ImageView ivShareMusic, ImageView ivmenu, LinearLayout llAddPlayList,
      LinearLayout llArtistShare, LinearLayout llCallerTune, LinearLayout llDownloadAlbum,
      LinearLayout llLikeAlbum, LinearLayout llLikeArtist, LinearLayout llReport,
      LinearLayout llShareAlbum, LinearLayout llTopBar, RelativeLayout rlBottomSheet,
      RelativeLayout rlMainBg, RecyclerView rvCollection, RecyclerView rvTopTrack,
      ShimmerFrameLayout shimmerViewContainer, ShimmerFrameLayout shimmerViewContainer2,
      TextView tvAlbums, TextView tvDescription, TextView tvDownloadAlbum, TextView tvLikeCount,
      TextView tvNoOfTrack, TextView tvPlayAll, TextView tvShareAlbum, TextView tvSingerName,
      TextView tvSongs, TextView tvlikeAlbum, TextView txtAlbums, TextView txtSeeMore,
      TextView txtSongs, View viewAddPlayList, View viewDownload, View viewLike, View viewReport,
      View viewShare) {
    // Java runs the superclass constructor first. Each of the 48 final fields is then assigned
    // exactly once, and leaving one out would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlayAll = cvPlayAll;
    this.framForShimmer = framForShimmer;
    this.ivAddPlayList = ivAddPlayList;
    this.ivArtistLike = ivArtistLike;
    this.ivBackMain = ivBackMain;
    this.ivBottomCallTune = ivBottomCallTune;
    this.ivBottomDownload = ivBottomDownload;
    this.ivBottomReport = ivBottomReport;
    this.ivBottomShare = ivBottomShare;
    this.ivHeaderImage = ivHeaderImage;
    this.ivHeart = ivHeart;
    this.ivLikeAlbum = ivLikeAlbum;
    this.ivShareArtist = ivShareArtist;
    this.ivShareMusic = ivShareMusic;
    this.ivmenu = ivmenu;
    this.llAddPlayList = llAddPlayList;
    this.llArtistShare = llArtistShare;
    this.llCallerTune = llCallerTune;
    this.llDownloadAlbum = llDownloadAlbum;
    this.llLikeAlbum = llLikeAlbum;
    this.llLikeArtist = llLikeArtist;
    this.llReport = llReport;
    this.llShareAlbum = llShareAlbum;
    this.llTopBar = llTopBar;
    this.rlBottomSheet = rlBottomSheet;
    this.rlMainBg = rlMainBg;
    this.rvCollection = rvCollection;
    this.rvTopTrack = rvTopTrack;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainer2 = shimmerViewContainer2;
    this.tvAlbums = tvAlbums;
    this.tvDescription = tvDescription;
    this.tvDownloadAlbum = tvDownloadAlbum;
    this.tvLikeCount = tvLikeCount;
    this.tvNoOfTrack = tvNoOfTrack;
    this.tvPlayAll = tvPlayAll;
    this.tvShareAlbum = tvShareAlbum;
    this.tvSingerName = tvSingerName;
    this.tvSongs = tvSongs;
    this.tvlikeAlbum = tvlikeAlbum;
    this.txtAlbums = txtAlbums;
    this.txtSeeMore = txtSeeMore;
    this.txtSongs = txtSongs;
    this.viewAddPlayList = viewAddPlayList;
    this.viewDownload = viewDownload;
    this.viewLike = viewLike;
    this.viewReport = viewReport;
    this.viewShare = viewShare;
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, layout parameters are built from root but the
    // view is not added to it. That is the usual form inside a fragment's onCreateView, where the
    // fragment manager attaches the view itself.
    return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach returns the view detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, null, false, component);
  }

  public static FragmentArtistBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this result carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for view, and the cast narrows the
    // ViewDataBinding it returns to this type.
    return (FragmentArtistBinding)bind(component, view, R.layout.fragment_artist);
  }
}
