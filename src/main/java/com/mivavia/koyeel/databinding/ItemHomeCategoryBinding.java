/*
 * Binds the views of the item_home_category layout to typed final fields. inflate builds the tree
 * and passes its root to bind. bind looks up a nested RecyclerView, two TextViews and a plain View
 * by id. It returns the binding when all four exist and otherwise throws with the first missing
 * id's name. The root must be a LinearLayout, because bind casts it.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeSubCategory;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvSeeAllSingle;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeSubCategory, @NonNull TextView tvAlbum,
      @NonNull TextView tvSeeAllSingle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvHomeSubCategory = rvHomeSubCategory;
    this.tvAlbum = tvAlbum;
    this.tvSeeAllSingle = tvSeeAllSingle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; parent only supplies layout params, and the add follows if asked for.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvHomeSubCategory;
      RecyclerView rvHomeSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSubCategory == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      // The id is tv_see_all_single, so a missing view is reported under that name, not the field
      // name.
      id = R.id.tv_see_all_single;
      TextView tvSeeAllSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllSingle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; any root other than a LinearLayout throws
      // ClassCastException here.
      return new ItemHomeCategoryBinding((LinearLayout) rootView, rvHomeSubCategory, tvAlbum,
          tvSeeAllSingle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
