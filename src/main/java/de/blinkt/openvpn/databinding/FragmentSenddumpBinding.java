/*
 * Binds the fragment_senddump layout: inflate builds the view tree, then bind finds each child by
 * id and wraps the root and the children in one holder whose final fields callers read directly.
 * Both inflate overloads end in bind. A layout missing any of the three child ids therefore fails
 * at creation with a NullPointerException naming that id.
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

public final class FragmentSenddumpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root, not from a child lookup, so the
   * layout's root must itself be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView dumpdate;

  @NonNull
  public final TextView sendMinidumpSummary;

  @NonNull
  public final Button senddump;

  private FragmentSenddumpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView dumpdate,
      @NonNull TextView sendMinidumpSummary, @NonNull Button senddump) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.dumpdate = dumpdate;
    this.sendMinidumpSummary = sendMinidumpSummary;
    this.senddump = senddump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenddumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenddumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent
    // without adding the view, so the returned view is always the layout's own root for bind. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_senddump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenddumpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.dumpdate;
      TextView dumpdate = rootView.findViewById(id);
      if (dumpdate == null) {
        break missingId;
      }

      id = R.id.send_minidump_summary;
      TextView sendMinidumpSummary = rootView.findViewById(id);
      if (sendMinidumpSummary == null) {
        break missingId;
      }

      id = R.id.senddump;
      Button senddump = rootView.findViewById(id);
      if (senddump == null) {
        break missingId;
      }

      return new FragmentSenddumpBinding((RelativeLayout) rootView, RelativeLayout1, dumpdate,
          sendMinidumpSummary, senddump);
    }
    // Reached only by a break. id then holds the first lookup that returned null, giving a message
    // such as "Missing required view with ID: <package>:id/dumpdate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
