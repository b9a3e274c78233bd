/*
 * Binds the views of the activity_connect layout to typed, final fields so that callers reach them
 * without their own id lookups. A caller either calls inflate, which builds the view tree from the
 * layout resource, optionally adds it to a parent and passes the root on, or calls bind directly
 * with a tree it already has. bind looks up every required child by resource id in one fixed
 * order, casts the root to DrawerLayout, and passes everything to the private constructor. The
 * first id not found stops the lookups and ends in a NullPointerException naming that id, so a
 * returned binding has every field set.
 */
package app.ui.connect;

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
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.BannerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.secure.cryptovpn.R;

/**
 * Each field is final and assigned once in the constructor, so a binding keeps the view objects it
 * was built with; re-inflating the layout needs a new binding from inflate or bind.
 */
public final class ActivityConnectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that is later stored in
   * drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Its id comes from the com.applovin.sdk resource class rather than the app's own R, so the
   * layout must give this container that library-declared id for bind to find it.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * A BannerView from the Appodeal library, looked up by an id from the app's own R.
   */
  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * A Material CircularProgressIndicator; like every field here it is non-null once the binding
   * exists, because bind throws before construction if it is absent.
   */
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
   * Filled by casting the root, not by an id lookup, so it always equals the object returned by
   * getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivContactSupport;

  /**
   * Declared as the Material ShapeableImageView subclass, so a plain ImageView carrying this id
   * would fail the cast in bind.
   */
  @NonNull
  public final ShapeableImageView ivCountryFlag;

  @NonNull
  public final ImageView ivCrownPlan;

  @NonNull
  public final ImageView ivDangler;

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
   * Typed ImageButton even though its name starts with iv like the ImageView fields; callers get
   * ImageButton methods from it directly.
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

  /**
   * A Material NavigationView found by id inside the root tree, so it must be a descendant of the
   * root, not the root itself.
   */
  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final ConstraintLayout serverLayout;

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
   * Private, so bind is the only way to get an instance and the null checks there always run
   * first; rootView and drawerLayout arrive as separate arguments but bind passes the same object
   * for both.
   */
  private ActivityConnectBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull BannerView appodealBannerView,
      @NonNull ConstraintLayout clHeader, @NonNull CircularProgressIndicator cpiConnecting,
      @NonNull CardView cvButtonDefault, @NonNull CardView cvButtonGaming,
      @NonNull CardView cvButtonStream, @NonNull CardView cvButtonTorrent,
      @NonNull CardView cvCountrySelected, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivContactSupport, @NonNull ShapeableImageView ivCountryFlag,
      @NonNull ImageView ivCrownPlan, @NonNull ImageView ivDangler, @NonNull ImageView ivDefault,
      @NonNull ImageView ivFourDots, @NonNull ImageView ivGaming, @NonNull ImageView ivLogs,
      @NonNull ImageView ivNetflix, @NonNull ImageButton ivPower,
      @NonNull ImageView ivPremiumNav, @NonNull ImageView ivRynAppLogo,
      @NonNull ImageView ivSecretCode, @NonNull ImageView ivTelegramLogo,
      @NonNull ImageView ivTorrent, @NonNull LinearLayout llContactSupport,
      @NonNull LinearLayout llGoPremium, @NonNull LinearLayout llJoinTelegram,
      @NonNull LinearLayout llLogs, @NonNull LinearLayout llSecretCode,
      @NonNull NavigationView mainNavigationView, @NonNull ConstraintLayout serverLayout,
      @NonNull ScrollView svConnectPage, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvButtonExtentTime,
      @NonNull TextView tvChooseServerType, @NonNull TextView tvConnecting,
      @NonNull TextView tvContactSupport, @NonNull TextView tvCountryName,
      @NonNull TextView tvDefault, @NonNull TextView tvGaming, @NonNull TextView tvGoPremium,
      @NonNull TextView tvJoin, @NonNull TextView tvLogs, @NonNull TextView tvNetflixStream,
      @NonNull TextView tvProtected, @NonNull TextView tvSecretCode,
      @NonNull TextView tvTime, @NonNull TextView tvTorrent,
      @NonNull TextView tvUnprotected, @NonNull LinearLayout vpnStatusLayout) {
    // Plain field assignments with no checks; their order does not matter because nothing reads a
    // field before the constructor returns.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appodealBannerView = appodealBannerView;
    this.clHeader = clHeader;
    this.cpiConnecting = cpiConnecting;
    this.cvButtonDefault = cvButtonDefault;
    this.cvButtonGaming = cvButtonGaming;
    this.cvButtonStream = cvButtonStream;
    this.cvButtonTorrent = cvButtonTorrent;
    this.cvCountrySelected = cvCountrySelected;
    this.drawerLayout = drawerLayout;
    this.ivContactSupport = ivContactSupport;
    this.ivCountryFlag = ivCountryFlag;
    this.ivCrownPlan = ivCrownPlan;
    this.ivDangler = ivDangler;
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
    this.serverLayout = serverLayout;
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
   * Narrows the View return type of ViewBinding.getRoot to DrawerLayout, so callers get the drawer
   * API without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the tree root that bind received, typically handed to setContentView by the
    // activity.
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached anywhere, and because the inflater
   * has no parent to build layout params from, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and attachToParent false, so the
    // addView branch there never runs for this call.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the parent is dereferenced in
   * addView; with false the parent may be null and only serves to build layout params for the
   * root.
   */
  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is requested, so the inflated root
    // itself comes back instead of the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    // Adds the root to the parent only after inflation, leaving the returned root the same view
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the inflated root to bind, so both inflate forms throw the same missing-view exception
    // when the layout lacks a required id.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a DrawerLayout and which holds every required id below
   * it; a root of any other class fails the cast with a ClassCastException.
   */
  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A labeled block stands in for a chain of nested ifs: each miss breaks out with id still
    // holding the failed lookup, while the success path returns from inside, so code after the
    // block runs only on a miss.
    missingId: {
      // The id variable is set before each lookup so that, after a break, it names exactly the
      // view that was not found.
      id = com.applovin.sdk.R.id.ad_view_container;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and the generic result is cast to the declared type on assignment.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence; if several ids are absent, only the first one reached,
      // here possibly this banner id, is reported.
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = ViewBindings.findChildViewById(rootView, id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cpi_connecting;
      CircularProgressIndicator cpiConnecting = ViewBindings.findChildViewById(rootView, id);
      if (cpiConnecting == null) {
        break missingId;
      }

      id = R.id.cv_button_default;
      CardView cvButtonDefault = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonDefault == null) {
        break missingId;
      }

      id = R.id.cv_button_gaming;
      CardView cvButtonGaming = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonGaming == null) {
        break missingId;
      }

      id = R.id.cv_button_stream;
      CardView cvButtonStream = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonStream == null) {
        break missingId;
      }

      id = R.id.cv_button_torrent;
      CardView cvButtonTorrent = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonTorrent == null) {
        break missingId;
      }

      id = R.id.cv_country_selected;
      CardView cvCountrySelected = ViewBindings.findChildViewById(rootView, id);
      if (cvCountrySelected == null) {
        break missingId;
      }

      // No lookup or null check here, only a cast; with a root that is not a DrawerLayout this
      // throws ClassCastException after the first nine lookups have already passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_contact_support;
      ImageView ivContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivContactSupport == null) {
        break missingId;
      }

      // A view found under this id but of another class fails the cast to ShapeableImageView with
      // a ClassCastException, not the missing-view exception, since the null check only covers
      // absent ids.
      id = R.id.iv_country_flag;
      ShapeableImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_crown_plan;
      ImageView ivCrownPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownPlan == null) {
        break missingId;
      }

      id = R.id.ivDangler;
      ImageView ivDangler = ViewBindings.findChildViewById(rootView, id);
      if (ivDangler == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_four_dots;
      ImageView ivFourDots = ViewBindings.findChildViewById(rootView, id);
      if (ivFourDots == null) {
        break missingId;
      }

      id = R.id.iv_gaming;
      ImageView ivGaming = ViewBindings.findChildViewById(rootView, id);
      if (ivGaming == null) {
        break missingId;
      }

      id = R.id.iv_logs;
      ImageView ivLogs = ViewBindings.findChildViewById(rootView, id);
      if (ivLogs == null) {
        break missingId;
      }

      id = R.id.iv_netflix;
      ImageView ivNetflix = ViewBindings.findChildViewById(rootView, id);
      if (ivNetflix == null) {
        break missingId;
      }

      // The same mismatch rule applies to this ImageButton: a plain ImageView under this id throws
      // ClassCastException on assignment.
      id = R.id.iv_power;
      ImageButton ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_premium_nav;
      ImageView ivPremiumNav = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumNav == null) {
        break missingId;
      }

      id = R.id.iv_ryn_app_logo;
      ImageView ivRynAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRynAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_secret_code;
      ImageView ivSecretCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretCode == null) {
        break missingId;
      }

      id = R.id.iv_telegram_logo;
      ImageView ivTelegramLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegramLogo == null) {
        break missingId;
      }

      id = R.id.iv_torrent;
      ImageView ivTorrent = ViewBindings.findChildViewById(rootView, id);
      if (ivTorrent == null) {
        break missingId;
      }

      id = R.id.ll_contact_support;
      LinearLayout llContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (llContactSupport == null) {
        break missingId;
      }

      id = R.id.ll_go_premium;
      LinearLayout llGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (llGoPremium == null) {
        break missingId;
      }

      id = R.id.ll_join_telegram;
      LinearLayout llJoinTelegram = ViewBindings.findChildViewById(rootView, id);
      if (llJoinTelegram == null) {
        break missingId;
      }

      id = R.id.ll_logs;
      LinearLayout llLogs = ViewBindings.findChildViewById(rootView, id);
      if (llLogs == null) {
        break missingId;
      }

      id = R.id.ll_secret_code;
      LinearLayout llSecretCode = ViewBindings.findChildViewById(rootView, id);
      if (llSecretCode == null) {
        break missingId;
      }

      // Found like the other views, so the navigation view must sit under the DrawerLayout root
      // rather than be the root.
      id = R.id.main_navigation_view;
      NavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      id = R.id.serverLayout;
      ConstraintLayout serverLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }

      // The scroll container is looked up by id like any leaf view; its children are looked up
      // from the root too, not through it.
      id = R.id.sv_connect_page;
      ScrollView svConnectPage = ViewBindings.findChildViewById(rootView, id);
      if (svConnectPage == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_button_extent_time;
      TextView tvButtonExtentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonExtentTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_server_type;
      TextView tvChooseServerType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseServerType == null) {
        break missingId;
      }

      // Some ids here use camelCase and others snake_case; each lookup must use the exact resource
      // name the layout declares.
      id = R.id.tvConnecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_contact_support;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_gaming;
      TextView tvGaming = ViewBindings.findChildViewById(rootView, id);
      if (tvGaming == null) {
        break missingId;
      }

      id = R.id.tv_go_premium;
      TextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremium == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_logs;
      TextView tvLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvLogs == null) {
        break missingId;
      }

      id = R.id.tv_netflix_stream;
      TextView tvNetflixStream = ViewBindings.findChildViewById(rootView, id);
      if (tvNetflixStream == null) {
        break missingId;
      }

      // Checked in sequence with the rest; for example, if both this id and tvUnprotected were
      // absent, the exception would name this one because it is reached first.
      id = R.id.tvProtected;
      TextView tvProtected = ViewBindings.findChildViewById(rootView, id);
      if (tvProtected == null) {
        break missingId;
      }

      id = R.id.tv_secret_code;
      TextView tvSecretCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretCode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_torrent;
      TextView tvTorrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTorrent == null) {
        break missingId;
      }

      // Second-to-last check; reaching it means every earlier id was found.
      id = R.id.tvUnprotected;
      TextView tvUnprotected = ViewBindings.findChildViewById(rootView, id);
      if (tvUnprotected == null) {
        break missingId;
      }

      // Last lookup: passing this check means every required view exists and construction can go
      // ahead.
      id = R.id.vpnStatusLayout;
      LinearLayout vpnStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpnStatusLayout == null) {
        break missingId;
      }

      // Casts rootView again for the private root field; the same object also fills drawerLayout,
      // so both refer to one view.
      return new ActivityConnectBinding((DrawerLayout) rootView, adViewContainer,
          appodealBannerView, clHeader, cpiConnecting, cvButtonDefault, cvButtonGaming,
          cvButtonStream, cvButtonTorrent, cvCountrySelected, drawerLayout, ivContactSupport,
          ivCountryFlag, ivCrownPlan, ivDangler, ivDefault, ivFourDots, ivGaming, ivLogs,
          ivNetflix, ivPower, ivPremiumNav, ivRynAppLogo, ivSecretCode, ivTelegramLogo,
          ivTorrent, llContactSupport, llGoPremium, llJoinTelegram, llLogs, llSecretCode,
          mainNavigationView, serverLayout, svConnectPage, tvAppName, tvAppVersion,
          tvButtonExtentTime, tvChooseServerType, tvConnecting, tvContactSupport, tvCountryName,
          tvDefault, tvGaming, tvGoPremium, tvJoin, tvLogs, tvNetflixStream, tvProtected,
          tvSecretCode, tvTime, tvTorrent, tvUnprotected, vpnStatusLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_time gives a
    // message ending in id/tv_time after the package prefix; an id with no resource name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never have to check
    // the result of bind or inflate for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
