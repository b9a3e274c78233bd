package com.mitavio.helper;

/**
 * A piece of work handed to {@link Utils#runOnUi(Runnable)}, which runs {@link #action()} on the
 * UI thread.
 */
public interface Handler extends Runnable {

    void action();

    @Override
    default void run() {
        action();
    }
}
