/*
 * Reply model of the shift report: header fields, overall totals in stat and one StatList row per
 * pay type, all filled by Gson.
 */
package com.torterex.kewuyou.fast.model.bean.resultmodel;

import com.torterex.kewuyou.fast.model.bean.Stat;

import java.util.List;

/**
 * The shift report.
 */
public class HandOverReportResult extends BaseResult {
    public String report_no;
    public String begin_time;
    public String end_time;
    public String staff;
    /**
     * Null when the reply has no stat object, so callers of getStat must check before reading it.
     */
    public Stat stat;
    /**
     * Per-pay-type rows; Gson maps the JSON array into StatList objects.
     */
    public List<StatList> stat_list;
    /** Counted cash entered at a blind hand-over. */
    public String real_cash;
    /** The report as text, printed by TP devices. */
    public String print_data;

    public String getReport_no() {
        return report_no;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStaff() {
        return staff;
    }

    public Stat getStat() {
        return stat;
    }

    public List<StatList> getStat_list() {
        return stat_list;
    }
}
