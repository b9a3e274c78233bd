/*
 * Binds the four views of R.layout.item_subscription_plan to typed fields for one plan card.
 * inflate() inflates the card detached, attaches it only when asked and passes the root to bind(),
 * which finds buy_button, card_view, price_text and title_text in that order and builds the
 * binding only if all exist.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import com.secure.cryptovpn.R;

/**
 * Holds the views of R.layout.item_subscription_plan, one plan card of the TV subscription list.
 */
public final class ItemSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  /**
   * A MaterialCardView inside the LinearLayout root, not the root itself; getRoot() returns the
   * outer layout.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  private ItemSubscriptionPlanBinding(@NonNull LinearLayout rootView, @NonNull Button buyButton,
      @NonNull MaterialCardView cardView, @NonNull TextView priceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.cardView = cardView;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so root is the card's own top view; addView then attaches
    // it when requested.
    View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so after a break id names the first absent view; if
    // card_view is missing, buy_button was found and price_text and title_text are never looked
    // up.
    missingId: {
      id = R.id.buy_button;
      Button buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemSubscriptionPlanBinding((LinearLayout) rootView, buyButton, cardView,
          priceText, titleText);
    }
    // The error names the absent view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
