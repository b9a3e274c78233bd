package io.bravovia.lib.remote.ipc.binder

import android.os.Binder
import io.bravovia.lib.service.MoneService

/**
 * Stand-in for the consent SDK's IPC binder: the one binder that a MoneService hands to every app
 * that binds to it, tied to that service.
 */
class ServiceBinder(val service: MoneService) : Binder()
