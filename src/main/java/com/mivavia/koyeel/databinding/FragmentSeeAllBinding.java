package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

/**
 * Binds fragment_see_all. Its root is a NestedScrollView, and the root is also exposed as the
 * field nestedSV.
 */
public final class FragmentSeeAllBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView rvSeeAll;

  @NonNull
  public final TextView tvResult;

  private FragmentSeeAllBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar idPBLoading, @NonNull ImageView ivBackMain,
      @NonNull LinearLayout llTopBar, @NonNull NestedScrollView nestedSV,
      @NonNull RecyclerView rvSeeAll, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.idPBLoading = idPBLoading;
    this.ivBackMain = ivBackMain;
    this.llTopBar = llTopBar;
    this.nestedSV = nestedSV;
    this.rvSeeAll = rvSeeAll;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so it returns the root rather than the parent. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_see_all, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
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

      // nestedSV is the root view itself. findChildViewById searches only below the root, so the
      // root's own id cannot be found that way and the root is cast directly. nestedSV and
      // getRoot() are the same object.
      NestedScrollView nestedSV = (NestedScrollView) rootView;

      id = R.id.rvSeeAll;
      RecyclerView rvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (rvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new FragmentSeeAllBinding((NestedScrollView) rootView, idPBLoading, ivBackMain,
          llTopBar, nestedSV, rvSeeAll, tvResult);
    }
    // Reports the id left in id by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
