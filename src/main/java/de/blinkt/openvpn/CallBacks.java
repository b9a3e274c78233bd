package de.blinkt.openvpn;

/**
 * The callbacks a failed HMS (Huawei) billing call is handed with (GIABService.hmsBillingOnFailure);
 * nothing is called on them.
 */
public interface CallBacks {
}
