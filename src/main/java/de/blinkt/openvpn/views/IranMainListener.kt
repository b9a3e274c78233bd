/*
 * Declares a single callback, onRewardGranted, for implementing classes to receive.
 */
package de.blinkt.openvpn.views

interface IranMainListener {

    fun onRewardGranted()
}
