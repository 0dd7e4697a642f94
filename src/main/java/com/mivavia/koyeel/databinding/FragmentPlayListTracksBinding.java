/*
 * Declares the view fields of the playlist-tracks layout and the static factories that produce
 * them. The concrete subclass is created by the data binding library when inflateInternal or bind
 * runs, and its constructor fills these final fields once. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_play_list_tracks, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_play_list_tracks: the playlist's tracks, the empty-list text and
 * the recommended tracks in llRecomDownload.
 */
public abstract class FragmentPlayListTracksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecomDownload;

  @NonNull
  public final RecyclerView rvPlayListTracks;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Stores the views the subclass found; _localFieldCount tells ViewDataBinding how many
   * observable fields it may listen to.
   */
  protected FragmentPlayListTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecomDownload, RecyclerView rvPlayListTracks, RecyclerView rvRecommended,
      TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecomDownload = llRecomDownload;
    this.rvPlayListTracks = rvPlayListTracks;
    this.rvRecommended = rvRecommended;
    this.tvNoRecord = tvNoRecord;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
   * was set.
   */
  @NonNull
  public static FragmentPlayListTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayListTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListTracksBinding>inflateInternal(inflater, R.layout.fragment_play_list_tracks, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and must be added by the caller.
   */
  @NonNull
  public static FragmentPlayListTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayListTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListTracksBinding>inflateInternal(inflater, R.layout.fragment_play_list_tracks, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentPlayListTracksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayListTracksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayListTracksBinding)bind(component, view, R.layout.fragment_play_list_tracks);
  }
}
