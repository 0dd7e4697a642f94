/*
 * Holds typed references to the report form's views, plus the static entry points that create or
 * attach the binding for R.layout.fragment_report_us_dialog. Each inflate overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, which
 * hands the layout id to inflateInternal. bind works the same way for a view that is already
 * inflated. The concrete subclass looks up each view and passes it into the protected constructor,
 * so all twelve final fields are set exactly once.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.CustomTextInputLayout;

/**
 * Binding for R.layout.fragment_report_us_dialog: the report form (name, e-mail, record label,
 * url, each in its input layout), llVisible for the extra url rows that ivAdd adds, and btnDone.
 */
public abstract class FragmentReportUsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CustomTextInputLayout emailInputlayout;

  @NonNull
  public final EditText etAddUrl;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRecordLabel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CustomTextInputLayout labelInputlayout;

  @NonNull
  public final LinearLayout llVisible;

  @NonNull
  public final CustomTextInputLayout nameInputlayout;

  @NonNull
  public final CustomTextInputLayout urlInputlayout;

  /**
   * Views arrive in the order of this parameter list, which is alphabetical by field name and not
   * the layout's order. A subclass must pass them in exactly this order: several share a type, so
   * a swap would still compile. _localFieldCount is the number of observable fields the binding
   * watches.
   */
  protected FragmentReportUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, CustomTextInputLayout emailInputlayout, EditText etAddUrl, EditText etEmail,
      EditText etName, EditText etRecordLabel, ImageView ivAdd, ImageView ivCancel,
      CustomTextInputLayout labelInputlayout, LinearLayout llVisible,
      CustomTextInputLayout nameInputlayout, CustomTextInputLayout urlInputlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.emailInputlayout = emailInputlayout;
    this.etAddUrl = etAddUrl;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etRecordLabel = etRecordLabel;
    this.ivAdd = ivAdd;
    this.ivCancel = ivCancel;
    this.labelInputlayout = labelInputlayout;
    this.llVisible = llVisible;
    this.nameInputlayout = nameInputlayout;
    this.urlInputlayout = urlInputlayout;
  }

  @NonNull
  public static FragmentReportUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root, which may be null,
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportUsDialogBinding>inflateInternal(inflater, R.layout.fragment_report_us_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportUsDialogBinding>inflateInternal(inflater, R.layout.fragment_report_us_dialog, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout, since the layout id decides which
   * binding class is made and cast to this type.
   */
  public static FragmentReportUsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportUsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportUsDialogBinding)bind(component, view, R.layout.fragment_report_us_dialog);
  }
}
