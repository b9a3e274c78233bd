/*
 * Wraps the keystore_selector layout, a RelativeLayout root with three text views and a button, in
 * typed fields. Both inflate overloads inflate that layout and delegate to bind. bind finds all
 * four children or throws, so a constructed binding never holds a null view. The title lookup uses
 * an id from a different R class than the other three.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class KeystoreSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aliasCertificate;

  @NonNull
  public final TextView aliasname;

  @NonNull
  public final Button selectKeystoreButton;

  @NonNull
  public final TextView title;

  /**
   * Private and reached only from bind, once every child lookup has succeeded.
   */
  private KeystoreSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aliasCertificate, @NonNull TextView aliasname,
      @NonNull Button selectKeystoreButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.aliasCertificate = aliasCertificate;
    this.aliasname = aliasname;
    this.selectKeystoreButton = selectKeystoreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeystoreSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and its layout attributes without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeystoreSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.keystore_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeystoreSelectorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checks stop at the first absent view, so when several are missing only the earliest in
      // this order is named.
      id = R.id.alias_certificate;
      TextView aliasCertificate = rootView.findViewById(id);
      if (aliasCertificate == null) {
        break missingId;
      }

      id = R.id.aliasname;
      TextView aliasname = rootView.findViewById(id);
      if (aliasname == null) {
        break missingId;
      }

      id = R.id.select_keystore_button;
      Button selectKeystoreButton = rootView.findViewById(id);
      if (selectKeystoreButton == null) {
        break missingId;
      }

      // The title id comes from the io.bravovia R class rather than the app's own, so this lookup
      // depends on that library's resources defining it.
      id = io.bravovia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new KeystoreSelectorBinding((RelativeLayout) rootView, aliasCertificate, aliasname,
          selectKeystoreButton, title);
    }
    // If title is the absent view, id holds the id from the other R class. getResourceName must
    // then resolve that id through the root's resources for the message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
