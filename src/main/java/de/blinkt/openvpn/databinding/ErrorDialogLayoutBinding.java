/*
 * Binds the error dialog layout: a close icon, two buttons and two text views, kept as public
 * final fields. bind rejects any layout where one of these views is absent, and getRoot returns
 * the ConstraintLayout root.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ErrorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Called only by bind, after each view has been checked for null.
   */
  private ErrorDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull Button cancelBtn, @NonNull Button okBtn, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.error_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that failed, so the exception after the block names it.
    // Views are checked in field order, and only the first miss is reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // This ID comes from the io.bravovia R class, not the app's own, so the lookup depends on
      // that library's resource ID.
      id = io.bravovia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException instead of
      // the missing-view NullPointerException.
      return new ErrorDialogLayoutBinding((ConstraintLayout) rootView, cancel, cancelBtn, okBtn,
          subTitle, title);
    }
    // getResourceName resolves the ID to its package:id/name form. For example, a missing ok_btn
    // yields a message ending in id/ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
