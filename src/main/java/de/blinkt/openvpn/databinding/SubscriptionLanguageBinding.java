/*
 * Binds the subscription_language layout, a ConstraintLayout root with a Spinner and a TextView.
 * bind finds spnLanguage then tvLanguage and throws naming the first one missing. inflate creates
 * the tree and hands its root to bind.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; no adapter or selection listener is set on the Spinner here.
   */
  @NonNull
  public final Spinner spnLanguage;

  @NonNull
  public final TextView tvLanguage;

  private SubscriptionLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spnLanguage, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.spnLanguage = spnLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so root is the layout's own top view; the optional addView
   * afterwards needs a non-null parent.
   */
  @NonNull
  public static SubscriptionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the return expects rootView to be a ConstraintLayout.
   */
  @NonNull
  public static SubscriptionLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.spnLanguage;
      Spinner spnLanguage = rootView.findViewById(id);
      if (spnLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new SubscriptionLanguageBinding((ConstraintLayout) rootView, spnLanguage, tvLanguage);
    }
    // If both views are missing, spnLanguage is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
