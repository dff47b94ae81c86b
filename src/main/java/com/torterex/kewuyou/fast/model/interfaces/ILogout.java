/*
 * Starts the logout request for a report number and remark, answered later through the listener.
 */
package com.torterex.kewuyou.fast.model.interfaces;

public interface ILogout {
    void logout(String report_no, String remark, LogoutListener listener);
}
