/*
 * Gives typed access to the views of the read-only profile layout through view binding. inflate
 * builds the tree from R.layout.fragment_profile_detail and hands it to bind, which checks ten
 * child ids one after another. bind then either constructs the binding around the NestedScrollView
 * root or throws with the resource name of the first id not found. The result keeps references
 * only and does not touch the views' contents.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.fragment_profile_detail, the read-only profile. Instances come only
 * from bind, which refuses a tree lacking any of them, so no field is ever null.
 */
public final class FragmentProfileDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvEdit;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSubscriberStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  private FragmentProfileDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvEdit, @NonNull ImageView ivBackMain, @NonNull CircleImageView ivCircle,
      @NonNull TextView tvDob, @NonNull TextView tvEmail, @NonNull TextView tvFullname,
      @NonNull TextView tvGender, @NonNull TextView tvSubscriberStatus,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.cvEdit = cvEdit;
    this.ivBackMain = ivBackMain;
    this.ivCircle = ivCircle;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvFullname = tvFullname;
    this.tvGender = tvGender;
    this.tvSubscriberStatus = tvSubscriberStatus;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
  }

  /**
   * Returns the root typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root rather than the parent;
    // addView then attaches it when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records in id the id it is about to look up, so a null result can break out of the
   * missingId block with id naming the missing view. Lookups run in declaration order and stop at
   * the first miss: with both tvDob and tvEmail absent, the message names tvDob only.
   */
  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvEdit;
      CardView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.ivBackMain;
      ImageView ivBackMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      CircleImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvSubscriberStatus;
      TextView tvSubscriberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNumber;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // The cast to NestedScrollView is checked only after all ten children are found.
      return new FragmentProfileDetailBinding((NestedScrollView) rootView, cvEdit, ivBackMain,
          ivCircle, tvDob, tvEmail, tvFullname, tvGender, tvSubscriberStatus, tvUserName,
          tvUserNumber);
    }
    // This local missingId string shares its name with the label; the label only marks the block
    // that break leaves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
