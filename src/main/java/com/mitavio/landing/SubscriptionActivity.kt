/*
 * Hosts the subscription screen and passes nearly all of its work to SubscriptionController, which
 * reports back through this activity's callbacks. onCreate picks the TV or phone layout by UI mode
 * and binds the plan list, watch-ad card and loader. It then creates the controller and asks it
 * for the RevenueCat plans. onPlansLoaded fills the list and onFailure only hides the loader.
 * Resume, pause, activity results and back presses all go straight to the controller, so the
 * purchase flow and leaving the screen are decided there.
 */
package com.mitavio.landing

import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.PlanListener
import com.mitavio.ads.ADType
import com.mitavio.ads.display.AdDisplayManager
import com.revenuecat.purchases.Package
import de.blinkt.openvpn.ConfigStore
import de.blinkt.openvpn.databinding.ActivitySubscriptionBinding
import de.blinkt.openvpn.databinding.LytSubscriptionTvBinding

/**
 * The RevenueCat subscription screen, host of SubscriptionController: lists the current offering's
 * plans (on a TV as focusable cards), buys the plan clicked, and offers a reward ad on the
 * watch-ad card. Validity found by the controller leads on to the main screen.
 */
class SubscriptionActivity : AppCompatActivity(), SubscriptionPackageInterface, PlanListener {

    private lateinit var controller: SubscriptionController
    private lateinit var plans: RecyclerView
    private lateinit var watchAd: View
    private lateinit var loader: View
    /**
     * Set once in onCreate from the UI mode. It chooses the layout, the list direction and which
     * adapter is built.
     */
    private var isTv = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes this screen ConfigStore's context before the controller is built. onResume sets it
        // again.
        ConfigStore.updateContext(this)
        isTv = (getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        if (isTv) {
            val binding = LytSubscriptionTvBinding.inflate(layoutInflater)
            setContentView(binding.root)
            plans = binding.rvSubscription
            watchAd = binding.cvWatchAd
            loader = binding.loader
        } else {
            val binding = ActivitySubscriptionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            plans = binding.rvPlans
            watchAd = binding.cvWatchAd
            loader = binding.loader
        }
        // A TV shows the plan cards in a horizontal row and a phone in a vertical list.
        plans.layoutManager = LinearLayoutManager(this, if (isTv) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
        // Focusable so a D-pad can reach the card. handleFocusChange moves focus onto it.
        watchAd.isFocusable = true
        watchAd.setOnClickListener {
            // The reward ad's completion result goes to the controller, which decides what it
            // grants.
            AdDisplayManager.getInstance().showAd(ADType.REWARD) { controller.onAdCompletion(it) }
        }
        // controller is assigned before the plans are requested, because onPlansLoaded reads the
        // highlighted SKU and plan list from it.
        controller = SubscriptionController(this, savedInstanceState, isTv)
        controller.defaultRevenuecatSubscription(this)
    }

    override fun onPlansLoaded(packages: List<Package>) {
        loader.visibility = View.GONE
        plans.adapter = if (isTv) {
            TvSubscriptionAdapter(this, packages, controller.getHighlightedSku(), this)
        } else {
            // Only the phone adapter also receives the controller's available subscription plans
            // alongside the RevenueCat packages.
            SubscriptionAdapter(packages, controller.getAvailableSubscriptionPlans(), controller.getHighlightedSku(), this)
        }
    }

    override fun onFailure() {
        loader.visibility = View.GONE
    }

    override fun onRevenuecatBuyNowClick(selectedPackage: Package) {
        controller.handleRevenuecatSubscription(selectedPackage)
    }

    /** D-pad up from a plan card moves focus to the watch-ad card above the plans. */
    fun handleFocusChange() {
        watchAd.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        ConfigStore.updateContext(this)
        controller.onActivityResume()
    }

    override fun onPause() {
        super.onPause()
        controller.onActivityPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so pressing back closes the screen only if the controller does so.
        controller.handleBackButton()
    }
}
