/*
 * Holds typed references to the views of the activity_connect layout, whose root is a DrawerLayout
 * that also serves as the drawer field. Callers obtain an instance through inflate, which inflates
 * the layout and hands its root to bind. bind resolves every id under that root, then passes all
 * the references to the private constructor. Fields are final and set once, so a binding always
 * points at the one view tree it was built from. Inflating the layout again needs a new binding.
 * No field can be read before inflate or bind has returned an instance.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.secure.cryptovpn.R;

/**
 * Instances can only come from bind, since the constructor is private. Every public field is
 * therefore non-null once an instance exists, because bind throws before construction if any
 * lookup fails.
 */
public final class ActivityConnectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same object as dlConnectPage,
   * since bind passes the root view, cast to DrawerLayout, for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Resolved with an id from the AppLovin SDK's R class rather than the app's own R, so the layout
   * must declare this container with that library id for bind to find it.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CircularProgressIndicator cpiConnecting;

  @NonNull
  public final CardView cvButtonDefault;

  @NonNull
  public final CardView cvButtonGaming;

  @NonNull
  public final CardView cvButtonStream;

  @NonNull
  public final CardView cvButtonTorrent;

  @NonNull
  public final CardView cvCountrySelected;

  /**
   * Not found by id: bind assigns the root view itself here, so this always refers to the same
   * DrawerLayout as getRoot.
   */
  @NonNull
  public final DrawerLayout dlConnectPage;

  @NonNull
  public final ImageView ivContactSupport;

  @NonNull
  public final ShapeableImageView ivCountryFlag;

  @NonNull
  public final ImageView ivCrownPlan;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivFourDots;

  @NonNull
  public final ImageView ivGaming;

  @NonNull
  public final ImageView ivLogs;

  @NonNull
  public final ImageView ivNetflix;

  /**
   * The field type must match the view class declared in the layout; see the note at its lookup in
   * bind.
   */
  @NonNull
  public final ImageButton ivPower;

  @NonNull
  public final ImageView ivPremiumNav;

  @NonNull
  public final ImageView ivRynAppLogo;

  @NonNull
  public final ImageView ivSecretCode;

  @NonNull
  public final ImageView ivTelegramLogo;

  @NonNull
  public final ImageView ivTorrent;

  @NonNull
  public final LinearLayout llContactSupport;

  @NonNull
  public final LinearLayout llGoPremium;

  @NonNull
  public final LinearLayout llJoinTelegram;

  @NonNull
  public final LinearLayout llLogs;

  @NonNull
  public final LinearLayout llSecretCode;

  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final ScrollView svConnectPage;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvButtonExtentTime;

  @NonNull
  public final TextView tvChooseServerType;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvGaming;

  @NonNull
  public final TextView tvGoPremium;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvNetflixStream;

  @NonNull
  public final TextView tvProtected;

  @NonNull
  public final TextView tvSecretCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTorrent;

  @NonNull
  public final TextView tvUnprotected;

  @NonNull
  public final LinearLayout vpnStatusLayout;

  /**
   * Only stores the references and does no lookups or checks, so the non-null guarantee rests
   * entirely on bind. Parameters follow the field order, and the call in bind must match them
   * position by position. Many neighbouring parameters share a type, for example the run of
   * TextViews, so swapping two would still compile but wire the wrong view.
   */
  private ActivityConnectBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout clHeader,
      @NonNull CircularProgressIndicator cpiConnecting, @NonNull CardView cvButtonDefault,
      @NonNull CardView cvButtonGaming, @NonNull CardView cvButtonStream,
      @NonNull CardView cvButtonTorrent, @NonNull CardView cvCountrySelected,
      @NonNull DrawerLayout dlConnectPage, @NonNull ImageView ivContactSupport,
      @NonNull ShapeableImageView ivCountryFlag, @NonNull ImageView ivCrownPlan,
      @NonNull ImageView ivDefault, @NonNull ImageView ivFourDots, @NonNull ImageView ivGaming,
      @NonNull ImageView ivLogs, @NonNull ImageView ivNetflix, @NonNull ImageButton ivPower,
      @NonNull ImageView ivPremiumNav, @NonNull ImageView ivRynAppLogo,
      @NonNull ImageView ivSecretCode, @NonNull ImageView ivTelegramLogo,
      @NonNull ImageView ivTorrent, @NonNull LinearLayout llContactSupport,
      @NonNull LinearLayout llGoPremium, @NonNull LinearLayout llJoinTelegram,
      @NonNull LinearLayout llLogs, @NonNull LinearLayout llSecretCode,
      @NonNull NavigationView mainNavigationView, @NonNull ScrollView svConnectPage,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion,
      @NonNull TextView tvButtonExtentTime, @NonNull TextView tvChooseServerType,
      @NonNull TextView tvConnecting, @NonNull TextView tvContactSupport,
      @NonNull TextView tvCountryName, @NonNull TextView tvDefault, @NonNull TextView tvGaming,
      @NonNull TextView tvGoPremium, @NonNull TextView tvJoin, @NonNull TextView tvLogs,
      @NonNull TextView tvNetflixStream, @NonNull TextView tvProtected,
      @NonNull TextView tvSecretCode, @NonNull TextView tvTime, @NonNull TextView tvTorrent,
      @NonNull TextView tvUnprotected, @NonNull LinearLayout vpnStatusLayout) {
    // rootView and dlConnectPage receive the same object from bind; both assignments are kept so
    // each accessor stays valid.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clHeader = clHeader;
    this.cpiConnecting = cpiConnecting;
    this.cvButtonDefault = cvButtonDefault;
    this.cvButtonGaming = cvButtonGaming;
    this.cvButtonStream = cvButtonStream;
    this.cvButtonTorrent = cvButtonTorrent;
    this.cvCountrySelected = cvCountrySelected;
    this.dlConnectPage = dlConnectPage;
    this.ivContactSupport = ivContactSupport;
    this.ivCountryFlag = ivCountryFlag;
    this.ivCrownPlan = ivCrownPlan;
    this.ivDefault = ivDefault;
    this.ivFourDots = ivFourDots;
    this.ivGaming = ivGaming;
    this.ivLogs = ivLogs;
    this.ivNetflix = ivNetflix;
    this.ivPower = ivPower;
    this.ivPremiumNav = ivPremiumNav;
    this.ivRynAppLogo = ivRynAppLogo;
    this.ivSecretCode = ivSecretCode;
    this.ivTelegramLogo = ivTelegramLogo;
    this.ivTorrent = ivTorrent;
    this.llContactSupport = llContactSupport;
    this.llGoPremium = llGoPremium;
    this.llJoinTelegram = llJoinTelegram;
    this.llLogs = llLogs;
    this.llSecretCode = llSecretCode;
    this.mainNavigationView = mainNavigationView;
    this.svConnectPage = svConnectPage;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvButtonExtentTime = tvButtonExtentTime;
    this.tvChooseServerType = tvChooseServerType;
    this.tvConnecting = tvConnecting;
    this.tvContactSupport = tvContactSupport;
    this.tvCountryName = tvCountryName;
    this.tvDefault = tvDefault;
    this.tvGaming = tvGaming;
    this.tvGoPremium = tvGoPremium;
    this.tvJoin = tvJoin;
    this.tvLogs = tvLogs;
    this.tvNetflixStream = tvNetflixStream;
    this.tvProtected = tvProtected;
    this.tvSecretCode = tvSecretCode;
    this.tvTime = tvTime;
    this.tvTorrent = tvTorrent;
    this.tvUnprotected = tvUnprotected;
    this.vpnStatusLayout = vpnStatusLayout;
  }

  /**
   * Implements ViewBinding and narrows the return type from View to DrawerLayout, so callers get
   * drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root element's layout parameters are not
   * resolved against any container. The caller must attach the returned root itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding rather than a view, so either way the caller reaches the root through
   * getRoot, not through parent.
   */
  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
    // parent instead of the layout root, and bind needs the DrawerLayout. A non-null parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first one
   * missing. The views must have the exact types declared below. A view that exists under the id but
   * has a different class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted. After a break it still names the view that was
    // not found, which the error path below turns into a message.
    int id;
    // Labeled block used as a single exit for failures: any break skips the return and falls
    // through to the error code. The block never completes normally because it ends in a return.
    missingId: {
      // findViewById searches rootView and all its descendants, including the navigation view's
      // content, so each id should be unique across the whole tree; with duplicates only one match
      // is returned.
      id = com.applovin.sdk.R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cpi_connecting;
      CircularProgressIndicator cpiConnecting = rootView.findViewById(id);
      if (cpiConnecting == null) {
        break missingId;
      }

      id = R.id.cv_button_default;
      CardView cvButtonDefault = rootView.findViewById(id);
      if (cvButtonDefault == null) {
        break missingId;
      }

      id = R.id.cv_button_gaming;
      CardView cvButtonGaming = rootView.findViewById(id);
      if (cvButtonGaming == null) {
        break missingId;
      }

      id = R.id.cv_button_stream;
      CardView cvButtonStream = rootView.findViewById(id);
      if (cvButtonStream == null) {
        break missingId;
      }

      id = R.id.cv_button_torrent;
      CardView cvButtonTorrent = rootView.findViewById(id);
      if (cvButtonTorrent == null) {
        break missingId;
      }

      id = R.id.cv_country_selected;
      CardView cvCountrySelected = rootView.findViewById(id);
      if (cvCountrySelected == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the drawer. The cast throws
      // ClassCastException if bind is given a root of another type, and id still holds the
      // previous value, which is unused on that path.
      DrawerLayout dlConnectPage = (DrawerLayout) rootView;

      id = R.id.iv_contact_support;
      ImageView ivContactSupport = rootView.findViewById(id);
      if (ivContactSupport == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ShapeableImageView ivCountryFlag = rootView.findViewById(id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_crown_plan;
      ImageView ivCrownPlan = rootView.findViewById(id);
      if (ivCrownPlan == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_four_dots;
      ImageView ivFourDots = rootView.findViewById(id);
      if (ivFourDots == null) {
        break missingId;
      }

      id = R.id.iv_gaming;
      ImageView ivGaming = rootView.findViewById(id);
      if (ivGaming == null) {
        break missingId;
      }

      id = R.id.iv_logs;
      ImageView ivLogs = rootView.findViewById(id);
      if (ivLogs == null) {
        break missingId;
      }

      id = R.id.iv_netflix;
      ImageView ivNetflix = rootView.findViewById(id);
      if (ivNetflix == null) {
        break missingId;
      }

      // Unlike the other iv_ views, this one is declared an ImageButton. Changing it to a plain
      // ImageView in the layout breaks the cast.
      id = R.id.iv_power;
      ImageButton ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_premium_nav;
      ImageView ivPremiumNav = rootView.findViewById(id);
      if (ivPremiumNav == null) {
        break missingId;
      }

      id = R.id.iv_ryn_app_logo;
      ImageView ivRynAppLogo = rootView.findViewById(id);
      if (ivRynAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_secret_code;
      ImageView ivSecretCode = rootView.findViewById(id);
      if (ivSecretCode == null) {
        break missingId;
      }

      id = R.id.iv_telegram_logo;
      ImageView ivTelegramLogo = rootView.findViewById(id);
      if (ivTelegramLogo == null) {
        break missingId;
      }

      id = R.id.iv_torrent;
      ImageView ivTorrent = rootView.findViewById(id);
      if (ivTorrent == null) {
        break missingId;
      }

      id = R.id.ll_contact_support;
      LinearLayout llContactSupport = rootView.findViewById(id);
      if (llContactSupport == null) {
        break missingId;
      }

      id = R.id.ll_go_premium;
      LinearLayout llGoPremium = rootView.findViewById(id);
      if (llGoPremium == null) {
        break missingId;
      }

      id = R.id.ll_join_telegram;
      LinearLayout llJoinTelegram = rootView.findViewById(id);
      if (llJoinTelegram == null) {
        break missingId;
      }

      id = R.id.ll_logs;
      LinearLayout llLogs = rootView.findViewById(id);
      if (llLogs == null) {
        break missingId;
      }

      id = R.id.ll_secret_code;
      LinearLayout llSecretCode = rootView.findViewById(id);
      if (llSecretCode == null) {
        break missingId;
      }

      // Found by the same tree search as the views above, so any view nested inside the navigation
      // view is reachable without a separate lookup on it.
      id = R.id.main_navigation_view;
      NavigationView mainNavigationView = rootView.findViewById(id);
      if (mainNavigationView == null) {
        break missingId;
      }

      id = R.id.sv_connect_page;
      ScrollView svConnectPage = rootView.findViewById(id);
      if (svConnectPage == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_button_extent_time;
      TextView tvButtonExtentTime = rootView.findViewById(id);
      if (tvButtonExtentTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_server_type;
      TextView tvChooseServerType = rootView.findViewById(id);
      if (tvChooseServerType == null) {
        break missingId;
      }

      // This id, like tvProtected, tvUnprotected and vpnStatusLayout below, is camelCase while the
      // others are snake_case. Renaming any id in the layout means updating the matching R.id
      // reference here.
      id = R.id.tvConnecting;
      TextView tvConnecting = rootView.findViewById(id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_contact_support;
      TextView tvContactSupport = rootView.findViewById(id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_gaming;
      TextView tvGaming = rootView.findViewById(id);
      if (tvGaming == null) {
        break missingId;
      }

      id = R.id.tv_go_premium;
      TextView tvGoPremium = rootView.findViewById(id);
      if (tvGoPremium == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_logs;
      TextView tvLogs = rootView.findViewById(id);
      if (tvLogs == null) {
        break missingId;
      }

      id = R.id.tv_netflix_stream;
      TextView tvNetflixStream = rootView.findViewById(id);
      if (tvNetflixStream == null) {
        break missingId;
      }

      id = R.id.tvProtected;
      TextView tvProtected = rootView.findViewById(id);
      if (tvProtected == null) {
        break missingId;
      }

      id = R.id.tv_secret_code;
      TextView tvSecretCode = rootView.findViewById(id);
      if (tvSecretCode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_torrent;
      TextView tvTorrent = rootView.findViewById(id);
      if (tvTorrent == null) {
        break missingId;
      }

      id = R.id.tvUnprotected;
      TextView tvUnprotected = rootView.findViewById(id);
      if (tvUnprotected == null) {
        break missingId;
      }

      id = R.id.vpnStatusLayout;
      LinearLayout vpnStatusLayout = rootView.findViewById(id);
      if (vpnStatusLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so rootView and dlConnectPage end up as the same object. The arguments must
      // stay in the constructor's parameter order.
      return new ActivityConnectBinding((DrawerLayout) rootView, adViewContainer, clHeader,
          cpiConnecting, cvButtonDefault, cvButtonGaming, cvButtonStream, cvButtonTorrent,
          cvCountrySelected, dlConnectPage, ivContactSupport, ivCountryFlag, ivCrownPlan, ivDefault,
          ivFourDots, ivGaming, ivLogs, ivNetflix, ivPower, ivPremiumNav, ivRynAppLogo,
          ivSecretCode, ivTelegramLogo, ivTorrent, llContactSupport, llGoPremium, llJoinTelegram,
          llLogs, llSecretCode, mainNavigationView, svConnectPage, tvAppName, tvAppVersion,
          tvButtonExtentTime, tvChooseServerType, tvConnecting, tvContactSupport, tvCountryName,
          tvDefault, tvGaming, tvGoPremium, tvJoin, tvLogs, tvNetflixStream, tvProtected,
          tvSecretCode, tvTime, tvTorrent, tvUnprotected, vpnStatusLayout);
    }
    // Reached only through a break. id is the last id tried, which is the first one found missing.
    // getResourceName returns the full package:type/entry form, and throws
    // Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // message carries the resource name from above, which identifies the layout id to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
