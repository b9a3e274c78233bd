/*
 * Holds typed references to the views of the landing_page_tv layout so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * can also be called directly on a tree inflated elsewhere. It finds every required child by id
 * under the root and passes them to the private constructor. Every field is final and set once, so
 * a binding describes only the tree it was built from. The root must be a RelativeLayout, and any
 * absent id makes bind throw rather than return a partly filled binding.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LandingPageTvBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubscribeOneMonth;

  @NonNull
  public final Button btnSubscribeSixMonths;

  @NonNull
  public final Button btnUseForFee;

  @NonNull
  public final RelativeLayout dividerOR;

  @NonNull
  public final LinearLayout featureContainerLayout;

  @NonNull
  public final TableRow lytFeature1;

  @NonNull
  public final TableRow lytFeature2;

  @NonNull
  public final TableRow lytFeature3;

  @NonNull
  public final TableRow lytFeature4;

  @NonNull
  public final RelativeLayout lytOR;

  @NonNull
  public final CardView lytOfflineActivation;

  @NonNull
  public final LinearLayout lytPlanButtons;

  @NonNull
  public final CardView lytPremium;

  @NonNull
  public final LinearLayout lytPremiumHolder;

  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUpgradeToPremium;

  @NonNull
  public final LinearLayout upgradePremiumTextLayout;

  /**
   * Private, so instances come only from bind after every view has been found non-null; it just
   * stores the references in parameter order.
   */
  private LandingPageTvBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubscribeOneMonth, @NonNull Button btnSubscribeSixMonths,
      @NonNull Button btnUseForFee, @NonNull RelativeLayout dividerOR,
      @NonNull LinearLayout featureContainerLayout, @NonNull TableRow lytFeature1,
      @NonNull TableRow lytFeature2, @NonNull TableRow lytFeature3, @NonNull TableRow lytFeature4,
      @NonNull RelativeLayout lytOR, @NonNull CardView lytOfflineActivation,
      @NonNull LinearLayout lytPlanButtons, @NonNull CardView lytPremium,
      @NonNull LinearLayout lytPremiumHolder, @NonNull TextView tvItemTitle1,
      @NonNull TextView tvSubtitle, @NonNull TextView tvUpgradeToPremium,
      @NonNull LinearLayout upgradePremiumTextLayout) {
    this.rootView = rootView;
    this.btnSubscribeOneMonth = btnSubscribeOneMonth;
    this.btnSubscribeSixMonths = btnSubscribeSixMonths;
    this.btnUseForFee = btnUseForFee;
    this.dividerOR = dividerOR;
    this.featureContainerLayout = featureContainerLayout;
    this.lytFeature1 = lytFeature1;
    this.lytFeature2 = lytFeature2;
    this.lytFeature3 = lytFeature3;
    this.lytFeature4 = lytFeature4;
    this.lytOR = lytOR;
    this.lytOfflineActivation = lytOfflineActivation;
    this.lytPlanButtons = lytPlanButtons;
    this.lytPremium = lytPremium;
    this.lytPremiumHolder = lytPremiumHolder;
    this.tvItemTitle1 = tvItemTitle1;
    this.tvSubtitle = tvSubtitle;
    this.tvUpgradeToPremium = tvUpgradeToPremium;
    this.upgradePremiumTextLayout = upgradePremiumTextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout_ attributes have no
   * container to build LayoutParams from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LandingPageTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingPageTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching LayoutParams for the
    // root without adding it. Attaching is done separately below, so bind receives the layout root
    // itself rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.landing_page_tv, parent, false);
    // With attachToParent true, a null parent fails on the next line with a NullPointerException,
    // so callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingPageTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. id is reassigned
    // before every lookup, so after a break it holds the view that was not found. Example: if
    // btn_subscribe_one_month is present but btn_subscribe_six_months is absent, the second check
    // breaks with id equal to R.id.btn_subscribe_six_months, and the later lookups never run.
    missingId: {
      id = R.id.btn_subscribe_one_month;
      // findViewById searches the root and all its descendants, so each view only needs to exist
      // somewhere below rootView, not as a direct child.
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

      id = R.id.divider_OR;
      RelativeLayout dividerOR = rootView.findViewById(id);
      if (dividerOR == null) {
        break missingId;
      }

      id = R.id.feature_container_layout;
      LinearLayout featureContainerLayout = rootView.findViewById(id);
      if (featureContainerLayout == null) {
        break missingId;
      }

      id = R.id.lyt_feature1;
      TableRow lytFeature1 = rootView.findViewById(id);
      if (lytFeature1 == null) {
        break missingId;
      }

      id = R.id.lyt_feature2;
      TableRow lytFeature2 = rootView.findViewById(id);
      if (lytFeature2 == null) {
        break missingId;
      }

      id = R.id.lyt_feature3;
      TableRow lytFeature3 = rootView.findViewById(id);
      if (lytFeature3 == null) {
        break missingId;
      }

      id = R.id.lyt_feature4;
      TableRow lytFeature4 = rootView.findViewById(id);
      if (lytFeature4 == null) {
        break missingId;
      }

      id = R.id.lyt_OR;
      RelativeLayout lytOR = rootView.findViewById(id);
      if (lytOR == null) {
        break missingId;
      }

      id = R.id.lyt_offline_activation;
      CardView lytOfflineActivation = rootView.findViewById(id);
      if (lytOfflineActivation == null) {
        break missingId;
      }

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

      id = R.id.upgrade_premium_text_layout;
      LinearLayout upgradePremiumTextLayout = rootView.findViewById(id);
      if (upgradePremiumTextLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even after every lookup has succeeded.
      return new LandingPageTvBinding((RelativeLayout) rootView, btnSubscribeOneMonth,
          btnSubscribeSixMonths, btnUseForFee, dividerOR, featureContainerLayout, lytFeature1,
          lytFeature2, lytFeature3, lytFeature4, lytOR, lytOfflineActivation, lytPlanButtons,
          lytPremium, lytPremiumHolder, tvItemTitle1, tvSubtitle, tvUpgradeToPremium,
          upgradePremiumTextLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
