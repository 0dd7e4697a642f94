/*
 * Binds the custom_share_dialog layout to typed references for its RelativeLayout root and six
 * children: four ImageViews, a LinearLayout and a TextView. Both inflate methods end in bind,
 * which resolves the children in a fixed order. bind throws a NullPointerException naming the
 * first ID it cannot find. All fields are final, so nothing is looked up again after construction.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class CustomShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final TextView tvsetPlayList;

  private CustomShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatsApp,
      @NonNull LinearLayout llSocial, @NonNull TextView tvsetPlayList) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivFacebook = ivFacebook;
    this.ivTwitter = ivTwitter;
    this.ivWhatsApp = ivWhatsApp;
    this.llSocial = llSocial;
    this.tvsetPlayList = tvsetPlayList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.custom_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShareDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break out of this block skips the return and falls through to the error path, with id
    // still holding the ID just tried. For example, a missing ivWhatsApp after three successful
    // lookups puts its name in the message.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.tvsetPlayList;
      TextView tvsetPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvsetPlayList == null) {
        break missingId;
      }

      // Only reached when all six children were found; the cast requires the root to be a
      // RelativeLayout.
      return new CustomShareDialogBinding((RelativeLayout) rootView, ivCancel, ivFacebook, ivTwitter,
          ivWhatsApp, llSocial, tvsetPlayList);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
