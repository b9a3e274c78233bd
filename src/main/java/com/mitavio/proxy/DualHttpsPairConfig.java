package com.mitavio.proxy;

/**
 * Gson model of the stored "ryn_dual_https_config" value (Storage.getDualHttpsConfig). Its JSON
 * shape is not named anywhere in the code, so it holds no fields yet.
 */
public class DualHttpsPairConfig {
}
