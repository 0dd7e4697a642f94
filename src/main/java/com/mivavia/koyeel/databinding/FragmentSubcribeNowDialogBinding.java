/*
 * Gives typed access to the subscribe dialog's views through the data binding library. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_subcribe_now_dialog, and each bind overload ends in the inherited bind for
 * that layout. DataBindingUtil.getDefaultComponent() is used wherever no component is given. A
 * subclass fills the nine view fields once through the protected constructor, and they stay fixed
 * after that.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.CustomTextInputLayout;

/**
 * Binding for R.layout.fragment_subcribe_now_dialog, whose root is a LinearLayout. Inflated
 * through DataBindingUtil by dialogs.SubcribeNowDialog (number and country code inputs) and
 * through inflate by dialogs.subscriberDialogs.SubcribeNowDialog (tvNumber, tvSubs).
 */
public abstract class FragmentSubcribeNowDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubcribe;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as the app's CustomTextInputLayout, so callers reach that class's members without a
   * cast; spInputlayout has the same type.
   */
  @NonNull
  public final CustomTextInputLayout numberInputlayout;

  /**
   * A Spinner, so its value is read through the Spinner selection API rather than as typed text
   * like etNumber.
   */
  @NonNull
  public final Spinner spCode;

  @NonNull
  public final CustomTextInputLayout spInputlayout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubs;

  @NonNull
  public final TextView txtDesc;

  /**
   * Only a subclass can call this; the nine views are stored as given.
   */
  protected FragmentSubcribeNowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubcribe, EditText etNumber, ImageView ivCancel,
      CustomTextInputLayout numberInputlayout, Spinner spCode, CustomTextInputLayout spInputlayout,
      TextView tvNumber, TextView tvSubs, TextView txtDesc) {
    // Runs first, passing the component, root and local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubcribe = btnSubcribe;
    this.etNumber = etNumber;
    this.ivCancel = ivCancel;
    this.numberInputlayout = numberInputlayout;
    this.spCode = spCode;
    this.spInputlayout = spInputlayout;
    this.tvNumber = tvNumber;
    this.tvSubs = tvSubs;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static FragmentSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSubcribeNowDialogBinding>inflateInternal(inflater, R.layout.fragment_subcribe_now_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubcribeNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<FragmentSubcribeNowDialogBinding>inflateInternal(inflater, R.layout.fragment_subcribe_now_dialog, null, false, component);
  }

  public static FragmentSubcribeNowDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubcribeNowDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, hence the cast; view must be the root of a
    // fragment_subcribe_now_dialog layout.
    return (FragmentSubcribeNowDialogBinding)bind(component, view, R.layout.fragment_subcribe_now_dialog);
  }
}
