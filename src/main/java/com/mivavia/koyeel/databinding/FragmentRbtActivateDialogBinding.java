/*
 * Binds the views of the fragment_rbt_activate_dialog layout to typed final fields so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and either returns a binding holding all five or throws, naming
 * the first id it could not find. The root must be a LinearLayout, because bind casts it. All
 * fields are set once in the private constructor, so a binding's references never change.
 */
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

public final class FragmentRbtActivateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnActivate;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRbtTitle;

  @NonNull
  public final TextView txtDesc;

  private FragmentRbtActivateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnActivate, @NonNull ImageView ivCancel, @NonNull TextView tvNumber,
      @NonNull TextView tvRbtTitle, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.ivCancel = ivCancel;
    this.tvNumber = tvNumber;
    this.tvRbtTitle = tvRbtTitle;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRbtActivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRbtActivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only supplies layout params here, and the add,
    // when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_rbt_activate_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRbtActivateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id whose lookup came
      // back null.
      id = R.id.btnActivate;
      CardView btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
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

      id = R.id.tvRbtTitle;
      TextView tvRbtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRbtTitle == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentRbtActivateDialogBinding((LinearLayout) rootView, btnActivate, ivCancel,
          tvNumber, tvRbtTitle, txtDesc);
    }
    // getResourceName turns the numeric id into a name such as com.mivavia.koyeel:id/tvNumber for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
