/*
 * Binds the views of the item_artist_songs layout to typed final fields. inflate builds the tree
 * and passes its root to bind. bind looks up nine required children in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * must be a LinearLayout, since bind casts it; llSongs is looked up by id like the others rather
 * than taken from the root. Fields are set once in the private constructor and never change.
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

public final class ItemArtistSongsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPlay;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final LinearLayout llSongs;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final TextView tvSong;

  private ItemArtistSongsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPlay,
      @NonNull ImageView ivDownload, @NonNull ImageView ivHeart, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSong, @NonNull LinearLayout llSongs,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvSingerName,
      @NonNull TextView tvSong) {
    this.rootView = rootView;
    this.cvPlay = cvPlay;
    this.ivDownload = ivDownload;
    this.ivHeart = ivHeart;
    this.ivMenu = ivMenu;
    this.ivSong = ivSong;
    this.llSongs = llSongs;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvSingerName = tvSingerName;
    this.tvSong = tvSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attaching off, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; parent only supplies layout params, and the add, if asked for, follows.
    View root = inflater.inflate(R.layout.item_artist_songs, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistSongsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If, say, ivHeart and tvSong were both missing, id
      // would hold ivHeart's id, since the block stops at the first null.
      id = R.id.cvPlay;
      CardView cvPlay = ViewBindings.findChildViewById(rootView, id);
      if (cvPlay == null) {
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

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSong;
      ImageView ivSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSong == null) {
        break missingId;
      }

      id = R.id.llSongs;
      LinearLayout llSongs = ViewBindings.findChildViewById(rootView, id);
      if (llSongs == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case, so the error message shows
      // shimmer_view_container, not the field name.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      TextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tvSong;
      TextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemArtistSongsBinding((LinearLayout) rootView, cvPlay, ivDownload, ivHeart,
          ivMenu, ivSong, llSongs, shimmerViewContainer, tvSingerName, tvSong);
    }
    // getResourceName gives a name such as com.mivavia.koyeel:id/ivHeart for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
