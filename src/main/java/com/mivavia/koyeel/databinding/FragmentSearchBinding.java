/*
 * Gives typed access to the search screen's views through the data binding library instead of
 * lookups done in this class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_search, and every bind overload ends in the inherited bind for that layout.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, and a subclass fills its fields once through the protected constructor.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_search, whose root is a RelativeLayout. llBeforeSearch holds what
 * shows before a search (trending, genres, recommendations, history), llAfterSearch the result
 * tabs and list.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linSearchCategory;

  @NonNull
  public final LinearLayout linSearchSuggestCategory;

  @NonNull
  public final LinearLayout llAfterSearch;

  @NonNull
  public final LinearLayout llBeforeSearch;

  /**
   * A ProgressBar, unlike the LinearLayout fields that share its ll prefix.
   */
  @NonNull
  public final ProgressBar llLoader;

  @NonNull
  public final LinearLayout llTrending;

  @NonNull
  public final RadioButton rbAlbums;

  @NonNull
  public final RadioButton rbArtist;

  @NonNull
  public final RadioButton rbSongs;

  @NonNull
  public final RecyclerView recySearchHistory;

  @NonNull
  public final RecyclerView rvGenere;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final RecyclerView rvTrending;

  /**
   * Protected, so instances come only from a subclass; each view argument is stored as given and
   * never reassigned.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linSearchCategory, LinearLayout linSearchSuggestCategory,
      LinearLayout llAfterSearch, LinearLayout llBeforeSearch, ProgressBar llLoader,
      LinearLayout llTrending, RadioButton rbAlbums, RadioButton rbArtist, RadioButton rbSongs,
      RecyclerView recySearchHistory, RecyclerView rvGenere, RecyclerView rvRecommended,
      RecyclerView rvSearchList, RecyclerView rvTrending) {
    // Must run first; the base class keeps the binding component, the root view and the count of
    // local fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.linSearchCategory = linSearchCategory;
    this.linSearchSuggestCategory = linSearchSuggestCategory;
    this.llAfterSearch = llAfterSearch;
    this.llBeforeSearch = llBeforeSearch;
    this.llLoader = llLoader;
    this.llTrending = llTrending;
    this.rbAlbums = rbAlbums;
    this.rbArtist = rbArtist;
    this.rbSongs = rbSongs;
    this.recySearchHistory = recySearchHistory;
    this.rvGenere = rvGenere;
    this.rvRecommended = rvRecommended;
    this.rvSearchList = rvSearchList;
    this.rvTrending = rvTrending;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the result matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking overload with a null parent and attaching off.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast; view must be the root
    // of an inflated fragment_search layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
