/*
 * Wraps the basic_settings layout so callers get its views as typed fields instead of repeated
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up all twenty required child views and passes them, with the root, to the private
 * constructor. An instance therefore exists only when every view was found. The root is cast to
 * ScrollView, and getRoot returns that same object.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

import de.blinkt.openvpn.views.FileSelectLayout;

public final class BasicSettingsBinding implements ViewBinding {
  /**
   * The layout root handed to bind. It is cast to ScrollView there, so a root of another type
   * fails with ClassCastException rather than being stored.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field holds the view that bind found under the matching R.id, such as this
   * one for R.id.auth_password. It is assigned once in the constructor and is never null, because
   * bind reaches the constructor only after every lookup returned a view.
   */
  @NonNull
  public final EditText authPassword;

  @NonNull
  public final Spinner authRetry;

  @NonNull
  public final EditText authUsername;

  @NonNull
  public final LinearLayout cacert;

  @NonNull
  public final FileSelectLayout caselect;

  @NonNull
  public final LinearLayout certs;

  @NonNull
  public final FileSelectLayout certselect;

  @NonNull
  public final FileSelectLayout crlfile;

  @NonNull
  public final EditText keyPassword;

  @NonNull
  public final LinearLayout keyPasswordLayout;

  @NonNull
  public final FileSelectLayout keyselect;

  @NonNull
  public final LinearLayout keystore;

  @NonNull
  public final CheckBox lzo;

  @NonNull
  public final LinearLayout pkcs12;

  @NonNull
  public final EditText pkcs12password;

  @NonNull
  public final FileSelectLayout pkcs12select;

  @NonNull
  public final EditText profilename;

  @NonNull
  public final LinearLayout statickeys;

  @NonNull
  public final Spinner type;

  @NonNull
  public final LinearLayout userpassword;

  /**
   * Private, and called only from bind once all twenty lookups have succeeded, so none of these
   * arguments can be null.
   */
  private BasicSettingsBinding(@NonNull ScrollView rootView, @NonNull EditText authPassword,
      @NonNull Spinner authRetry, @NonNull EditText authUsername, @NonNull LinearLayout cacert,
      @NonNull FileSelectLayout caselect, @NonNull LinearLayout certs,
      @NonNull FileSelectLayout certselect, @NonNull FileSelectLayout crlfile,
      @NonNull EditText keyPassword, @NonNull LinearLayout keyPasswordLayout,
      @NonNull FileSelectLayout keyselect, @NonNull LinearLayout keystore, @NonNull CheckBox lzo,
      @NonNull LinearLayout pkcs12, @NonNull EditText pkcs12password,
      @NonNull FileSelectLayout pkcs12select, @NonNull EditText profilename,
      @NonNull LinearLayout statickeys, @NonNull Spinner type, @NonNull LinearLayout userpassword) {
    this.rootView = rootView;
    this.authPassword = authPassword;
    this.authRetry = authRetry;
    this.authUsername = authUsername;
    this.cacert = cacert;
    this.caselect = caselect;
    this.certs = certs;
    this.certselect = certselect;
    this.crlfile = crlfile;
    this.keyPassword = keyPassword;
    this.keyPasswordLayout = keyPasswordLayout;
    this.keyselect = keyselect;
    this.keystore = keystore;
    this.lzo = lzo;
    this.pkcs12 = pkcs12;
    this.pkcs12password = pkcs12password;
    this.pkcs12select = pkcs12select;
    this.profilename = profilename;
    this.statickeys = statickeys;
    this.type = type;
    this.userpassword = userpassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the object that was passed to bind. After inflate, this is the freshly inflated
    // layout root, which the caller adds to a window or a parent.
    return rootView;
  }

  @NonNull
  public static BasicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent
    // and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater generates the root's layout params from it, but
    // attaching is left false here and done by addView below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.basic_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so the value it held at the break survives for the
    // error below. The views are checked in this fixed order, so if both lzo and type are absent,
    // the error names lzo.
    missingId: {
      id = R.id.auth_password;
      EditText authPassword = rootView.findViewById(id);
      if (authPassword == null) {
        break missingId;
      }

      id = R.id.auth_retry;
      Spinner authRetry = rootView.findViewById(id);
      if (authRetry == null) {
        break missingId;
      }

      id = R.id.auth_username;
      EditText authUsername = rootView.findViewById(id);
      if (authUsername == null) {
        break missingId;
      }

      id = R.id.cacert;
      LinearLayout cacert = rootView.findViewById(id);
      if (cacert == null) {
        break missingId;
      }

      id = R.id.caselect;
      FileSelectLayout caselect = rootView.findViewById(id);
      if (caselect == null) {
        break missingId;
      }

      id = R.id.certs;
      LinearLayout certs = rootView.findViewById(id);
      if (certs == null) {
        break missingId;
      }

      id = R.id.certselect;
      FileSelectLayout certselect = rootView.findViewById(id);
      if (certselect == null) {
        break missingId;
      }

      id = R.id.crlfile;
      FileSelectLayout crlfile = rootView.findViewById(id);
      if (crlfile == null) {
        break missingId;
      }

      id = R.id.key_password;
      EditText keyPassword = rootView.findViewById(id);
      if (keyPassword == null) {
        break missingId;
      }

      id = R.id.key_password_layout;
      LinearLayout keyPasswordLayout = rootView.findViewById(id);
      if (keyPasswordLayout == null) {
        break missingId;
      }

      id = R.id.keyselect;
      FileSelectLayout keyselect = rootView.findViewById(id);
      if (keyselect == null) {
        break missingId;
      }

      id = R.id.keystore;
      LinearLayout keystore = rootView.findViewById(id);
      if (keystore == null) {
        break missingId;
      }

      id = R.id.lzo;
      CheckBox lzo = rootView.findViewById(id);
      if (lzo == null) {
        break missingId;
      }

      id = R.id.pkcs12;
      LinearLayout pkcs12 = rootView.findViewById(id);
      if (pkcs12 == null) {
        break missingId;
      }

      id = R.id.pkcs12password;
      EditText pkcs12password = rootView.findViewById(id);
      if (pkcs12password == null) {
        break missingId;
      }

      id = R.id.pkcs12select;
      FileSelectLayout pkcs12select = rootView.findViewById(id);
      if (pkcs12select == null) {
        break missingId;
      }

      id = R.id.profilename;
      EditText profilename = rootView.findViewById(id);
      if (profilename == null) {
        break missingId;
      }

      id = R.id.statickeys;
      LinearLayout statickeys = rootView.findViewById(id);
      if (statickeys == null) {
        break missingId;
      }

      id = R.id.type;
      Spinner type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.userpassword;
      LinearLayout userpassword = rootView.findViewById(id);
      if (userpassword == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast is the last check made.
      return new BasicSettingsBinding((ScrollView) rootView, authPassword, authRetry, authUsername,
          cacert, caselect, certs, certselect, crlfile, keyPassword, keyPasswordLayout, keyselect,
          keystore, lzo, pkcs12, pkcs12password, pkcs12select, profilename, statickeys, type,
          userpassword);
    }
    // getResourceName turns the id left by the break into a name of the form package:id/entry. For
    // example, a layout without R.id.lzo yields a message ending in ":id/lzo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
