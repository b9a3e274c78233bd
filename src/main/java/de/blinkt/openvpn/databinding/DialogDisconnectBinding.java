/*
 * Ties the dialog_disconnect layout to typed fields for its two buttons, one image and one text.
 * inflate builds the tree and hands its root to bind, which checks the four views in order. bind
 * then either builds the binding or throws, naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.secure.cryptovpn.R;

/**
 * A view binding class for the layout dialog_disconnect.xml
 */
public final class DialogDisconnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDisconnect;
  @NonNull
  public final MaterialButton buttonStaySecure;
  @NonNull
  public final ImageView ivDialogDisconnect;
  @NonNull
  public final TextView tvDialogDisconnect;

  /**
   * Called only from bind after all four lookups succeeded, so every field is non-null.
   */
  private DialogDisconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDisconnect, @NonNull MaterialButton buttonStaySecure,
      @NonNull ImageView ivDialogDisconnect, @NonNull TextView tvDialogDisconnect) {
    this.rootView = rootView;
    this.buttonDisconnect = buttonDisconnect;
    this.buttonStaySecure = buttonStaySecure;
    this.ivDialogDisconnect = ivDialogDisconnect;
    this.tvDialogDisconnect = tvDialogDisconnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false returns the layout's own root and lets the
    // code below decide whether to add it.
    View root = inflater.inflate(R.layout.dialog_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisconnectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // On a failed lookup, control jumps past the return with id naming that view, e.g.
    // R.id.button_stay_secure if only the second lookup returns null.
    missingId: {
      id = R.id.button_disconnect;
      MaterialButton buttonDisconnect = rootView.findViewById(id);
      if (buttonDisconnect == null) {
        break missingId;
      }

      id = R.id.button_stay_secure;
      MaterialButton buttonStaySecure = rootView.findViewById(id);
      if (buttonStaySecure == null) {
        break missingId;
      }

      id = R.id.iv_dialog_disconnect;
      ImageView ivDialogDisconnect = rootView.findViewById(id);
      if (ivDialogDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_disconnect;
      TextView tvDialogDisconnect = rootView.findViewById(id);
      if (tvDialogDisconnect == null) {
        break missingId;
      }

      // Reached only when all four lookups found views; the root must be a ConstraintLayout for
      // this cast to pass.
      return new DialogDisconnectBinding((ConstraintLayout) rootView, buttonDisconnect,
          buttonStaySecure, ivDialogDisconnect, tvDialogDisconnect);
    }
    // Resolves the int id to its resource name for the message; the thrown type is
    // NullPointerException, not a resource or state exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
