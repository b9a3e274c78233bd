/*
 * Binds the slider_notification layout's views to typed fields so callers skip repeated lookups.
 * Both inflate overloads end in bind, which finds each required child by id in a fixed order and
 * throws at the first one absent. Otherwise it wraps the CardView root and the five children in
 * one immutable holder. The private constructor makes bind the only way to build an instance.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SliderNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCloseNotification;

  @NonNull
  public final Button btnSliderNotificationAction;

  @NonNull
  public final RelativeLayout rlNotificationItem;

  @NonNull
  public final TextView sliderNotificationMessage;

  @NonNull
  public final TextView sliderNotificationTitle;

  /**
   * Only stores references; bind has already checked each child against null before calling here.
   */
  private SliderNotificationBinding(@NonNull CardView rootView,
      @NonNull Button btnCloseNotification, @NonNull Button btnSliderNotificationAction,
      @NonNull RelativeLayout rlNotificationItem, @NonNull TextView sliderNotificationMessage,
      @NonNull TextView sliderNotificationTitle) {
    this.rootView = rootView;
    this.btnCloseNotification = btnCloseNotification;
    this.btnSliderNotificationAction = btnSliderNotificationAction;
    this.rlNotificationItem = rlNotificationItem;
    this.sliderNotificationMessage = sliderNotificationMessage;
    this.sliderNotificationTitle = sliderNotificationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static SliderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets LayoutInflater build the root's layout
    // params from that container. It also returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.slider_notification, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's CardView top element or the cast in the return fails;
   * findViewById also searches its descendants.
   */
  @NonNull
  public static SliderNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close_notification;
      Button btnCloseNotification = rootView.findViewById(id);
      if (btnCloseNotification == null) {
        break missingId;
      }

      id = R.id.btn_slider_notification_action;
      Button btnSliderNotificationAction = rootView.findViewById(id);
      if (btnSliderNotificationAction == null) {
        break missingId;
      }

      id = R.id.rl_notification_item;
      RelativeLayout rlNotificationItem = rootView.findViewById(id);
      if (rlNotificationItem == null) {
        break missingId;
      }

      id = R.id.slider_notification_message;
      TextView sliderNotificationMessage = rootView.findViewById(id);
      if (sliderNotificationMessage == null) {
        break missingId;
      }

      id = R.id.slider_notification_title;
      TextView sliderNotificationTitle = rootView.findViewById(id);
      if (sliderNotificationTitle == null) {
        break missingId;
      }

      return new SliderNotificationBinding((CardView) rootView, btnCloseNotification,
          btnSliderNotificationAction, rlNotificationItem, sliderNotificationMessage,
          sliderNotificationTitle);
    }
    // id still holds the failed lookup, so the message names that view. If both the close button
    // and the title are absent, only btn_close_notification is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
