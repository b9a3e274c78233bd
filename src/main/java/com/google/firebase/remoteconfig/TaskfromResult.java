/*
 * Provides a Task that is completed by hand through update rather than by a running operation. It
 * keeps one listener of each kind, so a later add replaces the earlier one. update stores the
 * result and fires the success or failure listener, then the complete listener, all synchronously
 * on the caller's thread. Listeners added after update has run are never called. The Activity and
 * Executor overloads, isCanceled and getResult(Class) all throw.
 */
package com.google.firebase.remoteconfig;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class TaskfromResult<T> extends Task {

    private T result;
    private Exception exception;
    private boolean complete = false;
    private boolean successful;

    private OnCompleteListener completeListener;
    private OnFailureListener failureListener;
    private OnSuccessListener successListener;

    @Override
    public Task addOnCompleteListener(OnCompleteListener listener) {
        // Replaces any earlier complete listener and does not fire if update has already run.
        this.completeListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Task addOnFailureListener(@NonNull OnFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Task addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener onFailureListener) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public Task addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener onFailureListener) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public Task addOnSuccessListener(@NonNull OnSuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Task addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener onSuccessListener) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public Task addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener onSuccessListener) {
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public T getResult() {
        return result;
    }

    @Override
    public Object getResult(@NonNull Class aClass) throws Throwable {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCanceled() {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public boolean isSuccessful() {
        // Reports false until update has run.
        return complete && successful;
    }

    /**
     * Only stores the exception; it neither completes the task nor calls any listener.
     */
    public void setException(Exception exception) {
        this.exception = exception;
    }

    /**
     * Example: update(r, null) sets successful, calls onSuccess(r), then onComplete(this);
     * update(null, e) calls onFailure(e), then onComplete(this). successful is never cleared, so
     * after one update without an exception, a later update with an exception still reports
     * success.
     */
    public void update(T result, Exception exception) {
        this.complete = true;
        this.result = result;
        this.exception = exception;
        if (exception == null)
            this.successful = true;
        if (successful && successListener != null)
            successListener.onSuccess(result);
        if (!successful && failureListener != null)
            failureListener.onFailure(exception);
        if (completeListener != null)
            completeListener.onComplete(this);
    }
}
