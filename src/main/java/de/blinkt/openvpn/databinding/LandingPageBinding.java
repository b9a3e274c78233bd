/*
 * Binds the landing_page layout to typed final fields. Its RelativeLayout root holds buttons, text
 * views, linear layouts, a card and one nested sub-layout. inflate builds the view tree from that
 * layout and hands it to bind, and bind can also be called on a root that was already inflated
 * from it. bind checks twenty-two ids in sequence and stops at the first one not found, so
 * construction happens only when every child is present. The nested part is exposed as a
 * SubscriptionTermsBinding rather than as a plain view, so its own children are reached through
 * that object.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.secure.cryptovpn.R;

public final class LandingPageBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; the child fields all lie beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCouponSubLyt;

  @NonNull
  public final LinearLayout addCouponSubLytInner;

  @NonNull
  public final Button btnSubscribeOneMonth;

  @NonNull
  public final Button btnSubscribeSixMonths;

  @NonNull
  public final Button btnUseForFee;

  @NonNull
  public final TextView buttonUseKeySub;

  @NonNull
  public final Button closeLandingPage;

  @NonNull
  public final LinearLayout googleSubInfo;

  @NonNull
  public final LinearLayout lytFeature1;

  @NonNull
  public final LinearLayout lytFeature2;

  @NonNull
  public final LinearLayout lytFeature3;

  @NonNull
  public final LinearLayout lytFeature4;

  @NonNull
  public final LinearLayout lytFeatureHolder;

  /**
   * Holds the binding built from the view found under lyt_landing_page, not that view itself. bind
   * builds it before this object is constructed.
   */
  @NonNull
  public final SubscriptionTermsBinding lytLandingPage;

  @NonNull
  public final LinearLayout lytPlanButtons;

  @NonNull
  public final CardView lytPremium;

  @NonNull
  public final LinearLayout lytPremiumHolder;

  @NonNull
  public final TextView subPlanOneMonth;

  @NonNull
  public final LinearLayout tncHolderAll;

  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUpgradeToPremium;

  /**
   * Arguments follow the order of the lookups in bind. Many share a type, so swapping two
   * LinearLayout or TextView arguments would still compile but point fields at the wrong views.
   */
  private LandingPageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addCouponSubLyt,
      @NonNull LinearLayout addCouponSubLytInner, @NonNull Button btnSubscribeOneMonth,
      @NonNull Button btnSubscribeSixMonths, @NonNull Button btnUseForFee,
      @NonNull TextView buttonUseKeySub, @NonNull Button closeLandingPage,
      @NonNull LinearLayout googleSubInfo, @NonNull LinearLayout lytFeature1,
      @NonNull LinearLayout lytFeature2, @NonNull LinearLayout lytFeature3,
      @NonNull LinearLayout lytFeature4, @NonNull LinearLayout lytFeatureHolder,
      @NonNull SubscriptionTermsBinding lytLandingPage, @NonNull LinearLayout lytPlanButtons,
      @NonNull CardView lytPremium, @NonNull LinearLayout lytPremiumHolder,
      @NonNull TextView subPlanOneMonth, @NonNull LinearLayout tncHolderAll,
      @NonNull TextView tvItemTitle1, @NonNull TextView tvSubtitle,
      @NonNull TextView tvUpgradeToPremium) {
    this.rootView = rootView;
    this.addCouponSubLyt = addCouponSubLyt;
    this.addCouponSubLytInner = addCouponSubLytInner;
    this.btnSubscribeOneMonth = btnSubscribeOneMonth;
    this.btnSubscribeSixMonths = btnSubscribeSixMonths;
    this.btnUseForFee = btnUseForFee;
    this.buttonUseKeySub = buttonUseKeySub;
    this.closeLandingPage = closeLandingPage;
    this.googleSubInfo = googleSubInfo;
    this.lytFeature1 = lytFeature1;
    this.lytFeature2 = lytFeature2;
    this.lytFeature3 = lytFeature3;
    this.lytFeature4 = lytFeature4;
    this.lytFeatureHolder = lytFeatureHolder;
    this.lytLandingPage = lytLandingPage;
    this.lytPlanButtons = lytPlanButtons;
    this.lytPremium = lytPremium;
    this.lytPremiumHolder = lytPremiumHolder;
    this.subPlanOneMonth = subPlanOneMonth;
    this.tncHolderAll = tncHolderAll;
    this.tvItemTitle1 = tvItemTitle1;
    this.tvSubtitle = tvSubtitle;
    this.tvUpgradeToPremium = tvUpgradeToPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root is returned; the caller must add it to a parent before it is displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToParent false only yields matching LayoutParams; addView
    // below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in field order, and the first null leaves id pointing at that view. A layout
      // lacking both lyt_feature2 and tv_subtitle reports only lyt_feature2.
      id = R.id.add_coupon_sub_lyt;
      LinearLayout addCouponSubLyt = rootView.findViewById(id);
      if (addCouponSubLyt == null) {
        break missingId;
      }

      id = R.id.add_coupon_sub_lyt_inner;
      LinearLayout addCouponSubLytInner = rootView.findViewById(id);
      if (addCouponSubLytInner == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_one_month;
      Button btnSubscribeOneMonth = rootView.findViewById(id);
      if (btnSubscribeOneMonth == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_six_months;
      Button btnSubscribeSixMonths = rootView.findViewById(id);
      if (btnSubscribeSixMonths == null) {
        break missingId;
      }

      id = R.id.btn_use_for_fee;
      Button btnUseForFee = rootView.findViewById(id);
      if (btnUseForFee == null) {
        break missingId;
      }

      // Declared as TextView, so whatever view carries this id only needs to be a TextView or a
      // subclass of it; a Button passes the cast too.
      id = R.id.button_use_key_sub;
      TextView buttonUseKeySub = rootView.findViewById(id);
      if (buttonUseKeySub == null) {
        break missingId;
      }

      id = R.id.close_landing_page;
      Button closeLandingPage = rootView.findViewById(id);
      if (closeLandingPage == null) {
        break missingId;
      }

      id = R.id.google_sub_info;
      LinearLayout googleSubInfo = rootView.findViewById(id);
      if (googleSubInfo == null) {
        break missingId;
      }

      id = R.id.lyt_feature1;
      LinearLayout lytFeature1 = rootView.findViewById(id);
      if (lytFeature1 == null) {
        break missingId;
      }

      id = R.id.lyt_feature2;
      LinearLayout lytFeature2 = rootView.findViewById(id);
      if (lytFeature2 == null) {
        break missingId;
      }

      id = R.id.lyt_feature3;
      LinearLayout lytFeature3 = rootView.findViewById(id);
      if (lytFeature3 == null) {
        break missingId;
      }

      id = R.id.lyt_feature4;
      LinearLayout lytFeature4 = rootView.findViewById(id);
      if (lytFeature4 == null) {
        break missingId;
      }

      id = R.id.lyt_feature_holder;
      LinearLayout lytFeatureHolder = rootView.findViewById(id);
      if (lytFeatureHolder == null) {
        break missingId;
      }

      id = R.id.lyt_landing_page;
      // Searched below the root only: where this layout is itself included as lyt_landing_page,
      // findViewById would return the root itself.
      View lytLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (lytLandingPage == null) {
        break missingId;
      }
      // bind on the nested binding receives the found view, and its result is what the constructor
      // gets. Any exception from that call leaves this method directly and never reaches the
      // missing-id message below.
      SubscriptionTermsBinding binding_lytLandingPage = SubscriptionTermsBinding.bind(lytLandingPage);

      id = R.id.lyt_plan_buttons;
      LinearLayout lytPlanButtons = rootView.findViewById(id);
      if (lytPlanButtons == null) {
        break missingId;
      }

      id = R.id.lyt_premium;
      CardView lytPremium = rootView.findViewById(id);
      if (lytPremium == null) {
        break missingId;
      }

      id = R.id.lyt_premium_holder;
      LinearLayout lytPremiumHolder = rootView.findViewById(id);
      if (lytPremiumHolder == null) {
        break missingId;
      }

      id = R.id.sub_plan_one_month;
      TextView subPlanOneMonth = rootView.findViewById(id);
      if (subPlanOneMonth == null) {
        break missingId;
      }

      id = R.id.tnc_holder_all;
      LinearLayout tncHolderAll = rootView.findViewById(id);
      if (tncHolderAll == null) {
        break missingId;
      }

      id = R.id.tv_item_title1;
      TextView tvItemTitle1 = rootView.findViewById(id);
      if (tvItemTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_to_premium;
      TextView tvUpgradeToPremium = rootView.findViewById(id);
      if (tvUpgradeToPremium == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast only after all
      // twenty-two children were found.
      return new LandingPageBinding((RelativeLayout) rootView, addCouponSubLyt, addCouponSubLytInner,
          btnSubscribeOneMonth, btnSubscribeSixMonths, btnUseForFee, buttonUseKeySub,
          closeLandingPage, googleSubInfo, lytFeature1, lytFeature2, lytFeature3, lytFeature4,
          lytFeatureHolder, binding_lytLandingPage, lytPlanButtons, lytPremium, lytPremiumHolder,
          subPlanOneMonth, tncHolderAll, tvItemTitle1, tvSubtitle, tvUpgradeToPremium);
    }
    // id still holds the last id tried. The lyt_landing_page id is set before its lookup, so that
    // view's absence is reported by name like the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
