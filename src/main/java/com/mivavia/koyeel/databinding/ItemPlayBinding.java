/*
 * Holds typed references to the views of one list row, giving callers direct fields instead of
 * repeated lookups. Both inflate overloads end in bind. bind looks up fourteen children by id in
 * field order and throws a NullPointerException naming the first one it cannot find. Only when all
 * fourteen are present does it call the private constructor. The row's root LinearLayout is
 * exposed twice, as the root and as llItem, so anything set through either reaches the same view.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

public final class ItemPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in llItem as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final LinearLayout layPlaylist;

  @NonNull
  public final LinearLayout llDownloadColor;

  /**
   * Not found by id: it aliases the root view, so listeners or visibility set here apply to the
   * whole row that getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTrack;

  /**
   * Receives views that bind has already checked for null. bind is the only caller, and it passes
   * them in the same order as the fields.
   */
  private ItemPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull CardView cvImg, @NonNull ImageView ivDelete, @NonNull ImageView ivDownload,
      @NonNull ImageView ivHeart, @NonNull ImageView ivIcon, @NonNull ImageView ivMenu,
      @NonNull ImageView ivPause, @NonNull LinearLayout layPlaylist,
      @NonNull LinearLayout llDownloadColor, @NonNull LinearLayout llItem,
      @NonNull ImageView remove, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView tvArtist, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cvImg = cvImg;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivHeart = ivHeart;
    this.ivIcon = ivIcon;
    this.ivMenu = ivMenu;
    this.ivPause = ivPause;
    this.layPlaylist = layPlaylist;
    this.llDownloadColor = llDownloadColor;
    this.llItem = llItem;
    this.remove = remove;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvArtist = tvArtist;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, so the view
    // is added once at most.
    View root = inflater.inflate(R.layout.item_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. A layout missing several ids is
    // therefore reported one id per failing call.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.lay_playlist;
      LinearLayout layPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layPlaylist == null) {
        break missingId;
      }

      id = R.id.llDownloadColor;
      LinearLayout llDownloadColor = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadColor == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException, and only after the first ten lookups have succeeded.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItem, so both fields refer to the
      // same view.
      return new ItemPlayBinding((LinearLayout) rootView, cancel, cvImg, ivDelete, ivDownload,
          ivHeart, ivIcon, ivMenu, ivPause, layPlaylist, llDownloadColor, llItem, remove,
          shimmerFrameLayout, tvArtist, tvTrack);
    }
    // id holds the failed lookup. If both ivHeart and tv_track are absent, ivHeart is reached
    // first, so the message names ivHeart only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
