// Stand-in for the cash drawer device: records each time it is asked to open.
package com.torterex.kewuyou.fast.module.hardware.cashbox;

public class CashBoxManager {

    public static int openCount;

    public static void openDrawer() {
        openCount++;
    }
}
