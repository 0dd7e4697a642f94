/*
 * Holds the views of the activity_welcome_koyal layout and offers static factories that either
 * inflate that layout or wrap a view tree already inflated from it. Every factory ends in a
 * ViewDataBinding base call given R.layout.activity_welcome_koyal. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The four public final views are
 * set once, through the protected constructor, by a concrete subclass such as
 * ActivityWelcomeKoyalBindingImpl.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.activity_welcome_koyal: the country code picker, the number field it
 * reads, btnSubmit and the llLoader overlay.
 */
public abstract class ActivityWelcomeKoyalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CountryCodePicker codePicker;

  /**
   * The field is typed as a plain EditText, and ActivityWelcomeKoyalBindingImpl fills it from slot
   * 2, the view with id edt_Email_mobile_number.
   */
  @NonNull
  public final EditText edtEmailMobileNumber;

  @NonNull
  public final LinearLayout llLoader;

  /**
   * Subclasses pass views already cast from their mapped array. _localFieldCount is the number of
   * observable fields the subclass tracks, and ActivityWelcomeKoyalBindingImpl passes 0.
   */
  protected ActivityWelcomeKoyalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CountryCodePicker codePicker, EditText edtEmailMobileNumber,
      LinearLayout llLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.codePicker = codePicker;
    this.edtEmailMobileNumber = edtEmailMobileNumber;
    this.llLoader = llLoader;
  }

  @NonNull
  public static ActivityWelcomeKoyalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeKoyalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout the way LayoutInflater does. With attachToRoot true the
    // new view is added to root. With false, root only supplies layout params.
    return ViewDataBinding.<ActivityWelcomeKoyalBinding>inflateInternal(inflater, R.layout.activity_welcome_koyal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeKoyalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeKoyalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, with no layout params from a
    // parent until a caller adds it somewhere.
    return ViewDataBinding.<ActivityWelcomeKoyalBinding>inflateInternal(inflater, R.layout.activity_welcome_koyal, null, false, component);
  }

  public static ActivityWelcomeKoyalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeKoyalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_welcome_koyal.
    return (ActivityWelcomeKoyalBinding)bind(component, view, R.layout.activity_welcome_koyal);
  }
}
