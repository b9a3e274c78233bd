/*
 * Custom Tabs callback whose navigation hook adds no behaviour of its own.
 */
package de.blinkt.openvpn.custom

import android.os.Bundle

import androidx.browser.customtabs.CustomTabsCallback

class MyCustomTabCallbacks : CustomTabsCallback() {

    override fun onNavigationEvent(
        navigationEvent: Int,
        extras: Bundle?
    ) {
        // Event code and possibly null extras pass through unread to the base class.
        super.onNavigationEvent(navigationEvent, extras)
    }

}
