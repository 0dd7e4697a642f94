/*
 * Gives typed access to the seven child views of the custom_playlist_tracks_folders layout. Both
 * inflate overloads build the layout and pass its root to bind. bind checks each id in turn and
 * builds the binding through the private constructor only when all of them are present. A lookup
 * that fails ends binding with a NullPointerException that names the id.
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

public final class CustomPlaylistTracksFoldersBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Bound from R.id.lay_Favouritelist. The field name differs from the id in case and underscores.
   */
  @NonNull
  public final LinearLayout layFavouritelist;

  @NonNull
  public final LinearLayout llDownloadColor;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTrack;

  /**
   * Private and reached only from bind, so every field is non-null once an instance exists.
   */
  private CustomPlaylistTracksFoldersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRemove,
      @NonNull LinearLayout layFavouritelist, @NonNull LinearLayout llDownloadColor,
      @NonNull LinearLayout llNotification, @NonNull TextView tvArtist,
      @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRemove = ivRemove;
    this.layFavouritelist = layFavouritelist;
    this.llDownloadColor = llDownloadColor;
    this.llNotification = llNotification;
    this.tvArtist = tvArtist;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaylistTracksFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaylistTracksFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root unattached while the parent still sets its layout params.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.custom_playlist_tracks_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaylistTracksFoldersBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports the id last looked up.
    int id;
    // Lookups follow field order and stop at the first miss. If ivRemove and tv_track were both
    // missing, id would be R.id.ivRemove at the break, so only that view is reported.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById is generic, so a view with this id but a class other than ImageView
      // throws a ClassCastException here.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.lay_Favouritelist;
      LinearLayout layFavouritelist = ViewBindings.findChildViewById(rootView, id);
      if (layFavouritelist == null) {
        break missingId;
      }

      id = R.id.llDownloadColor;
      LinearLayout llDownloadColor = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadColor == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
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

      // Only reached after all seven lookups succeed. The root must be a LinearLayout for the
      // cast.
      return new CustomPlaylistTracksFoldersBinding((LinearLayout) rootView, ivIcon, ivRemove,
          layFavouritelist, llDownloadColor, llNotification, tvArtist, tvTrack);
    }
    // Builds the message from the full package:type/entry name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
