package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

/**
 * Binds fragment_subcribe_now_dialog, which has a LinearLayout root. Every field is set once, in
 * bind, and is non-null after it.
 */
public final class FragmentSubcribeNowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnSubcribe;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubs;

  @NonNull
  public final TextView txtDesc;

  private FragmentSubcribeNowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnSubcribe, @NonNull ImageView ivCancel, @NonNull TextView tvNumber,
      @NonNull TextView tvSubs, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnSubcribe = btnSubcribe;
    this.ivCancel = ivCancel;
    this.tvNumber = tvNumber;
    this.tvSubs = tvSubs;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the root; the parent only supplies layout
    // params. Attaching follows below if asked.
    View root = inflater.inflate(R.layout.fragment_subcribe_now_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcribeNowDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several views are missing, the first in this lookup order is the one reported.
    missingId: {
      id = R.id.btnSubcribe;
      CardView btnSubcribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubcribe == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSubs;
      TextView tvSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubs == null) {
        break missingId;
      }

      // R.id constants are shared across the whole app, so this id can also appear in other
      // layouts.
      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      return new FragmentSubcribeNowDialogBinding((LinearLayout) rootView, btnSubcribe, ivCancel,
          tvNumber, tvSubs, txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
