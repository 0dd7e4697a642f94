/*
 * Gives typed access to the views of the custom_notification layout. Either inflate overload
 * builds that layout and hands its root to bind. bind finds twelve child views by id, checks that
 * each one exists and passes them with the root to the private constructor, so bind is the only
 * way to get an instance. Every field is final and set once, so a binding stays tied to the view
 * tree it was built from.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final Button overlayButtonNotification;

  @NonNull
  public final ImageView palyandpause;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final LinearLayout songInfoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final TextView trackname;

  /**
   * Only stores what bind found and checks nothing itself; bind has already ensured that every
   * argument is non-null.
   */
  private CustomNotificationBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView image, @NonNull LinearLayout info, @NonNull LinearLayout layout,
      @NonNull ImageView next, @NonNull Button overlayButtonNotification,
      @NonNull ImageView palyandpause, @NonNull ImageView previous,
      @NonNull LinearLayout songInfoLayout, @NonNull TextView title,
      @NonNull RelativeLayout toplayout, @NonNull TextView trackname) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.image = image;
    this.info = info;
    this.layout = layout;
    this.next = next;
    this.overlayButtonNotification = overlayButtonNotification;
    this.palyandpause = palyandpause;
    this.previous = previous;
    this.songInfoLayout = songInfoLayout;
    this.title = title;
    this.toplayout = toplayout;
    this.trackname = trackname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and the
   * root is left unattached.
   */
  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only supplies layout params for the root
    // and addView below does the attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports the id last looked up.
    int id;
    // Lookups run in field order and stop at the first gap. If both cancel and title were absent,
    // id would still be R.id.cancel when the block exits, so only cancel is reported.
    missingId: {
      id = R.id.cancel;
      // findChildViewById is generic, so a view with this id but of another class fails here with
      // a ClassCastException instead of returning null.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.overlay_button_notification;
      Button overlayButtonNotification = ViewBindings.findChildViewById(rootView, id);
      if (overlayButtonNotification == null) {
        break missingId;
      }

      id = R.id.palyandpause;
      ImageView palyandpause = ViewBindings.findChildViewById(rootView, id);
      if (palyandpause == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.song_info_layout;
      LinearLayout songInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (songInfoLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.trackname;
      TextView trackname = ViewBindings.findChildViewById(rootView, id);
      if (trackname == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast needs rootView itself to be a
      // FrameLayout, otherwise a ClassCastException is thrown here.
      return new CustomNotificationBinding((FrameLayout) rootView, cancel, image, info, layout,
          next, overlayButtonNotification, palyandpause, previous, songInfoLayout, title, toplayout,
          trackname);
    }
    // Turns the numeric id into its package:type/entry resource name, for example ending in
    // id/title when title was the first view missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
