/*
 * Binds the views of the fragment_terms_conditions layout to typed final fields. inflate builds
 * the view tree and passes its root to bind. bind looks up the three required children by id and
 * either returns the binding or throws, naming the first id it could not find. The root must be a
 * NestedScrollView, because bind casts it and getRoot returns that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class FragmentTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView tvTermsDesc;

  private FragmentTermsConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBackMain, @NonNull LinearLayout llTopBar,
      @NonNull TextView tvTermsDesc) {
    this.rootView = rootView;
    this.ivBackMain = ivBackMain;
    this.llTopBar = llTopBar;
    this.tvTermsDesc = tvTermsDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; parent only supplies layout params, and any add is done in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_terms_conditions, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so a parent is required when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before, not after, each lookup; updating it afterwards would report the
      // previous view's id when a lookup fails.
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

      id = R.id.tvTermsDesc;
      TextView tvTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDesc == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException for any
      // other root type.
      return new FragmentTermsConditionsBinding((NestedScrollView) rootView, ivBackMain, llTopBar,
          tvTermsDesc);
    }
    // getResourceName gives a name such as com.mivavia.koyeel:id/tvTermsDesc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
