/*
 * Immutable event carrying one integer code, fixed at construction.
 */
package com.torterex.kewuyou.fast.module.event;

/**
 * Posted on LiveEventBus to the open screens; code 1 closes them.
 */
public class ActivityManagerEvent {
    public final int code;

    public ActivityManagerEvent(int code) {
        this.code = code;
    }
}
