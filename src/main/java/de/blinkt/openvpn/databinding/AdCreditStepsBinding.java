/*
 * Binds the views of the ad_credit_steps layout, whose root is a LinearLayout, to typed final
 * fields so callers can reach the chart, cards, status icons and text views without doing their
 * own lookups. Callers either pass an already inflated view to bind, or call inflate, which
 * inflates the layout and hands the result to bind. bind resolves all twenty-one child views in a
 * fixed order and builds an instance only when every one is found; otherwise it throws before any
 * instance exists. Once built, the object only holds references and does no further work.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * Each field is set once in the constructor and never reassigned, so a binding stays tied to the
 * view tree it was built from; a new tree needs a new bind call.
 */
public final class AdCreditStepsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field below is non-null once an instance exists, because bind throws instead of
   * constructing when any lookup returns null.
   */
  @NonNull
  public final PieChartView chartRewardTotalEarned;

  @NonNull
  public final CardView cvClickTask;

  @NonNull
  public final CardView cvTotalReward;

  @NonNull
  public final CardView cvWatchTask;

  @NonNull
  public final ImageView imgClickStatus;

  @NonNull
  public final ImageView imgSeparatorClick;

  @NonNull
  public final ImageView imgSeparatorTotal;

  @NonNull
  public final ImageView imgSeparatorWatch;

  @NonNull
  public final ImageView imgWatchStatus;

  @NonNull
  public final LinearLayout lytClickStatus;

  @NonNull
  public final LinearLayout lytWatchStatus;

  @NonNull
  public final TextView tvClickRewardDuration;

  @NonNull
  public final TextView tvClickRewardDurationUnit;

  @NonNull
  public final TextView tvClickStatus;

  @NonNull
  public final TextView tvClickTip;

  @NonNull
  public final TextView tvTotalRewardDuration;

  @NonNull
  public final TextView tvTotalRewardUnit;

  @NonNull
  public final TextView tvWatchRewardDuration;

  @NonNull
  public final TextView tvWatchRewardDurationUnit;

  @NonNull
  public final TextView tvWatchStatus;

  @NonNull
  public final TextView tvWatchTip;

  /**
   * Private, so instances come only from bind, which is where the non-null check on every argument
   * happens.
   */
  private AdCreditStepsBinding(@NonNull LinearLayout rootView,
      @NonNull PieChartView chartRewardTotalEarned, @NonNull CardView cvClickTask,
      @NonNull CardView cvTotalReward, @NonNull CardView cvWatchTask,
      @NonNull ImageView imgClickStatus, @NonNull ImageView imgSeparatorClick,
      @NonNull ImageView imgSeparatorTotal, @NonNull ImageView imgSeparatorWatch,
      @NonNull ImageView imgWatchStatus, @NonNull LinearLayout lytClickStatus,
      @NonNull LinearLayout lytWatchStatus, @NonNull TextView tvClickRewardDuration,
      @NonNull TextView tvClickRewardDurationUnit, @NonNull TextView tvClickStatus,
      @NonNull TextView tvClickTip, @NonNull TextView tvTotalRewardDuration,
      @NonNull TextView tvTotalRewardUnit, @NonNull TextView tvWatchRewardDuration,
      @NonNull TextView tvWatchRewardDurationUnit, @NonNull TextView tvWatchStatus,
      @NonNull TextView tvWatchTip) {
    this.rootView = rootView;
    this.chartRewardTotalEarned = chartRewardTotalEarned;
    this.cvClickTask = cvClickTask;
    this.cvTotalReward = cvTotalReward;
    this.cvWatchTask = cvWatchTask;
    this.imgClickStatus = imgClickStatus;
    this.imgSeparatorClick = imgSeparatorClick;
    this.imgSeparatorTotal = imgSeparatorTotal;
    this.imgSeparatorWatch = imgSeparatorWatch;
    this.imgWatchStatus = imgWatchStatus;
    this.lytClickStatus = lytClickStatus;
    this.lytWatchStatus = lytWatchStatus;
    this.tvClickRewardDuration = tvClickRewardDuration;
    this.tvClickRewardDurationUnit = tvClickRewardDurationUnit;
    this.tvClickStatus = tvClickStatus;
    this.tvClickTip = tvClickTip;
    this.tvTotalRewardDuration = tvTotalRewardDuration;
    this.tvTotalRewardUnit = tvTotalRewardUnit;
    this.tvWatchRewardDuration = tvWatchRewardDuration;
    this.tvWatchRewardDurationUnit = tvWatchRewardDurationUnit;
    this.tvWatchStatus = tvWatchStatus;
    this.tvWatchTip = tvWatchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrowed LinearLayout type rather than View, which the ViewBinding contract
    // allows as a covariant return.
    return rootView;
  }

  @NonNull
  public static AdCreditStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCreditStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, inflate would
    // return the parent instead of the layout's root, and bind would then get the wrong view to
    // cast. A non-null parent is still passed so it can supply layout parameters for the root.
    View root = inflater.inflate(R.layout.ad_credit_steps, parent, false);
    if (attachToParent) {
      // Adding the view after inflation has the same effect as attaching during it; when
      // attachToParent is true, the parent argument must be non-null for this call.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdCreditStepsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out of it to the error path below and skips the
    // return; the return inside the block runs only when all lookups succeed.
    missingId: {
      id = R.id.chart_reward_total_earned;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout; if an id repeats, the first match is returned.
      PieChartView chartRewardTotalEarned = rootView.findViewById(id);
      if (chartRewardTotalEarned == null) {
        break missingId;
      }

      id = R.id.cv_click_task;
      CardView cvClickTask = rootView.findViewById(id);
      if (cvClickTask == null) {
        break missingId;
      }

      id = R.id.cv_total_reward;
      CardView cvTotalReward = rootView.findViewById(id);
      if (cvTotalReward == null) {
        break missingId;
      }

      id = R.id.cv_watch_task;
      CardView cvWatchTask = rootView.findViewById(id);
      if (cvWatchTask == null) {
        break missingId;
      }

      id = R.id.img_click_status;
      ImageView imgClickStatus = rootView.findViewById(id);
      if (imgClickStatus == null) {
        break missingId;
      }

      id = R.id.img_separator_click;
      ImageView imgSeparatorClick = rootView.findViewById(id);
      if (imgSeparatorClick == null) {
        break missingId;
      }

      id = R.id.img_separator_total;
      ImageView imgSeparatorTotal = rootView.findViewById(id);
      if (imgSeparatorTotal == null) {
        break missingId;
      }

      id = R.id.img_separator_watch;
      ImageView imgSeparatorWatch = rootView.findViewById(id);
      if (imgSeparatorWatch == null) {
        break missingId;
      }

      id = R.id.img_watch_status;
      ImageView imgWatchStatus = rootView.findViewById(id);
      if (imgWatchStatus == null) {
        break missingId;
      }

      id = R.id.lyt_click_status;
      LinearLayout lytClickStatus = rootView.findViewById(id);
      if (lytClickStatus == null) {
        break missingId;
      }

      id = R.id.lyt_watch_status;
      LinearLayout lytWatchStatus = rootView.findViewById(id);
      if (lytWatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_click_reward_duration;
      TextView tvClickRewardDuration = rootView.findViewById(id);
      if (tvClickRewardDuration == null) {
        break missingId;
      }

      id = R.id.tv_click_reward_duration_unit;
      TextView tvClickRewardDurationUnit = rootView.findViewById(id);
      if (tvClickRewardDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_click_status;
      TextView tvClickStatus = rootView.findViewById(id);
      if (tvClickStatus == null) {
        break missingId;
      }

      id = R.id.tv_click_tip;
      TextView tvClickTip = rootView.findViewById(id);
      if (tvClickTip == null) {
        break missingId;
      }

      id = R.id.tv_total_reward_duration;
      TextView tvTotalRewardDuration = rootView.findViewById(id);
      if (tvTotalRewardDuration == null) {
        break missingId;
      }

      id = R.id.tv_total_reward_unit;
      TextView tvTotalRewardUnit = rootView.findViewById(id);
      if (tvTotalRewardUnit == null) {
        break missingId;
      }

      id = R.id.tv_watch_reward_duration;
      TextView tvWatchRewardDuration = rootView.findViewById(id);
      if (tvWatchRewardDuration == null) {
        break missingId;
      }

      id = R.id.tv_watch_reward_duration_unit;
      TextView tvWatchRewardDurationUnit = rootView.findViewById(id);
      if (tvWatchRewardDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_watch_status;
      TextView tvWatchStatus = rootView.findViewById(id);
      if (tvWatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_watch_tip;
      TextView tvWatchTip = rootView.findViewById(id);
      if (tvWatchTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all child lookups have passed.
      return new AdCreditStepsBinding((LinearLayout) rootView, chartRewardTotalEarned, cvClickTask,
          cvTotalReward, cvWatchTask, imgClickStatus, imgSeparatorClick, imgSeparatorTotal,
          imgSeparatorWatch, imgWatchStatus, lytClickStatus, lytWatchStatus, tvClickRewardDuration,
          tvClickRewardDurationUnit, tvClickStatus, tvClickTip, tvTotalRewardDuration,
          tvTotalRewardUnit, tvWatchRewardDuration, tvWatchRewardDurationUnit, tvWatchStatus,
          tvWatchTip);
    }
    // id still holds the value set just before the failing lookup. For example, if cv_watch_task
    // is absent, the message names that id and no later one. When several views are missing, the
    // lookup order above decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking any expected view fails at bind time
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
