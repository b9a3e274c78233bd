/*
 * Binds the TLS remote dialog layout, a ScrollView holding a header, a text field, a note and a
 * spinner, to typed fields. inflate creates the view tree and passes it to bind, which checks the
 * four children in order and throws naming the first missing one. Every field of a built instance
 * is therefore non-null.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class TlsremoteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final EditText tlsremotecn;

  @NonNull
  public final TextView tlsremotenote;

  @NonNull
  public final Spinner x509verifytype;

  private TlsremoteBinding(@NonNull ScrollView rootView, @NonNull TextView dialogHeader,
      @NonNull EditText tlsremotecn, @NonNull TextView tlsremotenote,
      @NonNull Spinner x509verifytype) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.tlsremotecn = tlsremotecn;
    this.tlsremotenote = tlsremotenote;
    this.x509verifytype = x509verifytype;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TlsremoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlsremoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the new root
    // itself and the add happens explicitly below. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.tlsremote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlsremoteBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after the block reports the exact view that was
    // absent, such as R.id.x509verifytype if the spinner is missing.
    int id;
    missingId: {
      id = R.id.dialogHeader;
      TextView dialogHeader = rootView.findViewById(id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.tlsremotecn;
      EditText tlsremotecn = rootView.findViewById(id);
      if (tlsremotecn == null) {
        break missingId;
      }

      id = R.id.tlsremotenote;
      TextView tlsremotenote = rootView.findViewById(id);
      if (tlsremotenote == null) {
        break missingId;
      }

      id = R.id.x509verifytype;
      Spinner x509verifytype = rootView.findViewById(id);
      if (x509verifytype == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException, which can only
      // happen after all four lookups succeed.
      return new TlsremoteBinding((ScrollView) rootView, dialogHeader, tlsremotecn, tlsremotenote,
          x509verifytype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
