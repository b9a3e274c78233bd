/*
 * Binds a list-row layout to typed fields: a settings ImageView, title and subtitle TextViews, and
 * two LinearLayout containers. The inflate overloads inflate the row and pass it to bind. bind
 * looks up the five children in a fixed order and returns the binding only if all are present.
 * Otherwise it throws for the first id not found.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class VpnListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView quickeditSettings;

  @NonNull
  public final TextView vpnItemSubtitle;

  @NonNull
  public final TextView vpnItemTitle;

  @NonNull
  public final LinearLayout vpnListItemLeft;

  /**
   * This container is found by the platform id android.R.id.widget_frame, not by an id of the
   * app's own R class.
   */
  @NonNull
  public final LinearLayout widgetFrame;

  private VpnListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView quickeditSettings,
      @NonNull TextView vpnItemSubtitle, @NonNull TextView vpnItemTitle,
      @NonNull LinearLayout vpnListItemLeft, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.quickeditSettings = quickeditSettings;
    this.vpnItemSubtitle = vpnItemSubtitle;
    this.vpnItemTitle = vpnItemTitle;
    this.vpnListItemLeft = vpnListItemLeft;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and attached only on request. A parent such as a list container
    // still lends its LayoutParams during inflation.
    View root = inflater.inflate(R.layout.vpn_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnListItemBinding bind(@NonNull View rootView) {
    // id always names the lookup under way, so after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.quickedit_settings;
      ImageView quickeditSettings = rootView.findViewById(id);
      if (quickeditSettings == null) {
        break missingId;
      }

      id = R.id.vpn_item_subtitle;
      TextView vpnItemSubtitle = rootView.findViewById(id);
      if (vpnItemSubtitle == null) {
        break missingId;
      }

      id = R.id.vpn_item_title;
      TextView vpnItemTitle = rootView.findViewById(id);
      if (vpnItemTitle == null) {
        break missingId;
      }

      id = R.id.vpn_list_item_left;
      LinearLayout vpnListItemLeft = rootView.findViewById(id);
      if (vpnListItemLeft == null) {
        break missingId;
      }

      // This uses the framework id, so a layout must declare @android:id/widget_frame for the
      // lookup to succeed.
      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = rootView.findViewById(id);
      if (widgetFrame == null) {
        break missingId;
      }

      return new VpnListItemBinding((LinearLayout) rootView, quickeditSettings, vpnItemSubtitle,
          vpnItemTitle, vpnListItemLeft, widgetFrame);
    }
    // For a missing widget_frame the resource name comes from the android package, so the message
    // ends with android:id/widget_frame. App ids yield the app's own package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
