/*
 * Binds the connecting_anim_layout view tree to thirteen typed fields and keeps its root as a
 * LinearLayout. inflate creates the tree and calls bind. bind searches the root for each required
 * id in a fixed order and stops at the first one that findViewById cannot find. On success it
 * passes every found view to the private constructor. On failure it throws NullPointerException
 * carrying the missing id's resource name, so a layout that lacks any of these views fails at bind
 * time instead of at first use.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.secure.cryptovpn.R;

public final class ConnectingAnimLayoutBinding implements ViewBinding {
  /**
   * The root given to bind. The cast there requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view bind found for the matching R.id, for example R.id.adContainer
   * here. The fields are final and non-null for the life of the binding, since the constructor
   * runs only after all lookups succeed.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SpinKitView avConnection;

  @NonNull
  public final RelativeLayout bottomAdContainer;

  @NonNull
  public final LinearLayout countryInfo;

  @NonNull
  public final CardView cvConnectOuterSelectionIndicator;

  @NonNull
  public final CardView cvContainerBtnConnect;

  @NonNull
  public final ImageView globe;

  @NonNull
  public final ImageView imgBgBtnConnection;

  @NonNull
  public final ImageView imgSelectedCountry;

  @NonNull
  public final RelativeLayout lytConnectBtn;

  @NonNull
  public final FrameLayout nativeAdTemplate;

  @NonNull
  public final TextView tvSelectedCountry;

  @NonNull
  public final TextView tvVpnStatus;

  /**
   * Called only from bind, after each of the thirteen lookups returned a view.
   */
  private ConnectingAnimLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull SpinKitView avConnection,
      @NonNull RelativeLayout bottomAdContainer, @NonNull LinearLayout countryInfo,
      @NonNull CardView cvConnectOuterSelectionIndicator, @NonNull CardView cvContainerBtnConnect,
      @NonNull ImageView globe, @NonNull ImageView imgBgBtnConnection,
      @NonNull ImageView imgSelectedCountry, @NonNull RelativeLayout lytConnectBtn,
      @NonNull FrameLayout nativeAdTemplate, @NonNull TextView tvSelectedCountry,
      @NonNull TextView tvVpnStatus) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.avConnection = avConnection;
    this.bottomAdContainer = bottomAdContainer;
    this.countryInfo = countryInfo;
    this.cvConnectOuterSelectionIndicator = cvConnectOuterSelectionIndicator;
    this.cvContainerBtnConnect = cvContainerBtnConnect;
    this.globe = globe;
    this.imgBgBtnConnection = imgBgBtnConnection;
    this.imgSelectedCountry = imgSelectedCountry;
    this.lytConnectBtn = lytConnectBtn;
    this.nativeAdTemplate = nativeAdTemplate;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvVpnStatus = tvVpnStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the inflated layout root when created through
    // inflate.
    return rootView;
  }

  @NonNull
  public static ConnectingAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectingAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent for layout params only. Attaching is done separately by addView,
    // so passing attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.connecting_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectingAnimLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Because id is assigned just before each lookup, at a break it holds exactly the id whose
    // view was missing. For example, if only R.id.globe is absent, the first six checks pass and
    // the break leaves id equal to R.id.globe.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.av_connection;
      SpinKitView avConnection = rootView.findViewById(id);
      if (avConnection == null) {
        break missingId;
      }

      id = R.id.bottom_ad_container;
      RelativeLayout bottomAdContainer = rootView.findViewById(id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      id = R.id.country_info;
      LinearLayout countryInfo = rootView.findViewById(id);
      if (countryInfo == null) {
        break missingId;
      }

      id = R.id.cv_connect_outer_selection_indicator;
      CardView cvConnectOuterSelectionIndicator = rootView.findViewById(id);
      if (cvConnectOuterSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.cv_container_btn_connect;
      CardView cvContainerBtnConnect = rootView.findViewById(id);
      if (cvContainerBtnConnect == null) {
        break missingId;
      }

      id = R.id.globe;
      ImageView globe = rootView.findViewById(id);
      if (globe == null) {
        break missingId;
      }

      id = R.id.img_bg_btn_connection;
      ImageView imgBgBtnConnection = rootView.findViewById(id);
      if (imgBgBtnConnection == null) {
        break missingId;
      }

      id = R.id.img_selected_country;
      ImageView imgSelectedCountry = rootView.findViewById(id);
      if (imgSelectedCountry == null) {
        break missingId;
      }

      id = R.id.lyt_connect_btn;
      RelativeLayout lytConnectBtn = rootView.findViewById(id);
      if (lytConnectBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_template;
      FrameLayout nativeAdTemplate = rootView.findViewById(id);
      if (nativeAdTemplate == null) {
        break missingId;
      }

      id = R.id.tv_selected_country;
      TextView tvSelectedCountry = rootView.findViewById(id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tv_vpn_status;
      TextView tvVpnStatus = rootView.findViewById(id);
      if (tvVpnStatus == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root is cast to LinearLayout, and that cast is the
      // last check that can fail.
      return new ConnectingAnimLayoutBinding((LinearLayout) rootView, adContainer, avConnection,
          bottomAdContainer, countryInfo, cvConnectOuterSelectionIndicator, cvContainerBtnConnect,
          globe, imgBgBtnConnection, imgSelectedCountry, lytConnectBtn, nativeAdTemplate,
          tvSelectedCountry, tvVpnStatus);
    }
    // For the globe example, getResourceName yields a name ending in ":id/globe", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
