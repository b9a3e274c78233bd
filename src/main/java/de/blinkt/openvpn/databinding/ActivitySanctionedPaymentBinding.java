/*
 * Wraps the activity_sanctioned_payment layout so callers get typed references to its views
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which finds each required child by id and hands them all to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. The root must be a ConstraintLayout,
 * and it is exposed twice, through getRoot and as languageParentLayout. A missing child stops
 * binding with an exception naming that id, so a binding object exists only when every view was
 * found.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ActivitySanctionedPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as languageParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivDividerOne;

  @NonNull
  public final ConstraintLayout languageParentLayout;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final TextView tvBillingSummary;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  private ActivitySanctionedPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivDividerOne,
      @NonNull ConstraintLayout languageParentLayout, @NonNull RecyclerView rvPaymentMethod,
      @NonNull TextView tvBillingSummary, @NonNull TextView tvCurrency,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivDividerOne = ivDividerOne;
    this.languageParentLayout = languageParentLayout;
    this.rvPaymentMethod = rvPaymentMethod;
    this.tvBillingSummary = tvBillingSummary;
    this.tvCurrency = tvCurrency;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPlanName = tvPlanName;
    this.tvPlanTitle = tvPlanTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySanctionedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySanctionedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always false here and is done separately below, so the returned View is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sanctioned_payment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySanctionedPaymentBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, reported if it is missing.
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding that view's
    // id. Only the first missing view in this order is reported, and reaching the end means all
    // were found.
    missingId: {
      id = R.id.ivBackArrow;
      ImageView ivBackArrow = rootView.findViewById(id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivDividerOne;
      ImageView ivDividerOne = rootView.findViewById(id);
      if (ivDividerOne == null) {
        break missingId;
      }

      // No lookup here, because this layout is the root itself. It takes no id and cannot break
      // out; a root of another type fails the cast with a ClassCastException instead.
      ConstraintLayout languageParentLayout = (ConstraintLayout) rootView;

      id = R.id.rvPaymentMethod;
      RecyclerView rvPaymentMethod = rootView.findViewById(id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvBillingSummary;
      TextView tvBillingSummary = rootView.findViewById(id);
      if (tvBillingSummary == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = rootView.findViewById(id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      return new ActivitySanctionedPaymentBinding((ConstraintLayout) rootView, ivBackArrow,
          ivDividerOne, languageParentLayout, rvPaymentMethod, tvBillingSummary, tvCurrency,
          tvPaymentMethod, tvPlanName, tvPlanTitle, tvTotalAmount, tvTotalAmountTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvCurrency is reported
    // with a name ending in id/tvCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
