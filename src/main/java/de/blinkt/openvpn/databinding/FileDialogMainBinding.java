/*
 * Binds the main file dialog layout: a RelativeLayout root holding a checkbox, a path label,
 * select and clear buttons, a list container, and a list with its empty-state text. bind resolves
 * each child in a fixed order and stops at the first one missing, throwing a NullPointerException
 * with that view's resource name. Otherwise every view goes to the private constructor. Two of the
 * IDs come from the platform's android.R rather than the app's R, and one field is the root
 * itself.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class FileDialogMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox doinline;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Button fdButtonSelect;

  @NonNull
  public final Button fdClear;

  @NonNull
  public final LinearLayout fdLinearLayoutList;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView path;

  /**
   * Same object as rootView. bind fills it from the root cast, not from a lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout relativeLayout01;

  private FileDialogMainBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox doinline,
      @NonNull TextView empty, @NonNull Button fdButtonSelect, @NonNull Button fdClear,
      @NonNull LinearLayout fdLinearLayoutList, @NonNull ListView list, @NonNull TextView path,
      @NonNull RelativeLayout relativeLayout01) {
    this.rootView = rootView;
    this.doinline = doinline;
    this.empty = empty;
    this.fdButtonSelect = fdButtonSelect;
    this.fdClear = fdClear;
    this.fdLinearLayoutList = fdLinearLayoutList;
    this.list = list;
    this.path = path;
    this.relativeLayout01 = relativeLayout01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation detached while still using parent for layout parameters.
    // The explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.file_dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doinline;
      CheckBox doinline = rootView.findViewById(id);
      if (doinline == null) {
        break missingId;
      }

      // This is the platform ID, so the layout must declare the view as @android:id/empty. An
      // app-defined id named empty would not match, and bind would fail here.
      id = android.R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fdButtonSelect;
      Button fdButtonSelect = rootView.findViewById(id);
      if (fdButtonSelect == null) {
        break missingId;
      }

      id = R.id.fdClear;
      Button fdClear = rootView.findViewById(id);
      if (fdClear == null) {
        break missingId;
      }

      id = R.id.fdLinearLayoutList;
      LinearLayout fdLinearLayoutList = rootView.findViewById(id);
      if (fdLinearLayoutList == null) {
        break missingId;
      }

      // Likewise looked up by the platform list ID, so the ListView must carry @android:id/list.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = rootView.findViewById(id);
      if (path == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root. A root that is not a RelativeLayout
      // throws a ClassCastException here.
      RelativeLayout relativeLayout01 = (RelativeLayout) rootView;

      return new FileDialogMainBinding((RelativeLayout) rootView, doinline, empty, fdButtonSelect,
          fdClear, fdLinearLayoutList, list, path, relativeLayout01);
    }
    // For a platform ID, getResourceName gives an android:id/... name. A missing list therefore
    // yields a message ending in android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
