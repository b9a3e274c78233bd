/*
 * Binds one file dialog row: a LinearLayout root with an image view and a text view, found by ID
 * in bind and exposed as public final fields. The inflate overloads hand the view to bind, which
 * throws a NullPointerException naming the first missing ID.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class FileDialogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fdrowimage;

  @NonNull
  public final TextView fdrowtext;

  private FileDialogRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView fdrowimage,
      @NonNull TextView fdrowtext) {
    this.rootView = rootView;
    this.fdrowimage = fdrowimage;
    this.fdrowtext = fdrowtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent only supplying layout parameters. It is attached
    // below when asked, and that fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.file_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fdrowimage is checked before fdrowtext, so if both are absent only fdrowimage is named in
      // the exception.
      id = R.id.fdrowimage;
      ImageView fdrowimage = rootView.findViewById(id);
      if (fdrowimage == null) {
        break missingId;
      }

      id = R.id.fdrowtext;
      TextView fdrowtext = rootView.findViewById(id);
      if (fdrowtext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException instead of the
      // missing-view error.
      return new FileDialogRowBinding((LinearLayout) rootView, fdrowimage, fdrowtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
