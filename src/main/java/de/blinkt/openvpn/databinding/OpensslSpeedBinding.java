/*
 * Binds the openssl_speed layout, rooted in a LinearLayout, to typed references for its ciphername
 * EditText, its results ListView and its testSpecific Button. Both inflate overloads end in bind.
 * bind checks the three IDs in that order and throws a NullPointerException naming the first one
 * not found. Every field of a returned instance is therefore non-null.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class OpensslSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ciphername;

  @NonNull
  public final ListView results;

  @NonNull
  public final Button testSpecific;

  private OpensslSpeedBinding(@NonNull LinearLayout rootView, @NonNull EditText ciphername,
      @NonNull ListView results, @NonNull Button testSpecific) {
    this.rootView = rootView;
    this.ciphername = ciphername;
    this.results = results;
    this.testSpecific = testSpecific;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpensslSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpensslSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns this root and not the parent; a non-null parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.openssl_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpensslSpeedBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor and falls through to the error below
    // with id naming that view.
    missingId: {
      id = R.id.ciphername;
      EditText ciphername = rootView.findViewById(id);
      if (ciphername == null) {
        break missingId;
      }

      id = R.id.results;
      ListView results = rootView.findViewById(id);
      if (results == null) {
        break missingId;
      }

      id = R.id.testSpecific;
      Button testSpecific = rootView.findViewById(id);
      if (testSpecific == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new OpensslSpeedBinding((LinearLayout) rootView, ciphername, results, testSpecific);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
