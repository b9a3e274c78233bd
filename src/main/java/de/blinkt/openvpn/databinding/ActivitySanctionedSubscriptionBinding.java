/*
 * Wraps the activity_sanctioned_subscription layout, whose ConstraintLayout root holds one
 * required RecyclerView. Inflation goes through bind, which looks the list up by id and either
 * builds the binding or throws an exception naming the missing id.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ActivitySanctionedSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubscription;

  private ActivitySanctionedSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubscription) {
    this.rootView = rootView;
    this.rvSubscription = rvSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySanctionedSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySanctionedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root. Attaching, when
    // asked, happens in the next step, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_sanctioned_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySanctionedSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.rvSubscription;
      RecyclerView rvSubscription = rootView.findViewById(id);
      if (rvSubscription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree was not inflated from a layout whose
      // root is a ConstraintLayout.
      return new ActivitySanctionedSubscriptionBinding((ConstraintLayout) rootView, rvSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
