/*
 * Binds the custom_downloads layout to eight typed children: three image views, three nested
 * LinearLayouts and two text views. inflate creates the tree and calls bind, which resolves each
 * id in sequence and throws on the first one it cannot find, so a returned instance has every
 * field set. Its ids are the ones CustomHistoryBinding looks up, plus ivDownload.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class CustomDownloadsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout layPlaylist;

  @NonNull
  public final LinearLayout llDownloadColor;

  @NonNull
  public final LinearLayout llFavourite;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTrack;

  /**
   * Private, so instances come only from bind with all lookups already checked.
   */
  private CustomDownloadsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRemove, @NonNull LinearLayout layPlaylist,
      @NonNull LinearLayout llDownloadColor, @NonNull LinearLayout llFavourite,
      @NonNull TextView tvArtist, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivRemove = ivRemove;
    this.layPlaylist = layPlaylist;
    this.llDownloadColor = llDownloadColor;
    this.llFavourite = llFavourite;
    this.tvArtist = tvArtist;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so its layout params are used, and attaching is left to
    // the addView call.
    View root = inflater.inflate(R.layout.custom_downloads, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first absent id in this sequence is the one reported; if ivDownload is present but
    // iv_icon and tv_track are not, the message names iv_icon.
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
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

      id = R.id.ll_Favourite;
      LinearLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
      if (llFavourite == null) {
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

      // Cast to LinearLayout; any other root type raises ClassCastException.
      return new CustomDownloadsBinding((LinearLayout) rootView, ivDownload, ivIcon, ivRemove,
          layPlaylist, llDownloadColor, llFavourite, tvArtist, tvTrack);
    }
    // Only reached by break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
