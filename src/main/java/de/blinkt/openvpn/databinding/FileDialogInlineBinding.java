/*
 * Binds the inline file layout, giving callers the inlineFileData EditText and the LinearLayout
 * root. bind looks up the one child by ID and throws a NullPointerException naming inlineFileData
 * if the layout lacks it. Both inflate overloads go through bind.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class FileDialogInlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inlineFileData;

  private FileDialogInlineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inlineFileData) {
    this.rootView = rootView;
    this.inlineFileData = inlineFileData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDialogInlineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only shapes the layout parameters. addView then attaches the
    // view, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.file_dialog_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogInlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inlineFileData;
      EditText inlineFileData = rootView.findViewById(id);
      if (inlineFileData == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new FileDialogInlineBinding((LinearLayout) rootView, inlineFileData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
