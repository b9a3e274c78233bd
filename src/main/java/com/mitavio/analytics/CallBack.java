package com.mitavio.analytics;

/**
 * A report that waits until the ISP details are known.
 */
public interface CallBack {

    void call();
}
