/*
 * Exposes the verification dialog layout's five views through one binding object: the verify
 * button, cancel icon, PIN input layout, PinEntryEditText and resend-code text. The inflate and
 * bind overloads that take no component fill in DataBindingUtil's default component and forward to
 * the overloads that take one. Those inflate or bind R.layout.fragment_verification_dialog.
 * Passing a null parent with attachToRoot false leaves attaching the returned root view to the
 * caller.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.CustomTextInputLayout;
import com.mivavia.koyeel.helpers.PinEntryEditText;

public abstract class FragmentVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CustomTextInputLayout pinInputlayout;

  @NonNull
  public final PinEntryEditText pinView;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Arguments arrive in the order the subclass casts them from its mapped slots, and each one is
   * stored once in a final field.
   */
  protected FragmentVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerify, ImageView ivCancel,
      CustomTextInputLayout pinInputlayout, PinEntryEditText pinView, TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.ivCancel = ivCancel;
    this.pinInputlayout = pinInputlayout;
    this.pinView = pinView;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static FragmentVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps every non-deprecated entry point on the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationDialogBinding>inflateInternal(inflater, R.layout.fragment_verification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FragmentVerificationDialogBinding>inflateInternal(inflater, R.layout.fragment_verification_dialog, null, false, component);
  }

  public static FragmentVerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_verification_dialog.
    return (FragmentVerificationDialogBinding)bind(component, view, R.layout.fragment_verification_dialog);
  }
}
