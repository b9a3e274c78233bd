/*
 * Wraps the activity_slider_notification layout, a RelativeLayout root with a clear-all button and
 * a notifications list. Both inflate overloads end in bind, which finds the two children by id in
 * order. It builds the binding only when both exist; otherwise it throws a NullPointerException
 * carrying the resource name of the first one missing.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ActivitySliderNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearAllNotification;

  @NonNull
  public final RecyclerView rvSliderNotifications;

  private ActivitySliderNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClearAllNotification, @NonNull RecyclerView rvSliderNotifications) {
    this.rootView = rootView;
    this.btnClearAllNotification = btnClearAllNotification;
    this.rvSliderNotifications = rvSliderNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slider_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderNotificationBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, reported if it is missing.
    int id;
    // If the button is missing, the list is never looked up, so the message names the button even
    // when both are absent.
    missingId: {
      id = R.id.btn_clear_all_notification;
      Button btnClearAllNotification = rootView.findViewById(id);
      if (btnClearAllNotification == null) {
        break missingId;
      }

      id = R.id.rv_slider_notifications;
      RecyclerView rvSliderNotifications = rootView.findViewById(id);
      if (rvSliderNotifications == null) {
        break missingId;
      }

      // Only the root is cast here. findViewById returns the children through its generic return
      // type, so a wrong view type in the layout would surface as a ClassCastException at the
      // assignment above.
      return new ActivitySliderNotificationBinding((RelativeLayout) rootView,
          btnClearAllNotification, rvSliderNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
