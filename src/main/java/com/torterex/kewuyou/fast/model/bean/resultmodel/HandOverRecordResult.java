/*
 * Reply model holding the list of past records; the list is null when the reply has none.
 */
package com.torterex.kewuyou.fast.model.bean.resultmodel;

import com.torterex.kewuyou.fast.model.bean.HandOverRecord;

import java.util.List;

public class HandOverRecordResult extends BaseResult {
    public List<HandOverRecord> list;
}
