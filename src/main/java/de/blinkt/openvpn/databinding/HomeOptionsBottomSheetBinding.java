/*
 * Binds the home_options_bottom_sheet layout, a LinearLayout root with seventeen required
 * children: five ImageViews, one SwitchCompat, five CardViews and six TextViews. inflate builds
 * the tree, and bind resolves every child by id before building the holder, whose public final
 * fields callers then read directly. A missing id stops binding at the first gap in lookup order
 * and throws a NullPointerException naming it, so the layout and this class must change together.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class HomeOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLogs;

  @NonNull
  public final ImageView imgBravovia;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  /**
   * The view with this id must be an AppCompat SwitchCompat or a subclass of it, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final SwitchCompat switchConsent;

  @NonNull
  public final CardView tileHelp;

  @NonNull
  public final CardView tileLocation;

  @NonNull
  public final CardView tileLogs;

  @NonNull
  public final CardView tileBravovia;

  @NonNull
  public final CardView tilePrivacyPolicy;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLocation;

  /**
   * The only TextView without a same-named tile or icon. It is still required, so the layout must
   * contain it or binding fails.
   */
  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvBravovia;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Private, so instances come only from bind, which guarantees every field has been found before
   * construction.
   */
  private HomeOptionsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHelp,
      @NonNull ImageView imgLocation, @NonNull ImageView imgLogs, @NonNull ImageView imgBravovia,
      @NonNull ImageView imgPrivacyPolicy, @NonNull SwitchCompat switchConsent,
      @NonNull CardView tileHelp, @NonNull CardView tileLocation, @NonNull CardView tileLogs,
      @NonNull CardView tileBravovia, @NonNull CardView tilePrivacyPolicy, @NonNull TextView tvHelp,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationStatus, @NonNull TextView tvLogs,
      @NonNull TextView tvBravovia, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.imgLocation = imgLocation;
    this.imgLogs = imgLogs;
    this.imgBravovia = imgBravovia;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.switchConsent = switchConsent;
    this.tileHelp = tileHelp;
    this.tileLocation = tileLocation;
    this.tileLogs = tileLogs;
    this.tileBravovia = tileBravovia;
    this.tilePrivacyPolicy = tilePrivacyPolicy;
    this.tvHelp = tvHelp;
    this.tvLocation = tvLocation;
    this.tvLocationStatus = tvLocationStatus;
    this.tvLogs = tvLogs;
    this.tvBravovia = tvBravovia;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException. The
    // one-argument overload avoids this by always passing null and false.
    View root = inflater.inflate(R.layout.home_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order: icons, the switch, tiles, then texts. If
    // both tile_help and tv_help are missing, the id reported is tile_help.
    missingId: {
      id = R.id.img_help;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_logs;
      ImageView imgLogs = rootView.findViewById(id);
      if (imgLogs == null) {
        break missingId;
      }

      id = R.id.img_bravovia;
      ImageView imgBravovia = rootView.findViewById(id);
      if (imgBravovia == null) {
        break missingId;
      }

      id = R.id.img_privacy_policy;
      ImageView imgPrivacyPolicy = rootView.findViewById(id);
      if (imgPrivacyPolicy == null) {
        break missingId;
      }

      // The switch sits between the icons and the tiles in this order, so a missing switch is
      // reported before any gap among the tiles or texts.
      id = R.id.switchConsent;
      SwitchCompat switchConsent = rootView.findViewById(id);
      if (switchConsent == null) {
        break missingId;
      }

      id = R.id.tile_help;
      CardView tileHelp = rootView.findViewById(id);
      if (tileHelp == null) {
        break missingId;
      }

      id = R.id.tile_location;
      CardView tileLocation = rootView.findViewById(id);
      if (tileLocation == null) {
        break missingId;
      }

      id = R.id.tile_logs;
      CardView tileLogs = rootView.findViewById(id);
      if (tileLogs == null) {
        break missingId;
      }

      id = R.id.tile_bravovia;
      CardView tileBravovia = rootView.findViewById(id);
      if (tileBravovia == null) {
        break missingId;
      }

      id = R.id.tile_privacy_policy;
      CardView tilePrivacyPolicy = rootView.findViewById(id);
      if (tilePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      TextView tvLocationStatus = rootView.findViewById(id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_logs;
      TextView tvLogs = rootView.findViewById(id);
      if (tvLogs == null) {
        break missingId;
      }

      id = R.id.tv_bravovia;
      TextView tvBravovia = rootView.findViewById(id);
      if (tvBravovia == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seventeen lookups pass, so a wrong root class
      // shows up as ClassCastException here, not as a missing view.
      return new HomeOptionsBottomSheetBinding((LinearLayout) rootView, imgHelp, imgLocation,
          imgLogs, imgBravovia, imgPrivacyPolicy, switchConsent, tileHelp, tileLocation, tileLogs,
          tileBravovia, tilePrivacyPolicy, tvHelp, tvLocation, tvLocationStatus, tvLogs, tvBravovia,
          tvPrivacyPolicy);
    }
    // id still holds the failed lookup's value, so for a missing tv_privacy_policy the message
    // ends in ":id/tv_privacy_policy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
