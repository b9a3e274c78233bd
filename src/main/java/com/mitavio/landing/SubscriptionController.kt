/*
 * Drives the subscription landing screen for a host activity. On construction it sets a loader and
 * records whether the saved state marks a plan upgrade. It starts the auth monitor when the auth
 * mode is 0, and leaves for the main screen at once if stored validity holds and no upgrade is
 * pending. The host forwards resume, pause, back and activity-result events to the public methods,
 * and purchase, restore and deeplink requests all go through one RevenueCatPurchase instance.
 * Remote config results arrive in onComplete, purchase validity in onValidityFound and rewarded-ad
 * results in onAdCompletion, each of which can route to the TV or mobile main screen or to the
 * reward status page.
 */
package com.mitavio.landing

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.mitavio.authmonitor.Authenticator
import com.mitavio.helper.Utils
import com.mitavio.widget.MitavioLoader
import com.revenuecat.purchases.Package
import com.secure.cryptovpn.R
import de.blinkt.openvpn.ConfigStore
import de.blinkt.openvpn.CountryLocator
import de.blinkt.openvpn.Helper
import de.blinkt.openvpn.IntentKeys
import de.blinkt.openvpn.activities.AuthMonitor
import de.blinkt.openvpn.activities.ExecutorActivity
import de.blinkt.openvpn.activities.RewardStatusActivity
import de.blinkt.openvpn.home.ConnectActivity
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionItem
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionList
import de.blinkt.openvpn.inAppPurchase.model.Validity
import de.blinkt.openvpn.model.ErrorDialogListener
import remoteconfig.RemoteConfigHelper
import billing.PlanListener
import billing.RestoreListener
import billing.RevenueCatPurchase
import billing.ValidityListener
import java.util.ArrayList
import java.util.Date
import kotlin.system.exitProcess

/**
 * Serves as the remote config completion listener, the ad completion callback and the validity
 * listener, so all three kinds of result come back to this one object.
 */
