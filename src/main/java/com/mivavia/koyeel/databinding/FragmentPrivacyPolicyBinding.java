/*
 * Declares the two views of the privacy policy layout and the static factories for them. Each
 * inflate overload ends in inflateInternal with R.layout.fragment_privacy_policy, which inflates
 * the layout and has the library construct the concrete subclass. Each bind overload ends in
 * ViewDataBinding.bind for a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), which stays null unless one was set.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_privacy_policy: the policy text tvPolicyDesc and the back arrow
 * ivBackMain. Inflated through DataBindingUtil by fragments.PrivacyPolicy and through inflate by
 * fragments.privacyPolicy.PrivacyPolicyFragment.
 */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final TextView tvPolicyDesc;

  /**
   * Called by the subclass with the views mapBindings found in the inflated tree.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackMain, TextView tvPolicyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackMain = ivBackMain;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  /**
   * Neither takes a parent nor attaches, so the returned root has no parent layout params until
   * the caller adds it.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this class because the call names this layout's id.
   */
  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
