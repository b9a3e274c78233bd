/*
 * Connects the connecting_page layout to typed fields so callers reach its views without their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * seven required views by id in a fixed order and throws on the first one that is absent. Only
 * bind calls the private constructor, so a binding exists only when every view was found, and its
 * fields never change afterwards.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.secure.cryptovpn.R;

/**
 * A view binding class for the layout connecting_page.xml
 */
public final class ConnectingPageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind stores the same view it was
   * given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiConnecting;
  @NonNull
  public final CardView cvConnectingCountrySelected;
  @NonNull
  public final LottieAnimationView ivConnectingPower;
  @NonNull
  public final ImageView ivConnetingRynAppLogo;
  @NonNull
  public final ShapeableImageView ivCountryFlag;
  @NonNull
  public final TextView tvConnecting;
  @NonNull
  public final TextView tvCountryName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ConnectingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator cpiConnecting,
      @NonNull CardView cvConnectingCountrySelected,
      @NonNull LottieAnimationView ivConnectingPower, @NonNull ImageView ivConnetingRynAppLogo,
      @NonNull ShapeableImageView ivCountryFlag, @NonNull TextView tvConnecting,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.cpiConnecting = cpiConnecting;
    this.cvConnectingCountrySelected = cvConnectingCountrySelected;
    this.ivConnectingPower = ivConnectingPower;
    this.ivConnetingRynAppLogo = ivConnetingRynAppLogo;
    this.ivCountryFlag = ivCountryFlag;
    this.tvConnecting = tvConnecting;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root such as its width and height are not turned
    // into layout params, and the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params. Attach is always false here
    // because inflating with true would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.connecting_page, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id.
    // Success returns from inside the block, so the lines after it run only when a view is
    // missing.
    missingId: {
      id = R.id.cpi_connecting;
      CircularProgressIndicator cpiConnecting = rootView.findViewById(id);
      if (cpiConnecting == null) {
        break missingId;
      }

      id = R.id.cv_connecting_country_selected;
      CardView cvConnectingCountrySelected = rootView.findViewById(id);
      if (cvConnectingCountrySelected == null) {
        break missingId;
      }

      id = R.id.iv_connecting_power;
      LottieAnimationView ivConnectingPower = rootView.findViewById(id);
      if (ivConnectingPower == null) {
        break missingId;
      }

      id = R.id.iv_conneting_ryn_app_logo;
      ImageView ivConnetingRynAppLogo = rootView.findViewById(id);
      if (ivConnetingRynAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ShapeableImageView ivCountryFlag = rootView.findViewById(id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = rootView.findViewById(id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ConnectingPageBinding((ConstraintLayout) rootView, cpiConnecting,
          cvConnectingCountrySelected, ivConnectingPower, ivConnetingRynAppLogo, ivCountryFlag,
          tvConnecting, tvCountryName);
    }
    // getResourceName turns the numeric id into its full resource name, ending in
    // id/cpi_connecting when the first lookup failed, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
