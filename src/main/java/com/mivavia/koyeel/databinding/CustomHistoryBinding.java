/*
 * Binds the custom_history layout to seven typed children: two image views, three nested
 * LinearLayouts and two text views. inflate builds the tree and forwards it to bind, which looks
 * up each id in turn and constructs the binding only when all seven are present. Its ids are the
 * ones CustomDownloadsBinding checks, minus ivDownload, so a tree bound there would also pass
 * these lookups.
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

public final class CustomHistoryBinding implements ViewBinding {
  /**
   * Private and returned through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Only bind calls this, after every lookup has returned a view.
   */
  private CustomHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRemove, @NonNull LinearLayout layPlaylist,
      @NonNull LinearLayout llDownloadColor, @NonNull LinearLayout llFavourite,
      @NonNull TextView tvArtist, @NonNull TextView tvTrack) {
    this.rootView = rootView;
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
  public static CustomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment is a separate, explicit step.
    View root = inflater.inflate(R.layout.custom_history, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks stop at the first absent view; with iv_icon present and both ivRemove and tv_track
    // absent, the message names ivRemove.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomHistoryBinding((LinearLayout) rootView, ivIcon, ivRemove, layPlaylist,
          llDownloadColor, llFavourite, tvArtist, tvTrack);
    }
    // Reached only through break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
