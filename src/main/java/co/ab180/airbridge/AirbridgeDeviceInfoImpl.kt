/*
 * Exposes device identifiers, attribution results, store install-referrer details and device
 * aliases through AirbridgeDeviceInfo by delegating to four internal collaborators. Each suspend
 * method forwards to its source; referrer and advertising-ID methods also copy the fields into
 * public value types. Each callback method launches a main-dispatcher coroutine that awaits the
 * matching suspend method, then calls onSuccess followed by onComplete. The class keeps no state
 * of its own.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionSource
import co.ab180.airbridge.internal.device.DeviceIdProvider
import co.ab180.airbridge.internal.device.InstallReferrerSource
import co.ab180.airbridge.internal.storage.preference.DeviceAliasStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AirbridgeDeviceInfoImpl constructor(
    private val uuidProvider: DeviceIdProvider,
    private val referrerInfo: InstallReferrerSource,
    private val attribution: AttributionSource,
    private val preferences: DeviceAliasStore,
) : AirbridgeDeviceInfo {

    /**
     * Alias changes go straight to the preference store with no copy kept here; removeDeviceAlias
     * and setDeviceAlias do the same.
     */
    override fun clearDeviceAlias() {
        preferences.clearDeviceAlias()
    }

    /**
     * Unlike getUUID, this does not suspend: it reads a property of the ID provider directly.
     */
    override fun getAirbridgeGeneratedUUID(): String {
        return uuidProvider.airbridgeGeneratedUUID
    }

    override suspend fun getAttributionResult(): Map<String, String> {
        return attribution.getAttributionResult()
    }

    /**
     * Returns null when the provider has no Galaxy Store referrer. Otherwise it copies URL, click
     * time and install-begin time, in that order, into the public ReferrerDetails. The Google,
     * Huawei and One Store versions below follow the same pattern.
     */
    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        val referrerDetails = referrerInfo.getGalaxyStoreInstallReferrerDetails()

        if (referrerDetails != null) {
            return ReferrerDetails(
                referrerDetails.referrerUrl(),
                referrerDetails.referrerClickTime(),
                referrerDetails.installBeginTime()
            )
        }

        return null
    }

    /**
     * Never returns null: a null provider result becomes AdvertisingIdInfo("", false), i.e. an
     * empty ID with limited ad tracking off.
     */
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        val advertisingIdInfo = uuidProvider.getGoogleAdvertisingIdInfo()
        return AdvertisingIdInfo(
            advertisingIdInfo?.advertisingId() ?: "",
            advertisingIdInfo?.isLimitAdTrackingEnabled ?: false
        )
    }

    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        val referrerDetails = referrerInfo.getGoogleInstallReferrerDetails()

        if (referrerDetails != null) {
            return ReferrerDetails(
                referrerDetails.referrerUrl(),
                referrerDetails.referrerClickTime(),
                referrerDetails.installBeginTime()
            )
        }

        return null
    }

    /**
     * Same fallback as the Google version: a null provider result becomes an empty ID and false.
     */
    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        val advertisingIdInfo = uuidProvider.getHuaweiAdvertisingIdInfo()

        return AdvertisingIdInfo(
            advertisingIdInfo?.advertisingId() ?: "",
            advertisingIdInfo?.isLimitAdTrackingEnabled ?: false
        )
    }

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        val referrerDetails = referrerInfo.getHuaweiInstallReferrerDetails()

        if (referrerDetails != null) {
            return ReferrerDetails(
                referrerDetails.referrerUrl(),
                referrerDetails.referrerClickTime(),
                referrerDetails.installBeginTime()
            )
        }

        return null
    }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        val referrerDetails = referrerInfo.getOneStoreInstallReferrerDetails()

        if (referrerDetails != null) {
            return ReferrerDetails(
                referrerDetails.referrerUrl(),
                referrerDetails.referrerClickTime(),
                referrerDetails.installBeginTime()
            )
        }

        return null
    }

    /**
     * Suspends while the provider resolves the ID, unlike the plain property read in
     * getAirbridgeGeneratedUUID.
     */
    override suspend fun getUUID(): String {
        return uuidProvider.getUUID()
    }

    override fun removeDeviceAlias(key: String) {
        preferences.removeDeviceAlias(key)
    }

    override fun setDeviceAlias(key: String, value: String) {
        preferences.setDeviceAlias(key, value)
    }

    /**
     * GlobalScope ties the coroutine to no caller lifecycle, so it runs to the end whatever
     * happens to the caller. Dispatchers.Main puts both callback calls on the main thread.
     * onSuccess and onComplete run only if the suspend call returns normally, and always in that
     * order. The callback methods below all work this way.
     */
    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>) {
        GlobalScope.launch(Dispatchers.Main) {
            // With no arguments, this call resolves to the suspend overload rather than to this
            // callback method.
            callback.onSuccess(getAttributionResult())
            callback.onComplete()
        }
    }

    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGalaxyStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getOneStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    /**
     * Delivers the UUID on the main thread once the suspending getUUID() returns.
     */
    override fun getUUID(callback: AirbridgeCallback<String>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getUUID())
            callback.onComplete()
        }
    }
}
