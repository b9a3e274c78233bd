/*
 * Binds the onboarding_activity layout, rooted in a RelativeLayout, to eleven typed fields. One of
 * those fields is itself a nested binding for the view with ID lyt_landing_page. inflate creates
 * the view tree and passes it to bind. bind resolves the children in a fixed order, wraps the
 * lyt_landing_page view with SubscriptionTermsV2Binding.bind, and only then builds the holder. A
 * missing child aborts with a NullPointerException naming that ID, so a returned instance has
 * every field set.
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

public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnClose;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final TextView freeTrialTextview;

  @NonNull
  public final LinearLayout googleSubInfo;

  /**
   * Holds the binding built from the lyt_landing_page view, not the view itself, so that section's
   * views are reached through this object.
   */
  @NonNull
  public final SubscriptionTermsV2Binding lytLandingPage;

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

  @NonNull
  public final LinearLayout tncHolder;

  private OnboardingActivityBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnClose,
      @NonNull Button btnSubscribe, @NonNull TextView freeTrialTextview,
      @NonNull LinearLayout googleSubInfo, @NonNull SubscriptionTermsV2Binding lytLandingPage,
      @NonNull LinearLayout lytOnBoardUi, @NonNull LinearLayout offerCardLayout,
      @NonNull TextView offerPrizeText, @NonNull LinearLayout onBoardButtonHolder,
      @NonNull FrameLayout onBoardFragment, @NonNull LinearLayout tncHolder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubscribe = btnSubscribe;
    this.freeTrialTextview = freeTrialTextview;
    this.googleSubInfo = googleSubInfo;
    this.lytLandingPage = lytLandingPage;
    this.lytOnBoardUi = lytOnBoardUi;
    this.offerCardLayout = offerCardLayout;
    this.offerPrizeText = offerPrizeText;
    this.onBoardButtonHolder = onBoardButtonHolder;
    this.onBoardFragment = onBoardFragment;
    this.tncHolder = tncHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than the parent; a
    // non-null parent only lends layout params before the optional addView below.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several views are absent
    // only the earliest one in this sequence is reported.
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

      id = R.id.free_trial_textview;
      TextView freeTrialTextview = rootView.findViewById(id);
      if (freeTrialTextview == null) {
        break missingId;
      }

      id = R.id.google_sub_info;
      LinearLayout googleSubInfo = rootView.findViewById(id);
      if (googleSubInfo == null) {
        break missingId;
      }

      id = R.id.lyt_landing_page;
      // Looked up as a plain View because it is only passed on to the nested binding's bind rather
      // than kept in a field of its own.
      View lytLandingPage = rootView.findViewById(id);
      if (lytLandingPage == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so any exception it throws surfaces before a
      // missing lyt_on_board_ui or later view could be reported.
      SubscriptionTermsV2Binding binding_lytLandingPage = SubscriptionTermsV2Binding.bind(lytLandingPage);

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

      id = R.id.tnc_holder;
      LinearLayout tncHolder = rootView.findViewById(id);
      if (tncHolder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise, after all
      // the lookups have already succeeded.
      return new OnboardingActivityBinding((RelativeLayout) rootView, btnClose, btnSubscribe,
          freeTrialTextview, googleSubInfo, binding_lytLandingPage, lytOnBoardUi, offerCardLayout,
          offerPrizeText, onBoardButtonHolder, onBoardFragment, tncHolder);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
