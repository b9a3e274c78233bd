/*
 * A single-method callback that reports whether an ad ran to completion.
 */
package com.mitavio.ads;

public interface AdCompletionHandler {

  void adCompleted(boolean isCompleted);
}
