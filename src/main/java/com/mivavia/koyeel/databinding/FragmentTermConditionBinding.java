/*
 * Exposes the terms-and-conditions layout's one TextView through a binding object. The inflate and
 * bind overloads that take no component fill in DataBindingUtil's default component and forward to
 * the overloads that take one. Those call inflateInternal or bind with
 * R.layout.fragment_term_condition. The two-argument inflate passes a null parent with
 * attachToRoot false, so the caller must attach the returned root view itself.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public abstract class FragmentTermConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTermsDesc;

  /**
   * A subclass passes the view it mapped from the layout and the number of observable fields it
   * tracks.
   */
  protected FragmentTermConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTermsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTermsDesc = tvTermsDesc;
  }

  @NonNull
  public static FragmentTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root is only used
    // to build layout parameters.
    return ViewDataBinding.<FragmentTermConditionBinding>inflateInternal(inflater, R.layout.fragment_term_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermConditionBinding>inflateInternal(inflater, R.layout.fragment_term_condition, null, false, component);
  }

  public static FragmentTermConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view passed in should be the root of
    // fragment_term_condition.
    return (FragmentTermConditionBinding)bind(component, view, R.layout.fragment_term_condition);
  }
}
