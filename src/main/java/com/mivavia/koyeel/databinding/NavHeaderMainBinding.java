/*
 * Wraps the nav_header_main layout: a RelativeLayout root with two CardViews, a CircleImageView
 * and three TextViews. Both inflate overloads end in bind, which resolves all six children in
 * declaration order and builds the instance only when each is found. As a result, every public
 * field is non-null once an object exists. Callers keep the binding and reach views through its
 * fields, while getRoot gives the view to place on screen or hand to a container.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvEdit;

  @NonNull
  public final CardView cvSubscribe;

  @NonNull
  public final CircleImageView ivNavLogo;

  @NonNull
  public final TextView tvNavName;

  @NonNull
  public final TextView tvNavNumber;

  @NonNull
  public final TextView tvSubscribe;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvEdit,
      @NonNull CardView cvSubscribe, @NonNull CircleImageView ivNavLogo,
      @NonNull TextView tvNavName, @NonNull TextView tvNavNumber, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.cvEdit = cvEdit;
    this.cvSubscribe = cvSubscribe;
    this.ivNavLogo = ivNavLogo;
    this.tvNavName = tvNavName;
    this.tvNavNumber = tvNavNumber;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the inflated root's layout params unless attachToParent is
   * true, in which case parent must not be null because addView is called on it directly.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run in order cvEdit, cvSubscribe, ivNavLogo, tvNavName, tvNavNumber, tvSubscribe; if
    // both tvNavName and tvSubscribe are absent, the break at tvNavName comes first and only that
    // name appears in the exception.
    missingId: {
      id = R.id.cvEdit;
      CardView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.cvSubscribe;
      CardView cvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscribe == null) {
        break missingId;
      }

      id = R.id.ivNavLogo;
      CircleImageView ivNavLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNavLogo == null) {
        break missingId;
      }

      id = R.id.tvNavName;
      TextView tvNavName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavName == null) {
        break missingId;
      }

      id = R.id.tvNavNumber;
      TextView tvNavNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNavNumber == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the passed root is some other view
      // type.
      return new NavHeaderMainBinding((RelativeLayout) rootView, cvEdit, cvSubscribe, ivNavLogo,
          tvNavName, tvNavNumber, tvSubscribe);
    }
    // getResourceName returns the id as package:type/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
