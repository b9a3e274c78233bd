package io.bravovia.lib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.bravovia.lib.support.holder.ServiceHolder;
import io.bravovia.lib.remote.ipc.binder.ServiceBinder;

import java.util.concurrent.Executors;

import kotlinx.coroutines.b0;
import kotlinx.coroutines.d2;
import kotlinx.coroutines.h1;
import kotlinx.coroutines.h2;
import kotlinx.coroutines.s0;
import kotlinx.coroutines.t1;
import kotlinx.coroutines.v1;

/**
 * Main entry of the service to other apps.
 *
 * This is the entry point where other apps will bind to our service.
 */
public final class MoneService extends Service {

    public final t1 dispatcher;
    /**
     * Volatile because onBind and onUnbind replace this reference, and other threads must see the
     * latest one.
     */
    public volatile b0 job;
    public final ServiceBinder binder;

    public MoneService() {
        h1 instance = h1.a;
        s0.a(h1.b());
        // Backed by a single-thread executor, so work handed to this dispatcher runs one task at a
        // time, in submission order.
        dispatcher = v1.a(Executors.newSingleThreadExecutor());
        // One binder is created per service instance, and every onBind returns this same object.
        binder = new ServiceBinder(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        job = h2.b(null, 1, null);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Loads the holder instance; the value itself is not used here
        ServiceHolder holder = ServiceHolder.INSTANCE;

        b0 oldJob = job;
        // Null only if onBind has not yet run.
        if (oldJob != null) {
            d2.a_2.a(oldJob, null, 1, null);
        }
        // A fresh job is installed so the field is never left holding the one just handed to
        // d2.a_2.a.
        job = h2.b(null, 1, null);

        return super.onUnbind(intent);
    }
}
