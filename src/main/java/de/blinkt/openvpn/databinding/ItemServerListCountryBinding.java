/*
 * Binds the views of the item_server_list_country layout to typed final fields. The root is a
 * FrameLayout, and it holds a card, four images, a FlexboxLayout and two text views. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * call bind directly on a root they have already inflated. bind resolves all eight child views by
 * id before it calls the constructor. An instance therefore exists only when every child was
 * found; otherwise bind throws instead of returning a partial object.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.secure.cryptovpn.R;

public final class ItemServerListCountryBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot with its FrameLayout type, unlike the public
   * child fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvServerCountry;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final ImageView imgHighSpeedPremium;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgServerTag;

  @NonNull
  public final FlexboxLayout llSupportedAppsContainer;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvServerTagSpeed;

  /**
   * Private, so instances come only from bind, after each argument was checked to be non-null.
   */
  private ItemServerListCountryBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvServerCountry, @NonNull ImageView imgCountryFlag,
      @NonNull ImageView imgHighSpeedPremium, @NonNull ImageView imgPremium,
      @NonNull ImageView imgServerTag, @NonNull FlexboxLayout llSupportedAppsContainer,
      @NonNull TextView tvCountryName, @NonNull TextView tvServerTagSpeed) {
    this.rootView = rootView;
    this.cvServerCountry = cvServerCountry;
    this.imgCountryFlag = imgCountryFlag;
    this.imgHighSpeedPremium = imgHighSpeedPremium;
    this.imgPremium = imgPremium;
    this.imgServerTag = imgServerTag;
    this.llSupportedAppsContainer = llSupportedAppsContainer;
    this.tvCountryName = tvCountryName;
    this.tvServerTagSpeed = tvServerTagSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against,
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build matching
    // LayoutParams. Attaching is done separately just after, so a true attachToParent needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_server_list_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerListCountryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // findViewById's generic result is cast to the declared type on assignment. A view with the
      // right id but an unrelated class throws ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.cv_server_country;
      CardView cvServerCountry = rootView.findViewById(id);
      if (cvServerCountry == null) {
        break missingId;
      }

      id = R.id.img_country_flag;
      ImageView imgCountryFlag = rootView.findViewById(id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.img_high_speed_premium;
      ImageView imgHighSpeedPremium = rootView.findViewById(id);
      if (imgHighSpeedPremium == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.img_server_tag;
      ImageView imgServerTag = rootView.findViewById(id);
      if (imgServerTag == null) {
        break missingId;
      }

      id = R.id.ll_supported_apps_container;
      FlexboxLayout llSupportedAppsContainer = rootView.findViewById(id);
      if (llSupportedAppsContainer == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_server_tag_speed;
      TextView tvServerTagSpeed = rootView.findViewById(id);
      if (tvServerTagSpeed == null) {
        break missingId;
      }

      // This cast requires the layout's top-level view to be a FrameLayout; any other root type
      // throws ClassCastException, and only after all eight children were found.
      return new ItemServerListCountryBinding((FrameLayout) rootView, cvServerCountry,
          imgCountryFlag, imgHighSpeedPremium, imgPremium, imgServerTag, llSupportedAppsContainer,
          tvCountryName, tvServerTagSpeed);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // img_premium is absent, the checks stop at that step and the message names the img_premium
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
