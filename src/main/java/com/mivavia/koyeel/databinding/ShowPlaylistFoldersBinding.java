/*
 * Wraps the show_playlist_folders layout, exposing its LinearLayout root, an ImageView, a
 * RecyclerView and a TextView. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks each child before the private constructor stores them, so an instance exists only
 * with all three present. The RecyclerView is returned as found; setting its adapter and layout
 * manager is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class ShowPlaylistFoldersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recyFolders;

  @NonNull
  public final TextView tvsetPlayList;

  private ShowPlaylistFoldersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RecyclerView recyFolders, @NonNull TextView tvsetPlayList) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.recyFolders = recyFolders;
    this.tvsetPlayList = tvsetPlayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPlaylistFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent when requested, so a true
   * attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ShowPlaylistFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_playlist_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPlaylistFoldersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup so that, on break, it names the child that failed; with
    // ivCancel and recyFolders present but tvsetPlayList absent, the message carries the
    // tvsetPlayList entry.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyFolders;
      RecyclerView recyFolders = ViewBindings.findChildViewById(rootView, id);
      if (recyFolders == null) {
        break missingId;
      }

      id = R.id.tvsetPlayList;
      TextView tvsetPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvsetPlayList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShowPlaylistFoldersBinding((LinearLayout) rootView, ivCancel, recyFolders,
          tvsetPlayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
