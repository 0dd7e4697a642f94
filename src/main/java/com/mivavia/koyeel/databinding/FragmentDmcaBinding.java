package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

/**
 * Holds the five views of R.layout.fragment_dmca. All of them are required, so a layout without
 * any one of them fails in bind rather than leaving a null field.
 */
public final class FragmentDmcaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView tvDMCADes;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvReportLink;

  private FragmentDmcaBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBackMain,
      @NonNull LinearLayout llTopBar, @NonNull TextView tvDMCADes,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvReportLink) {
    this.rootView = rootView;
    this.ivBackMain = ivBackMain;
    this.llTopBar = llTopBar;
    this.tvDMCADes = tvDMCADes;
    this.tvEmailTitle = tvEmailTitle;
    this.tvReportLink = tvReportLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the layout's own view, while
    // parent still supplies the layout parameters. Inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_dmca, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmcaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tvDMCADes;
      TextView tvDMCADes = ViewBindings.findChildViewById(rootView, id);
      if (tvDMCADes == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvReportLink;
      TextView tvReportLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLink == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a NestedScrollView. Any other root
      // throws ClassCastException here.
      return new FragmentDmcaBinding((NestedScrollView) rootView, ivBackMain, llTopBar, tvDMCADes,
          tvEmailTitle, tvReportLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
