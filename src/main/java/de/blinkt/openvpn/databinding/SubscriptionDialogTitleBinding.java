/*
 * Binds the subscription_dialog_title layout, a LinearLayout root with a note TextView and a title
 * TextView. inflate creates the views, and bind finds tv_dialog_note then tv_dialog_title. bind
 * returns a holder of both or throws with the first missing id.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SubscriptionDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogNote;

  @NonNull
  public final TextView tvDialogTitle;

  private SubscriptionDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNote, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogNote = tvDialogNote;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so root is the layout's LinearLayout, then adds it to parent only when
   * asked; parent must be non-null in that case.
   */
  @NonNull
  public static SubscriptionDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout passes the lookups but fails at the cast in the return.
   */
  @NonNull
  public static SubscriptionDialogTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_dialog_note;
      TextView tvDialogNote = rootView.findViewById(id);
      if (tvDialogNote == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new SubscriptionDialogTitleBinding((LinearLayout) rootView, tvDialogNote,
          tvDialogTitle);
    }
    // If neither TextView exists, only tv_dialog_note is reported, because the note is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
