/*
 * Binds the FAQ layout, whose only view is a RecyclerView that is itself the root. bind therefore
 * does no ID lookup and just casts the view it is given.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  private FaqBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView faqRecyclerView) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // With no child lookup there is no findViewById call to fail. A null root is therefore
    // rejected explicitly, with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView rootView_ = (RecyclerView) rootView;
    // faqRecyclerView and the root are the same object, so getRoot and the field both reach one
    // RecyclerView. A root of any other type has already failed the cast above with a
    // ClassCastException.
    RecyclerView faqRecyclerView = rootView_;

    return new FaqBinding((RecyclerView) rootView, faqRecyclerView);
  }
}
