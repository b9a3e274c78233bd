/*
 * Binds the reset layout's single reset_text view to a typed field. inflate() inflates
 * R.layout.reset detached, adds it to the parent only when attachToParent is true and passes the
 * root to bind(), which fails with NullPointerException if reset_text is absent.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

/**
 * Holds the views of R.layout.reset, the row of the paywall list that restores all plans.
 */
public final class ResetBinding implements ViewBinding {
  /**
   * The layout's top view, which bind() casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetText;

  private ResetBinding(@NonNull LinearLayout rootView, @NonNull TextView resetText) {
    this.rootView = rootView;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the break path is taken only when reset_text is missing, and id then
    // names it for the message.
    missingId: {
      id = R.id.reset_text;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // A top view of any other type fails this cast.
      return new ResetBinding((LinearLayout) rootView, resetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
