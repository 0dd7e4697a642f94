/*
 * Binds the download_error_layout layout to typed references for its LinearLayout root, two
 * TextViews and three ImageViews. Both inflate methods delegate to bind, which resolves the five
 * children by ID in a fixed order. bind throws a NullPointerException naming the first child it
 * cannot find. All fields are final and set only in the private constructor, which only bind
 * calls.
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

public final class DownloadErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView restart;

  @NonNull
  public final TextView songName;

  private DownloadErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView albumName,
      @NonNull ImageView cancel, @NonNull ImageView notificationImage, @NonNull ImageView restart,
      @NonNull TextView songName) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.cancel = cancel;
    this.notificationImage = notificationImage;
    this.restart = restart;
    this.songName = songName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params on the layout's root are dropped and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_error_layout, parent, false);
    // Because addView is called on parent, attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadErrorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first miss. If notification_image is absent, album_name and cancel
    // resolve, the break leaves id at notification_image, and restart and song_name are never
    // searched.
    missingId: {
      id = R.id.album_name;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.restart;
      ImageView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // Only reached when all five children exist; the cast requires a LinearLayout root.
      return new DownloadErrorLayoutBinding((LinearLayout) rootView, albumName, cancel,
          notificationImage, restart, songName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
