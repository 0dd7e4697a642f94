/*
 * Binds the custom_recom_downloads layout to typed references for its LinearLayout root and eight
 * child views. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind. Both paths end in bind, which looks each child up by ID and
 * throws a NullPointerException if any is absent. Every field is final and set once in the
 * constructor, so children are never looked up again after binding.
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

public final class CustomRecomDownloadsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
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

  private CustomRecomDownloadsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownload,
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
  public static CustomRecomDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root are not applied, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRecomDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the next step.
    View root = inflater.inflate(R.layout.custom_recom_downloads, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRecomDownloadsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. For
    // example, if tv_artist is absent, the first six lookups succeed and the message names
    // tv_artist.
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

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new CustomRecomDownloadsBinding((LinearLayout) rootView, ivDownload, ivIcon, ivRemove,
          layPlaylist, llDownloadColor, llFavourite, tvArtist, tvTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
