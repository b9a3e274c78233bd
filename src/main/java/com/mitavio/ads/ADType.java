/*
 * Placement kinds, each with a flag for showing a loader and an interval value.
 */
package com.mitavio.ads;

public enum ADType {

  EXECUTOR_RESUME(false, 5),
  LAUNCH_RESUME(false, 5),
  RESUME(false, 5),
  /**
   * Only REWARD and CONNECT show a loader, and only REWARD and MEDIATION have a zero interval.
   */
  REWARD(true, 0),
  CONNECT(true, 5),
  MEDIATION(false, 0);

  private boolean showLoader;
  private long adInterval;

  ADType(boolean showLoader, long adInterval) {
    this.showLoader = showLoader;
    this.adInterval = adInterval;
  }

  public boolean isShowLoader() {
    return showLoader;
  }

  public long getAdInterval() {
    return adInterval;
  }
}
