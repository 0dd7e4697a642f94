/*
 * Gives typed access to the about-us screen's top bar, back and logo images and two text
 * paragraphs. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_about_us, which builds the concrete subclass and passes each view to the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_about_us, whose root is a NestedScrollView. Inflated through
 * DataBindingUtil by fragments.AboutUsFragment and through inflate by
 * fragments.aboutUs.AboutUsFragment.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView prg1;

  @NonNull
  public final TextView prg2;

  /**
   * The class is abstract, so only a subclass reaches this constructor. The superclass keeps the
   * root and sizes its observable tracking from _localFieldCount. After that, each view is stored
   * once in a final field.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackMain, ImageView ivLogo, LinearLayout llTopBar, TextView prg1, TextView prg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackMain = ivBackMain;
    this.ivLogo = ivLogo;
    this.llTopBar = llTopBar;
    this.prg1 = prg1;
    this.prg2 = prg2;
  }

  /**
   * Narrows the root to its NestedScrollView type for callers that keep it as one.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The cast relies on the layout root being a NestedScrollView, and throws ClassCastException
    // if it is not.
    return (NestedScrollView) super.getRoot();
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, and layout parameters
    // declared on the root element are not applied until a parent adds it.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast narrows
    // the ViewDataBinding it returns.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
