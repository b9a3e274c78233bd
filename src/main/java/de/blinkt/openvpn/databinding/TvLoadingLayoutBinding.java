/*
 * Binds the loading screen layout, whose root is a RelativeLayout containing two nested layouts
 * that get their own binding objects. bind looks up twelve views by ID in a fixed order and hands
 * the two included layouts to LandingPageTvBinding.bind and PaymentStatusBinding.bind. It throws a
 * NullPointerException naming the first missing ID. The root itself fills tvLoaderLayout without a
 * lookup, and inflate only builds the layout and passes its root to bind.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.secure.cryptovpn.R;

public final class TvLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView avConnection;

  @NonNull
  public final ImageButton btnSupport;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoDots;

  @NonNull
  public final RelativeLayout loaderAnimationLayout;

  @NonNull
  public final ScrollView lytContentMain;

  @NonNull
  public final RelativeLayout lytHelp;

  /**
   * Holds a binding for an included layout rather than a raw view, so that layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LandingPageTvBinding lytLandingPage;

  @NonNull
  public final PaymentStatusBinding screenMain;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppSlogan;

  @NonNull
  public final TextView tvBillingStatus;

  @NonNull
  public final RelativeLayout tvLoaderLayout;

  private TvLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView avConnection, @NonNull ImageButton btnSupport,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoDots,
      @NonNull RelativeLayout loaderAnimationLayout, @NonNull ScrollView lytContentMain,
      @NonNull RelativeLayout lytHelp, @NonNull LandingPageTvBinding lytLandingPage,
      @NonNull PaymentStatusBinding screenMain, @NonNull TextView tvAppName,
      @NonNull TextView tvAppSlogan, @NonNull TextView tvBillingStatus,
      @NonNull RelativeLayout tvLoaderLayout) {
    this.rootView = rootView;
    this.avConnection = avConnection;
    this.btnSupport = btnSupport;
    this.imgLogo = imgLogo;
    this.imgLogoDots = imgLogoDots;
    this.loaderAnimationLayout = loaderAnimationLayout;
    this.lytContentMain = lytContentMain;
    this.lytHelp = lytHelp;
    this.lytLandingPage = lytLandingPage;
    this.screenMain = screenMain;
    this.tvAppName = tvAppName;
    this.tvAppSlogan = tvAppSlogan;
    this.tvBillingStatus = tvBillingStatus;
    this.tvLoaderLayout = tvLoaderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no parent layout params and stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root. Attaching
    // is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvLoadingLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that on failure the error names that view.
    int id;
    missingId: {
      id = R.id.av_connection;
      SpinKitView avConnection = rootView.findViewById(id);
      if (avConnection == null) {
        break missingId;
      }

      id = R.id.btn_support;
      ImageButton btnSupport = rootView.findViewById(id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_dots;
      ImageView imgLogoDots = rootView.findViewById(id);
      if (imgLogoDots == null) {
        break missingId;
      }

      id = R.id.loader_animation_layout;
      RelativeLayout loaderAnimationLayout = rootView.findViewById(id);
      if (loaderAnimationLayout == null) {
        break missingId;
      }

      id = R.id.lyt_content_main;
      ScrollView lytContentMain = rootView.findViewById(id);
      if (lytContentMain == null) {
        break missingId;
      }

      id = R.id.lyt_help;
      RelativeLayout lytHelp = rootView.findViewById(id);
      if (lytHelp == null) {
        break missingId;
      }

      id = R.id.lyt_landing_page;
      // Looked up as a plain View because the included layout is handed on to its own bind.
      View lytLandingPage = rootView.findViewById(id);
      if (lytLandingPage == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a view inside the included layout is
      // missing, that bind throws with its own message and the checks below never run.
      LandingPageTvBinding binding_lytLandingPage = LandingPageTvBinding.bind(lytLandingPage);

      id = R.id.screen_main;
      View screenMain = rootView.findViewById(id);
      if (screenMain == null) {
        break missingId;
      }
      PaymentStatusBinding binding_screenMain = PaymentStatusBinding.bind(screenMain);

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_slogan;
      TextView tvAppSlogan = rootView.findViewById(id);
      if (tvAppSlogan == null) {
        break missingId;
      }

      id = R.id.tv_billing_status;
      TextView tvBillingStatus = rootView.findViewById(id);
      if (tvBillingStatus == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. id is not updated here, so a
      // failure can never report this entry.
      RelativeLayout tvLoaderLayout = (RelativeLayout) rootView;

      // The root is cast to RelativeLayout twice, once here and once above for tvLoaderLayout. A
      // root of another type throws ClassCastException at the earlier cast, after every lookup has
      // passed.
      return new TvLoadingLayoutBinding((RelativeLayout) rootView, avConnection, btnSupport,
          imgLogo, imgLogoDots, loaderAnimationLayout, lytContentMain, lytHelp, binding_lytLandingPage,
          binding_screenMain, tvAppName, tvAppSlogan, tvBillingStatus, tvLoaderLayout);
    }
    // Reached only through a break. For example, a missing help layout leaves id equal to
    // R.id.lyt_help, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
