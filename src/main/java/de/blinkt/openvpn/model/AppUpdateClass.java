package de.blinkt.openvpn.model;

/**
 * Gson model of the stored force-update migration (Storage.getForceUpdateMigration). Its JSON
 * shape is not named anywhere in the code, so it holds no fields yet.
 */
public class AppUpdateClass {
}
