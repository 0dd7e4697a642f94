/*
 * Holds typed references to the views of the enter-code layout and offers the ways to create it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, with R.layout.activity_enter_otp; both hand back the concrete subclass.
 * Callers then reach the views through the final fields.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.activity_enter_otp: the number the code went to, the code entry, resend
 * and submit, and the llLoader overlay.
 */
public abstract class ActivityEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final TextView editNumber;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final EditText pinViewOtp;

  @NonNull
  public final TextView tvNumberOtp;

  @NonNull
  public final TextView tvResend;

  /**
   * The subclass finds the views and passes them in; this constructor only stores them, and the
   * fields stay fixed for the binding's life.
   */
  protected ActivityEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitOtp, TextView editNumber, LinearLayout llLoader, EditText pinViewOtp,
      TextView tvNumberOtp, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitOtp = btnSubmitOtp;
    this.editNumber = editNumber;
    this.llLoader = llLoader;
    this.pinViewOtp = pinViewOtp;
    this.tvNumberOtp = tvNumberOtp;
    this.tvResend = tvResend;
  }

  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view takes its layout params from root but is not added
    // to it.
    return ViewDataBinding.<ActivityEnterOtpBinding>inflateInternal(inflater, R.layout.activity_enter_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the layout_ attributes on the layout's root view are not
    // applied.
    return ViewDataBinding.<ActivityEnterOtpBinding>inflateInternal(inflater, R.layout.activity_enter_otp, null, false, component);
  }

  public static ActivityEnterOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_enter_otp layout; the cast narrows the result to
    // this type.
    return (ActivityEnterOtpBinding)bind(component, view, R.layout.activity_enter_otp);
  }
}
