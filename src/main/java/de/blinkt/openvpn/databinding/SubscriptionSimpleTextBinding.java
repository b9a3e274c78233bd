/*
 * Wraps the subscription_simple_text layout, whose ConstraintLayout root holds one required text
 * view, tvSimpleText. The inflate overloads delegate to bind, which either returns the binding or
 * throws with the missing id in the message.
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

public final class SubscriptionSimpleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSimpleText;

  private SubscriptionSimpleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSimpleText) {
    this.rootView = rootView;
    this.tvSimpleText = tvSimpleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout params but attaches by hand, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.subscription_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the throw always means tvSimpleText was not found.
    missingId: {
      id = R.id.tvSimpleText;
      TextView tvSimpleText = rootView.findViewById(id);
      if (tvSimpleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubscriptionSimpleTextBinding((ConstraintLayout) rootView, tvSimpleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
