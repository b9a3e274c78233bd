package de.blinkt.openvpn.model.apiresponse;

/**
 * One entry of a plan's "subscription_keys" (a quantity a plan is sold in). Nothing reads its
 * fields yet.
 */
public class SubscriptionPlanKeys {
}
