/*
 * A callback for load errors, successful loads and completion results.
 */
package com.mitavio.ads;

import com.mitavio.ads.error.ADError;

public interface MitavioAdListener {

  void onError(ADError adError);

  void onAdLoaded();

  void onAdCompleted(boolean isCompleted);
}
