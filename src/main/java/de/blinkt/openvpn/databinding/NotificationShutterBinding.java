/*
 * Wraps the notification shutter layout together with its button and title text; its
 * RelativeLayout root doubles as the notification container. inflate creates the views and hands
 * them to bind. bind looks up the two children by id, reuses the root for the container field, and
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class NotificationShutterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewNotifications;

  /**
   * Not a separate child: bind assigns the root view here, so this field and getRoot refer to the
   * same object.
   */
  @NonNull
  public final RelativeLayout lytNotificationContainer;

  @NonNull
  public final TextView tvNotificationTitle;

  private NotificationShutterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnViewNotifications, @NonNull RelativeLayout lytNotificationContainer,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.btnViewNotifications = btnViewNotifications;
    this.lytNotificationContainer = lytNotificationContainer;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationShutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then optionally adds the view to parent, so bind receives the layout
   * root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static NotificationShutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_shutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationShutterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_view_notifications;
      Button btnViewNotifications = rootView.findViewById(id);
      if (btnViewNotifications == null) {
        break missingId;
      }

      // The container comes from the root itself, so it gets no id check. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and this happens only after the
      // button has been found.
      RelativeLayout lytNotificationContainer = (RelativeLayout) rootView;

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new NotificationShutterBinding((RelativeLayout) rootView, btnViewNotifications,
          lytNotificationContainer, tvNotificationTitle);
    }
    // id is the button's or the title's id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
