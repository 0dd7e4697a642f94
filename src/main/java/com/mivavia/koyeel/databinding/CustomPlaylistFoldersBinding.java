/*
 * Gives typed access to the seven child views of the custom_playlist_folders layout. The inflate
 * overloads create that layout and call bind. bind looks each view up by id, stops at the first
 * one missing and otherwise builds the binding through the private constructor. The root view is a
 * RelativeLayout, and that is what getRoot returns.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class CustomPlaylistFoldersBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOptionMenu;

  @NonNull
  public final LinearLayout layPlaylist;

  @NonNull
  public final LinearLayout llDownloadColor;

  /**
   * Bound from R.id.ll_Favourite. Field names drop underscores and case from ids, so search the
   * layout by the id, not the field name.
   */
  @NonNull
  public final LinearLayout llFavourite;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private CustomPlaylistFoldersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivOptionMenu, @NonNull LinearLayout layPlaylist,
      @NonNull LinearLayout llDownloadColor, @NonNull LinearLayout llFavourite,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOptionMenu = ivOptionMenu;
    this.layPlaylist = layPlaylist;
    this.llDownloadColor = llDownloadColor;
    this.llFavourite = llFavourite;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaylistFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaylistFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params suited to that parent without
    // attaching it. Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_playlist_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaylistFoldersBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports the id last looked up.
    int id;
    // Views are checked in field order, and the first one absent ends the block. If tv_Desc and
    // tv_Name were both missing, only tv_Desc would be named.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOptionMenu;
      ImageView ivOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionMenu == null) {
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

      id = R.id.tv_Desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast requires the bound root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new CustomPlaylistFoldersBinding((RelativeLayout) rootView, ivIcon, ivOptionMenu,
          layPlaylist, llDownloadColor, llFavourite, tvDesc, tvName);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
