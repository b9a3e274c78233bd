/*
 * Binds a scroll view root for a purchase screen with a support button, a logo image, a help
 * layout, the app name, slogan and billing status texts, and two included sections. The two
 * sections are held as nested bindings rather than plain views. Bind finds each required ID in
 * order, wraps each included section's view with that section's own bind, and builds the instance
 * only when everything is found. lytContentMain is the root itself, so it and getRoot return the
 * same view.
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

import com.secure.cryptovpn.R;

public final class ActivityPurchaseSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnSupport;

  @NonNull
  public final ImageView imgLogoDots;

  @NonNull
  public final ScrollView lytContentMain;

  @NonNull
  public final RelativeLayout lytHelp;

  /**
   * This field is a nested binding, so the included section's children are reached through it, not
   * through a single view.
   */
  @NonNull
  public final LandingPageBinding lytLandingPage;

  @NonNull
  public final PaymentStatusBinding screenMain;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppSlogan;

  @NonNull
  public final TextView tvBillingStatus;

  private ActivityPurchaseSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnSupport, @NonNull ImageView imgLogoDots,
      @NonNull ScrollView lytContentMain, @NonNull RelativeLayout lytHelp,
      @NonNull LandingPageBinding lytLandingPage, @NonNull PaymentStatusBinding screenMain,
      @NonNull TextView tvAppName, @NonNull TextView tvAppSlogan, @NonNull TextView tvBillingStatus) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.imgLogoDots = imgLogoDots;
    this.lytContentMain = lytContentMain;
    this.lytHelp = lytHelp;
    this.lytLandingPage = lytLandingPage;
    this.screenMain = screenMain;
    this.tvAppName = tvAppName;
    this.tvAppSlogan = tvAppSlogan;
    this.tvBillingStatus = tvBillingStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation; addView is a separate
   * step and throws NullPointerException if attachToParent is true and the parent is null.
   */
  @NonNull
  public static ActivityPurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSubscriptionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_support;
      ImageButton btnSupport = rootView.findViewById(id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.img_logo_dots;
      ImageView imgLogoDots = rootView.findViewById(id);
      if (imgLogoDots == null) {
        break missingId;
      }

      // lytContentMain is the root cast to ScrollView, not a child lookup; the cast throws
      // ClassCastException for any other root type.
      ScrollView lytContentMain = (ScrollView) rootView;

      id = R.id.lyt_help;
      RelativeLayout lytHelp = rootView.findViewById(id);
      if (lytHelp == null) {
        break missingId;
      }

      id = R.id.lyt_landing_page;
      // Only the included section's top view is found here and tested for null; its inner views
      // are handled by the nested binding's bind.
      View lytLandingPage = rootView.findViewById(id);
      if (lytLandingPage == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so whatever it raises comes ahead of
      // the checks for the three text views.
      LandingPageBinding binding_lytLandingPage = LandingPageBinding.bind(lytLandingPage);

      id = R.id.screen_main;
      View screenMain = rootView.findViewById(id);
      if (screenMain == null) {
        break missingId;
      }
      // The payment status section is wrapped the same way, once its top view has been found.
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

      return new ActivityPurchaseSubscriptionBinding((ScrollView) rootView, btnSupport, imgLogoDots,
          lytContentMain, lytHelp, binding_lytLandingPage, binding_screenMain, tvAppName,
          tvAppSlogan, tvBillingStatus);
    }
    // The failing numeric ID is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
