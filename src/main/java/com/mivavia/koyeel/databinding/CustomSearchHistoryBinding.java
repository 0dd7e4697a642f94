/*
 * Binds the custom_search_history layout, whose RelativeLayout root holds a single Chip, to a
 * typed reference object. Both inflate methods inflate the layout and delegate to bind. bind
 * resolves the chip by ID and throws a NullPointerException naming that ID if the chip is absent.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.mivavia.koyeel.R;

public final class CustomSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip chipHistory;

  private CustomSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Chip chipHistory) {
    this.rootView = rootView;
    this.chipHistory = chipHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attachment is done by addView below when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchHistoryBinding bind(@NonNull View rootView) {
    Chip chipHistory = ViewBindings.findChildViewById(rootView, R.id.chipHistory);
    if (chipHistory == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chipHistory)));
    }

    // The cast assumes the layout root is a RelativeLayout.
    return new CustomSearchHistoryBinding((RelativeLayout) rootView, chipHistory);
  }
}
