/*
 * Holds direct references to the views of the disconnecting animation layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind finds each required
 * child by ID and throws a NullPointerException naming the first ID it cannot find. When every
 * view is present, it passes them all to the private constructor. The resulting object never
 * changes, and getRoot returns the top-level LinearLayout that the caller puts on screen.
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

public final class DisconnectingAnimLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so a layout whose root is another type
   * fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SpinKitView avConnection;

  @NonNull
  public final RelativeLayout bottomAdContainer;

  @NonNull
  public final CardView cvConnectOuterSelectionIndicator;

  @NonNull
  public final CardView cvContainerBtnConnect;

  @NonNull
  public final ImageView globe;

  @NonNull
  public final ImageView imgBgBtnConnection;

  @NonNull
  public final RelativeLayout lytConnectBtn;

  @NonNull
  public final FrameLayout nativeAdTemplate;

  @NonNull
  public final TextView tvVpnStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DisconnectingAnimLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull SpinKitView avConnection,
      @NonNull RelativeLayout bottomAdContainer,
      @NonNull CardView cvConnectOuterSelectionIndicator, @NonNull CardView cvContainerBtnConnect,
      @NonNull ImageView globe, @NonNull ImageView imgBgBtnConnection,
      @NonNull RelativeLayout lytConnectBtn, @NonNull FrameLayout nativeAdTemplate,
      @NonNull TextView tvVpnStatus) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.avConnection = avConnection;
    this.bottomAdContainer = bottomAdContainer;
    this.cvConnectOuterSelectionIndicator = cvConnectOuterSelectionIndicator;
    this.cvContainerBtnConnect = cvContainerBtnConnect;
    this.globe = globe;
    this.imgBgBtnConnection = imgBgBtnConnection;
    this.lytConnectBtn = lytConnectBtn;
    this.nativeAdTemplate = nativeAdTemplate;
    this.tvVpnStatus = tvVpnStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectingAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from any parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectingAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters for the root; the view is then added by hand below. Passing attachToParent true
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.disconnecting_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectingAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. Because id always holds
    // the ID being looked up, the message after the block names exactly the view that was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both adContainer and globe
      // are absent, only adContainer is reported.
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

      id = R.id.tv_vpn_status;
      TextView tvVpnStatus = rootView.findViewById(id);
      if (tvVpnStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's top element is
      // a LinearLayout.
      return new DisconnectingAnimLayoutBinding((LinearLayout) rootView, adContainer, avConnection,
          bottomAdContainer, cvConnectOuterSelectionIndicator, cvContainerBtnConnect, globe,
          imgBgBtnConnection, lytConnectBtn, nativeAdTemplate, tvVpnStatus);
    }
    // If the layout lacks tv_vpn_status, id still equals R.id.tv_vpn_status here. getResourceName
    // turns it into its package:id/tv_vpn_status form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
