/*
 * Binds the onboarding_activity_tv layout, rooted in a RelativeLayout, to seven required children.
 * Each of those IDs is also looked up by the onboarding_activity binding. This binding has no
 * free_trial_textview, google_sub_info, lyt_landing_page or tnc_holder, and no nested binding.
 * bind looks the views up in field order and returns a holder only when all seven are present.
 * Otherwise it throws a NullPointerException carrying the name of the first missing ID.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class OnboardingActivityTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnClose;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final LinearLayout lytOnBoardUi;

  @NonNull
  public final LinearLayout offerCardLayout;

  @NonNull
  public final TextView offerPrizeText;

  @NonNull
  public final LinearLayout onBoardButtonHolder;

  @NonNull
  public final FrameLayout onBoardFragment;

  private OnboardingActivityTvBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnClose,
      @NonNull Button btnSubscribe, @NonNull LinearLayout lytOnBoardUi,
      @NonNull LinearLayout offerCardLayout, @NonNull TextView offerPrizeText,
      @NonNull LinearLayout onBoardButtonHolder, @NonNull FrameLayout onBoardFragment) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubscribe = btnSubscribe;
    this.lytOnBoardUi = lytOnBoardUi;
    this.offerCardLayout = offerCardLayout;
    this.offerPrizeText = offerPrizeText;
    this.onBoardButtonHolder = onBoardButtonHolder;
    this.onBoardFragment = onBoardFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not turned into layout params
    // until some later container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attachment,
    // when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_activity_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityTvBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves the failing ID ready for
    // the code after this block.
    missingId: {
      id = R.id.btn_close;
      CardView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.lyt_on_board_ui;
      LinearLayout lytOnBoardUi = rootView.findViewById(id);
      if (lytOnBoardUi == null) {
        break missingId;
      }

      id = R.id.offer_card_layout;
      LinearLayout offerCardLayout = rootView.findViewById(id);
      if (offerCardLayout == null) {
        break missingId;
      }

      id = R.id.offer_prize_text;
      TextView offerPrizeText = rootView.findViewById(id);
      if (offerPrizeText == null) {
        break missingId;
      }

      id = R.id.onBoardButtonHolder;
      LinearLayout onBoardButtonHolder = rootView.findViewById(id);
      if (onBoardButtonHolder == null) {
        break missingId;
      }

      id = R.id.on_board_fragment;
      FrameLayout onBoardFragment = rootView.findViewById(id);
      if (onBoardFragment == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new OnboardingActivityTvBinding((RelativeLayout) rootView, btnClose, btnSubscribe,
          lytOnBoardUi, offerCardLayout, offerPrizeText, onBoardButtonHolder, onBoardFragment);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
