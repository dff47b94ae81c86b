/*
 * Starts the report request; the outcome comes back later through the listener.
 */
package com.torterex.kewuyou.fast.model.interfaces;

public interface IHandOverReport {
    void handOverReport(HandOverReportListener listener);
}
