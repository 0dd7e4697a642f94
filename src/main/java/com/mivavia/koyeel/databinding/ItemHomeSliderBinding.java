/*
 * Holds typed references to the views of one slider item layout, so callers reach them as fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind fetches each required
 * child by id and throws a NullPointerException naming the first absent id. Otherwise it passes
 * every view to the private constructor. The root CardView doubles as cardViewHeader, so the two
 * fields refer to one object.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

public final class ItemHomeSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CardView cardViewHeader;

  @NonNull
  public final ImageView ivHeaderPlay;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemHomeSliderBinding(@NonNull CardView rootView, @NonNull CardView cardViewHeader,
      @NonNull ImageView ivHeaderPlay, @NonNull ImageView ivImg, @NonNull RelativeLayout rlHeader,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.cardViewHeader = cardViewHeader;
    this.ivHeaderPlay = ivHeaderPlay;
    this.ivImg = ivImg;
    this.rlHeader = rlHeader;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off lets the inflater take layout params from the
    // parent, while the attach itself happens in the step below.
    View root = inflater.inflate(R.layout.item_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not searched for, so a root that is not a CardView throws
      // ClassCastException before any child lookup runs.
      CardView cardViewHeader = (CardView) rootView;

      id = R.id.ivHeaderPlay;
      ImageView ivHeaderPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPlay == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ItemHomeSliderBinding((CardView) rootView, cardViewHeader, ivHeaderPlay, ivImg,
          rlHeader, shimmerViewContainer);
    }
    // Reached only through a break, with id left at the lookup that failed. If ivImg is absent,
    // the message names iv_img, since ivHeaderPlay was checked first and found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
