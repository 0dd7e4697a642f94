/*
 * Gives typed access to the views of the activity_main_home layout, so callers read each view from
 * a field instead of calling findViewById. The static inflate and bind methods all pass this
 * layout's resource id to ViewDataBinding, which creates the concrete ActivityMainHomeBindingImpl.
 * That subclass finds the views and passes them through the protected constructor in the same
 * order as the fields. The fields are final and set once, so a binding refers to the views of one
 * inflated tree; inflating again yields a new binding with new views.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.Titlebar;

/**
 * Abstract because view lookup and rebinding live in ActivityMainHomeBindingImpl; callers hold
 * this type and obtain instances only through inflate or bind.
 */
public abstract class ActivityMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView b;

  @NonNull
  public final FrameLayout bottomLoader;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView btmPlayerimg;

  @NonNull
  public final ImageView btmPlaying;

  @NonNull
  public final TextView btmSingerName;

  @NonNull
  public final TextView btmSongName;

  /**
   * A platform Switch, so change listeners use CompoundButton.OnCheckedChangeListener.
   */
  @NonNull
  public final Switch btnNavSwitch;

  @NonNull
  public final ImageView btnSwipeUp;

  /**
   * Filled from slot 1, the first slot after the root.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvActivate;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivCallerTune;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivChangeLangugae;

  @NonNull
  public final ImageView ivDMCA;

  @NonNull
  public final ImageView ivDemoVideoAudio;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTermCondition;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llBottomPlayer;

  @NonNull
  public final LinearLayout llCallerTune;

  @NonNull
  public final LinearLayout llChangeLangauge;

  @NonNull
  public final LinearLayout llDMCA;

  @NonNull
  public final LinearLayout llDemoVideoAudio;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMain2;

  /**
   * Declared as RelativeLayout; if the view's tag in the layout changes to another container, this
   * type and the cast in ActivityMainHomeBindingImpl must change with it, or construction throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMusicLoader;

  @NonNull
  public final RelativeLayout llNavBackground;

  @NonNull
  public final LinearLayout llNavRight;

  /**
   * A NestedScrollView, which can host only one direct child.
   */
  @NonNull
  public final NestedScrollView llNavigation;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTermCondition;

  @NonNull
  public final LinearLayout llbackground;

  /**
   * Field names are camel-cased from the view ids; for example R.id.main_container becomes
   * mainContainer, and R.id.btn_swipe_up becomes btnSwipeUp.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ProgressBar pbView;

  /**
   * Its type comes from the adprogressbarlib library rather than the platform, unlike pbView,
   * which is a plain ProgressBar.
   */
  @NonNull
  public final AdCircleProgress pgbProgress;

  /**
   * ExoPlayer's PlayerView shows nothing until a player is attached to it with setPlayer.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RadioButton rbDownloads;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMusic;

  @NonNull
  public final RadioButton rbMyMusic;

  @NonNull
  public final RadioButton rbRadio;

  @NonNull
  public final RadioButton rbSearch;

  /**
   * RadioGroup makes only the RadioButtons that are its direct children mutually exclusive.
   */
  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final RelativeLayout rlNavLoader;

  /**
   * Typed with the app's own Titlebar class, so the layout tag must name that class for the cast
   * in ActivityMainHomeBindingImpl to succeed.
   */
  @NonNull
  public final Titlebar title;

  /**
   * Declared as Button, so ActivityMainHomeBindingImpl casts slot 35 to Button.
   */
  @NonNull
  public final Button tvActive;

  @NonNull
  public final TextView tvDemoVideoAudio;

  @NonNull
  public final TextView tvFollowUs;

  @NonNull
  public final TextView tvNavAboutUs;

  @NonNull
  public final TextView tvNavCallerTune;

  @NonNull
  public final TextView tvNavDMCA;

  @NonNull
  public final TextView tvNavLanguage;

  @NonNull
  public final TextView tvNavNotification;

  @NonNull
  public final TextView tvNavPrivacyPolicy;

  @NonNull
  public final TextView tvNavSearch;

  @NonNull
  public final TextView tvNavTermCondition;

  @NonNull
  public final TextView tvNumber;

  /**
   * A plain View, so only generic View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewHeaderSeprator;

  /**
   * Stores each view exactly as passed. The parameter order is positional and must match the
   * argument list in ActivityMainHomeBindingImpl: swapping two parameters of the same type, such
   * as two ImageViews, still compiles but binds the wrong view. _localFieldCount is the number of
   * observable fields the superclass tracks; the Impl passes 0.
   */
  protected ActivityMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView b, FrameLayout bottomLoader, View bottomSeparator,
      ImageView btmPlayerimg, ImageView btmPlaying, TextView btmSingerName, TextView btmSongName,
      Switch btnNavSwitch, ImageView btnSwipeUp, CoordinatorLayout coordinator, CardView cvActivate,
      ImageView ivAboutUs, ImageView ivCallerTune, ImageView ivCancel, ImageView ivChangeLangugae,
      ImageView ivDMCA, ImageView ivDemoVideoAudio, ImageView ivFacebook,
      ImageView ivNotification, ImageView ivPrivacy, ImageView ivSearch,
      ImageView ivTermCondition, ImageView ivTwitter, LinearLayout llAboutUs, LinearLayout llAd,
      LinearLayout llBottomPlayer, LinearLayout llCallerTune, LinearLayout llChangeLangauge,
      LinearLayout llDMCA, LinearLayout llDemoVideoAudio, LinearLayout llLoader,
      LinearLayout llMain, LinearLayout llMain2, RelativeLayout llMusicLoader,
      RelativeLayout llNavBackground, LinearLayout llNavRight, NestedScrollView llNavigation,
      LinearLayout llNotification, LinearLayout llPrivacyPolicy, LinearLayout llSearch,
      LinearLayout llTermCondition, LinearLayout llbackground, FrameLayout mainContainer,
      ProgressBar pbView, AdCircleProgress pgbProgress, PlayerView playerView,
      RadioButton rbDownloads, RadioButton rbHome, RadioButton rbMusic, RadioButton rbMyMusic,
      RadioButton rbRadio, RadioButton rbSearch, RadioGroup rgMain,
      RelativeLayout rlNavLoader, Titlebar title, Button tvActive, TextView tvDemoVideoAudio,
      TextView tvFollowUs, TextView tvNavAboutUs, TextView tvNavCallerTune, TextView tvNavDMCA,
      TextView tvNavLanguage, TextView tvNavNotification, TextView tvNavPrivacyPolicy,
      TextView tvNavSearch, TextView tvNavTermCondition, TextView tvNumber, View viewBottom,
      View viewHeaderSeprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.b = b;
    this.bottomLoader = bottomLoader;
    this.bottomSeparator = bottomSeparator;
    this.btmPlayerimg = btmPlayerimg;
    this.btmPlaying = btmPlaying;
    this.btmSingerName = btmSingerName;
    this.btmSongName = btmSongName;
    this.btnNavSwitch = btnNavSwitch;
    this.btnSwipeUp = btnSwipeUp;
    this.coordinator = coordinator;
    this.cvActivate = cvActivate;
    this.ivAboutUs = ivAboutUs;
    this.ivCallerTune = ivCallerTune;
    this.ivCancel = ivCancel;
    this.ivChangeLangugae = ivChangeLangugae;
    this.ivDMCA = ivDMCA;
    this.ivDemoVideoAudio = ivDemoVideoAudio;
    this.ivFacebook = ivFacebook;
    this.ivNotification = ivNotification;
    this.ivPrivacy = ivPrivacy;
    this.ivSearch = ivSearch;
    this.ivTermCondition = ivTermCondition;
    this.ivTwitter = ivTwitter;
    this.llAboutUs = llAboutUs;
    this.llAd = llAd;
    this.llBottomPlayer = llBottomPlayer;
    this.llCallerTune = llCallerTune;
    this.llChangeLangauge = llChangeLangauge;
    this.llDMCA = llDMCA;
    this.llDemoVideoAudio = llDemoVideoAudio;
    this.llLoader = llLoader;
    this.llMain = llMain;
    this.llMain2 = llMain2;
    this.llMusicLoader = llMusicLoader;
    this.llNavBackground = llNavBackground;
    this.llNavRight = llNavRight;
    this.llNavigation = llNavigation;
    this.llNotification = llNotification;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSearch = llSearch;
    this.llTermCondition = llTermCondition;
    this.llbackground = llbackground;
    this.mainContainer = mainContainer;
    this.pbView = pbView;
    this.pgbProgress = pgbProgress;
    this.playerView = playerView;
    this.rbDownloads = rbDownloads;
    this.rbHome = rbHome;
    this.rbMusic = rbMusic;
    this.rbMyMusic = rbMyMusic;
    this.rbRadio = rbRadio;
    this.rbSearch = rbSearch;
    this.rgMain = rgMain;
    this.rlNavLoader = rlNavLoader;
    this.title = title;
    this.tvActive = tvActive;
    this.tvDemoVideoAudio = tvDemoVideoAudio;
    this.tvFollowUs = tvFollowUs;
    this.tvNavAboutUs = tvNavAboutUs;
    this.tvNavCallerTune = tvNavCallerTune;
    this.tvNavDMCA = tvNavDMCA;
    this.tvNavLanguage = tvNavLanguage;
    this.tvNavNotification = tvNavNotification;
    this.tvNavPrivacyPolicy = tvNavPrivacyPolicy;
    this.tvNavSearch = tvNavSearch;
    this.tvNavTermCondition = tvNavTermCondition;
    this.tvNumber = tvNumber;
    this.viewBottom = viewBottom;
    this.viewHeaderSeprator = viewHeaderSeprator;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
   * inflated tree is added to root; when it is false, root still supplies the layout params for
   * the layout's top view.
   */
  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_main_home through inflateInternal, which returns the binding
   * matching that layout id; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, R.layout.activity_main_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout params are not resolved against any
   * container and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, R.layout.activity_main_home, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_main_home, using the default
   * component.
   */
  public static ActivityMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result, so the view must
   * be the root of an activity_main_home tree.
   */
  @Deprecated
  public static ActivityMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainHomeBinding)bind(component, view, R.layout.activity_main_home);
  }
}
