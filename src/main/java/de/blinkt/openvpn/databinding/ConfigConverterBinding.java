/*
 * Wraps the config_converter layout as typed view fields. inflate builds the tree and hands its
 * root to bind, which finds eight required children and builds the binding only if all of them
 * exist. Otherwise bind throws NullPointerException naming the first id in its order that is
 * absent. The root is kept as a RelativeLayout and returned by getRoot.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ConfigConverterBinding implements ViewBinding {
  /**
   * The root passed to bind. A root that is not a RelativeLayout makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout configConvertRoot;

  @NonNull
  public final Space fabFooterspace;

  @NonNull
  public final TextView filesMissingHint;

  @NonNull
  public final CheckBox importpkcs12;

  @NonNull
  public final TextView permssionHint;

  @NonNull
  public final EditText profilename;

  @NonNull
  public final TextView profilenameLabel;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, once each of the eight lookups has returned a view, so every field it
   * sets is non-null.
   */
  private ConfigConverterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout configConvertRoot, @NonNull Space fabFooterspace,
      @NonNull TextView filesMissingHint, @NonNull CheckBox importpkcs12,
      @NonNull TextView permssionHint, @NonNull EditText profilename,
      @NonNull TextView profilenameLabel, @NonNull TextView textView) {
    this.rootView = rootView;
    this.configConvertRoot = configConvertRoot;
    this.fabFooterspace = fabFooterspace;
    this.filesMissingHint = filesMissingHint;
    this.importpkcs12 = importpkcs12;
    this.permssionHint = permssionHint;
    this.profilename = profilename;
    this.profilenameLabel = profilenameLabel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.config_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigConverterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id keeps the last id tried when the block is left early. With both textView and profilename
    // missing, profilename is reported because it is checked first.
    missingId: {
      id = R.id.config_convert_root;
      LinearLayout configConvertRoot = rootView.findViewById(id);
      if (configConvertRoot == null) {
        break missingId;
      }

      id = R.id.fab_footerspace;
      Space fabFooterspace = rootView.findViewById(id);
      if (fabFooterspace == null) {
        break missingId;
      }

      id = R.id.files_missing_hint;
      TextView filesMissingHint = rootView.findViewById(id);
      if (filesMissingHint == null) {
        break missingId;
      }

      id = R.id.importpkcs12;
      CheckBox importpkcs12 = rootView.findViewById(id);
      if (importpkcs12 == null) {
        break missingId;
      }

      id = R.id.permssion_hint;
      TextView permssionHint = rootView.findViewById(id);
      if (permssionHint == null) {
        break missingId;
      }

      id = R.id.profilename;
      EditText profilename = rootView.findViewById(id);
      if (profilename == null) {
        break missingId;
      }

      id = R.id.profilename_label;
      TextView profilenameLabel = rootView.findViewById(id);
      if (profilenameLabel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed.
      return new ConfigConverterBinding((RelativeLayout) rootView, configConvertRoot, fabFooterspace,
          filesMissingHint, importpkcs12, permssionHint, profilename, profilenameLabel, textView);
    }
    // Turns the failing id into its resource name, for example one ending in ":id/textView", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
