/*
 * Wraps the layout_switch_dark layout, exposing its LinearLayout root and a single Switch. The
 * inflate overloads delegate to bind, which either returns a binding holding both views or throws,
 * so the switch field is never null.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class LayoutSwitchDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnNavSwitch;

  private LayoutSwitchDarkBinding(@NonNull LinearLayout rootView, @NonNull Switch btnNavSwitch) {
    this.rootView = rootView;
    this.btnNavSwitch = btnNavSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutSwitchDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_switch_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchDarkBinding bind(@NonNull View rootView) {
    // Looks up the required switch; if missing, it is reported by resource name.
    String missingId;
    // Here the label carries the resolved resource name string rather than an id, but the failure
    // message has the same form as in the other bindings.
    missingId: {
      Switch btnNavSwitch = ViewBindings.findChildViewById(rootView, R.id.btnNavSwitch);
      if (btnNavSwitch == null) {
        missingId = rootView.getResources().getResourceName(R.id.btnNavSwitch);
        break missingId;
      }
      // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutSwitchDarkBinding((LinearLayout) rootView, btnNavSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
