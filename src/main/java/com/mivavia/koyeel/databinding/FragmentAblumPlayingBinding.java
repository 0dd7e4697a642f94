/*
 * Holds typed references to the views of the fragment_ablum_playing layout, so callers read fields
 * instead of repeating id lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up each child id in a fixed order and either builds the object with
 * all references or throws, naming the first id it could not find. All fields are final and set
 * once in the private constructor, and getRoot returns the RelativeLayout root that the caller
 * puts on screen.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

/**
 * Implements ViewBinding so code written against that interface can fetch the root through
 * getRoot. The only way to get an instance is through the static inflate and bind methods, because
 * the constructor is private.
 */
public final class FragmentAblumPlayingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type depends on the cast in
   * bind, so the layout's root element must be a RelativeLayout or binding fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null once construction succeeds, because bind refuses
   * to build an instance while any lookup returned null. Callers can use them without null checks
   * for as long as they hold this binding.
   */
  @NonNull
  public final ProgressBar PBLoader;

  @NonNull
  public final FrameLayout framForShimmer;

  @NonNull
  public final FrameLayout framelayoutImage;

  @NonNull
  public final ImageView ivAddPlayList;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivAlbumShare;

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
  public final ImageView ivLikeAlbum;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivShareMusic;

  @NonNull
  public final ImageView ivShuffle;

  @NonNull
  public final ImageView ivmenu;

  @NonNull
  public final LinearLayout llAddPlayList;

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
  public final LinearLayout llLikeAlbum;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShareAlbum;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * Typed as SeekBar, not plain ProgressBar, so callers can attach a change listener and read user
   * drags from it despite the field name.
   */
  @NonNull
  public final SeekBar myProgressBar;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RelativeLayout rlMainBg;

  @NonNull
  public final RecyclerView rvHeaderAlbum;

  @NonNull
  public final RecyclerView rvPlaying;

  @NonNull
  public final RecyclerView rvRelatedAlbums;

  /**
   * The two shimmer fields are ShimmerFrameLayout from the Facebook shimmer library. Callers start
   * and stop the shimmer effect through these references.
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
   * A LinearLayout container, not a TextView. Text goes into the two duration label fields above
   * it.
   */
  @NonNull
  public final LinearLayout timerDisplay;

  @NonNull
  public final TextView tvDownloadAlbum;

  @NonNull
  public final TextView tvHeaderLike;

  @NonNull
  public final TextView tvHeaderMyShare;

  @NonNull
  public final TextView tvShareAlbum;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvlikeAlbum;

  /**
   * Typed as CardView, not TextView, so TextView methods such as setText are not available on this
   * field. Only card and View operations can be called on it.
   */
  @NonNull
  public final CardView tvplayAll;

  @NonNull
  public final TextView txtNoTrack;

  @NonNull
  public final TextView txtPlayAll;

  @NonNull
  public final TextView txtPlayingRelated;

  @NonNull
  public final TextView txtSingerName;

  @NonNull
  public final TextView txtSongName;

  /**
   * The five view* fields are typed as plain View, so only View methods such as visibility and
   * click listeners are available on them without a cast.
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
   * Private, so an instance can only come from bind, after every reference has been checked for
   * null. The parameter order must match the argument order in the call at the end of bind. Two
   * adjacent parameters of the same type can be swapped without a compile error, so reordering
   * either list silently assigns views to the wrong fields.
   */
  private FragmentAblumPlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar PBLoader, @NonNull FrameLayout framForShimmer,
      @NonNull FrameLayout framelayoutImage, @NonNull ImageView ivAddPlayList,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivAlbumShare, @NonNull ImageView ivBackMain,
      @NonNull ImageView ivBottomCallTune, @NonNull ImageView ivBottomDownload,
      @NonNull ImageView ivBottomReport, @NonNull ImageView ivBottomShare,
      @NonNull ImageView ivLikeAlbum, @NonNull ImageView ivNext, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivRepeat, @NonNull ImageView ivShareMusic,
      @NonNull ImageView ivShuffle, @NonNull ImageView ivmenu, @NonNull LinearLayout llAddPlayList,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llCallerTune, @NonNull LinearLayout llDownloadAlbum,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llLikeAlbum,
      @NonNull LinearLayout llLoader, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llShareAlbum, @NonNull LinearLayout llTopBar,
      @NonNull SeekBar myProgressBar, @NonNull RelativeLayout rlBottomSheet,
      @NonNull RelativeLayout rlMainBg, @NonNull RecyclerView rvHeaderAlbum,
      @NonNull RecyclerView rvPlaying, @NonNull RecyclerView rvRelatedAlbums,
      @NonNull ShimmerFrameLayout shimmerIvAlbum, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView songCurrentDurationLabel, @NonNull TextView songTotalDurationLabel,
      @NonNull LinearLayout timerDisplay, @NonNull TextView tvDownloadAlbum,
      @NonNull TextView tvHeaderLike, @NonNull TextView tvHeaderMyShare,
      @NonNull TextView tvShareAlbum, @NonNull TextView tvSingerName, @NonNull TextView tvSongName,
      @NonNull TextView tvlikeAlbum, @NonNull CardView tvplayAll, @NonNull TextView txtNoTrack,
      @NonNull TextView txtPlayAll, @NonNull TextView txtPlayingRelated,
      @NonNull TextView txtSingerName, @NonNull TextView txtSongName, @NonNull View viewAddPlayList,
      @NonNull View viewDownload, @NonNull View viewLike, @NonNull View viewReport,
      @NonNull View viewShare) {
    // Plain one-time assignment. Nothing is copied or wrapped, so each field refers to the same
    // view object that lives inside the inflated hierarchy.
    this.rootView = rootView;
    this.PBLoader = PBLoader;
    this.framForShimmer = framForShimmer;
    this.framelayoutImage = framelayoutImage;
    this.ivAddPlayList = ivAddPlayList;
    this.ivAlbum = ivAlbum;
    this.ivAlbumShare = ivAlbumShare;
    this.ivBackMain = ivBackMain;
    this.ivBottomCallTune = ivBottomCallTune;
    this.ivBottomDownload = ivBottomDownload;
    this.ivBottomReport = ivBottomReport;
    this.ivBottomShare = ivBottomShare;
    this.ivLikeAlbum = ivLikeAlbum;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivRepeat = ivRepeat;
    this.ivShareMusic = ivShareMusic;
    this.ivShuffle = ivShuffle;
    this.ivmenu = ivmenu;
    this.llAddPlayList = llAddPlayList;
    this.llBackground = llBackground;
    this.llBottomView = llBottomView;
    this.llCallerTune = llCallerTune;
    this.llDownloadAlbum = llDownloadAlbum;
    this.llHeader = llHeader;
    this.llLikeAlbum = llLikeAlbum;
    this.llLoader = llLoader;
    this.llReport = llReport;
    this.llShareAlbum = llShareAlbum;
    this.llTopBar = llTopBar;
    this.myProgressBar = myProgressBar;
    this.rlBottomSheet = rlBottomSheet;
    this.rlMainBg = rlMainBg;
    this.rvHeaderAlbum = rvHeaderAlbum;
    this.rvPlaying = rvPlaying;
    this.rvRelatedAlbums = rvRelatedAlbums;
    this.shimmerIvAlbum = shimmerIvAlbum;
    this.shimmerViewContainer = shimmerViewContainer;
    this.songCurrentDurationLabel = songCurrentDurationLabel;
    this.songTotalDurationLabel = songTotalDurationLabel;
    this.timerDisplay = timerDisplay;
    this.tvDownloadAlbum = tvDownloadAlbum;
    this.tvHeaderLike = tvHeaderLike;
    this.tvHeaderMyShare = tvHeaderMyShare;
    this.tvShareAlbum = tvShareAlbum;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvlikeAlbum = tvlikeAlbum;
    this.tvplayAll = tvplayAll;
    this.txtNoTrack = txtNoTrack;
    this.txtPlayAll = txtPlayAll;
    this.txtPlayingRelated = txtPlayingRelated;
    this.txtSingerName = txtSingerName;
    this.txtSongName = txtSongName;
    this.viewAddPlayList = viewAddPlayList;
    this.viewDownload = viewDownload;
    this.viewLike = viewLike;
    this.viewReport = viewReport;
    this.viewShare = viewShare;
  }

  /**
   * Returns the same root view passed to bind. For a fragment, this is the value to return from
   * view creation so that every field refers to a view that is actually displayed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, the inflater has
   * no container from which to build layout params for the root, so the root's own layout_width
   * and layout_height are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentAblumPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. Passing a parent, even with attachToParent
   * false, lets the inflater build layout params that suit that parent.
   */
  @NonNull
  public static FragmentAblumPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when the caller asks for attachment. With
    // attachment on, the inflater would return the parent rather than the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_ablum_playing, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly. For example, inflate(inflater, null, true)
    // throws a NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding runs on the inflated root itself. Its failure
    // modes are the same as calling bind directly.
    return bind(root);
  }

  /**
   * Walks a labeled block where each lookup either succeeds or breaks out. The first missing view
   * stops the walk, so later ids are never searched and the error names only that one id.
   * Assignment to a typed local also checks the view's class. If the id exists but belongs to a
   * different widget type, the result is a ClassCastException instead of the missing-view error
   * below.
   */
  @NonNull
  public static FragmentAblumPlayingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path with id
    // still holding the failing value. Only a full pass reaches the return inside the block.
    missingId: {
      // The lookup order follows the parameter order of the constructor. If both PBLoader and
      // ivAlbum are absent, the error reports the PBLoader id, because it is checked first.
      id = R.id.PBLoader;
      // findChildViewById infers its return type from this declaration, so the assignment carries
      // an implicit cast to ProgressBar. A null result means no view with this id exists under
      // rootView.
      ProgressBar PBLoader = ViewBindings.findChildViewById(rootView, id);
      if (PBLoader == null) {
        break missingId;
      }

      id = R.id.fram_for_shimmer;
      FrameLayout framForShimmer = ViewBindings.findChildViewById(rootView, id);
      if (framForShimmer == null) {
        break missingId;
      }

      id = R.id.framelayoutImage;
      FrameLayout framelayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutImage == null) {
        break missingId;
      }

      id = R.id.ivAddPlayList;
      ImageView ivAddPlayList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlayList == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivAlbumShare;
      ImageView ivAlbumShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumShare == null) {
        break missingId;
      }

      id = R.id.ivBackMain;
      ImageView ivBackMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.ivBottomCallTune;
      ImageView ivBottomCallTune = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCallTune == null) {
        break missingId;
      }

      id = R.id.ivBottomDownload;
      ImageView ivBottomDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDownload == null) {
        break missingId;
      }

      id = R.id.ivBottomReport;
      ImageView ivBottomReport = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomReport == null) {
        break missingId;
      }

      id = R.id.ivBottomShare;
      ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      id = R.id.iv_likeAlbum;
      ImageView ivLikeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAlbum == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ivShareMusic;
      ImageView ivShareMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMusic == null) {
        break missingId;
      }

      id = R.id.iv_shuffle;
      ImageView ivShuffle = ViewBindings.findChildViewById(rootView, id);
      if (ivShuffle == null) {
        break missingId;
      }

      id = R.id.ivmenu;
      ImageView ivmenu = ViewBindings.findChildViewById(rootView, id);
      if (ivmenu == null) {
        break missingId;
      }

      id = R.id.llAddPlayList;
      LinearLayout llAddPlayList = ViewBindings.findChildViewById(rootView, id);
      if (llAddPlayList == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llCallerTune;
      LinearLayout llCallerTune = ViewBindings.findChildViewById(rootView, id);
      if (llCallerTune == null) {
        break missingId;
      }

      id = R.id.llDownloadAlbum;
      LinearLayout llDownloadAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAlbum == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llLikeAlbum;
      LinearLayout llLikeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llLikeAlbum == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llShareAlbum;
      LinearLayout llShareAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llShareAlbum == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      // The id here uses underscores while the field uses camel case. bind is the single place
      // where each resource id is paired with its field.
      id = R.id.my_progressBar;
      // Assigned to a SeekBar, so the view with this id must be a SeekBar or a subclass of it. A
      // plain ProgressBar under this id fails the implicit cast.
      SeekBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.rlBottomSheet;
      RelativeLayout rlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSheet == null) {
        break missingId;
      }

      id = R.id.rlMainBg;
      RelativeLayout rlMainBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMainBg == null) {
        break missingId;
      }

      id = R.id.rvHeaderAlbum;
      RecyclerView rvHeaderAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderAlbum == null) {
        break missingId;
      }

      id = R.id.rvPlaying;
      RecyclerView rvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaying == null) {
        break missingId;
      }

      id = R.id.rvRelatedAlbums;
      RecyclerView rvRelatedAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedAlbums == null) {
        break missingId;
      }

      id = R.id.shimmer_ivAlbum;
      ShimmerFrameLayout shimmerIvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIvAlbum == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.songCurrentDurationLabel;
      TextView songCurrentDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (songCurrentDurationLabel == null) {
        break missingId;
      }

      id = R.id.songTotalDurationLabel;
      TextView songTotalDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (songTotalDurationLabel == null) {
        break missingId;
      }

      id = R.id.timerDisplay;
      LinearLayout timerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timerDisplay == null) {
        break missingId;
      }

      id = R.id.tvDownloadAlbum;
      TextView tvDownloadAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAlbum == null) {
        break missingId;
      }

      id = R.id.tvHeaderLike;
      TextView tvHeaderLike = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLike == null) {
        break missingId;
      }

      id = R.id.tvHeaderMyShare;
      TextView tvHeaderMyShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMyShare == null) {
        break missingId;
      }

      id = R.id.tvShareAlbum;
      TextView tvShareAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAlbum == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      TextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tvlikeAlbum;
      TextView tvlikeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvlikeAlbum == null) {
        break missingId;
      }

      // The id and field name suggest text, but the declared type below is CardView. The view
      // under this id in the layout must therefore be a CardView, or the assignment throws.
      id = R.id.tvplayAll;
      CardView tvplayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvplayAll == null) {
        break missingId;
      }

      id = R.id.txtNoTrack;
      TextView txtNoTrack = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTrack == null) {
        break missingId;
      }

      id = R.id.txt_PlayAll;
      TextView txtPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayAll == null) {
        break missingId;
      }

      id = R.id.txt_playing_related;
      TextView txtPlayingRelated = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayingRelated == null) {
        break missingId;
      }

      id = R.id.txtSingerName;
      TextView txtSingerName = ViewBindings.findChildViewById(rootView, id);
      if (txtSingerName == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      id = R.id.viewAddPlayList;
      View viewAddPlayList = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPlayList == null) {
        break missingId;
      }

      id = R.id.viewDownload;
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }

      id = R.id.viewLike;
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.viewReport;
      View viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every local in the block is non-null, which is the
      // precondition the constructor's NonNull parameters rely on.
      id = R.id.viewShare;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked until runtime. If bind receives a root of another
      // type, for example a FrameLayout that contains all the ids, every lookup passes and a
      // ClassCastException is thrown here.
      return new FragmentAblumPlayingBinding((RelativeLayout) rootView, PBLoader, framForShimmer,
          framelayoutImage, ivAddPlayList, ivAlbum, ivAlbumShare, ivBackMain, ivBottomCallTune,
          ivBottomDownload, ivBottomReport, ivBottomShare, ivLikeAlbum, ivNext, ivPlayPause,
          ivPrevious, ivRepeat, ivShareMusic, ivShuffle, ivmenu, llAddPlayList, llBackground,
          llBottomView, llCallerTune, llDownloadAlbum, llHeader, llLikeAlbum, llLoader, llReport,
          llShareAlbum, llTopBar, myProgressBar, rlBottomSheet, rlMainBg, rvHeaderAlbum, rvPlaying,
          rvRelatedAlbums, shimmerIvAlbum, shimmerViewContainer, songCurrentDurationLabel,
          songTotalDurationLabel, timerDisplay, tvDownloadAlbum, tvHeaderLike, tvHeaderMyShare,
          tvShareAlbum, tvSingerName, tvSongName, tvlikeAlbum, tvplayAll, txtNoTrack, txtPlayAll,
          txtPlayingRelated, txtSingerName, txtSongName, viewAddPlayList, viewDownload, viewLike,
          viewReport, viewShare);
    }
    // Reached only through a break, so id holds the one lookup that failed. getResourceName turns
    // that integer back into its full resource name so the message is readable. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound object. The message joins a fixed prefix with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
