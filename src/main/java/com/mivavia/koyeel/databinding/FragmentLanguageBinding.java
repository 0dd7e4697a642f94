/*
 * Holds the views of the fragment_language layout for data binding: a done card, a back image, a
 * top bar, two lists and a wait message. Instances come only from the static inflate and bind
 * methods, because the class is abstract and its constructor protected. Each pair of overloads
 * ends in a deprecated variant that passes the layout id and a binding component to
 * ViewDataBinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_language, whose root is a NestedScrollView. fragments.LanguageFragment
 * lists the languages in rvLanguage; the fragments.language and fragments.newLanguage screens use
 * recyLanguages.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnDone;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView recyLanguages;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvPleaseWait;

  /**
   * recyLanguages and rvLanguage share a type and sit next to each other, so swapping them in a
   * call still compiles but exchanges the lists.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnDone, ImageView ivBackMain, LinearLayout llTopBar, RecyclerView recyLanguages,
      RecyclerView rvLanguage, TextView tvPleaseWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivBackMain = ivBackMain;
    this.llTopBar = llTopBar;
    this.recyLanguages = recyLanguages;
    this.rvLanguage = rvLanguage;
    this.tvPleaseWait = tvPleaseWait;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This uses the same layout id as the bind overloads below, so a tree inflated here can later
    // be wrapped again with bind.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned binding's root is detached and has no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component, which is whatever the app set through
    // setDefaultComponent, or null if it set none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so the cast holds only when view
    // came from fragment_language.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
