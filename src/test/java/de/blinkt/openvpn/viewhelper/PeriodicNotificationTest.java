/*
 * Checks that a reminder is scheduled from the served remote config and that its worker posts the
 * configured title. The config is served from a temporary folder by a file server that is then
 * stopped, and a licence expiry three days ahead is stored. scheduleNotification then enqueues
 * unique work. The worker is built by hand with that work's id and run synchronously through
 * doWork.
 */
package de.blinkt.openvpn.viewhelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import de.blinkt.openvpn.ServedRemoteConfig;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.worker.ReminderWorkerNotification;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import localserver.FileServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeriodicNotificationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reminderIsScheduledFromRemoteConfigAndTheWorkerPostsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // load serves this config, whose subscription_notification holds the title and message.
        // The server is shut before scheduling, so no server is up while scheduling and the worker
        // run.
        FileServer s3 = ServedRemoteConfig.load(folder.getRoot(), "{\"kanda_mrugam\": {}, \"subscription_notification\":"
                + " {\"local_notification_data\": {\"title\": \"Plan ends soon\", \"message\": \"Renew to stay protected\"}}}");
        ServedRemoteConfig.stop(s3);
        // The licence expiry is TimeUnit.DAYS.toMillis(3), which is 259,200,000 ms past now.
        Storage.getInstance().setLicenseExpiryTime(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3));

        new PeriodicNotification(context).scheduleNotification();

        // The future is bounded at ten seconds. Exactly one ENQUEUED entry under the unique name
        // means the single schedule call queued one job.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("reminder_notification_work").get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // A direct executor runs each task on the calling thread, so nothing the worker hands to
        // these parameters waits on another thread.
        Executor direct = Runnable::run;
        // The parameters reuse the enqueued work's id, with empty input, no tags, run attempt 1
        // and generation 0. The last two arguments, the progress and foreground updaters, are
        // null.
        WorkerParameters params = new WorkerParameters(work.get(0).getId(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        assertEquals(ListenableWorker.Result.success(), new ReminderWorkerNotification(context, params).doWork());
        // The posted notification is looked up by the worker's NOTIFICATION_ID through
        // Robolectric's shadow of NotificationManager.
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(ReminderWorkerNotification.NOTIFICATION_ID);
        assertEquals("Plan ends soon", shadowOf(posted).getContentTitle().toString());
    }
}
