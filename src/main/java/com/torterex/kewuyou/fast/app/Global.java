/*
 * Holds one global flag, read and written directly with no locking.
 */
package com.torterex.kewuyou.fast.app;

public class Global {
    /**
     * True while the till works without the server.
     */
    public static boolean isOfflineMode = false;
}
