/*
 * Binds the tabs layout, whose only required view is a PagerSlidingTabStrip with id sliding_tabs.
 * Here inflate adds the layout's views into a required parent, and the binding's root is that
 * parent rather than a new view.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

import de.blinkt.openvpn.views.PagerSlidingTabStrip;

public final class TabsBinding implements ViewBinding {
  /**
   * Typed as plain View because the root can be the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PagerSlidingTabStrip slidingTabs;

  private TabsBinding(@NonNull View rootView, @NonNull PagerSlidingTabStrip slidingTabs) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to the parent, so bind then searches the whole parent, including any
    // views it already held.
    inflater.inflate(R.layout.tabs, parent);
    return bind(parent);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sliding_tabs;
      PagerSlidingTabStrip slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      return new TabsBinding(rootView, slidingTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
