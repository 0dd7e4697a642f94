/*
 * Binds the create_playlist layout, whose root is a LinearLayout, to five typed child views: an
 * edit field, three text views and a plain View. inflate builds the tree and passes it to bind,
 * which checks each child in order and constructs the instance only if none is absent, so every
 * public field is non-null once an instance exists.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class CreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class found at this id satisfies the lookup.
   */
  @NonNull
  public final View UnderLine;

  @NonNull
  public final EditText etCreate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateTitle;

  private CreatePlaylistBinding(@NonNull LinearLayout rootView, @NonNull View UnderLine,
      @NonNull EditText etCreate, @NonNull TextView tvCancel, @NonNull TextView tvCreate,
      @NonNull TextView tvCreateTitle) {
    this.rootView = rootView;
    this.UnderLine = UnderLine;
    this.etCreate = etCreate;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
    this.tvCreateTitle = tvCreateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_playlist, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePlaylistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for the error: the first absent id in this sequence, starting with
    // UnderLine, is the one reported.
    missingId: {
      id = R.id.UnderLine;
      View UnderLine = ViewBindings.findChildViewById(rootView, id);
      if (UnderLine == null) {
        break missingId;
      }

      id = R.id.etCreate;
      EditText etCreate = ViewBindings.findChildViewById(rootView, id);
      if (etCreate == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvCreateTitle;
      TextView tvCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new CreatePlaylistBinding((LinearLayout) rootView, UnderLine, etCreate, tvCancel,
          tvCreate, tvCreateTitle);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
