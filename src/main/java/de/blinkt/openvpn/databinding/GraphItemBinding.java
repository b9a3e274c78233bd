/*
 * Gives typed access to the graph_item layout: a LineChart from the charting library and a name
 * TextView under a RelativeLayout root. inflate creates the tree and hands it to bind. bind
 * resolves both ids and fails with a NullPointerException naming the first id it cannot find.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.secure.cryptovpn.R;

public final class GraphItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView tvName;

  private GraphItemBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chart;
      // findViewById also matches the root itself, so the chart only has to be somewhere in this
      // tree. The found view must be a LineChart, or the assignment throws ClassCastException.
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new GraphItemBinding((RelativeLayout) rootView, chart, tvName);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a missing
    // tvName is reported as <package>:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
