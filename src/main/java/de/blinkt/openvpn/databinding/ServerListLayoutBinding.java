/*
 * Wraps the server_list_layout view tree, exposing its root and four children found by id in final
 * typed fields. inflate creates the layout unattached, adds it to the parent if requested and
 * hands it to bind; bind can also take an existing root. Unlike the item bindings, the root is
 * exposed twice, as getRoot() and as bsServerList, which hold the same object.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ServerListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bsServerList;

  @NonNull
  public final ImageButton buttonBackServerList;

  @NonNull
  public final EditText etSearchServer;

  @NonNull
  public final RecyclerView rvServerList;

  @NonNull
  public final TextView tvSelectServer;

  private ServerListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bsServerList, @NonNull ImageButton buttonBackServerList,
      @NonNull EditText etSearchServer, @NonNull RecyclerView rvServerList,
      @NonNull TextView tvSelectServer) {
    this.rootView = rootView;
    this.bsServerList = bsServerList;
    this.buttonBackServerList = buttonBackServerList;
    this.etSearchServer = etSearchServer;
    this.rvServerList = rvServerList;
    this.tvSelectServer = tvSelectServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no parent layout params; callers attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout bsServerList = (ConstraintLayout) rootView;

      id = R.id.button_back_server_list;
      ImageButton buttonBackServerList = rootView.findViewById(id);
      if (buttonBackServerList == null) {
        break missingId;
      }

      id = R.id.et_search_server;
      EditText etSearchServer = rootView.findViewById(id);
      if (etSearchServer == null) {
        break missingId;
      }

      // The lookup uses the id rv_server_list_ exactly, trailing underscore included; if the
      // layout lacks that id, the error message names it.
      id = R.id.rv_server_list_;
      RecyclerView rvServerList = rootView.findViewById(id);
      if (rvServerList == null) {
        break missingId;
      }

      id = R.id.tv_select_server;
      TextView tvSelectServer = rootView.findViewById(id);
      if (tvSelectServer == null) {
        break missingId;
      }

      // Passing bsServerList twice means changes made through either field, such as visibility,
      // affect the same view.
      return new ServerListLayoutBinding(bsServerList, bsServerList, buttonBackServerList,
          etSearchServer, rvServerList, tvSelectServer);
    }
    // Reached only via a break; the message gives the resource name of the first missing child,
    // e.g. et_search_server when the back button was found but the search field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
