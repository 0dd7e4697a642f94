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
 * Holds the views of R.layout.fragment_about_us. Instances come only from bind, which refuses a
 * tree lacking any of them, so no field is ever null.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView prg1;

  @NonNull
  public final TextView prg2;

  private FragmentAboutUsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBackMain,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llTopBar, @NonNull TextView prg1,
      @NonNull TextView prg2) {
    this.rootView = rootView;
    this.ivBackMain = ivBackMain;
    this.ivLogo = ivLogo;
    this.llTopBar = llTopBar;
    this.prg1 = prg1;
    this.prg2 = prg2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attach false still lets
   * parent supply layout params, and returns the layout's own root rather than parent, which bind
   * needs.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so with several ids absent only the first is reported.
    missingId: {
      id = R.id.ivBackMain;
      ImageView ivBackMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.prg1;
      TextView prg1 = ViewBindings.findChildViewById(rootView, id);
      if (prg1 == null) {
        break missingId;
      }

      id = R.id.prg2;
      TextView prg2 = ViewBindings.findChildViewById(rootView, id);
      if (prg2 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails this cast only after every
      // child was found.
      return new FragmentAboutUsBinding((NestedScrollView) rootView, ivBackMain, ivLogo, llTopBar,
          prg1, prg2);
    }
    // getResourceName gives the id's "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
