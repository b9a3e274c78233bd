/*
 * Binds the main screen layout, a ScrollView root holding connection controls, ad containers,
 * validity and server-tag areas and a server selection widget, to typed final fields. Both inflate
 * methods inflate the layout and hand the root to bind, which also works on views inflated
 * elsewhere. bind walks the required ids in a fixed order and throws NullPointerException naming
 * the first missing one. btn_refresh and renewal_off may be absent, and their fields are then
 * null. When renewal_off is present, its view is bound through LayoutRenewalOfferBinding.bind, so
 * that nested binding's own lookups run inside this one.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mitavio.widget.ServerSelectionWidget;
import com.secure.cryptovpn.R;

public final class LytMainLightBinding implements ViewBinding {
  /**
   * rootView and the public root field hold the same ScrollView, because bind passes one cast
   * reference for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SpinKitView avConnection;

  @NonNull
  public final RelativeLayout bottomAdContainer;

  @NonNull
  public final LinearLayout btnOffers;

  /**
   * bind stores whatever findViewById returns for btn_refresh without checking it, so callers must
   * test for null before using this field.
   */
  @Nullable
  public final CardView btnRefresh;

  @NonNull
  public final CardView cvConnectOuterSelectionIndicator;

  @NonNull
  public final CardView cvContainerBtnConnect;

  @NonNull
  public final CardView cvExtendReward;

  @NonNull
  public final RelativeLayout executerTopContainer;

  @NonNull
  public final RelativeLayout extraButtonHolder;

  @NonNull
  public final ImageView imgBgBtnConnection;

  @NonNull
  public final ImageView imgExtendReward;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivDangler;

  @NonNull
  public final TextView layoutLabel;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View lytBuyFullVersion;

  @NonNull
  public final RelativeLayout lytConnectBtn;

  @NonNull
  public final RelativeLayout lytExtendValidity;

  @NonNull
  public final RelativeLayout lytFooter;

  @NonNull
  public final LinearLayout lytMenuBtn;

  @NonNull
  public final LinearLayout lytServerTag;

  @NonNull
  public final LinearLayout lytValidity;

  @NonNull
  public final FrameLayout nativeAdTemplate;

  @NonNull
  public final TextView remaining;

  /**
   * Null when no renewal_off view exists under the root; otherwise a nested binding built over
   * that view.
   */
  @Nullable
  public final LayoutRenewalOfferBinding renewalOff;

  /**
   * Same object as getRoot(); it is never null because bind obtains it by casting the root, not by
   * a lookup.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final RelativeLayout topAdContainer;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvExtendValidity;

  @NonNull
  public final TextView tvServerTag;

  @NonNull
  public final TextView tvVpnStatus;

  @NonNull
  public final ServerSelectionWidget widgetServerSelection;

  private LytMainLightBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull SpinKitView avConnection, @NonNull RelativeLayout bottomAdContainer,
      @NonNull LinearLayout btnOffers, @Nullable CardView btnRefresh,
      @NonNull CardView cvConnectOuterSelectionIndicator, @NonNull CardView cvContainerBtnConnect,
      @NonNull CardView cvExtendReward, @NonNull RelativeLayout executerTopContainer,
      @NonNull RelativeLayout extraButtonHolder, @NonNull ImageView imgBgBtnConnection,
      @NonNull ImageView imgExtendReward, @NonNull ImageView imgLogo, @NonNull ImageView ivDangler,
      @NonNull TextView layoutLabel, @NonNull View lytBuyFullVersion,
      @NonNull RelativeLayout lytConnectBtn, @NonNull RelativeLayout lytExtendValidity,
      @NonNull RelativeLayout lytFooter, @NonNull LinearLayout lytMenuBtn,
      @NonNull LinearLayout lytServerTag, @NonNull LinearLayout lytValidity,
      @NonNull FrameLayout nativeAdTemplate, @NonNull TextView remaining,
      @Nullable LayoutRenewalOfferBinding renewalOff, @NonNull ScrollView root,
      @NonNull RelativeLayout topAdContainer, @NonNull LinearLayout topBarContainer,
      @NonNull TextView tvAppVersion, @NonNull TextView tvExtendValidity,
      @NonNull TextView tvServerTag, @NonNull TextView tvVpnStatus,
      @NonNull ServerSelectionWidget widgetServerSelection) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.avConnection = avConnection;
    this.bottomAdContainer = bottomAdContainer;
    this.btnOffers = btnOffers;
    this.btnRefresh = btnRefresh;
    this.cvConnectOuterSelectionIndicator = cvConnectOuterSelectionIndicator;
    this.cvContainerBtnConnect = cvContainerBtnConnect;
    this.cvExtendReward = cvExtendReward;
    this.executerTopContainer = executerTopContainer;
    this.extraButtonHolder = extraButtonHolder;
    this.imgBgBtnConnection = imgBgBtnConnection;
    this.imgExtendReward = imgExtendReward;
    this.imgLogo = imgLogo;
    this.ivDangler = ivDangler;
    this.layoutLabel = layoutLabel;
    this.lytBuyFullVersion = lytBuyFullVersion;
    this.lytConnectBtn = lytConnectBtn;
    this.lytExtendValidity = lytExtendValidity;
    this.lytFooter = lytFooter;
    this.lytMenuBtn = lytMenuBtn;
    this.lytServerTag = lytServerTag;
    this.lytValidity = lytValidity;
    this.nativeAdTemplate = nativeAdTemplate;
    this.remaining = remaining;
    this.renewalOff = renewalOff;
    this.root = root;
    this.topAdContainer = topAdContainer;
    this.topBarContainer = topBarContainer;
    this.tvAppVersion = tvAppVersion;
    this.tvExtendValidity = tvExtendValidity;
    this.tvServerTag = tvServerTag;
    this.tvVpnStatus = tvVpnStatus;
    this.widgetServerSelection = widgetServerSelection;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scrolling methods
   * directly.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params, so the caller
   * must attach the view and give it params.
   */
  @NonNull
  public static LytMainLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytMainLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView itself; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.lyt_main_light, parent, false);
    if (attachToParent) {
      // Manual attach before bind means parent must be non-null when attachToParent is true, and a
      // missing view throws only after the root is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytMainLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // btn_refresh and renewal_off are optional.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the last required id assigned, so the
      // error names the earliest missing view in this sequence.
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(R.id.adContainer);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.av_connection;
      SpinKitView avConnection = rootView.findViewById(R.id.av_connection);
      if (avConnection == null) {
        break missingId;
      }

      id = R.id.bottom_ad_container;
      RelativeLayout bottomAdContainer = rootView.findViewById(R.id.bottom_ad_container);
      if (bottomAdContainer == null) {
        break missingId;
      }

      id = R.id.btn_offers;
      LinearLayout btnOffers = rootView.findViewById(R.id.btn_offers);
      if (btnOffers == null) {
        break missingId;
      }

      // No id update and no check: a missing btn_refresh leaves the field null and does not stop
      // binding. id still holds btn_offers here, but it is reassigned before the next possible
      // break.
      CardView btnRefresh = rootView.findViewById(R.id.btn_refresh);

      id = R.id.cv_connect_outer_selection_indicator;
      CardView cvConnectOuterSelectionIndicator = rootView.findViewById(R.id.cv_connect_outer_selection_indicator);
      if (cvConnectOuterSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.cv_container_btn_connect;
      CardView cvContainerBtnConnect = rootView.findViewById(R.id.cv_container_btn_connect);
      if (cvContainerBtnConnect == null) {
        break missingId;
      }

      id = R.id.cv_extend_reward;
      CardView cvExtendReward = rootView.findViewById(R.id.cv_extend_reward);
      if (cvExtendReward == null) {
        break missingId;
      }

      id = R.id.executer_top_container;
      RelativeLayout executerTopContainer = rootView.findViewById(R.id.executer_top_container);
      if (executerTopContainer == null) {
        break missingId;
      }

      id = R.id.extraButtonHolder;
      RelativeLayout extraButtonHolder = rootView.findViewById(R.id.extraButtonHolder);
      if (extraButtonHolder == null) {
        break missingId;
      }

      id = R.id.img_bg_btn_connection;
      ImageView imgBgBtnConnection = rootView.findViewById(R.id.img_bg_btn_connection);
      if (imgBgBtnConnection == null) {
        break missingId;
      }

      id = R.id.img_extend_reward;
      ImageView imgExtendReward = rootView.findViewById(R.id.img_extend_reward);
      if (imgExtendReward == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivDangler;
      ImageView ivDangler = rootView.findViewById(R.id.ivDangler);
      if (ivDangler == null) {
        break missingId;
      }

      id = R.id.layout_label;
      TextView layoutLabel = rootView.findViewById(R.id.layout_label);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.lyt_buy_full_version;
      View lytBuyFullVersion = rootView.findViewById(R.id.lyt_buy_full_version);
      if (lytBuyFullVersion == null) {
        break missingId;
      }

      id = R.id.lyt_connect_btn;
      RelativeLayout lytConnectBtn = rootView.findViewById(R.id.lyt_connect_btn);
      if (lytConnectBtn == null) {
        break missingId;
      }

      id = R.id.lyt_extend_validity;
      RelativeLayout lytExtendValidity = rootView.findViewById(R.id.lyt_extend_validity);
      if (lytExtendValidity == null) {
        break missingId;
      }

      id = R.id.lyt_footer;
      RelativeLayout lytFooter = rootView.findViewById(R.id.lyt_footer);
      if (lytFooter == null) {
        break missingId;
      }

      id = R.id.lyt_menu_btn;
      LinearLayout lytMenuBtn = rootView.findViewById(R.id.lyt_menu_btn);
      if (lytMenuBtn == null) {
        break missingId;
      }

      id = R.id.lyt_server_tag;
      LinearLayout lytServerTag = rootView.findViewById(R.id.lyt_server_tag);
      if (lytServerTag == null) {
        break missingId;
      }

      id = R.id.lyt_validity;
      LinearLayout lytValidity = rootView.findViewById(R.id.lyt_validity);
      if (lytValidity == null) {
        break missingId;
      }

      id = R.id.native_ad_template;
      FrameLayout nativeAdTemplate = rootView.findViewById(R.id.native_ad_template);
      if (nativeAdTemplate == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = rootView.findViewById(R.id.remaining);
      if (remaining == null) {
        break missingId;
      }

      // Looked up without touching id, so its absence can never be reported; when it is present
      // the view goes to the nested bind.
      View renewalOff = rootView.findViewById(R.id.renewal_off);
      LayoutRenewalOfferBinding renewalOffBinding = renewalOff == null ? null : LayoutRenewalOfferBinding.bind(renewalOff);

      // The cast sits between lookups. A required view missing above this line is reported first,
      // while a non-ScrollView root with all of those views present raises ClassCastException here
      // before the later lookups run.
      ScrollView root = (ScrollView) rootView;

      // id is set again because the optional steps above left it holding remaining's id, which
      // would otherwise mislabel a failure here.
      id = R.id.top_ad_container;
      RelativeLayout topAdContainer = rootView.findViewById(R.id.top_ad_container);
      if (topAdContainer == null) {
        break missingId;
      }

      id = R.id.top_bar_container;
      LinearLayout topBarContainer = rootView.findViewById(R.id.top_bar_container);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(R.id.tv_app_version);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_extend_validity;
      TextView tvExtendValidity = rootView.findViewById(R.id.tv_extend_validity);
      if (tvExtendValidity == null) {
        break missingId;
      }

      id = R.id.tv_server_tag;
      TextView tvServerTag = rootView.findViewById(R.id.tv_server_tag);
      if (tvServerTag == null) {
        break missingId;
      }

      id = R.id.tv_vpn_status;
      TextView tvVpnStatus = rootView.findViewById(R.id.tv_vpn_status);
      if (tvVpnStatus == null) {
        break missingId;
      }

      // Last required lookup. If only widget_server_selection is missing, every earlier check
      // passes and the message names this id.
      id = R.id.widget_server_selection;
      ServerSelectionWidget widgetServerSelection = rootView.findViewById(R.id.widget_server_selection);
      if (widgetServerSelection == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null; btnRefresh and
      // renewalOffBinding may still be null at this point.
      return new LytMainLightBinding(root, adContainer, avConnection,
          bottomAdContainer, btnOffers, btnRefresh, cvConnectOuterSelectionIndicator,
          cvContainerBtnConnect, cvExtendReward, executerTopContainer, extraButtonHolder,
          imgBgBtnConnection, imgExtendReward, imgLogo, ivDangler, layoutLabel, lytBuyFullVersion,
          lytConnectBtn, lytExtendValidity, lytFooter, lytMenuBtn, lytServerTag, lytValidity,
          nativeAdTemplate, remaining, renewalOffBinding, root, topAdContainer, topBarContainer,
          tvAppVersion, tvExtendValidity, tvServerTag, tvVpnStatus, widgetServerSelection);
    }
    // Converts the numeric id into its full resource name, so the message shows the package, type
    // and entry name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a required field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
