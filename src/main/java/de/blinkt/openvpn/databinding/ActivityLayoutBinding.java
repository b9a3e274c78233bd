/*
 * Collects the views of a layout whose root is a scroll view into one object with a typed,
 * non-null field for each view. Callers can then reach the support button, the key input areas,
 * the secret key field, the send button and the server response text without looking them up
 * again. Both inflate overloads build the view tree and pass it to bind. Bind looks up each
 * required ID in turn and creates the instance only when every lookup succeeds. The root itself
 * fills both the private root field and parentView, so the two always refer to the same view.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.secure.cryptovpn.R;

public final class ActivityLayoutBinding implements ViewBinding {
  /**
   * This is the top of the tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnSupport;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final LinearLayout lytGetActivationKey;

  @NonNull
  public final LinearLayout lytSecretKeyInputArea;

  @NonNull
  public final CardView lytServerResponse;

  @NonNull
  public final ScrollView parentView;

  @NonNull
  public final EditText secretKey;

  @NonNull
  public final Button sendKey;

  @NonNull
  public final TextView serverResponse;

  @NonNull
  public final TextView tvAppVersionCode;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnSupport,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull LinearLayout lytGetActivationKey,
      @NonNull LinearLayout lytSecretKeyInputArea, @NonNull CardView lytServerResponse,
      @NonNull ScrollView parentView, @NonNull EditText secretKey, @NonNull Button sendKey,
      @NonNull TextView serverResponse, @NonNull TextView tvAppVersionCode) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.inputLayoutPassword = inputLayoutPassword;
    this.lytGetActivationKey = lytGetActivationKey;
    this.lytSecretKeyInputArea = lytSecretKeyInputArea;
    this.lytServerResponse = lytServerResponse;
    this.parentView = parentView;
    this.secretKey = secretKey;
    this.sendKey = sendKey;
    this.serverResponse = serverResponse;
    this.tvAppVersionCode = tvAppVersionCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with no parent, so it stays detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent goes to the inflater only so the root receives layout parameters that suit it.
   * Attaching happens afterwards, so passing true for attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_support;
      ImageButton btnSupport = rootView.findViewById(id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.lyt_get_activation_key;
      LinearLayout lytGetActivationKey = rootView.findViewById(id);
      if (lytGetActivationKey == null) {
        break missingId;
      }

      id = R.id.lyt_secret_key_input_area;
      LinearLayout lytSecretKeyInputArea = rootView.findViewById(id);
      if (lytSecretKeyInputArea == null) {
        break missingId;
      }

      id = R.id.lyt_server_response;
      CardView lytServerResponse = rootView.findViewById(id);
      if (lytServerResponse == null) {
        break missingId;
      }

      // parentView needs no lookup because it is the root cast to ScrollView; that cast throws
      // ClassCastException if the view is of any other type.
      ScrollView parentView = (ScrollView) rootView;

      id = R.id.secret_key;
      EditText secretKey = rootView.findViewById(id);
      if (secretKey == null) {
        break missingId;
      }

      id = R.id.send_key;
      Button sendKey = rootView.findViewById(id);
      if (sendKey == null) {
        break missingId;
      }

      id = R.id.server_response;
      TextView serverResponse = rootView.findViewById(id);
      if (serverResponse == null) {
        break missingId;
      }

      id = R.id.tv_app_version_code;
      TextView tvAppVersionCode = rootView.findViewById(id);
      if (tvAppVersionCode == null) {
        break missingId;
      }

      return new ActivityLayoutBinding((ScrollView) rootView, btnSupport, inputLayoutPassword,
          lytGetActivationKey, lytSecretKeyInputArea, lytServerResponse, parentView, secretKey,
          sendKey, serverResponse, tvAppVersionCode);
    }
    // The numeric ID is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
