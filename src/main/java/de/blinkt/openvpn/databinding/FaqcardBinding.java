/*
 * Binds a FAQ card layout: a CardView root holding a heading and a body text view, found by ID in
 * bind and stored as public final fields. The inflate overloads create the view and hand it to
 * bind, which throws a NullPointerException naming the first missing ID.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class FaqcardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView faqBody;

  @NonNull
  public final TextView faqHead;

  private FaqcardBinding(@NonNull CardView rootView, @NonNull TextView faqBody,
      @NonNull TextView faqHead) {
    this.rootView = rootView;
    this.faqBody = faqBody;
    this.faqHead = faqHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the card takes layout parameters from parent without being added
    // to it. It is added below only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.faqcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // faq_body is checked before faq_head, so a layout missing both reports only faq_body.
      id = R.id.faq_body;
      TextView faqBody = rootView.findViewById(id);
      if (faqBody == null) {
        break missingId;
      }

      id = R.id.faq_head;
      TextView faqHead = rootView.findViewById(id);
      if (faqHead == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new FaqcardBinding((CardView) rootView, faqBody, faqHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
