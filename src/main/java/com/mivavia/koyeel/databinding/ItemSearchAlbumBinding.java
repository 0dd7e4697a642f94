/*
 * Holds typed references to the views of one album item layout, so callers use fields rather than
 * repeated lookups. Both inflate overloads end in bind. bind looks up five children by id and
 * throws a NullPointerException naming the first absent one. When all five are found, it builds
 * the binding. No field aliases the root here: llAlbums is a view inside the root, found by id.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

public final class ItemSearchAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbumImage;

  /**
   * Looked up by id in bind, so it is a view inside the root rather than the root itself. The root
   * is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout llAlbums;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAlbumSinger;

  @NonNull
  public final TextView tvAlbumSong;

  private ItemSearchAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlbumImage,
      @NonNull LinearLayout llAlbums, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvAlbumSinger, @NonNull TextView tvAlbumSong) {
    this.rootView = rootView;
    this.ivAlbumImage = ivAlbumImage;
    this.llAlbums = llAlbums;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAlbumSinger = tvAlbumSinger;
    this.tvAlbumSong = tvAlbumSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so the view is added exactly once, by the addView below,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_search_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; a missing ivAlbumImage stops bind before any other view is
    // checked.
    missingId: {
      id = R.id.ivAlbumImage;
      ImageView ivAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImage == null) {
        break missingId;
      }

      id = R.id.llAlbums;
      LinearLayout llAlbums = ViewBindings.findChildViewById(rootView, id);
      if (llAlbums == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvAlbumSinger;
      TextView tvAlbumSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSinger == null) {
        break missingId;
      }

      id = R.id.tvAlbumSong;
      TextView tvAlbumSong = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSong == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. So a non-LinearLayout root
      // throws ClassCastException only when all five children exist.
      return new ItemSearchAlbumBinding((LinearLayout) rootView, ivAlbumImage, llAlbums,
          shimmerViewContainer, tvAlbumSinger, tvAlbumSong);
    }
    // Reached only by a break. The message names whichever id the failed lookup left in id, for
    // example tvAlbumSinger when that view is absent but the three before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
