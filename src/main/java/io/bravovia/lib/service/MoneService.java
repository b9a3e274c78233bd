package io.bravovia.lib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.bravovia.lib.support.holder.ServiceHolder;
import io.bravovia.lib.remote.ipc.binder.ServiceBinder;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Main entry of the service to other apps.
 *
 * This is the entry point where other apps will bind to our service.
 */
public final class MoneService extends Service {

    public final ExecutorCoroutineDispatcher dispatcher;
    /**
     * Volatile because onBind and onUnbind replace this reference, and other threads must see the
     * latest one.
     */
    public volatile CompletableJob job;
    public final ServiceBinder binder;

    public MoneService() {
        Dispatchers instance = Dispatchers.INSTANCE;
        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Backed by a single-thread executor, so work handed to this dispatcher runs one task at a
        // time, in submission order.
        dispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor());
        // One binder is created per service instance, and every onBind returns this same object.
        binder = new ServiceBinder(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        job = SupervisorKt.SupervisorJob(null);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Loads the holder instance; the value itself is not used here
        ServiceHolder holder = ServiceHolder.INSTANCE;

        CompletableJob oldJob = job;
        // Null only if onBind has not yet run.
        if (oldJob != null) {
            oldJob.cancel(null);
        }
        // A fresh job is installed so the field is never left holding the one just cancelled.
        job = SupervisorKt.SupervisorJob(null);

        return super.onUnbind(intent);
    }
}
