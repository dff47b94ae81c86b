// Stand-in for the reporting service: records what it is told.
package com.torterex.kewuyou.fast.app.utils;

import java.util.ArrayList;
import java.util.List;

public class Reporter {

    private static final Reporter INSTANCE = new Reporter();

    public final List<String> calls = new ArrayList<>();

    public static Reporter get() {
        return INSTANCE;
    }

    public void handoverAndLogout() {
        calls.add("handoverAndLogout");
    }

    public void logout() {
        calls.add("logout");
    }
}
