package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

/**
 * Binds the views of fragment_search, whose root is a RelativeLayout. Every field is set once, in
 * bind, and is non-null once bind returns.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linSearchCategory;

  @NonNull
  public final LinearLayout linSearchSuggestCategory;

  @NonNull
  public final LinearLayout llAfterSearch;

  @NonNull
  public final LinearLayout llBeforeSearch;

  @NonNull
  public final ProgressBar llLoader;

  @NonNull
  public final RecyclerView recySearchHistory;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linSearchCategory, @NonNull LinearLayout linSearchSuggestCategory,
      @NonNull LinearLayout llAfterSearch, @NonNull LinearLayout llBeforeSearch,
      @NonNull ProgressBar llLoader, @NonNull RecyclerView recySearchHistory) {
    this.rootView = rootView;
    this.linSearchCategory = linSearchCategory;
    this.linSearchSuggestCategory = linSearchSuggestCategory;
    this.llAfterSearch = llAfterSearch;
    this.llBeforeSearch = llBeforeSearch;
    this.llLoader = llLoader;
    this.recySearchHistory = recySearchHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, which bind needs. The parent,
    // if given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in this order. If several are missing, only the first one in this order
    // is reported.
    missingId: {
      id = R.id.lin_search_category;
      LinearLayout linSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (linSearchCategory == null) {
        break missingId;
      }

      id = R.id.lin_search_suggest_category;
      LinearLayout linSearchSuggestCategory = ViewBindings.findChildViewById(rootView, id);
      if (linSearchSuggestCategory == null) {
        break missingId;
      }

      id = R.id.llAfterSearch;
      LinearLayout llAfterSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSearch == null) {
        break missingId;
      }

      id = R.id.llBeforeSearch;
      LinearLayout llBeforeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeSearch == null) {
        break missingId;
      }

      id = R.id.llLoader;
      // llLoader is typed ProgressBar. A view with this id of another class fails with
      // ClassCastException, not with the missing-view error.
      ProgressBar llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.recySearchHistory;
      RecyclerView recySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recySearchHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, linSearchCategory,
          linSearchSuggestCategory, llAfterSearch, llBeforeSearch, llLoader, recySearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
