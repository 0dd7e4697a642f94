/*
 * Binds the views of the item_album_header layout, whose root is a CardView, to typed final
 * fields. inflate builds the tree and passes its root to bind. bind looks up iv_img and
 * shimmerFrameLayout by id and throws, naming the first one missing. relCoverFlow is not looked
 * up, because it is the root itself.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

public final class ItemAlbumHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView relCoverFlow;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private ItemAlbumHeaderBinding(@NonNull CardView rootView, @NonNull ImageView ivImg,
      @NonNull CardView relCoverFlow, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.relCoverFlow = relCoverFlow;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; the add, when asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out. A non-CardView
      // root throws ClassCastException here, before shimmerFrameLayout is looked up. relCoverFlow
      // and getRoot() return the same object.
      CardView relCoverFlow = (CardView) rootView;

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemAlbumHeaderBinding((CardView) rootView, ivImg, relCoverFlow,
          shimmerFrameLayout);
    }
    // Here id holds either iv_img or shimmerFrameLayout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
