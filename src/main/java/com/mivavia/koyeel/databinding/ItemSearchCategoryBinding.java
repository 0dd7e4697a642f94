/*
 * Holds typed references to a layout whose root LinearLayout contains two text views, a plain view
 * and a RecyclerView. Both inflate overloads end in bind. bind looks up the four children by id
 * and throws a NullPointerException naming the first missing one, before anything is constructed.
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

public final class ItemSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeSubCategory;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvSeeAllSingle;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewLine;

  private ItemSearchCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach off lets the parent supply layout params, while the
    // single attach happens just below.
    View root = inflater.inflate(R.layout.item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The RecyclerView is checked first; if it is missing, neither text view nor the plain view is
    // looked up.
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

      // The cast happens last, so a root that is not a LinearLayout throws ClassCastException only
      // after all four children are found.
      return new ItemSearchCategoryBinding((LinearLayout) rootView, rvHomeSubCategory, tvAlbum,
          tvSeeAllSingle, viewLine);
    }
    // id keeps the failed lookup's value. With tv_see_all_single missing, the message names
    // tv_see_all_single, and viewLine is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
