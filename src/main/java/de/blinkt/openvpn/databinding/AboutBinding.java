/*
 * Holds typed references to the views of the about layout: a ScrollView root with three text views
 * and a web view. Callers get an instance from inflate, which inflates R.layout.about and binds
 * it, or from bind on an already inflated view. Both paths end in the private constructor, so
 * every public field is non-null once an instance exists.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView donategms;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView version;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after every lookup has succeeded; that is what backs the non-null
   * fields.
   */
  private AboutBinding(@NonNull final ScrollView rootView, @NonNull final TextView donategms,
      @NonNull final TextView translation, @NonNull final TextView version,
      @NonNull final WebView webView) {
    this.rootView = rootView;
    this.donategms = donategms;
    this.translation = translation;
    this.version = version;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so the root gets no layout params from any parent.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when asked, so bind always receives
   * the layout's own root rather than the parent. parent must be non-null when attachToParent is
   * true, or addView throws.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn, keeping the current one in id. The first null lookup leaves
   * the labeled block, and casting rootView to ScrollView throws ClassCastException for any other
   * root type.
   */
  @NonNull
  public static AboutBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.donategms;
      final TextView donategms = rootView.findViewById(id);
      if (donategms == null) {
        break missingId;
      }

      id = R.id.translation;
      final TextView translation = rootView.findViewById(id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.version;
      final TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.webView;
      final WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new AboutBinding((ScrollView) rootView, donategms, translation, version, webView);
    }
    // This is reached only through break, with id holding the first id not found under rootView;
    // its resource name goes into the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
