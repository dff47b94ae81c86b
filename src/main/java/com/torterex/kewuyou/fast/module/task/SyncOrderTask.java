/*
 * Posts each order synchronously to the upload endpoint and deletes it from the offline store only
 * when the reply parses with errcode "0". After each order the running count goes to
 * onProgressUpdate and after the loop the totals go to onCompleted, both on the main thread. It
 * must not run on the main thread, since postSync blocks.
 */
package com.torterex.kewuyou.fast.module.task;

import com.torterex.kewuyou.fast.app.App;
import com.torterex.kewuyou.fast.app.utils.JsonUtil;
import com.torterex.kewuyou.fast.app.utils.MainThreadExecutor;
import com.torterex.kewuyou.fast.model.bean.OfflineOrder;
import com.torterex.kewuyou.fast.model.bean.resultmodel.BaseResult;
import com.torterex.kewuyou.fast.model.db.dao.OfflineOrderDao;
import com.torterex.kewuyou.fast.model.http.HttpRequest;

import java.util.HashMap;
import java.util.List;

/**
 * Uploads the offline orders one by one; uploaded ones leave the store. Progress and the end are
 * reported on the main thread.
 */
public abstract class SyncOrderTask implements Runnable {

    /**
     * Read as given; orders added to the store after the list was taken aren't uploaded by this
     * run.
     */
    private final List<OfflineOrder> mList;

    public SyncOrderTask(List<OfflineOrder> list) {
        mList = list;
    }

    public abstract void onCompleted(int successCount, int failedCount);

    public abstract void onProgressUpdate(int progress);

    @Override
    public void run() {
        int success = 0;
        int failed = 0;
        for (OfflineOrder order : mList) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("order_no", order.order_no);
            params.put("pay_type", order.pay_type);
            params.put("price", order.price);
            try {
                String json = HttpRequest.postSync(App.getWWJURL() + "/uploadOfflineOrder", params);
                // A reply that fails to parse throws into the catch below and counts as failed.
                if (JsonUtil.fromJson(json, BaseResult.class).isSucceed()) {
                    OfflineOrderDao.getInstance().delete(order);
                    success++;
                } else {
                    failed++;
                }
            } catch (Exception e) {
                // Network errors, non-2xx statuses and parse errors all count as failed, and the
                // order stays stored for a later run.
                failed++;
            }
            // Example: after three orders with two uploaded and one failed, progress is 3; it
            // counts handled orders, not successes.
            int progress = success + failed;
            MainThreadExecutor.getHandler().post(() -> onProgressUpdate(progress));
        }
        // Copied into effectively final locals so the posted lambda can capture them.
        int successCount = success;
        int failedCount = failed;
        MainThreadExecutor.getHandler().post(() -> onCompleted(successCount, failedCount));
    }
}
