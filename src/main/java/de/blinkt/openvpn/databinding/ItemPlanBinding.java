/*
 * Binds the ten named views of R.layout.item_plan to typed fields so a plan row can be filled
 * without lookups. inflate() inflates the layout detached, adds it to the parent only on request
 * and hands the root to bind(); bind() looks up each view in turn and constructs the binding only
 * when all are found.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

/**
 * Holds the views of R.layout.item_plan, one plan row of the paywall list.
 */
public final class ItemPlanBinding implements ViewBinding {
  /**
   * The inflated row itself, returned by getRoot(); the fields below are views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView customMessageText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final TextView planPriceText;

  @NonNull
  public final RadioButton planSelector;

  @NonNull
  public final TextView planTitleText;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView primaryLabelText;

  @NonNull
  public final TextView secondaryLabelText;

  /**
   * Private: instances come only from bind(), which has checked that every view exists.
   */
  private ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeView,
      @NonNull TextView customMessageText, @NonNull TextView originalPriceText,
      @NonNull LinearLayout planContainer, @NonNull TextView planPriceText,
      @NonNull RadioButton planSelector, @NonNull TextView planTitleText,
      @NonNull ImageView premiumIcon, @NonNull TextView primaryLabelText,
      @NonNull TextView secondaryLabelText) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.customMessageText = customMessageText;
    this.originalPriceText = originalPriceText;
    this.planContainer = planContainer;
    this.planPriceText = planPriceText;
    this.planSelector = planSelector;
    this.planTitleText = planTitleText;
    this.premiumIcon = premiumIcon;
    this.primaryLabelText = primaryLabelText;
    this.secondaryLabelText = secondaryLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards keeps root as the layout's own top view,
    // which bind() needs; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still set to the view that was
    // missing; for example, if plan_selector is absent, id holds R.id.plan_selector and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.badge_view;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.custom_message_text;
      TextView customMessageText = rootView.findViewById(id);
      if (customMessageText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.plan_container;
      LinearLayout planContainer = rootView.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.plan_price_text;
      TextView planPriceText = rootView.findViewById(id);
      if (planPriceText == null) {
        break missingId;
      }

      id = R.id.plan_selector;
      RadioButton planSelector = rootView.findViewById(id);
      if (planSelector == null) {
        break missingId;
      }

      id = R.id.plan_title_text;
      TextView planTitleText = rootView.findViewById(id);
      if (planTitleText == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      ImageView premiumIcon = rootView.findViewById(id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.primary_label_text;
      TextView primaryLabelText = rootView.findViewById(id);
      if (primaryLabelText == null) {
        break missingId;
      }

      id = R.id.secondary_label_text;
      TextView secondaryLabelText = rootView.findViewById(id);
      if (secondaryLabelText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast fails with ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ItemPlanBinding((LinearLayout) rootView, badgeView, customMessageText,
          originalPriceText, planContainer, planPriceText, planSelector, planTitleText,
          premiumIcon, primaryLabelText, secondaryLabelText);
    }
    // getResourceName turns the missing id into its full name, so the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
