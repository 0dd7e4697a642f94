/*
 * Wraps the inflated fragment_library tree, whose root is a NestedScrollView, and exposes
 * seventeen child views: eight CardViews, eight ImageViews and a top-bar LinearLayout. inflate
 * creates the tree detached, optionally attaches it, and then bind finds each child by id in a
 * fixed order and builds the binding through the private constructor. A missing child stops the
 * lookups and raises an exception naming its id. As a result, a layout edit that drops or renames
 * an id fails at bind time rather than later with a null field.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as NestedScrollView, so callers can use scroll
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvDownloads;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final CardView cvLikedAlbums;

  @NonNull
  public final CardView cvLikedArtists;

  @NonNull
  public final CardView cvLikedGenre;

  @NonNull
  public final CardView cvLikedSongs;

  @NonNull
  public final CardView cvLikedTracks;

  @NonNull
  public final CardView cvPlayList;

  @NonNull
  public final ImageView iconAlbum;

  @NonNull
  public final ImageView iconArtist;

  @NonNull
  public final ImageView iconDownload;

  @NonNull
  public final ImageView iconGenre;

  @NonNull
  public final ImageView iconHistory;

  @NonNull
  public final ImageView iconPlayList;

  @NonNull
  public final ImageView iconSong;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * Parameters follow the field order. Eight CardViews and then eight ImageViews in a row mean a
   * misordered call still compiles, so keep bind's argument list in step with this one.
   */
  private FragmentLibraryBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvDownloads, @NonNull CardView cvHistory,
      @NonNull CardView cvLikedAlbums, @NonNull CardView cvLikedArtists,
      @NonNull CardView cvLikedGenre, @NonNull CardView cvLikedSongs,
      @NonNull CardView cvLikedTracks, @NonNull CardView cvPlayList, @NonNull ImageView iconAlbum,
      @NonNull ImageView iconArtist, @NonNull ImageView iconDownload, @NonNull ImageView iconGenre,
      @NonNull ImageView iconHistory, @NonNull ImageView iconPlayList, @NonNull ImageView iconSong,
      @NonNull ImageView ivBackMain, @NonNull LinearLayout llTopBar) {
    this.rootView = rootView;
    this.cvDownloads = cvDownloads;
    this.cvHistory = cvHistory;
    this.cvLikedAlbums = cvLikedAlbums;
    this.cvLikedArtists = cvLikedArtists;
    this.cvLikedGenre = cvLikedGenre;
    this.cvLikedSongs = cvLikedSongs;
    this.cvLikedTracks = cvLikedTracks;
    this.cvPlayList = cvPlayList;
    this.iconAlbum = iconAlbum;
    this.iconArtist = iconArtist;
    this.iconDownload = iconDownload;
    this.iconGenre = iconGenre;
    this.iconHistory = iconHistory;
    this.iconPlayList = iconPlayList;
    this.iconSong = iconSong;
    this.ivBackMain = ivBackMain;
    this.llTopBar = llTopBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root has no parent
    // layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated NestedScrollView. With true, LayoutInflater would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seventeen ids in field order and builds the binding only after all are found; the first
   * null ends the search.
   */
  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means every lookup succeeded. Any break skips
    // straight to the exception below.
    missingId: {
      id = R.id.cvDownloads;
      // findChildViewById checks the children of rootView and their descendants but not rootView
      // itself, so an id set on the root view is never matched.
      CardView cvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (cvDownloads == null) {
        break missingId;
      }

      id = R.id.cvHistory;
      CardView cvHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.cvLikedAlbums;
      CardView cvLikedAlbums = ViewBindings.findChildViewById(rootView, id);
      if (cvLikedAlbums == null) {
        break missingId;
      }

      id = R.id.cvLikedArtists;
      CardView cvLikedArtists = ViewBindings.findChildViewById(rootView, id);
      if (cvLikedArtists == null) {
        break missingId;
      }

      id = R.id.cvLikedGenre;
      CardView cvLikedGenre = ViewBindings.findChildViewById(rootView, id);
      if (cvLikedGenre == null) {
        break missingId;
      }

      id = R.id.cvLikedSongs;
      CardView cvLikedSongs = ViewBindings.findChildViewById(rootView, id);
      if (cvLikedSongs == null) {
        break missingId;
      }

      id = R.id.cvLikedTracks;
      CardView cvLikedTracks = ViewBindings.findChildViewById(rootView, id);
      if (cvLikedTracks == null) {
        break missingId;
      }

      id = R.id.cvPlayList;
      CardView cvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayList == null) {
        break missingId;
      }

      // If iconAlbum and llTopBar are both absent, the break happens here and the exception names
      // iconAlbum alone. llTopBar is reported only after iconAlbum is restored.
      id = R.id.iconAlbum;
      ImageView iconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (iconAlbum == null) {
        break missingId;
      }

      id = R.id.iconArtist;
      ImageView iconArtist = ViewBindings.findChildViewById(rootView, id);
      if (iconArtist == null) {
        break missingId;
      }

      id = R.id.iconDownload;
      ImageView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.iconGenre;
      ImageView iconGenre = ViewBindings.findChildViewById(rootView, id);
      if (iconGenre == null) {
        break missingId;
      }

      id = R.id.iconHistory;
      ImageView iconHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconHistory == null) {
        break missingId;
      }

      id = R.id.iconPlayList;
      ImageView iconPlayList = ViewBindings.findChildViewById(rootView, id);
      if (iconPlayList == null) {
        break missingId;
      }

      id = R.id.iconSong;
      ImageView iconSong = ViewBindings.findChildViewById(rootView, id);
      if (iconSong == null) {
        break missingId;
      }

      id = R.id.ivBackMain;
      ImageView ivBackMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      // The lookups above never check the root's type, so a layout with another top view throws
      // ClassCastException here after every child was found.
      return new FragmentLibraryBinding((NestedScrollView) rootView, cvDownloads, cvHistory,
          cvLikedAlbums, cvLikedArtists, cvLikedGenre, cvLikedSongs, cvLikedTracks, cvPlayList,
          iconAlbum, iconArtist, iconDownload, iconGenre, iconHistory, iconPlayList, iconSong,
          ivBackMain, llTopBar);
    }
    // getResourceName turns the int id back into a name such as
    // com.mivavia.koyeel:id/iconGenre, so the message points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
