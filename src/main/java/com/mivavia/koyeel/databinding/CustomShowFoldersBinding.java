/*
 * Binds the custom_show_folders layout, a RelativeLayout root holding a CardView, an ImageView and
 * a TextView, to final typed fields. Either inflate method ends in bind. bind looks up the three
 * children and throws a NullPointerException for the first one that is missing.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class CustomShowFoldersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFolder;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFolderName;

  private CustomShowFoldersBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFolder,
      @NonNull ImageView ivIcon, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.cvFolder = cvFolder;
    this.ivIcon = ivIcon;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShowFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShowFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_show_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShowFoldersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so after a break it still names the failed view. If
    // tvFolderName is absent, cvFolder and iv_icon resolve and the message names tvFolderName.
    missingId: {
      id = R.id.cvFolder;
      CardView cvFolder = ViewBindings.findChildViewById(rootView, id);
      if (cvFolder == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout.
      return new CustomShowFoldersBinding((RelativeLayout) rootView, cvFolder, ivIcon,
          tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
