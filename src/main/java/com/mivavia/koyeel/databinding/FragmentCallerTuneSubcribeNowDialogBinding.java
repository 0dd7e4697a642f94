/*
 * Holds the views of fragment_caller_tune_subcribe_now_dialog: a cancel image, a description text,
 * a number EditText inside the app's CustomTextInputLayout, and a subscribe button. The static
 * inflate and bind overloads all end in ViewDataBinding calls given this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The five public final fields are
 * set once by a concrete subclass such as FragmentCallerTuneSubcribeNowDialogBindingImpl through
 * the protected constructor.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.CustomTextInputLayout;

/**
 * Binding for R.layout.fragment_caller_tune_subcribe_now_dialog: the charge text (txtDesc), the
 * number input and btnSubcribe.
 */
public abstract class FragmentCallerTuneSubcribeNowDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubcribe;

  /**
   * Filled from slot 4, the view with id etNumber.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as the app's CustomTextInputLayout, so any other element type at numberInputlayout fails
   * at the cast in the subclass.
   */
  @NonNull
  public final CustomTextInputLayout numberInputlayout;

  @NonNull
  public final TextView txtDesc;

  /**
   * _localFieldCount passes through to ViewDataBinding, and
   * FragmentCallerTuneSubcribeNowDialogBindingImpl passes 0 because it observes no fields.
   */
  protected FragmentCallerTuneSubcribeNowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubcribe, EditText etNumber, ImageView ivCancel,
      CustomTextInputLayout numberInputlayout, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubcribe = btnSubcribe;
    this.etNumber = etNumber;
    this.ivCancel = ivCancel;
    this.numberInputlayout = numberInputlayout;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static FragmentCallerTuneSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallerTuneSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.<FragmentCallerTuneSubcribeNowDialogBinding>inflateInternal(inflater, R.layout.fragment_caller_tune_subcribe_now_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallerTuneSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallerTuneSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the view detached and without parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentCallerTuneSubcribeNowDialogBinding>inflateInternal(inflater, R.layout.fragment_caller_tune_subcribe_now_dialog, null, false, component);
  }

  public static FragmentCallerTuneSubcribeNowDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallerTuneSubcribeNowDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast assumes the view was inflated from
    // fragment_caller_tune_subcribe_now_dialog.
    return (FragmentCallerTuneSubcribeNowDialogBinding)bind(component, view, R.layout.fragment_caller_tune_subcribe_now_dialog);
  }
}
