package de.blinkt.openvpn.model.apiresponse;

/**
 * The "attributes" of a payment mode's icon. Nothing reads its fields yet.
 */
public class PaymentIconAttribute {
}
