/*
 * Binds the file selection layout: a RelativeLayout root holding a title, the selected item and
 * its description, and select and clear buttons. The inflate overloads create the view and pass it
 * to bind, which looks up all five children in order. At the first absent child it throws a
 * NullPointerException carrying that ID's resource name. Only when all five are found does it
 * build the binding, which does not change afterwards.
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

public final class FileSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fileClearButton;

  @NonNull
  public final Button fileSelectButton;

  @NonNull
  public final TextView fileSelectedDescription;

  @NonNull
  public final TextView fileSelectedItem;

  @NonNull
  public final TextView fileTitle;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private FileSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button fileClearButton,
      @NonNull Button fileSelectButton, @NonNull TextView fileSelectedDescription,
      @NonNull TextView fileSelectedItem, @NonNull TextView fileTitle) {
    this.rootView = rootView;
    this.fileClearButton = fileClearButton;
    this.fileSelectButton = fileSelectButton;
    this.fileSelectedDescription = fileSelectedDescription;
    this.fileSelectedItem = fileSelectedItem;
    this.fileTitle = fileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Attaching happens through
    // addView below, and passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, a missing file_title leaves id equal to R.id.file_title.
    missingId: {
      id = R.id.file_clear_button;
      Button fileClearButton = rootView.findViewById(id);
      if (fileClearButton == null) {
        break missingId;
      }

      id = R.id.file_select_button;
      Button fileSelectButton = rootView.findViewById(id);
      if (fileSelectButton == null) {
        break missingId;
      }

      id = R.id.file_selected_description;
      TextView fileSelectedDescription = rootView.findViewById(id);
      if (fileSelectedDescription == null) {
        break missingId;
      }

      id = R.id.file_selected_item;
      TextView fileSelectedItem = rootView.findViewById(id);
      if (fileSelectedItem == null) {
        break missingId;
      }

      id = R.id.file_title;
      TextView fileTitle = rootView.findViewById(id);
      if (fileTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root other than a RelativeLayout throws a
      // ClassCastException here.
      return new FileSelectBinding((RelativeLayout) rootView, fileClearButton, fileSelectButton,
          fileSelectedDescription, fileSelectedItem, fileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