class SubscriptionController(activity: AppCompatActivity, savedInstanceState: Bundle?, isTv: Boolean):
    OnCompleteListener<Any>, KGAdCompletion, ValidityListener {

    private var dialog: AlertDialog? = null
    /**
     * Request code for the reward status page; onActivityResult reads extras only when the request
     * code equals this value.
     */
    val REQ_CODE_REWARD_STATUS  = 150
    private var activity: AppCompatActivity? = null
    /**
     * Bundle key read by isGoingUpgrade; when it is true, the early jump to the main screen in
     * init is skipped.
     */
    val IS_GOING_TO_UPGRADE_PLAN = "is_going_to_upgrade_plan"
    private var storage: CountryLocator? = null
    private var authenticator: Authenticator? = null
    private val isDeviceTv: Boolean = isTv

    /**
     * Built with this controller and the activity; plan loading, purchases by package or id, and
     * restores all use this single instance.
     */
    private val revenuecatPurchase: RevenueCatPurchase = RevenueCatPurchase(this, activity)
    private var errorDialog: Dialog? = null
    private var isAppInitialized: Boolean = false

    init {
        this.activity = activity
        Utils.setMitavioLoader(MitavioLoader())
        // The upgrade flag is stored on LandingPageController and is also checked again below.
        LandingPageController.is_going_to_upgrade = isGoingUpgrade(savedInstanceState)
        storage = CountryLocator.getInstance()
        // storage must be assigned before startAuthMonitor, which reads its auth mode.
        authenticator = Authenticator(storage, activity)
        startAuthMonitor()

        // Example: a null bundle with a valid license finishes this screen at once, while a bundle
        // holding is_going_to_upgrade_plan = true keeps the user here even with a valid license.
        if (authenticator != null && authenticator!!.checkExistingValidity() && isGoingUpgrade(savedInstanceState).not()) {
            gotoMainActivity(false)
        }
    }

    private fun dismissOverlay() {
        Utils.disposeDialog(dialog)
    }

    private fun fetchRemoteConfig() {
        if (activity!= null) {
            if (Helper.isNetworkConnected(activity)) {
                val remoteConfigHelper = RemoteConfigHelper.getInstance()
                remoteConfigHelper.fetch(this)
            } else {
                handleNoInternet(true, null)
            }
        }

    }


    /**
     * Finishes the host first, then starts ExecutorActivity on TV or ConnectActivity otherwise,
     * with NEW_TASK and CLEAR_TOP; the reward extra is added only when the caller passes true
     * after a completed reward.
     */
    private fun gotoMainActivity(isFromAdCompletion: Boolean) {
        Utils.log("REVENUECAT MAIN ACTIVITY CALLED")
        activity?.finish()
        if (isDeviceTv) {
            val mainIntent = Intent(this.activity, ExecutorActivity::class.java)
            if (isFromAdCompletion) {
                mainIntent.putExtra(IntentKeys.EXTRA_REWARD_COMPLETED, true)
            }
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.activity?.startActivity(mainIntent)
        } else {
            val mainIntent = Intent(this.activity, ConnectActivity::class.java)
            if (isFromAdCompletion) {
                mainIntent.putExtra(IntentKeys.EXTRA_REWARD_COMPLETED, true)
            }
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.activity?.startActivity(mainIntent)
        }
    }



    /**
     * The dialog is shown only when the activity is at least RESUMED or this is the first install
     * load, so a paused screen gets no dialog; the Crashlytics record is written in every case.
     */
    private fun handleNoInternet(isFirstSuccessfulInstallation: Boolean, task: Task<*>?) {
        dismissOverlay()
        var isLifeCycFinished: Boolean? = false
        if (activity != null) {
            isLifeCycFinished = activity!!.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        if (activity != null && (isLifeCycFinished == true || isFirstSuccessfulInstallation)) {
            var exception: String? = null
            if (task != null && task.exception != null && task.exception?.cause != null && task.exception?.cause
                    ?.message != null
            ) {
                exception = task.exception?.cause?.message
            }
            // On the first install load the dialog gets a retry label; otherwise that label
            // argument is null.
            errorDialog = Helper.showErrorDialog(this.activity,
                false, null, this.activity?.getString(R.string.no_internet), if (isFirstSuccessfulInstallation && this.activity!= null) activity?.getString(
                    R.string.retry) else null,
                if (this.activity != null) this.activity?.getString(R.string.okay) else null,
                object: ErrorDialogListener {
                    // Starts a new remote config fetch with this controller as listener, so the
                    // outcome returns to onComplete.
                    override fun onNegativeButtonClick() {
                        val remoteConfigHelper = RemoteConfigHelper.getInstance()
                        remoteConfigHelper.fetch(this@SubscriptionController)
                    }

                    // Ends the whole process, not just this screen.
                    override fun onPositiveButtonClick() {
                        exitProcess(0)
                    }
                }, false)
        }
        val crashReporter = FirebaseCrashlytics.getInstance()
        crashReporter.recordException(
            IllegalAccessError("Firebase is unavailable in the first load"))
    }

    /**
     * On success it marks the app initialized, closes the loader dialog, registers the network
     * receiver and applies the remote "shuffle" value to CountryLocator; on failure, the
     * no-internet path runs with the failed task.
     */
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            Log.d("rui", "RC completed, fetch completed time:" + Date())
            this.isAppInitialized = true
            dismissOverlay()
            Utils.registerNetworkChangeReceiver(ConfigStore.getContext())
            CountryLocator.getInstance().setShuffle(ConfigStore.getRemoteConfig().getString("shuffle"))
            Utils.updatePublicIP()

        } else {
            handleNoInternet(false, task)
        }
    }


    /**
     * True only when storage is missing or its auth mode is not 0, and the authenticator confirms
     * validity; for example, auth mode 0 gives false even when the license is valid.
     */
    private fun hasValidity(): Boolean {
        return (storage == null || storage?.getAuthMode() != 0) && authenticator != null && authenticator?.checkExistingValidity() == true
    }

    private fun isGoingUpgrade(savedInstanceState: Bundle?): Boolean {
        return savedInstanceState != null && savedInstanceState.getBoolean(IS_GOING_TO_UPGRADE_PLAN, false)
    }

    /**
     * With validity, back goes to the main screen; without it, the task moves to the background
     * instead of closing this screen.
     */
    fun handleBackButton() {
        if (hasValidity()) {
            gotoMainActivity(false)
        } else {
            this.activity?.moveTaskToBack(true)
        }
    }

    /**
     * Shows a long red snackbar on parentLayout only when both that view and a message exist;
     * network errors also get a RETRY action.
     */
    override fun onExceptionHappened(error: String?, isNetworkError: Boolean) {
        var view: View? = null
        if (activity != null)
            view = activity!!.findViewById(R.id.parentLayout)
        val snack: Snackbar? = if (view != null && error != null)
            Snackbar.make(view, error, Snackbar.LENGTH_LONG)
        else
            null
        if (isNetworkError && snack != null)
            snack.setAction("RETRY") {
            }
        snack?.setTextColor(Color.RED)
        snack?.show()
    }

    /**
     * Builds a new Authenticator over the current CountryLocator; if validity exists, it brings
     * the main screen forward with REORDER_TO_FRONT and finishes, otherwise it opens the reward
     * status page.
     */
    override fun onAdCompletion(status: Boolean) {
        Utils.log("AD_COMPLETION $status")
        val authenticator = Authenticator(CountryLocator.getInstance(), activity)
        if (authenticator.checkExistingValidity()) {
            if (isDeviceTv) {
                val deviceIntent = Intent(this.activity, ExecutorActivity::class.java)
                deviceIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                activity?.startActivity(deviceIntent)
                activity?.finish()
            } else {
                val mobileIntent = Intent(this.activity, ConnectActivity::class.java)
                mobileIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                activity?.startActivity(mobileIntent)
                activity?.finish()
            }
        } else {
            showRewardStatusPage(status)
        }
    }

    private fun showRewardStatusPage(status: Boolean) {
        Utils.log("AD_COMPLETION SHOW REWARDED PAGE CALLED")
        val rewardIntent = Intent(this.activity, RewardStatusActivity::class.java)
        rewardIntent.putExtra("status", status)
        // A result for this request is handled by onActivityResult once the host passes it on.
        activity?.startActivityForResult(rewardIntent, REQ_CODE_REWARD_STATUS)
    }

    /** Starts the auth monitor when a context is available and the stored auth mode is 0. */
    private fun startAuthMonitor() {
        if (ConfigStore.getContext() != null &&
            storage?.getAuthMode() == 0) {
            AuthMonitor.start(activity)
        }
    }

    /**
     * Premium users are sent on to the main screen every time the host resumes.
     */
    fun onActivityResume() {
        if (authenticator != null && authenticator?.isPremiumUser() == true) {
            gotoMainActivity(false)
        }
    }

    /**
     * Only a reward status result whose status extra is true goes to the main screen with the
     * reward flag; any other request code hides the loader, and a reward result with no data or a
     * false status does nothing.
     */
    fun onActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_REWARD_STATUS && data != null) {
            if (data.getBooleanExtra("status", false)) {
                Utils.log("AD_COMPLETION GO TO MAIN ACTIVITY")
                gotoMainActivity(true)
            }
        }else {
           Utils.hideMitavioLoader()
        }

    }

    /**
     * Closes the loader dialog and any error dialog that is still showing when the host pauses.
     */
    fun onActivityPause() {
        dismissOverlay()
        if (errorDialog != null && errorDialog?.isShowing == true) {
            errorDialog?.dismiss()
        }

    }

    /**
     * Saves the auth mode and expiry time to storage before opening the main screen; a null
     * validity is only logged.
     */
    override fun onValidityFound(validity: Validity?) {
        Utils.log("REVENUECAT VALIDITY FOUND")
        if (validity != null) {
            storage?.setAuthMode(validity.authMode)
            storage?.setLicenseExpiryTime(validity.expiryInMillis)
            gotoMainActivity(false)
        } else {
            Log.i("Land_controler", "onValidityFound Error")
        }
    }

    override fun onValidityExpiryFound() {

    }

    /**
     * Parses the remote config JSON list; if reading or parsing throws, the bundled default JSON
     * is parsed instead.
     */
    fun getAvailableSubscriptionPlans(): ArrayList<SubscriptionItem> {
        return try {
            Gson().fromJson(
                ConfigStore.getRemoteConfig().getString("available_subscription_list"),
                SubscriptionList::class.java).availableSubscriptions
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson(
                ConfigStore.getDefaults().get("available_subscription_list") as String,
                SubscriptionList::class.java).availableSubscriptions
        }
    }

    /**
     * Falls back to the string form of the default value if the remote config read throws.
     */
    fun getHighlightedSku(): String {
        return try {
            ConfigStore.getRemoteConfig().getString("ryn_promotional_subs_highlighted")
        } catch (e: Exception) {
            ConfigStore.getDefaults().get("ryn_promotional_subs_highlighted").toString()
        }
    }

    fun defaultRevenuecatSubscription(planListener: PlanListener) {
        revenuecatPurchase.loadPlans(planListener = planListener)
    }

    /**
     * The purchase runs on the UI thread; a null id skips it, and the id must be a decimal integer
     * string for toInt.
     */
    fun handleSubscribeDeeplink(planId: String?) {
        try {
            activity?.let {
                it.runOnUiThread {
                    planId?.let { it1 ->
                        revenuecatPurchase.purchaseById(it1.toInt())
                    }
                }
            }
        } catch (e: Exception) {
            Utils.log("DEEPLINK_EXCEPTION  "+e.localizedMessage)
            e.printStackTrace()

        }
    }



    /**
     * Starts the purchase of the given package on the UI thread.
     */
    fun handleRevenuecatSubscription(product: Package) {
        try {
            activity?.let {
                it.runOnUiThread{
                    revenuecatPurchase.purchase(product = product)
                }
            }
        } catch (e: Exception) {
            Utils.log("REVENUE_CAT SUBSCRIPTION FAILURE "+e.localizedMessage)
            e.printStackTrace()

        }
    }
    /**
     * Unlike the purchase methods, the restore runs on the calling thread, and its results go to
     * the given listener.
     */
    fun restorePurchase(listener: RestoreListener) {
        try {
            revenuecatPurchase.restore(listener)
        } catch (e: Exception) {
            Utils.log("REVENUE_CAT SUBSCRIPTION FAILURE "+e.localizedMessage)
            e.printStackTrace()

        }
    }


}
