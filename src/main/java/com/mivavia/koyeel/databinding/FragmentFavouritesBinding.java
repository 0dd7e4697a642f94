/*
 * Wraps the inflated fragment_favourites tree, whose root is a NestedScrollView, and holds its
 * eleven child views in public final fields. inflate builds the tree unattached, optionally adds
 * it to the parent, and hands the root to bind. bind looks up each child by id and either returns
 * a binding or throws when one is absent. The constructor is private, so these static methods are
 * the only way to get an instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class FragmentFavouritesBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the concrete NestedScrollView type instead
   * of a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvClearAll;

  @NonNull
  public final CardView cvPlayAll;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llRecomDownload;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final RecyclerView rvRecommended;

  /**
   * Bound to the id tv_ClearAll, which view binding turns into this camel-case name, so search the
   * layout for tv_ClearAll, not tvClearAll.
   */
  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvFavTitle;

  /**
   * Bound to the id tv_playAll; the field name differs from the id in the layout.
   */
  @NonNull
  public final TextView tvPlayAll;

  private FragmentFavouritesBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvClearAll, @NonNull CardView cvPlayAll, @NonNull ImageView ivBackMain,
      @NonNull LinearLayout llRecomDownload, @NonNull LinearLayout llTopBar,
      @NonNull RecyclerView rvLiked, @NonNull RecyclerView rvRecommended,
      @NonNull TextView tvClearAll, @NonNull TextView tvDownloadTitle,
      @NonNull TextView tvFavTitle, @NonNull TextView tvPlayAll) {
    this.rootView = rootView;
    this.cvClearAll = cvClearAll;
    this.cvPlayAll = cvPlayAll;
    this.ivBackMain = ivBackMain;
    this.llRecomDownload = llRecomDownload;
    this.llTopBar = llTopBar;
    this.rvLiked = rvLiked;
    this.rvRecommended = rvRecommended;
    this.tvClearAll = tvClearAll;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvFavTitle = tvFavTitle;
    this.tvPlayAll = tvPlayAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attaching. With true, LayoutInflater
    // returns the parent instead of the inflated top view, and bind would then search and cast the
    // wrong view. parent is still passed so the top view gets its layout parameters.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      // Adding the view afterwards gives the same result as attaching during inflation, but
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Control leaves this block either by the return at its end, once every view is found, or by a
    // break, and only a break reaches the exception below.
    missingId: {
      id = R.id.cvClearAll;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id.
      CardView cvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (cvClearAll == null) {
        break missingId;
      }

      id = R.id.cvPlayAll;
      CardView cvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayAll == null) {
        break missingId;
      }

      id = R.id.ivBackMain;
      ImageView ivBackMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.llRecomDownload;
      LinearLayout llRecomDownload = ViewBindings.findChildViewById(rootView, id);
      if (llRecomDownload == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      // If rvLiked and tv_playAll are both absent, the break happens here and the exception names
      // rvLiked alone. tv_playAll is reported only after rvLiked is restored.
      id = R.id.rvLiked;
      RecyclerView rvLiked = ViewBindings.findChildViewById(rootView, id);
      if (rvLiked == null) {
        break missingId;
      }

      id = R.id.rvRecommended;
      RecyclerView rvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_ClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvDownloadTitle;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tvFavTitle;
      TextView tvFavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavTitle == null) {
        break missingId;
      }

      id = R.id.tv_playAll;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      // The lookups never check the root's type, so a layout with another top view throws
      // ClassCastException here even after every child was found.
      return new FragmentFavouritesBinding((NestedScrollView) rootView, cvClearAll, cvPlayAll,
          ivBackMain, llRecomDownload, llTopBar, rvLiked, rvRecommended, tvClearAll,
          tvDownloadTitle, tvFavTitle, tvPlayAll);
    }
    // The message carries the full resource name of the missing id, for example
    // com.mivavia.koyeel:id/rvLiked, which points to the layout entry that lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
