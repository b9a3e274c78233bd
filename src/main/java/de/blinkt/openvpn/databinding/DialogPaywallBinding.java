/*
 * Ties the dialog_paywall layout, rooted at a ScrollView, to typed fields for its purchase
 * control, close button, loader, plan list, several texts and two plain views. Either inflate
 * overload builds the tree and passes the root to bind. bind checks twelve ids in a fixed order
 * and throws on the first missing one, so views later in that order are not checked. A binding is
 * built only once all twelve are found, and its references do not change after construction.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

/**
 * A view binding class for the layout dialog_paywall.xml
 */
public final class DialogPaywallBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout; getRoot returns this narrower type so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Despite its name it is a LinearLayout, so only LinearLayout and View methods are available
   * through this field.
   */
  @NonNull
  public final LinearLayout buttonPurchase;
  @NonNull
  public final ImageButton ibClose;
  @NonNull
  public final LinearLayout llBottomTextViews;
  @NonNull
  public final ProgressBar loader;
  /**
   * The binding finds this RecyclerView but sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvPaywall;
  @NonNull
  public final TextView tvPlansTerms;
  @NonNull
  public final TextView tvPrivacyPolicy;
  @NonNull
  public final TextView tvPurchaseButtonText;
  @NonNull
  public final TextView tvRestore;
  @NonNull
  public final TextView tvTermsOfUse;
  /**
   * Declared as plain View, so only View methods such as visibility changes can be used on it
   * without a cast.
   */
  @NonNull
  public final View viewAfterTvPrivacyPolicy;
  @NonNull
  public final View viewAfterTvRestore;

  /**
   * Private; bind passes the views in the same order it found them, with the root first.
   */
  private DialogPaywallBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonPurchase, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llBottomTextViews, @NonNull ProgressBar loader,
      @NonNull RecyclerView rvPaywall, @NonNull TextView tvPlansTerms,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPurchaseButtonText,
      @NonNull TextView tvRestore, @NonNull TextView tvTermsOfUse,
      @NonNull View viewAfterTvPrivacyPolicy, @NonNull View viewAfterTvRestore) {
    this.rootView = rootView;
    this.buttonPurchase = buttonPurchase;
    this.ibClose = ibClose;
    this.llBottomTextViews = llBottomTextViews;
    this.loader = loader;
    this.rvPaywall = rvPaywall;
    this.tvPlansTerms = tvPlansTerms;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchaseButtonText = tvPurchaseButtonText;
    this.tvRestore = tvRestore;
    this.tvTermsOfUse = tvTermsOfUse;
    this.viewAfterTvPrivacyPolicy = viewAfterTvPrivacyPolicy;
    this.viewAfterTvRestore = viewAfterTvRestore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller decides where the ScrollView
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the ScrollView root rather than the parent; the
    // flag is handled on the next lines.
    View root = inflater.inflate(R.layout.dialog_paywall, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaywallBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every lookup that returns null breaks out of this block with id set to that view's id. The
    // error below therefore reports only the first missing view, even if several are gone.
    missingId: {
      id = R.id.button_purchase;
      LinearLayout buttonPurchase = rootView.findViewById(id);
      if (buttonPurchase == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_text_views;
      LinearLayout llBottomTextViews = rootView.findViewById(id);
      if (llBottomTextViews == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_paywall;
      RecyclerView rvPaywall = rootView.findViewById(id);
      if (rvPaywall == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it; renaming it in the layout means
      // changing this reference too.
      id = R.id.tvPlansTerms;
      TextView tvPlansTerms = rootView.findViewById(id);
      if (tvPlansTerms == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_purchase_button_text;
      TextView tvPurchaseButtonText = rootView.findViewById(id);
      if (tvPurchaseButtonText == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = rootView.findViewById(id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.view_after_tv_privacy_policy;
      View viewAfterTvPrivacyPolicy = rootView.findViewById(id);
      if (viewAfterTvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_after_tv_restore;
      View viewAfterTvRestore = rootView.findViewById(id);
      if (viewAfterTvRestore == null) {
        break missingId;
      }

      // All twelve views exist here; the cast needs the layout root to be a ScrollView.
      return new DialogPaywallBinding((ScrollView) rootView, buttonPurchase, ibClose,
          llBottomTextViews, loader, rvPaywall, tvPlansTerms, tvPrivacyPolicy, tvPurchaseButtonText,
          tvRestore, tvTermsOfUse, viewAfterTvPrivacyPolicy, viewAfterTvRestore);
    }
    // Looked up from the root's resources; if the first lookup failed, the name ends in
    // id/button_purchase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
