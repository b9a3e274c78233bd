/*
 * Gives typed access to the balloon dialog layout: a ConstraintLayout root and four required child
 * views. Both inflate overloads end in bind. bind looks up each child by ID under the root. It
 * then either builds the holder through the private constructor or throws with the name of the
 * first ID it could not find. A caller therefore gets either a fully filled instance or an
 * exception, never an instance with a null field.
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
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class Nudge2BalloonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView balloonDismiss;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upgradeIcon;

  private Nudge2BalloonDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView balloonDismiss, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull ImageView upgradeIcon) {
    this.rootView = rootView;
    this.balloonDismiss = balloonDismiss;
    this.subTitle = subTitle;
    this.title = title;
    this.upgradeIcon = upgradeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nudge2BalloonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nudge2BalloonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with a non-null parent only supplying layout params,
    // and is added by hand below, because attaching during inflate would make inflate return the
    // parent instead of this root; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.nudge_2_balloon_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nudge2BalloonDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break out of this labeled block leaves the
    // missing view's ID in place for the error message after the block.
    missingId: {
      id = R.id.balloon_dismiss;
      ImageView balloonDismiss = rootView.findViewById(id);
      if (balloonDismiss == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade_icon;
      ImageView upgradeIcon = rootView.findViewById(id);
      if (upgradeIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new Nudge2BalloonDialogLayoutBinding((ConstraintLayout) rootView, balloonDismiss,
          subTitle, title, upgradeIcon);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so a missing title reports the title entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
