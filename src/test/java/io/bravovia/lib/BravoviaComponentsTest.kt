/*
 * Sends broadcasts to the library's receivers and reads the channels they write to, checking how
 * the is_bravovia_on flag in the AUTH preferences gates each receiver. It also binds MoneService
 * and checks that its job is replaced on unbind. Each test starts with all four channels drained.
 * deliver idles the main looper so each receiver has run before its channel is read.
 */
package io.bravovia.lib

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import io.bravovia.lib.messages.BravoViaIntentHandlerJob
import io.bravovia.lib.messages.handlers.IntentHandlerJob
import io.bravovia.lib.publisher.actions.jobs.PubIntentHandlerJob
import io.bravovia.lib.receivers.AdReceiver
import io.bravovia.lib.receivers.BravoViaReceiver
import io.bravovia.lib.receivers.DataReceiver
import io.bravovia.lib.receivers.PubReceiver
import io.bravovia.lib.service.MoneService
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BravoviaComponentsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun drain() {
        // The channels are static and outlive a test, so items left by an earlier test are taken
        // out without suspending. tryReceive fails once a channel is empty.
        listOf<Channel<*>>(AdReceiver.channel, BravoViaIntentHandlerJob.channel,
            IntentHandlerJob.channel, PubIntentHandlerJob.channel).forEach { c ->
            while (c.tryReceive().isSuccess) Unit
        }
    }

    /**
     * commit writes synchronously, so the next broadcast already sees the new flag.
     */
    private fun consent(on: Boolean) =
        app.getSharedPreferences("AUTH", Context.MODE_PRIVATE).edit().putBoolean("is_bravovia_on", on).commit()

    /**
     * Under Robolectric sendBroadcast only queues delivery, and idling the main looper runs the
     * receivers.
     */
    private fun deliver(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun adReceiverQueuesCallsOnlyWithoutConsent() {
        // Without consent, the "call" intent is queued with its extras. Once consent is on,
        // nothing is queued.
        deliver(Intent("call").putExtra("n", 1))
        assertEquals(1, (AdReceiver.channel.tryReceive().getOrNull() as Intent).getIntExtra("n", 0))

        consent(true)
        deliver(Intent("call"))
        assertNull(AdReceiver.channel.tryReceive().getOrNull())
    }

    @Test
    fun bravoViaAndDataReceiversHandIntentsOnOnlyWithConsent() {
        // These intents name the receiver class, so only that receiver gets them.
        deliver(Intent(app, BravoViaReceiver::class.java))
        deliver(Intent(app, DataReceiver::class.java))
        assertNull(BravoViaIntentHandlerJob.channel.tryReceive().getOrNull())
        assertNull(IntentHandlerJob.channel.tryReceive().getOrNull())

        consent(true)
        deliver(Intent(app, BravoViaReceiver::class.java).putExtra("m", "a"))
        deliver(Intent(app, DataReceiver::class.java).putExtra("m", "b"))
        assertEquals("a", BravoViaIntentHandlerJob.channel.tryReceive().getOrNull()?.getStringExtra("m"))
        assertEquals("b", IntentHandlerJob.channel.tryReceive().getOrNull()?.getStringExtra("m"))
    }

    @Test
    fun pubReceiverTellsTheConsentStateWhateverTheIntent() {
        // PubReceiver queues the flag on each delivery, with or without an action: false before
        // consent, then true. The channel gives them back in that order.
        deliver(Intent(app, PubReceiver::class.java))
        consent(true)
        deliver(Intent(app, PubReceiver::class.java).setAction("anything"))
        assertEquals(false, PubIntentHandlerJob.channel.tryReceive().getOrNull())
        assertEquals(true, PubIntentHandlerJob.channel.tryReceive().getOrNull())
    }

    @Test
    fun moneServiceHandsItsBinderAndCancelsTheJobOnUnbind() {
        // bind() goes through onBind, the binder refers back to this service, and the service's
        // job is active.
        val controller = Robolectric.buildService(MoneService::class.java).create().bind()
        val service = controller.get()
        assertSame(service, service.binder.service)
        val bound = service.job
        assertTrue(bound.isActive)

        // After unbind, the old job is cancelled and a new, active job object takes its place.
        controller.unbind()
        assertTrue(bound.isCancelled)
        assertTrue(service.job.isActive)
        assertFalse(service.job === bound)
    }
}
