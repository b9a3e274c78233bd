/*
 * Holds first-time user offer settings, filled by Gson from the JSON keys named in each
 * SerializedName annotation.
 */
package de.blinkt.openvpn.model

import com.google.gson.annotations.SerializedName
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionItem

/**
 * Kotlin callers must always pass the subscription list, since only it lacks a default.
 */
data class FirstTimeUserOffering(
    @SerializedName("new_users_days") val newUserDays: Int = 0,
    @SerializedName("rc_offering_name") val rcOfferingName: String = "",
    @SerializedName("subscriptions_available") val availableSubscriptions: ArrayList<SubscriptionItem>
)
