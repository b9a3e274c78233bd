/*
 * Holds typed references to the views of the larger notification layout: a banner image, an image,
 * a text, a title and the LinearLayout root. inflate inflates the layout and hands its root to
 * bind. bind checks the ids one at a time in a fixed order and throws on the first one that is
 * absent. Because the ids are split across two R classes, both sets must match the ids used in the
 * layout file.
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

public final class CustomNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ImageView image;

  /**
   * bind sets this to the root itself rather than finding it by id, so layout and getRoot refer to
   * one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomNotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImg, @NonNull ImageView image, @NonNull LinearLayout layout,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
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
  public static CustomNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent. When attachToParent is true the parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.custom_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationExpandedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // banner_img is checked first, so a layout missing both it and image reports only
      // banner_img.
      id = R.id.banner_img;
      ImageView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      // These three ids come from io.bravovia.R while banner_img comes from the app R, so both
      // must resolve to ids present in this layout.
      id = io.bravovia.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before text or
      // title are looked up.
      LinearLayout layout = (LinearLayout) rootView;

      id = io.bravovia.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = io.bravovia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CustomNotificationExpandedBinding((LinearLayout) rootView, bannerImg, image,
          layout, text, title);
    }
    // Because each lookup overwrites id before it is tested, id names exactly the view that
    // failed. getResourceName itself throws if that id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
