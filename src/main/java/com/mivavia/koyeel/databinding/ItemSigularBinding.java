/*
 * Wraps one layout whose root LinearLayout contains a single required RecyclerView, exposing both
 * as fields. The inflate overloads end in bind, which throws a NullPointerException naming the id
 * when the RecyclerView is missing.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class ItemSigularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bind requires; the root is cast to LinearLayout only after this view is found.
   */
  @NonNull
  public final RecyclerView rvDynamic;

  private ItemSigularBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDynamic) {
    this.rootView = rootView;
    this.rvDynamic = rvDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so the view is added once, by addView, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_sigular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigularBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      return new ItemSigularBinding((LinearLayout) rootView, rvDynamic);
    }
    // With only one lookup, id here is always the RecyclerView's id, so the message names
    // rv_dynamic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
