/*
 * Holds typed references to the views of the fragment_album_player layout, so player code can
 * reach them without findViewById. The views span a collapsing app bar and toolbar, playback
 * controls, two SeekBars with duration labels, three RecyclerViews, shimmer and progress loaders,
 * and rows of like, share, download and report actions. Everything enters through one protected
 * constructor that copies each argument into a final field. Callers never call that constructor;
 * they obtain the binding from an inflate overload or from bind on an inflated root. Overloads
 * without a component forward the default component to the deprecated forms.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.mivavia.koyeel.R;

public abstract class FragmentAlbumPlayerBinding extends ViewDataBinding {
  /**
   * One of two ProgressBar fields, the other being pbView; refer to it by the field name exactly
   * as spelled here, capital letters included.
   */
  @NonNull
  public final ProgressBar PBLoader;

  /**
   * An AndroidX AppCompat Toolbar, not android.widget.Toolbar, so it is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar animToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * The four civ fields use the circularimageview library's CircularImageView, an ImageView
   * subclass, so ImageView methods such as setImageResource work on them.
   */
  @NonNull
  public final CircularImageView civDownload;

  @NonNull
  public final CircularImageView civLike;

  @NonNull
  public final CircularImageView civRBT;

  @NonNull
  public final CircularImageView civShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout framForShimmer;

  @NonNull
  public final FrameLayout frameLoader;

  @NonNull
  public final FrameLayout framelayoutImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAlbum;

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
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeAlbum;

  @NonNull
  public final ImageView ivMainAlbumImage;

  /**
   * The fields from ivNext through ivShuffleFake are all ImageViews, so a Fake field and its
   * partner share one type and the compiler cannot catch one being used in place of the other.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextFake;

  @NonNull
  public final ImageView ivOpacity;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPauseFake;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivPreviousFake;

  @NonNull
  public final ImageView ivRBT;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivRepeatFake;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareMusic;

  @NonNull
  public final ImageView ivShuffle;

  @NonNull
  public final ImageView ivShuffleFake;

  @NonNull
  public final ImageView ivmenu;

  /**
   * From here to llUperPadding every field is a LinearLayout; setting visibility on one of these
   * containers hides or shows every child inside it as well.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCallerTune;

  @NonNull
  public final LinearLayout llDownloadAlbum;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLikeAlbum;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayout llLowerPadding;

  @NonNull
  public final LinearLayout llMainBgView;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSeperator;

  @NonNull
  public final LinearLayout llShareAlbum;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llTopVisible;

  @NonNull
  public final LinearLayout llUperPadding;

  /**
   * Unlike the ProgressBar fields, myProgressBar and myProgressBarFake are SeekBars, which accept
   * user dragging and report it through SeekBar.OnSeekBarChangeListener.
   */
  @NonNull
  public final SeekBar myProgressBar;

  @NonNull
  public final SeekBar myProgressBarFake;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlMainBg;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlRBT;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Each of the three RecyclerViews shows nothing until it has a layout manager and an adapter;
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView rvHeaderAlbum;

  @NonNull
  public final RecyclerView rvPlaying;

  @NonNull
  public final RecyclerView rvPlayingRelated;

  /**
   * A NestedScrollView, the androidx scroll container that cooperates with nested scrolling
   * parents and children.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * The two ShimmerFrameLayout fields come from the shimmer library; each is its own view, so code
   * must start and stop their shimmer separately.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerIvAlbum;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView songCurrentDurationLabel;

  @NonNull
  public final TextView songTotalDurationLabel;

  /**
   * Typed as LinearLayout, not TextView, so no text can be set on it directly.
   */
  @NonNull
  public final LinearLayout timerDisplay;

  @NonNull
  public final TextView tvDownloadAlbum;

  @NonNull
  public final TextView tvHeaderLike;

  @NonNull
  public final TextView tvHeaderMyMusic;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareAlbum;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvlikeAlbum;

  @NonNull
  public final TextView txtPlayingRelated;

  /**
   * The fields from viewDownload to viewShare are typed as plain View, so only View methods such
   * as setVisibility or setBackgroundColor are available without a cast.
   */
  @NonNull
  public final View viewDownload;

  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewReport;

  @NonNull
  public final View viewShare;

  /**
   * Arguments are positional and many share a type, such as the many ImageView and LinearLayout
   * parameters. Swapping ivNext and ivNextFake in a call would compile and quietly cross-wire the
   * two fields, so callers must pass views in exactly the declared parameter order.
   */
  protected FragmentAlbumPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar PBLoader, Toolbar animToolbar, AppBarLayout appbar, RelativeLayout bottomSheet,
      CircularImageView civDownload, CircularImageView civLike, CircularImageView civRBT,
      CircularImageView civShare, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout framForShimmer, FrameLayout frameLoader, FrameLayout framelayoutImage,
      ImageView image, ImageView ivAlbum, ImageView ivBackMain, ImageView ivBottomCallTune,
      ImageView ivBottomDownload, ImageView ivBottomReport, ImageView ivBottomShare,
      ImageView ivDownload, ImageView ivLike, ImageView ivLikeAlbum, ImageView ivMainAlbumImage,
      ImageView ivNext, ImageView ivNextFake, ImageView ivOpacity, ImageView ivPlayPause,
      ImageView ivPlayPauseFake, ImageView ivPrevious, ImageView ivPreviousFake, ImageView ivRBT,
      ImageView ivRepeat, ImageView ivRepeatFake, ImageView ivShare, ImageView ivShareMusic,
      ImageView ivShuffle, ImageView ivShuffleFake, ImageView ivmenu, LinearLayout llBackground,
      LinearLayout llBottomView, LinearLayout llCallerTune, LinearLayout llDownloadAlbum,
      LinearLayout llHeader, LinearLayout llLike, LinearLayout llLikeAlbum, LinearLayout llLoader,
      LinearLayout llLowerPadding, LinearLayout llMainBgView, LinearLayout llReport,
      LinearLayout llSeperator, LinearLayout llShareAlbum, LinearLayout llTopBar,
      LinearLayout llTopVisible, LinearLayout llUperPadding, SeekBar myProgressBar,
      SeekBar myProgressBarFake, ProgressBar pbView, RelativeLayout rlBottomSheet,
      RelativeLayout rlDownload, RelativeLayout rlLike, RelativeLayout rlMainBg,
      RelativeLayout rlMainLayout, RelativeLayout rlRBT, RelativeLayout rlShare,
      RecyclerView rvHeaderAlbum, RecyclerView rvPlaying, RecyclerView rvPlayingRelated,
      NestedScrollView scroll, ShimmerFrameLayout shimmerIvAlbum,
      ShimmerFrameLayout shimmerViewContainer, TextView songCurrentDurationLabel,
      TextView songTotalDurationLabel, LinearLayout timerDisplay, TextView tvDownloadAlbum,
      TextView tvHeaderLike, TextView tvHeaderMyMusic, TextView tvLike, TextView tvShare,
      TextView tvShareAlbum, TextView tvSingerName, TextView tvSongName, TextView tvlikeAlbum,
      TextView txtPlayingRelated, View viewDownload, View viewLike, View viewReport,
      View viewShare) {
    // ViewDataBinding gets the component, root view and local field count before any field is set;
    // the assignments that follow only copy references and create no views.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor, or the class does not
    // compile; adding a view means adding a field, a parameter and an assignment together.
    this.PBLoader = PBLoader;
    this.animToolbar = animToolbar;
    this.appbar = appbar;
    this.bottomSheet = bottomSheet;
    this.civDownload = civDownload;
    this.civLike = civLike;
    this.civRBT = civRBT;
    this.civShare = civShare;
    this.collapsingToolbar = collapsingToolbar;
    this.framForShimmer = framForShimmer;
    this.frameLoader = frameLoader;
    this.framelayoutImage = framelayoutImage;
    this.image = image;
    this.ivAlbum = ivAlbum;
    this.ivBackMain = ivBackMain;
    this.ivBottomCallTune = ivBottomCallTune;
    this.ivBottomDownload = ivBottomDownload;
    this.ivBottomReport = ivBottomReport;
    this.ivBottomShare = ivBottomShare;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivLikeAlbum = ivLikeAlbum;
    this.ivMainAlbumImage = ivMainAlbumImage;
    this.ivNext = ivNext;
    this.ivNextFake = ivNextFake;
    this.ivOpacity = ivOpacity;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPauseFake = ivPlayPauseFake;
    this.ivPrevious = ivPrevious;
    this.ivPreviousFake = ivPreviousFake;
    this.ivRBT = ivRBT;
    this.ivRepeat = ivRepeat;
    this.ivRepeatFake = ivRepeatFake;
    this.ivShare = ivShare;
    this.ivShareMusic = ivShareMusic;
    this.ivShuffle = ivShuffle;
    this.ivShuffleFake = ivShuffleFake;
    this.ivmenu = ivmenu;
    this.llBackground = llBackground;
    this.llBottomView = llBottomView;
    this.llCallerTune = llCallerTune;
    this.llDownloadAlbum = llDownloadAlbum;
    this.llHeader = llHeader;
    this.llLike = llLike;
    this.llLikeAlbum = llLikeAlbum;
    this.llLoader = llLoader;
    this.llLowerPadding = llLowerPadding;
    this.llMainBgView = llMainBgView;
    this.llReport = llReport;
    this.llSeperator = llSeperator;
    this.llShareAlbum = llShareAlbum;
    this.llTopBar = llTopBar;
    this.llTopVisible = llTopVisible;
    this.llUperPadding = llUperPadding;
    this.myProgressBar = myProgressBar;
    this.myProgressBarFake = myProgressBarFake;
    this.pbView = pbView;
    this.rlBottomSheet = rlBottomSheet;
    this.rlDownload = rlDownload;
    this.rlLike = rlLike;
    this.rlMainBg = rlMainBg;
    this.rlMainLayout = rlMainLayout;
    this.rlRBT = rlRBT;
    this.rlShare = rlShare;
    this.rvHeaderAlbum = rvHeaderAlbum;
    this.rvPlaying = rvPlaying;
    this.rvPlayingRelated = rvPlayingRelated;
    this.scroll = scroll;
    this.shimmerIvAlbum = shimmerIvAlbum;
    this.shimmerViewContainer = shimmerViewContainer;
    this.songCurrentDurationLabel = songCurrentDurationLabel;
    this.songTotalDurationLabel = songTotalDurationLabel;
    this.timerDisplay = timerDisplay;
    this.tvDownloadAlbum = tvDownloadAlbum;
    this.tvHeaderLike = tvHeaderLike;
    this.tvHeaderMyMusic = tvHeaderMyMusic;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvShareAlbum = tvShareAlbum;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvlikeAlbum = tvlikeAlbum;
    this.txtPlayingRelated = txtPlayingRelated;
    this.viewDownload = viewDownload;
    this.viewLike = viewLike;
    this.viewReport = viewReport;
    this.viewShare = viewShare;
  }

  @NonNull
  public static FragmentAlbumPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent; with true, the tree is attached immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.fragment_album_player through ViewDataBinding.inflateInternal with the
    // given component; the non-deprecated three-argument form reaches here with the default
    // component.
    return ViewDataBinding.<FragmentAlbumPlayerBinding>inflateInternal(inflater, R.layout.fragment_album_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // adds it to one.
    return ViewDataBinding.<FragmentAlbumPlayerBinding>inflateInternal(inflater, R.layout.fragment_album_player, null, false, component);
  }

  public static FragmentAlbumPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_album_player inflation; the library's
    // binding result is cast to this class.
    return (FragmentAlbumPlayerBinding)bind(component, view, R.layout.fragment_album_player);
  }
}
