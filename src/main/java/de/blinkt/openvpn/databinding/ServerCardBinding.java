/*
 * Gives typed access to the views of the server_card layout. inflate builds the view tree from
 * R.layout.server_card and hands its root to bind. bind looks up 34 child views by id and passes
 * them, with the FrameLayout root, to the private constructor, which stores them in final fields.
 * Callers can either inflate a fresh card or bind a tree they already have. If any required id is
 * absent, bind throws instead of returning a partial object, so no field of a built instance is
 * null.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ServerCardBinding implements ViewBinding {
  /**
   * Top of the view tree. It is typed FrameLayout because bind casts the root to that class, so
   * the layout must have a FrameLayout at its top or binding fails.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields below are set once in the constructor from the views bind found under the
   * matching ids. Callers read and change these widgets directly, with no getters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SeekBar connectSilder;

  @NonNull
  public final EditText connectTimeout;

  @NonNull
  public final TextView connectTimeoutLabel;

  @NonNull
  public final LinearLayout customOptionsLayout;

  @NonNull
  public final EditText customoptions;

  @NonNull
  public final CheckBox enableProxyAuth;

  @NonNull
  public final TextView httppasswordLabel;

  @NonNull
  public final TextView httpuserLabel;

  @NonNull
  public final TextView portLabel;

  @NonNull
  public final EditText portnumber;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final RadioButton proxyHttp;

  @NonNull
  public final TextView proxyLabel;

  @NonNull
  public final RadioButton proxyNone;

  @NonNull
  public final RadioButton proxyOrbot;

  @NonNull
  public final RadioButton proxySocks;

  @NonNull
  public final ConstraintLayout proxyauthlayout;

  @NonNull
  public final EditText proxyname;

  @NonNull
  public final EditText proxypassword;

  @NonNull
  public final EditText proxyport;

  @NonNull
  public final TextView proxyportLabel;

  @NonNull
  public final RadioGroup proxyradiogroup;

  @NonNull
  public final TextView proxyserverLabel;

  @NonNull
  public final EditText proxyuser;

  @NonNull
  public final Switch remoteSwitch;

  @NonNull
  public final ImageButton removeConnection;

  @NonNull
  public final TextView serverLabel;

  @NonNull
  public final EditText servername;

  @NonNull
  public final RadioButton tcpProto;

  @NonNull
  public final RadioButton udpProto;

  @NonNull
  public final RadioGroup udptcpradiogroup;

  @NonNull
  public final CheckBox useCustomoptions;

  @NonNull
  public final TextView warnungCustom;

  /**
   * Private, so that bind is the only way to build an instance, and every argument has passed its
   * null check first. Many neighbouring parameters share a type (EditText, TextView, RadioButton),
   * so a swapped argument in the call at the end of bind would still compile and bind the wrong
   * widget.
   */
  private ServerCardBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull SeekBar connectSilder, @NonNull EditText connectTimeout,
      @NonNull TextView connectTimeoutLabel, @NonNull LinearLayout customOptionsLayout,
      @NonNull EditText customoptions, @NonNull CheckBox enableProxyAuth,
      @NonNull TextView httppasswordLabel, @NonNull TextView httpuserLabel,
      @NonNull TextView portLabel, @NonNull EditText portnumber, @NonNull TextView protocol,
      @NonNull RadioButton proxyHttp, @NonNull TextView proxyLabel, @NonNull RadioButton proxyNone,
      @NonNull RadioButton proxyOrbot, @NonNull RadioButton proxySocks,
      @NonNull ConstraintLayout proxyauthlayout, @NonNull EditText proxyname,
      @NonNull EditText proxypassword, @NonNull EditText proxyport,
      @NonNull TextView proxyportLabel, @NonNull RadioGroup proxyradiogroup,
      @NonNull TextView proxyserverLabel, @NonNull EditText proxyuser, @NonNull Switch remoteSwitch,
      @NonNull ImageButton removeConnection, @NonNull TextView serverLabel,
      @NonNull EditText servername, @NonNull RadioButton tcpProto, @NonNull RadioButton udpProto,
      @NonNull RadioGroup udptcpradiogroup, @NonNull CheckBox useCustomoptions,
      @NonNull TextView warnungCustom) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.connectSilder = connectSilder;
    this.connectTimeout = connectTimeout;
    this.connectTimeoutLabel = connectTimeoutLabel;
    this.customOptionsLayout = customOptionsLayout;
    this.customoptions = customoptions;
    this.enableProxyAuth = enableProxyAuth;
    this.httppasswordLabel = httppasswordLabel;
    this.httpuserLabel = httpuserLabel;
    this.portLabel = portLabel;
    this.portnumber = portnumber;
    this.protocol = protocol;
    this.proxyHttp = proxyHttp;
    this.proxyLabel = proxyLabel;
    this.proxyNone = proxyNone;
    this.proxyOrbot = proxyOrbot;
    this.proxySocks = proxySocks;
    this.proxyauthlayout = proxyauthlayout;
    this.proxyname = proxyname;
    this.proxypassword = proxypassword;
    this.proxyport = proxyport;
    this.proxyportLabel = proxyportLabel;
    this.proxyradiogroup = proxyradiogroup;
    this.proxyserverLabel = proxyserverLabel;
    this.proxyuser = proxyuser;
    this.remoteSwitch = remoteSwitch;
    this.removeConnection = removeConnection;
    this.serverLabel = serverLabel;
    this.servername = servername;
    this.tcpProto = tcpProto;
    this.udpProto = udpProto;
    this.udptcpradiogroup = udptcpradiogroup;
    this.useCustomoptions = useCustomoptions;
    this.warnungCustom = warnungCustom;
  }

  /**
   * Returns the same view bind received, so after inflate it is the top of the server_card tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's XML layout params are
   * not resolved against any container, and the caller must add getRoot to a view itself.
   */
  @NonNull
  public static ServerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root.
   * Attaching is left to this method so that bind always receives the card's own root, because
   * LayoutInflater returns the parent when asked to attach.
   */
  @NonNull
  public static ServerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it; with a
    // null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing, the card has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks that each required child exists under rootView before building the binding. rootView
   * may come from any source, not only inflate, but it must contain all 34 ids and be a
   * FrameLayout.
   */
  @NonNull
  public static ServerCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this labelled block and falls to the error path after it; only a run in
    // which all lookups succeed reaches the return. The label and the later local String named
    // missingId live in separate namespaces, so they do not clash.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if card_view is found but connect_silder is not, the message names
      // connect_silder, and no later id is checked.
      id = R.id.card_view;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth; if
      // an id appears twice, the first match found in that search is bound.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.connect_silder;
      // findViewById is generic, so the assignment casts its result. A view of a different class
      // under this id throws ClassCastException here, not the missing-id exception.
      SeekBar connectSilder = rootView.findViewById(id);
      if (connectSilder == null) {
        break missingId;
      }

      id = R.id.connect_timeout;
      EditText connectTimeout = rootView.findViewById(id);
      if (connectTimeout == null) {
        break missingId;
      }

      id = R.id.connect_timeout_label;
      TextView connectTimeoutLabel = rootView.findViewById(id);
      if (connectTimeoutLabel == null) {
        break missingId;
      }

      id = R.id.custom_options_layout;
      LinearLayout customOptionsLayout = rootView.findViewById(id);
      if (customOptionsLayout == null) {
        break missingId;
      }

      // R.id.customoptions and R.id.custom_options_layout are separate ids with different view
      // types; renaming either in the layout requires changing its own lookup here.
      id = R.id.customoptions;
      EditText customoptions = rootView.findViewById(id);
      if (customoptions == null) {
        break missingId;
      }

      id = R.id.enable_proxy_auth;
      CheckBox enableProxyAuth = rootView.findViewById(id);
      if (enableProxyAuth == null) {
        break missingId;
      }

      id = R.id.httppassword_label;
      TextView httppasswordLabel = rootView.findViewById(id);
      if (httppasswordLabel == null) {
        break missingId;
      }

      id = R.id.httpuser_label;
      TextView httpuserLabel = rootView.findViewById(id);
      if (httpuserLabel == null) {
        break missingId;
      }

      id = R.id.port_label;
      TextView portLabel = rootView.findViewById(id);
      if (portLabel == null) {
        break missingId;
      }

      id = R.id.portnumber;
      EditText portnumber = rootView.findViewById(id);
      if (portnumber == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.proxy_http;
      RadioButton proxyHttp = rootView.findViewById(id);
      if (proxyHttp == null) {
        break missingId;
      }

      id = R.id.proxy_label;
      TextView proxyLabel = rootView.findViewById(id);
      if (proxyLabel == null) {
        break missingId;
      }

      id = R.id.proxy_none;
      RadioButton proxyNone = rootView.findViewById(id);
      if (proxyNone == null) {
        break missingId;
      }

      id = R.id.proxy_orbot;
      RadioButton proxyOrbot = rootView.findViewById(id);
      if (proxyOrbot == null) {
        break missingId;
      }

      id = R.id.proxy_socks;
      RadioButton proxySocks = rootView.findViewById(id);
      if (proxySocks == null) {
        break missingId;
      }

      id = R.id.proxyauthlayout;
      ConstraintLayout proxyauthlayout = rootView.findViewById(id);
      if (proxyauthlayout == null) {
        break missingId;
      }

      id = R.id.proxyname;
      EditText proxyname = rootView.findViewById(id);
      if (proxyname == null) {
        break missingId;
      }

      id = R.id.proxypassword;
      EditText proxypassword = rootView.findViewById(id);
      if (proxypassword == null) {
        break missingId;
      }

      id = R.id.proxyport;
      EditText proxyport = rootView.findViewById(id);
      if (proxyport == null) {
        break missingId;
      }

      id = R.id.proxyport_label;
      TextView proxyportLabel = rootView.findViewById(id);
      if (proxyportLabel == null) {
        break missingId;
      }

      id = R.id.proxyradiogroup;
      RadioGroup proxyradiogroup = rootView.findViewById(id);
      if (proxyradiogroup == null) {
        break missingId;
      }

      id = R.id.proxyserver_label;
      TextView proxyserverLabel = rootView.findViewById(id);
      if (proxyserverLabel == null) {
        break missingId;
      }

      id = R.id.proxyuser;
      EditText proxyuser = rootView.findViewById(id);
      if (proxyuser == null) {
        break missingId;
      }

      // Ids are used exactly as the layout spells them, in mixed styles such as remoteSwitch next
      // to remove_connection, so the two must stay in step.
      id = R.id.remoteSwitch;
      Switch remoteSwitch = rootView.findViewById(id);
      if (remoteSwitch == null) {
        break missingId;
      }

      id = R.id.remove_connection;
      ImageButton removeConnection = rootView.findViewById(id);
      if (removeConnection == null) {
        break missingId;
      }

      id = R.id.server_label;
      TextView serverLabel = rootView.findViewById(id);
      if (serverLabel == null) {
        break missingId;
      }

      id = R.id.servername;
      EditText servername = rootView.findViewById(id);
      if (servername == null) {
        break missingId;
      }

      id = R.id.tcp_proto;
      RadioButton tcpProto = rootView.findViewById(id);
      if (tcpProto == null) {
        break missingId;
      }

      id = R.id.udp_proto;
      RadioButton udpProto = rootView.findViewById(id);
      if (udpProto == null) {
        break missingId;
      }

      id = R.id.udptcpradiogroup;
      RadioGroup udptcpradiogroup = rootView.findViewById(id);
      if (udptcpradiogroup == null) {
        break missingId;
      }

      id = R.id.use_customoptions;
      CheckBox useCustomoptions = rootView.findViewById(id);
      if (useCustomoptions == null) {
        break missingId;
      }

      // Last required lookup. Even when every earlier view is found, a layout lacking only this
      // one still fails.
      id = R.id.warnung_custom;
      TextView warnungCustom = rootView.findViewById(id);
      if (warnungCustom == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The FrameLayout cast of rootView happens only
      // now, so a wrong root type is reported after the ids are confirmed. The argument order must
      // match the constructor's parameter order.
      return new ServerCardBinding((FrameLayout) rootView, cardView, connectSilder, connectTimeout,
          connectTimeoutLabel, customOptionsLayout, customoptions, enableProxyAuth,
          httppasswordLabel, httpuserLabel, portLabel, portnumber, protocol, proxyHttp, proxyLabel,
          proxyNone, proxyOrbot, proxySocks, proxyauthlayout, proxyname, proxypassword, proxyport,
          proxyportLabel, proxyradiogroup, proxyserverLabel, proxyuser, remoteSwitch,
          removeConnection, serverLabel, servername, tcpProto, udpProto, udptcpradiogroup,
          useCustomoptions, warnungCustom);
    }
    // Turns the numeric id left in id into its full resource name in package:type/entry form, such
    // as com.secure.cryptovpn:id/card_view, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return type honest and surfaces a bad layout at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
