// Stand-in for the customer display SDK: records what it is asked to do.
package com.torterex.kewuyou.fast.module.hardware.osd;

import java.util.ArrayList;
import java.util.List;

public class OsdManager {

    private static final OsdManager INSTANCE = new OsdManager();

    public final List<String> calls = new ArrayList<>();

    public static OsdManager get() {
        return INSTANCE;
    }

    public void logout(boolean handover) {
        calls.add("logout:" + handover);
    }

    public void exitSDK() {
        calls.add("exitSDK");
    }
}
