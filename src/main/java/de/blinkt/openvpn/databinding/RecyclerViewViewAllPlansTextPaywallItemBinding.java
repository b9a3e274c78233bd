/*
 * Wraps the recycler_view_view_all_plans_text_paywall_item layout, exposing its ConstraintLayout
 * root and the one TextView it binds. inflate builds the layout unattached, adds it to the parent
 * on request and then calls bind, which checks for the text view and builds the instance.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class RecyclerViewViewAllPlansTextPaywallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvViewAllPlans;

  private RecyclerViewViewAllPlansTextPaywallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvViewAllPlans) {
    this.rootView = rootView;
    this.tvViewAllPlans = tvViewAllPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewViewAllPlansTextPaywallItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewViewAllPlansTextPaywallItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens at addView, which
    // throws NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.recycler_view_view_all_plans_text_paywall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewViewAllPlansTextPaywallItemBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the missing id is resolved inline and
    // reported through the same NullPointerException message.
    TextView tvViewAllPlans = rootView.findViewById(R.id.tv_view_all_plans);
    if (tvViewAllPlans == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_view_all_plans);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecyclerViewViewAllPlansTextPaywallItemBinding((ConstraintLayout) rootView,
        tvViewAllPlans);
  }
}
