/*
 * Keeps five views from fragment_play_list as final fields, each set once by the constructor, and
 * offers static factories to obtain them. Factories without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads hand
 * R.layout.fragment_play_list to ViewDataBinding's inflateInternal or bind, and the concrete
 * subclass that is returned fills the fields.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_play_list: the user's playlists (rvPlayList), the new-folder card
 * (cvFolder) and the recommended playlists in llRecomDownload.
 */
public abstract class FragmentPlayListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFolder;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llRecomDownload;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final RecyclerView rvRecommended;

  /**
   * Parameters follow alphabetical field order; a subclass passes _localFieldCount and the five
   * views, so changing this list means changing that call too.
   */
  protected FragmentPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFolder, ImageView ivBackMain, LinearLayout llRecomDownload,
      RecyclerView rvPlayList, RecyclerView rvRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFolder = cvFolder;
    this.ivBackMain = ivBackMain;
    this.llRecomDownload = llRecomDownload;
    this.rvPlayList = rvPlayList;
    this.rvRecommended = rvRecommended;
  }

  /**
   * With a parent and attachToRoot false, layout params come from root, but the view is not added
   * to it.
   */
  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument form above supplies the default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListBinding>inflateInternal(inflater, R.layout.fragment_play_list, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListBinding>inflateInternal(inflater, R.layout.fragment_play_list, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_play_list; the lookup result is cast to this
   * type.
   */
  public static FragmentPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayListBinding)bind(component, view, R.layout.fragment_play_list);
  }
}
