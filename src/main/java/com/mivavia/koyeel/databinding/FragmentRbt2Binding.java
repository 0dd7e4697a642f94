/*
 * Exposes seven views of the fragment_rbt2 layout as public final fields and provides static
 * inflate and bind entry points for that layout. The constructor stores the already-cast views
 * that the subclass passes in. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_rbt2.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.CustomTextInputLayout;
import com.mivavia.koyeel.helpers.PinEntryEditText;

@SuppressWarnings("unchecked")
public abstract class FragmentRbt2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSetRingtone;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final CustomTextInputLayout pinInputlayout;

  @NonNull
  public final PinEntryEditText pinView;

  /**
   * Here this is a LinearLayout, while the field of the same name in FragmentRbt1Binding is a
   * RelativeLayout, so code using both bindings cannot treat the two as one type.
   */
  @NonNull
  public final LinearLayout rlTitlebarMainLayout;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order; the subclass supplies each from its own slot, so adding a
   * view touches the fields, this list and that slot table.
   */
  protected FragmentRbt2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSetRingtone, LinearLayout llProgress, CustomTextInputLayout pinInputlayout,
      PinEntryEditText pinView, LinearLayout rlTitlebarMainLayout, TextView tvResendCode,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetRingtone = btnSetRingtone;
    this.llProgress = llProgress;
    this.pinInputlayout = pinInputlayout;
    this.pinView = pinView;
    this.rlTitlebarMainLayout = rlTitlebarMainLayout;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRbt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRbt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRbt2Binding>inflateInternal(inflater, R.layout.fragment_rbt2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRbt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRbt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached until the caller adds getRoot() to a parent.
    return ViewDataBinding.<FragmentRbt2Binding>inflateInternal(inflater, R.layout.fragment_rbt2, null, false, component);
  }

  public static FragmentRbt2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRbt2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_rbt2.
    return (FragmentRbt2Binding)bind(component, view, R.layout.fragment_rbt2);
  }
}
