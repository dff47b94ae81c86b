/*
 * Robolectric tests that drive HandOverActivity against the PosServer test server. setUp points
 * SPUtils at the server, opens a shift with two orders and 30 in cash, and resets the offline
 * order store and the recording fakes for cash box, reporter, OSD and printer. Each test opens the
 * screen, waits for its loading dialog to close, and checks the report, offline sync, hand-over
 * and direct logout paths through views, toasts, dialogs and the fakes' recorded calls. waitFor
 * polls because results arrive asynchronously.
 */
package com.torterex.kewuyou.fast.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torterex.kewuyou.fast.R;
import com.torterex.kewuyou.fast.app.Global;
import com.torterex.kewuyou.fast.app.utils.Reporter;
import com.torterex.kewuyou.fast.app.utils.SPUtils;
import com.torterex.kewuyou.fast.app.utils.ShopConfUtils;
import com.torterex.kewuyou.fast.model.bean.OfflineOrder;
import com.torterex.kewuyou.fast.model.db.dao.OfflineOrderDao;
import com.torterex.kewuyou.fast.module.hardware.cashbox.CashBoxManager;
import com.torterex.kewuyou.fast.module.hardware.osd.OsdManager;
import com.torterex.kewuyou.fast.module.printer.tools.PrintManager;
import com.torterex.kewuyou.fast.module.task.TaskManager;
import com.torterex.kewuyou.fast.stub.PosServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HandOverActivityTest {

    private final PosServer server = new PosServer();
    private HandOverActivity activity;

    @Before
    public void setUp() throws Exception {
        // start() returns the server's address, which is stored where the app reads its server
        // address.
        SPUtils.put(SPUtils.SERVER_ADDRESS, server.start());
        server.openShift("cashier01");
        server.orders.add(Map.of("order_no", "S1", "pay_type", "cash", "price", "12.50"));
        server.orders.add(Map.of("order_no", "S2", "pay_type", "wechat", "price", "7.50"));
        server.cash = 30f;
        // Clearing the DAO singleton by reflection makes getInstance build a new store for this
        // test instead of reusing one from an earlier test.
        Field dao = OfflineOrderDao.class.getDeclaredField("sInstance");
        dao.setAccessible(true);
        dao.set(null, null);
        // These counters and logs live in static fields or singletons and would otherwise carry
        // over between tests.
        CashBoxManager.openCount = 0;
        Reporter.get().calls.clear();
        OsdManager.get().calls.clear();
        PrintManager.getInstance().receipts.clear();
    }

    @After
    public void tearDown() {
        server.stop();
        Global.isOfflineMode = false;
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds, idling the main looper between
        // checks so callbacks posted to the main thread get delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // The final check makes a timeout fail the test rather than fall through.
        assertTrue(condition.getAsBoolean());
    }

    private HandOverActivity open() throws InterruptedException {
        // setup() runs create, start and resume, so the report request begins here.
        activity = Robolectric.buildActivity(HandOverActivity.class).setup().get();
        // The latest dialog is the loading dialog of the report request; open returns once it has
        // closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Collects the text of every TextView under the view depth first, for reading dialogs by their
     * text.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private void addOfflineOrder(String orderNo, String payType, String price) {
        OfflineOrder order = new OfflineOrder();
        order.order_no = orderNo;
        order.pay_type = payType;
        order.price = price;
        OfflineOrderDao.getInstance().insert(order);
    }

    private String nextActivity() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void openingShowsReportAndCashBalance() throws Exception {
        open();
        waitFor(() -> activity.findViewById(R.id.ll_cash_balance).getVisibility() == View.VISIBLE);
        // The two server orders, 12.50 + 7.50, make 20.00, shown with two decimals.
        assertEquals("2", text(R.id.tv_total_documents));
        assertEquals("20.00", text(R.id.tv_total_sale));
        assertEquals(2, ((GridView) activity.findViewById(R.id.gridview_stat_list)).getAdapter().getCount());
        assertTrue(text(R.id.tv_login_time).startsWith("班次时间：" + server.beginTime + "~"));
        assertEquals("收银员：cashier01", text(R.id.tv_account));
        // The 30f cash from setUp is shown as "30.0" and also saved under SP_CUR_CASH.
        assertEquals("30.0", text(R.id.tv_cash_balance));
        assertEquals(30f, RuntimeEnvironment.getApplication().getSharedPreferences("config", 0)
                .getFloat("SP_CUR_CASH", 0f), 0f);
    }

    @Test
    public void blindModeMasksTotals() throws Exception {
        // Blind mode shows *** for count and sale total and leaves the cashier line empty.
        SPUtils.put(ShopConfUtils.HANDOVER_BLIND, true);
        open();
        assertEquals("***", text(R.id.tv_total_documents));
        assertEquals("***", text(R.id.tv_total_sale));
        assertEquals("", text(R.id.tv_account));
    }

    @Test
    public void expiredSessionOpensLogin() throws Exception {
        // With the session marked invalid, the report request ends by finishing this screen and
        // starting login.
        server.session = false;
        open();
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity3.class.getName(), nextActivity());
    }

    @Test
    public void unreachableServerClosesLoadingDialogOnly() throws Exception {
        // With the server stopped, the request fails; open still returns because the loading
        // dialog closes, and the screen stays open.
        server.stop();
        open();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backRowAndEscFinish() throws Exception {
        open();
        click(R.id.ll_back);
        assertTrue(activity.isFinishing());
        // open() builds a new activity, so the ESC check runs on a fresh screen rather than the
        // one already finishing.
        open();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineOrdersSyncAfterThreeSeconds() throws Exception {
        addOfflineOrder("O1", "cash", "10.00");
        addOfflineOrder("O2", "alipay", "5.00");
        addOfflineOrder("O3", "cash", "1.00");
        open();
        // Advancing the main looper by three seconds runs the delayed offline sync.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(() -> "订单同步完成".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog shows all three orders uploaded.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("3/3"));
        assertTrue(OfflineOrderDao.getInstance().queryAll().isEmpty());
        // Two server orders plus three synced orders make 5.
        assertEquals(5, server.orders.size());
        waitFor(() -> "5".equals(text(R.id.tv_total_documents)));
        // The reloaded report gives 12.50 + 7.50 + 10.00 + 5.00 + 1.00 = 36.00.
        assertEquals("36.00", text(R.id.tv_total_sale));
    }

    @Test
    public void refusedOrderStaysInStore() throws Exception {
        // S1 repeats an order number already on the server; it is the order left in the store,
        // while O2 uploads.
        addOfflineOrder("S1", "cash", "12.50");
        addOfflineOrder("O2", "cash", "3.00");
        open();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(() -> "订单同步完成，成功1笔，失败1笔".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("S1", OfflineOrderDao.getInstance().queryAll().get(0).order_no);
        assertEquals(1, OfflineOrderDao.getInstance().queryAll().size());
    }

    @Test
    public void handOverWithWaitingOrdersOffersSyncAndBlocksWhileSyncing() throws Exception {
        open();
        // Added after opening and without advancing the clock, so the timed sync has not run and
        // sign-out finds two waiting orders.
        addOfflineOrder("O1", "cash", "2.00");
        addOfflineOrder("O2", "cash", "3.00");
        click(R.id.btn_signout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView(), new ArrayList<>()).contains("有2笔离线订单，是否同步"));
        // Confirming starts the sync. Sign-out during the sync only toasts, and direct logout does
        // not close the screen.
        dialog.findViewById(R.id.btn_confirm).performClick();
        click(R.id.btn_signout);
        assertEquals("等待离线订单同步后再继续操作", ShadowToast.getTextOfLatestToast());
        click(R.id.btn_signout_direct);
        assertFalse(activity.isFinishing());
        waitFor(() -> "订单同步完成".equals(ShadowToast.getTextOfLatestToast()));
        // Two server orders plus the two synced orders make 4.
        assertEquals(4, server.orders.size());
    }

    @Test
    public void syncEndingInBackgroundFreesHandOver() throws Exception {
        addOfflineOrder("O1", "cash", "2.00");
        ActivityController<HandOverActivity> controller = Robolectric.buildActivity(HandOverActivity.class).setup();
        activity = controller.get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The blocking task occupies TaskManager, so the sync started after three seconds cannot
        // end until the latch is released.
        CountDownLatch busy = new CountDownLatch(1);
        TaskManager.get().addTask(() -> { try { busy.await(); } catch (InterruptedException ignored) { } });
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Dialog hud = ShadowDialog.getLatestDialog();
        // The screen is stopped before the latch opens, so the sync finishes while it is in the
        // background.
        controller.pause().stop();
        busy.countDown();
        waitFor(() -> !hud.isShowing());
        // After returning, sign-out is no longer blocked by the finished sync and closes the
        // screen.
        controller.restart().resume();
        click(R.id.btn_signout);
        waitFor(activity::isFinishing);
    }

    @Test
    public void printChoiceTogglesAndIsReadBackUnderHidePrint() throws Exception {
        open();
        // Tapping the row turns printing off: the icon becomes checked_normal and JJB_IS_PRINT is
        // saved as false.
        click(R.id.layout_check);
        ImageView check = activity.findViewById(R.id.imv_check);
        assertEquals(R.mipmap.checked_normal, shadowOf(check.getDrawable()).getCreatedFromResId());
        assertFalse(SPUtils.getBool("JJB_IS_PRINT", true));

        // With hide-print set, the stored true is read back as the checked icon, and the record
        // row is hidden.
        SPUtils.put(ShopConfUtils.HANDOVER_HIDE_PRINT, true);
        SPUtils.put("JJB_IS_PRINT", true);
        open();
        check = activity.findViewById(R.id.imv_check);
        assertEquals(R.mipmap.checked, shadowOf(check.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_handover_record).getVisibility());
    }

    @Test
    public void handOverLogoutEndsShiftPrintsAndOpensLogin() throws Exception {
        open();
        // A full hand-over clears the server's staff, stores one record, opens the cash box once,
        // prints a receipt with the 20.00 total, resets the saved cash and opens login.
        click(R.id.btn_signout);
        waitFor(() -> activity.isFinishing());
        assertEquals(null, server.staff);
        assertEquals(1, server.records.size());
        assertEquals(1, CashBoxManager.openCount);
        assertTrue(PrintManager.getInstance().receipts.get(0).contains("总金额：20.00"));
        // The -1 default tells a stored 0 apart from a missing key.
        assertEquals(0f, RuntimeEnvironment.getApplication().getSharedPreferences("config", 0)
                .getFloat("SP_CUR_CASH", -1f), 0f);
        assertEquals(List.of("handoverAndLogout"), Reporter.get().calls);
        assertEquals(List.of("logout:true", "exitSDK"), OsdManager.get().calls);
        assertEquals(LoginActivity3.class.getName(), nextActivity());
    }

    @Test
    public void tpDevicePrintsPrintData() throws Exception {
        // On a TP model the printed receipt starts with the report title and the cashier line.
        ShadowBuild.setModel("TP-S1");
        open();
        click(R.id.btn_signout);
        waitFor(() -> activity.isFinishing());
        assertTrue(PrintManager.getInstance().receipts.get(0).startsWith("交接班报表\n收银员：cashier01"));
    }

    @Test
    public void handOverRefusedOfflineOrWhenServerIsGone() throws Exception {
        open();
        // Offline mode refuses the hand-over at once with a toast; afterwards a stopped server
        // makes the request fail and the screen stays open.
        Global.isOfflineMode = true;
        click(R.id.btn_signout);
        assertEquals("离线状态下，无法交接班退出", ShadowToast.getTextOfLatestToast());
        Global.isOfflineMode = false;
        server.stop();
        click(R.id.btn_signout);
        waitFor(() -> "交接班失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void blindHandOverSendsCountedCash() throws Exception {
        SPUtils.put(ShopConfUtils.HANDOVER_BLIND, true);
        open();
        click(R.id.btn_counting);
        Dialog counting = ShadowDialog.getLatestDialog();
        // Counts of 2 × 100 and 1 × 50 give 250.00, which then prefills the real-cash input.
        ViewGroup rows = counting.findViewById(R.id.ll_denominations);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_count)).setText("2");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_count)).setText("1");
        counting.findViewById(R.id.btn_confirm).performClick();

        click(R.id.btn_signout);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText amount = input.findViewById(R.id.et_amount);
        assertEquals("250.00", amount.getText().toString());
        // An empty amount shows a toast and leaves the input dialog open.
        amount.setText("");
        input.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());

        // 250 is sent, and the receipt prints it as 250.00.
        amount.setText("250");
        input.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> activity.isFinishing());
        assertTrue(PrintManager.getInstance().receipts.get(0).contains("实收现金：250.00"));
        assertEquals(null, server.staff);
    }

    @Test
    public void directLogoutEndsSessionWithoutRecord() throws Exception {
        open();
        // Direct logout closes the screen at once and ends the session asynchronously without
        // storing a record. Reporter and OSD receive the non-hand-over calls.
        click(R.id.btn_signout_direct);
        assertTrue(activity.isFinishing());
        waitFor(() -> !server.session);
        assertTrue(server.records.isEmpty());
        assertEquals(List.of("logout"), Reporter.get().calls);
        assertEquals(List.of("logout:false", "exitSDK"), OsdManager.get().calls);
        assertEquals(LoginActivity3.class.getName(), nextActivity());
    }

    @Test
    public void historyPopupListsRecordsNewestFirst() throws Exception {
        // The first record added becomes the first row of the popup.
        server.records.add(Map.of("staff", "cashier02", "begin_time", "b2", "end_time", "e2"));
        server.records.add(Map.of("staff", "cashier01", "begin_time", "b1", "end_time", "e1"));
        open();
        click(R.id.ll_handover_record);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_handover_record);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("cashier02"));
        // A second tap closes the popup. A third reopens it with the same two rows even after the
        // server records are cleared, so the rows come from the earlier load.
        click(R.id.ll_handover_record);
        assertFalse(popup.isShowing());
        server.records.clear();
        click(R.id.ll_handover_record);
        assertTrue(popup.isShowing());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void noHistoryToasts() throws Exception {
        // With no records on the server, tapping the row shows the no-record toast.
        open();
        click(R.id.ll_handover_record);
        waitFor(() -> "找不到交接班记录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
