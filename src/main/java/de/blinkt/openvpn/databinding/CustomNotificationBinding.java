/*
 * Holds typed references to the views of a notification layout whose root is a LinearLayout: one
 * image, a text and a title. Callers either use inflate, which inflates the layout and passes its
 * root to bind, or call bind on a view they already have. bind looks up each child by id in a
 * fixed order and builds the holder, or throws naming the first id it could not find.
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

import io.bravovia.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from a different R class than the view ids that bind looks up, so this
    // layout must contain views carrying those ids. Passing false here lets the parent supply
    // layout params without adding the view, and the addView below does the attaching.
    View root = inflater.inflate(com.secure.cryptovpn.R.layout.custom_notification, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast runs before text and title are checked, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-id exception.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CustomNotificationBinding((LinearLayout) rootView, image, layout, text, title);
    }
    // id still holds the lookup that failed. For example, if image is found but text is null, the
    // message names the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
