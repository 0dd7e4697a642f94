/*
 * Gives typed access to the six child views of the custom_playlist_tracks_favourite layout. The
 * inflate overloads build the layout and call bind. bind resolves each view by id and builds the
 * binding only when every one is found. The ids lay_playlist and ll_Favourite also appear in
 * CustomPlaylistFoldersBinding, which works because each lookup searches only below its own root.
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

public final class CustomPlaylistTracksFavouriteBinding implements ViewBinding {
  /**
   * The layout's outer view, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layPlaylist;

  @NonNull
  public final LinearLayout llFavourite;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind can build an instance, and only after every view has been found.
   */
  private CustomPlaylistTracksFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFav, @NonNull ImageView ivImg, @NonNull LinearLayout layPlaylist,
      @NonNull LinearLayout llFavourite, @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivImg = ivImg;
    this.layPlaylist = layPlaylist;
    this.llFavourite = llFavourite;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaylistTracksFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaylistTracksFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but false defers attaching to the optional
    // addView below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_playlist_tracks_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaylistTracksFavouriteBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports the id last looked up.
    int id;
    // id is updated before each lookup, so at a break it names the first absent view in field
    // order. A layout lacking only txt_desc exits here with id equal to R.id.txt_desc.
    missingId: {
      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lay_playlist;
      LinearLayout layPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layPlaylist == null) {
        break missingId;
      }

      id = R.id.ll_Favourite;
      LinearLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
      if (llFavourite == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six views were found, and the root must be a LinearLayout for this cast to succeed.
      return new CustomPlaylistTracksFavouriteBinding((LinearLayout) rootView, ivFav, ivImg,
          layPlaylist, llFavourite, txtDesc, txtTitle);
    }
    // Reports the missing view by its package:type/entry resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
