/*
 * Exposes two shop flags as boolean settings through one shared instance; both read false until
 * set.
 */
package com.torterex.kewuyou.fast.app.utils;

/**
 * Shop configuration flags, stored as settings.
 */
public class ShopConfUtils {

    /**
     * Keys in the same settings file as SPUtils, so put with a Boolean value turns these flags on.
     */
    public static final String HANDOVER_BLIND = "SHOP_CONF_HANDOVER_BLIND";
    public static final String HANDOVER_HIDE_PRINT = "SHOP_CONF_HANDOVER_HIDE_PRINT";

    private static final ShopConfUtils INSTANCE = new ShopConfUtils();

    public static ShopConfUtils get() {
        return INSTANCE;
    }

    /**
     * Blind hand-over: totals are hidden and the cashier enters the counted cash.
     */
    public boolean handoverBlind() {
        return SPUtils.getBool(HANDOVER_BLIND, false);
    }

    /**
     * The print choice is read back from storage and the hand-over record row is hidden.
     */
    public boolean handoverHidePrint() {
        return SPUtils.getBool(HANDOVER_HIDE_PRINT, false);
    }
}
