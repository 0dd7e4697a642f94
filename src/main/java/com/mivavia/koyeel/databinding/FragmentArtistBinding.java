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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

/**
 * Holds R.layout.fragment_artist: a RelativeLayout root plus 46 required views. Instances come
 * only from bind, so every field is non-null.
 */
public final class FragmentArtistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPlayAll;

  /**
   * Field names are the camel-cased ids. fram_for_shimmer becomes framForShimmer, and
   * iv_likeAlbum, tv_playAll and the txt_ ids map the same way.
   */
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

  /**
   * ivLikeAlbum (id iv_likeAlbum) and tvlikeAlbum (id tvlikeAlbum) differ only by prefix and case.
   * They are separate views of different types.
   */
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

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvTopTrack;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * shimmer_view_container and shimmer_view_container2 are distinct ids, and both are required.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer2;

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
  public final TextView tvlikeAlbum;

  @NonNull
  public final TextView txtAlbums;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtSongs;

  /**
   * These are typed as plain View. The lookup accepts any view class, and callers get only View
   * members without a cast.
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
   * Arguments are positional, and many share a type: thirteen ImageViews, nine LinearLayouts,
   * eleven TextViews. Swapping two same-typed arguments in bind still compiles but attaches the
   * wrong view to a field. A new view needs a field, a parameter, an assignment and a lookup, all
   * in matching order.
   */
  private FragmentArtistBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPlayAll,
      @NonNull FrameLayout framForShimmer, @NonNull ImageView ivAddPlayList,
      @NonNull ImageView ivArtistLike, @NonNull ImageView ivBackMain,
      @NonNull ImageView ivBottomCallTune, @NonNull ImageView ivBottomDownload,
      @NonNull ImageView ivBottomReport, @NonNull ImageView ivBottomShare,
      @NonNull ImageView ivHeaderImage, @NonNull ImageView ivHeart, @NonNull ImageView ivLikeAlbum,
      @NonNull ImageView ivShareArtist, @NonNull ImageView ivShareMusic, @NonNull ImageView ivmenu,
      @NonNull LinearLayout llAddPlayList, @NonNull LinearLayout llArtistShare,
      @NonNull LinearLayout llCallerTune, @NonNull LinearLayout llDownloadAlbum,
      @NonNull LinearLayout llLikeAlbum, @NonNull LinearLayout llLikeArtist,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llShareAlbum,
      @NonNull LinearLayout llTopBar, @NonNull RelativeLayout rlBottomSheet,
      @NonNull RelativeLayout rlMainBg, @NonNull RecyclerView rvCollection,
      @NonNull RecyclerView rvTopTrack, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer2, @NonNull TextView tvDescription,
      @NonNull TextView tvDownloadAlbum, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNoOfTrack, @NonNull TextView tvPlayAll, @NonNull TextView tvShareAlbum,
      @NonNull TextView tvSingerName, @NonNull TextView tvlikeAlbum, @NonNull TextView txtAlbums,
      @NonNull TextView txtSeeMore, @NonNull TextView txtSongs, @NonNull View viewAddPlayList,
      @NonNull View viewDownload, @NonNull View viewLike, @NonNull View viewReport,
      @NonNull View viewShare) {
    this.rootView = rootView;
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
    this.tvDescription = tvDescription;
    this.tvDownloadAlbum = tvDownloadAlbum;
    this.tvLikeCount = tvLikeCount;
    this.tvNoOfTrack = tvNoOfTrack;
    this.tvPlayAll = tvPlayAll;
    this.tvShareAlbum = tvShareAlbum;
    this.tvSingerName = tvSingerName;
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

  /**
   * Narrows ViewBinding's View return type so callers get the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Passing false to the inflater keeps
   * parent only as the source of layout params and makes it return the layout root, which bind
   * expects. The explicit addView then does the attaching.
   */
  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. The first id not found ends the search, and later views are
    // never looked up. With ivHeart and viewShare both absent, only ivHeart is reported.
    missingId: {
      id = R.id.cvPlayAll;
      CardView cvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayAll == null) {
        break missingId;
      }

      // The resource id here differs from the field name, so renaming the field does not touch the
      // layout.
      id = R.id.fram_for_shimmer;
      FrameLayout framForShimmer = ViewBindings.findChildViewById(rootView, id);
      if (framForShimmer == null) {
        break missingId;
      }

      id = R.id.ivAddPlayList;
      ImageView ivAddPlayList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlayList == null) {
        break missingId;
      }

      id = R.id.ivArtistLike;
      ImageView ivArtistLike = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistLike == null) {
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

      id = R.id.ivHeaderImage;
      ImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_likeAlbum;
      ImageView ivLikeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAlbum == null) {
        break missingId;
      }

      id = R.id.ivShareArtist;
      ImageView ivShareArtist = ViewBindings.findChildViewById(rootView, id);
      if (ivShareArtist == null) {
        break missingId;
      }

      id = R.id.ivShareMusic;
      ImageView ivShareMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMusic == null) {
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

      id = R.id.llArtistShare;
      LinearLayout llArtistShare = ViewBindings.findChildViewById(rootView, id);
      if (llArtistShare == null) {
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

      id = R.id.llLikeAlbum;
      LinearLayout llLikeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llLikeAlbum == null) {
        break missingId;
      }

      id = R.id.llLikeArtist;
      LinearLayout llLikeArtist = ViewBindings.findChildViewById(rootView, id);
      if (llLikeArtist == null) {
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

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.rvTopTrack;
      RecyclerView rvTopTrack = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTrack == null) {
        break missingId;
      }

      // Both shimmer containers must be present even if only one is shown at a time.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container2;
      ShimmerFrameLayout shimmerViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer2 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownloadAlbum;
      TextView tvDownloadAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAlbum == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNoOfTrack;
      TextView tvNoOfTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfTrack == null) {
        break missingId;
      }

      id = R.id.tv_playAll;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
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

      id = R.id.tvlikeAlbum;
      TextView tvlikeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvlikeAlbum == null) {
        break missingId;
      }

      id = R.id.txt_albums;
      TextView txtAlbums = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbums == null) {
        break missingId;
      }

      id = R.id.txt_seeMore;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_songs;
      TextView txtSongs = ViewBindings.findChildViewById(rootView, id);
      if (txtSongs == null) {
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

      id = R.id.viewShare;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Another root type fails this cast after all 46
      // lookups succeed. The argument list must stay in constructor parameter order.
      return new FragmentArtistBinding((RelativeLayout) rootView, cvPlayAll, framForShimmer,
          ivAddPlayList, ivArtistLike, ivBackMain, ivBottomCallTune, ivBottomDownload,
          ivBottomReport, ivBottomShare, ivHeaderImage, ivHeart, ivLikeAlbum, ivShareArtist,
          ivShareMusic, ivmenu, llAddPlayList, llArtistShare, llCallerTune, llDownloadAlbum,
          llLikeAlbum, llLikeArtist, llReport, llShareAlbum, llTopBar, rlBottomSheet, rlMainBg,
          rvCollection, rvTopTrack, shimmerViewContainer, shimmerViewContainer2, tvDescription,
          tvDownloadAlbum, tvLikeCount, tvNoOfTrack, tvPlayAll, tvShareAlbum, tvSingerName,
          tvlikeAlbum, txtAlbums, txtSeeMore, txtSongs, viewAddPlayList, viewDownload, viewLike,
          viewReport, viewShare);
    }
    // The message carries the full resource name, for example one ending in "id/viewShare" when
    // that view is absent. NullPointerException is thrown rather than returning a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
