/*
 * Binds the alert_watch_ad layout, rooted in a ConstraintLayout, to typed fields for its close
 * icon, three buttons, guideline, divider and four text views. inflate inflates the layout and
 * passes it to bind. bind looks up the ten children in order and either returns a fully populated
 * instance or throws, naming the first absent id.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

/**
 * Fields are final and set only by the private constructor, so every instance comes out of bind
 * with all ten references non-null.
 */
public final class AlertWatchAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button cancelBtn;

  /**
   * The guideline is bound like any other child, so the layout must give it this id even though it
   * only serves to position other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout orDivider;

  @NonNull
  public final Button premiumBtn;

  @NonNull
  public final TextView ridAdSubtitle;

  @NonNull
  public final TextView ridAdTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button watchAd;

  private AlertWatchAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull Button cancelBtn, @NonNull Guideline guideline, @NonNull LinearLayout orDivider,
      @NonNull Button premiumBtn, @NonNull TextView ridAdSubtitle, @NonNull TextView ridAdTitle,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull Button watchAd) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelBtn = cancelBtn;
    this.guideline = guideline;
    this.orDivider = orDivider;
    this.premiumBtn = premiumBtn;
    this.ridAdSubtitle = ridAdSubtitle;
    this.ridAdTitle = ridAdTitle;
    this.subTitle = subTitle;
    this.title = title;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is a separate step, so the
    // view handed to bind is the ConstraintLayout that bind casts and not the parent.
    View root = inflater.inflate(R.layout.alert_watch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWatchAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path, skipping the return.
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

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.or_divider;
      LinearLayout orDivider = rootView.findViewById(id);
      if (orDivider == null) {
        break missingId;
      }

      id = R.id.premium_btn;
      Button premiumBtn = rootView.findViewById(id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.rid_ad_subtitle;
      TextView ridAdSubtitle = rootView.findViewById(id);
      if (ridAdSubtitle == null) {
        break missingId;
      }

      id = R.id.rid_ad_title;
      TextView ridAdTitle = rootView.findViewById(id);
      if (ridAdTitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // This id comes from io.bravovia.R, not the app's own R, so the layout's title view must use
      // the id declared there for this lookup to find it.
      id = io.bravovia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      Button watchAd = rootView.findViewById(id);
      if (watchAd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AlertWatchAdBinding((ConstraintLayout) rootView, cancel, cancelBtn, guideline,
          orDivider, premiumBtn, ridAdSubtitle, ridAdTitle, subTitle, title, watchAd);
    }
    // id holds the failing lookup's value; for example, a missing premium_btn reports that id even
    // though the later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
