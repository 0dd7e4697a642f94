/*
 * Binds the custom_language layout to six typed children, including a CardView, a RadioButton and
 * a shimmer container. Creation goes through inflate then bind, or bind alone on an existing tree.
 * bind resolves ids in a fixed order and either fills every field or throws naming the first
 * absent id.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

public final class CustomLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to the androidx CardView type, so a view of another class at
   * this id fails with ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final RadioButton rbLanguage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvTitle;

  private CustomLanguageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivLanguage, @NonNull LinearLayout llLanguage,
      @NonNull RadioButton rbLanguage, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivLanguage = ivLanguage;
    this.llLanguage = llLanguage;
    this.rbLanguage = rbLanguage;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params; attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.custom_language, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // cardView is looked up first, so if both cardView and rbLanguage are absent the message
    // reports cardView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.rbLanguage;
      RadioButton rbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguage == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast raises ClassCastException.
      return new CustomLanguageBinding((LinearLayout) rootView, cardView, ivLanguage, llLanguage,
          rbLanguage, shimmerViewContainer, tvTitle);
    }
    // id holds the failed lookup; getResourceName turns it into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
