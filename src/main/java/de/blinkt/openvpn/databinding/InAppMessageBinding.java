/*
 * Binds the in_app_message layout, a ConstraintLayout root with ten required children: a Button,
 * six ImageViews, two TextViews and a FrameLayout. bind looks up their ids in order, mixing ids
 * from the app's R class and a library R class. It builds the holder only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first missing id. Every inflate
 * path ends in bind, so a layout change that drops or renames any of these ids fails as soon as
 * the view is created.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

/**
 * Holds the views of the in_app_message layout; ids come from the app's R class except image and
 * title, which come from io.bravovia.R.
 */
public final class InAppMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyNow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  /**
   * tick1 to tick4 are four separate fields filled by four separate lookups. Adding another would
   * need a new field, a new constructor parameter and a new lookup in bind.
   */
  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView tick3;

  @NonNull
  public final ImageView tick4;

  @NonNull
  public final TextView title;

  /**
   * A FrameLayout, unlike the ImageView and TextView fields. The view with id top_image must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout topImage;

  /**
   * Private, so the only way to get an instance is through bind, after all ten views have been
   * found.
   */
  private InAppMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyNow,
      @NonNull ImageView close, @NonNull ImageView image, @NonNull TextView subTitle,
      @NonNull ImageView tick1, @NonNull ImageView tick2, @NonNull ImageView tick3,
      @NonNull ImageView tick4, @NonNull TextView title, @NonNull FrameLayout topImage) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.close = close;
    this.image = image;
    this.subTitle = subTitle;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.tick4 = tick4;
    this.title = title;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always receives the layout root itself.
    // It is attached by hand afterward only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order is buy_now, close, image, subTitle, tick1 to tick4, title, top_image. The
    // reported id is the first of these that is absent.
    missingId: {
      id = R.id.buy_now;
      Button buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // This id comes from io.bravovia.R, so the layout must use that library's image id or the
      // lookup returns null and binding fails.
      id = io.bravovia.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tick1;
      ImageView tick1 = rootView.findViewById(id);
      if (tick1 == null) {
        break missingId;
      }

      id = R.id.tick2;
      ImageView tick2 = rootView.findViewById(id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.tick3;
      ImageView tick3 = rootView.findViewById(id);
      if (tick3 == null) {
        break missingId;
      }

      id = R.id.tick4;
      ImageView tick4 = rootView.findViewById(id);
      if (tick4 == null) {
        break missingId;
      }

      // Also from io.bravovia.R; a title view with an app-local id would not be found here.
      id = io.bravovia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_image;
      FrameLayout topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another class throws
      // ClassCastException only after all ten lookups have passed.
      return new InAppMessageBinding((ConstraintLayout) rootView, buyNow, close, image, subTitle,
          tick1, tick2, tick3, tick4, title, topImage);
    }
    // getResourceName throws Resources.NotFoundException for an id that is not a resource. For the
    // R ids used above, it returns the package:id/name form that ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
