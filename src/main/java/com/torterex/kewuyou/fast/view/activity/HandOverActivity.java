/*
 * Runs the shift hand-over screen. On creation it requests the shift report through a presenter
 * and reads the current cash balance. Three seconds later it uploads any stored offline orders
 * behind a progress indicator, then reloads the report when the upload ends. The signout button
 * runs the logout presenter, optionally after a blind cash entry; on success it opens the cash
 * drawer, may print the report, then returns to login. The report, the print choice and the
 * syncing flag are shared between the click handlers and the asynchronous callbacks; mSyncing
 * blocks hand-over logout, and direct logout when online.
 */
package com.torterex.kewuyou.fast.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.torterex.kewuyou.fast.R;
import com.torterex.kewuyou.fast.app.App;
import com.torterex.kewuyou.fast.app.Global;
import com.torterex.kewuyou.fast.app.utils.HotKeyManager;
import com.torterex.kewuyou.fast.app.utils.JsonUtil;
import com.torterex.kewuyou.fast.app.utils.MainThreadExecutor;
import com.torterex.kewuyou.fast.app.utils.Reporter;
import com.torterex.kewuyou.fast.app.utils.SPUtils;
import com.torterex.kewuyou.fast.app.utils.ShopConfUtils;
import com.torterex.kewuyou.fast.model.bean.HandOverRecord;
import com.torterex.kewuyou.fast.model.bean.Stat;
import com.torterex.kewuyou.fast.model.bean.resultmodel.BaseResult;
import com.torterex.kewuyou.fast.model.bean.resultmodel.CashBalanceResult;
import com.torterex.kewuyou.fast.model.bean.resultmodel.HandOverRecordResult;
import com.torterex.kewuyou.fast.model.bean.resultmodel.HandOverReportResult;
import com.torterex.kewuyou.fast.model.bean.resultmodel.LogoutResult;
import com.torterex.kewuyou.fast.model.bean.resultmodel.StatList;
import com.torterex.kewuyou.fast.model.db.dao.OfflineOrderDao;
import com.torterex.kewuyou.fast.model.http.CallbackPro;
import com.torterex.kewuyou.fast.model.http.HttpRequest;
import com.torterex.kewuyou.fast.module.event.ActivityManagerEvent;
import com.torterex.kewuyou.fast.module.hardware.cashbox.CashBoxManager;
import com.torterex.kewuyou.fast.module.hardware.osd.OsdManager;
import com.torterex.kewuyou.fast.module.printer.tools.PrintManager;
import com.torterex.kewuyou.fast.module.task.SyncOrderTask;
import com.torterex.kewuyou.fast.module.task.TaskManager;
import com.torterex.kewuyou.fast.presenter.impl.HandOverReportPresenterImpl;
import com.torterex.kewuyou.fast.presenter.impl.LogoutPresenterImpl;
import com.torterex.kewuyou.fast.presenter.interfaces.IHandOverReportPresenter;
import com.torterex.kewuyou.fast.presenter.interfaces.ILogoutPresenter;
import com.torterex.kewuyou.fast.view.adapter.StatListAdapter;
import com.torterex.kewuyou.fast.view.interfaces.IHandOverReportResult;
import com.torterex.kewuyou.fast.view.interfaces.ILogoutResult;
import com.torterex.kewuyou.fast.view.widget.HandoverRecordPopWindow;
import com.torterex.kewuyou.fast.view.widget.MyToast;
import com.torterex.kewuyou.fast.view.widget.dialog.AlertDialog;
import com.torterex.kewuyou.fast.view.widget.dialog.CountingCashDialog;
import com.torterex.kewuyou.fast.view.widget.dialog.InputRealCrashDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Serves as the view for both presenters, receiving report and logout callbacks, and as the click
 * handler for every control bound in bindListener.
 */
public class HandOverActivity extends BaseActivity implements IHandOverReportResult, ILogoutResult, View.OnClickListener {

    private static final String TAG = "com.torterex.kewuyou.fast.view.activity.HandOverActivity";
    private RelativeLayout layout_back;
    private TextView tv_total_documents;
    private TextView tv_total_sale;
    private TextView tv_login_time;
    private TextView tv_account;
    private GridView gridViewStatList;
    private IHandOverReportPresenter mIHandOverReportPresenter;
    private ILogoutPresenter mILogoutPresenter;
    private Button btn_signout;
    private Button btn_counting;
    private Button btn_signout_direct;
    /**
     * Amount last confirmed in the counting dialog, empty until then; it is passed to the
     * blind-entry dialog when that dialog is built.
     */
    private String cash_price = "";
    /**
     * Whether to print after a successful hand-over. It defaults to true and is loaded from the
     * JJB_IS_PRINT preference only when handoverHidePrint is set; otherwise it is toggled by
     * layout_check and saved back.
     */
    private boolean isChecked = true;
    private ImageView imv_check;
    private LinearLayout layout_check;
    /**
     * Latest report, set by the report callback and by the blind hand-over reply. On logout
     * success it is read both to decide whether to print and as the data to print.
     */
    private HandOverReportResult handOverReportResult;
    private StatListAdapter mAdapterStat;
    private LinearLayout ll_cash_balance;
    private TextView tv_cash_balance;
    /**
     * Report number sent with logout. It stays null unless a report with errcode 0 arrives while
     * blind mode is off, because the blind branch returns before assigning it.
     */
    private String report_no;

    private OfflineOrderDao mOfflineOrderDao;
    private KProgressHUD hud;
    private boolean mSyncing; //是否有离线订单在线订单同步
    /**
     * Set once in onStop and never cleared. After the first stop, the delayed sync and the sync
     * progress updates stop touching the UI.
     */
    private boolean mStopped;

    /**
     * Cached first page of hand-over history. Once it is non-empty it is reused, so the server is
     * asked again only while it is null or empty.
     */
    private List<HandOverRecord> mListHandoverRecord;
    private HandoverRecordPopWindow mPopHandoverRecord;
    private LinearLayout ll_handover_record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_over);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        initView();

        // Whichever of the three report callbacks fires dismisses this loading dialog.
        showLoadingDialog(false);
        mIHandOverReportPresenter = new HandOverReportPresenterImpl(this);
        // The presenter takes this activity as its view, so it is created after initView has found
        // the controls its callbacks write to.
        mIHandOverReportPresenter.handOverReport();
        mILogoutPresenter = new LogoutPresenterImpl(this);

        // Posts a price of 0 to read the current cash balance. The balance row is shown and the
        // value stored in SP_CUR_CASH only when the call succeeds and the balance is nonzero;
        // failures are ignored.
        HttpRequest.post("https://api.pos.example/FastCashAccount/addItem",
                map("price", "0"),
                new CallbackPro<CashBalanceResult>(CashBalanceResult.class) {
                    @Override
                    public void success(CashBalanceResult r) {
                        if (r.isSucceed() && r.curr_cash != 0) {
                            ll_cash_balance.setVisibility(View.VISIBLE);
                            tv_cash_balance.setText("" + r.curr_cash);
                            SPUtils.put("SP_CUR_CASH", r.curr_cash);
                        }
                    }

                    @Override
                    public void failure(ErrorType type, int responseCode) {

                    }
                });

        mOfflineOrderDao = OfflineOrderDao.getInstance();

        // Waits 3000 ms before uploading offline orders. The handler keeps the lambda alive after
        // the screen closes, so the check inside skips the upload if the activity was destroyed or
        // stopped meanwhile.
        MainThreadExecutor
                .getHandler()
                .postDelayed(
                        () -> {
                            if (!isDestroyed() && !mStopped) {
                                syncOneByOne();
                            }
                        },
                        3000
                );

        // Esc acts like the back row, which only finishes the activity.
        registerKeyboardEscEvent(() -> {
            //ESC按返回
            onClick(layout_back);
            return true;
        });
    }

    private void initView() {
        findControls();
        bindListener();

        // When this flag is set, the print choice comes from the saved preference instead of the
        // default true, and the hand-over record row is hidden.
        if (ShopConfUtils.get().handoverHidePrint()) {
            isChecked = SPUtils.getBool("JJB_IS_PRINT", false);
            setPrintAfterHandover();

            ll_handover_record.setVisibility(View.GONE);
        }

        HotKeyManager.get().take(this);
    }

    public void bindListener() {
        layout_back.setOnClickListener(this);
        layout_check.setOnClickListener(this);
        btn_signout.setOnClickListener(this);
        btn_signout_direct.setOnClickListener(this);

        ll_handover_record.setOnClickListener(this);

        btn_counting.setOnClickListener(this);
    }

    /**
     * Must run before bindListener and before any callback, because every other method uses these
     * views without null checks.
     */
    public void findControls() {

        layout_back = findViewById(R.id.ll_back);
        tv_total_documents = findViewById(R.id.tv_total_documents);
        tv_total_sale = findViewById(R.id.tv_total_sale);
        tv_login_time = findViewById(R.id.tv_login_time);
        tv_account = findViewById(R.id.tv_account);
        layout_check = findViewById(R.id.layout_check);
        imv_check = findViewById(R.id.imv_check);
        btn_signout_direct = findViewById(R.id.btn_signout_direct);
        btn_signout = findViewById(R.id.btn_signout);
        btn_counting = findViewById(R.id.btn_counting);
        gridViewStatList = findViewById(R.id.gridview_stat_list);
        ll_cash_balance = findViewById(R.id.ll_cash_balance);
        tv_cash_balance = findViewById(R.id.tv_cash_balance);
        ll_handover_record = findViewById(R.id.ll_handover_record);
    }

    @Override
    public void onHandOverReportLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onHandOverReportSuccess(HandOverReportResult handOverReportResult) {
        // Stored before any check, so even a null or failed result replaces the report that logout
        // printing would use.
        this.handOverReportResult = handOverReportResult;
        dismissLoadingDialog();
        if (handOverReportResult != null) {
            String errmsg = handOverReportResult.getErrmsg();
            String errcode = handOverReportResult.getErrcode();
            // A code of 0 fills the screen. SESSIONID_EXPIRE sends the user to login. Any other
            // code only shows errmsg.
            if (errcode.equals("0")) {
                //盲交
                if (ShopConfUtils.get().handoverBlind()) {
                    tv_total_documents.setText("***");
                    tv_total_sale.setText("***");
                    return;
                }
                report_no = handOverReportResult.getReport_no();
                String begin_time = handOverReportResult.getBegin_time();
                String end_time = handOverReportResult.getEnd_time();
                String staff = handOverReportResult.getStaff();

                List<StatList> stat_list = handOverReportResult.getStat_list();
                // A null stat list leaves the grid with whatever adapter it already had.
                if (stat_list != null) {
                    mAdapterStat = new StatListAdapter(context, stat_list);
                    gridViewStatList.setAdapter(mAdapterStat);
                }
                Stat stat = handOverReportResult.getStat();
                // The shift time is written only when stat is present, while the cashier name
                // below is written in either case.
                if (stat != null) {
                    String original_price = stat.getOriginal_price();
                    String order_count = stat.getOrder_count();
                    tv_total_documents.setText(order_count);
                    tv_total_sale.setText(original_price);
                    tv_login_time.setText("班次时间：" + begin_time + "~" + end_time);
                }

                tv_account.setText("收银员：" + staff);
            } else if (errcode.equals("SESSIONID_EXPIRE")) {
                toast(errmsg, false);
                // The same ActivityManagerEvent(1) post comes before every route to the login page
                // in this class.
                LiveEventBus.get(ActivityManagerEvent.class.getSimpleName()).post(new ActivityManagerEvent(1));
                LoginActivity3.toLoginPage(this, false);
                finish();
            } else {
                toast(errmsg, false);
            }
        }
    }

    @Override
    public void onHandOverReportFailure(String msg) {
        dismissLoadingDialog();
        toast(msg, false);
    }

    @Override
    public void onLogoutLoading() {
        dismissLoadingDialog();
        toast("交接班失败，请重试");
    }

    @Override
    public void onLogoutSuccess(LogoutResult logoutResult) {
        // errmsg is shown for every code, including success. Only 0 and SESSIONID_EXPIRE act
        // further; any other code leaves the user on this screen.
        dismissLoadingDialog();
        if (logoutResult != null) {
            String errmsg = logoutResult.getErrmsg();
            MyToast.show(context, errmsg, false);
            String errcode = logoutResult.getErrcode();
            //退出系统
            if (errcode.equals("0")) {
                // The drawer opens on every successful logout, before printing is decided.
                CashBoxManager.openDrawer();

                // Printing needs both a stored report and the print choice. exitActivity is passed
                // as the print callback, so the screen closes only after printing reports back;
                // without printing it closes at once.
                if (handOverReportResult != null && isChecked) {
                    Log.i("onLogoutSuccess ", "print : " + JsonUtil.toJson(handOverReportResult));

                    //小票打印
                    if (App.isTPDevice()) {
                        PrintManager.getInstance().printCustomData(App.getContext(),
                                handOverReportResult.print_data, false, false, true, false,
                                this::exitActivity);
                    } else {
                        PrintManager.getInstance().printHandOver(this, handOverReportResult, true,
                                this::exitActivity);
                    }
                } else {
                    exitActivity();
                }
            } else if (errcode.equals("SESSIONID_EXPIRE")) {
                MyToast.show(context, errmsg, false);
                LiveEventBus.get(ActivityManagerEvent.class.getSimpleName()).post(new ActivityManagerEvent(1));
                LoginActivity3.toLoginPage(this, false);
                finish();
            }
        }
    }

    /**
     * Final step of a successful hand-over. It notifies other screens, opens login, resets
     * SP_CUR_CASH (the key the balance request in onCreate writes) to 0, reports the hand-over,
     * and logs out of OSD with true before finishing.
     */
    private void exitActivity() {
        LiveEventBus.get(ActivityManagerEvent.class.getSimpleName()).post(new ActivityManagerEvent(1));
        LoginActivity3.toLoginPage(this, false);

        SPUtils.put("SP_CUR_CASH", 0f);

        Reporter.get().handoverAndLogout();

        // The true argument here, against false in direct logout, is the only difference between
        // the two OSD logout calls.
        OsdManager.get().logout(true);
        OsdManager.get().exitSDK();

        finish();
    }

    @Override
    public void onLogoutFailure(String msg) {
        MyToast.show(this, "" + msg, false);
    }

    /**
     * Only swaps the checkbox image; callers save the preference themselves where needed.
     */
    private void setPrintAfterHandover() {
        if (isChecked)
            imv_check.setImageResource(R.mipmap.checked);
        else
            imv_check.setImageResource(R.mipmap.checked_normal);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStopped = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.layout_check://选择是否打印
                // The toggle is saved at once, so the next visit with handoverHidePrint set starts
                // from this choice.
                isChecked = !isChecked;
                setPrintAfterHandover();
                SPUtils.put("JJB_IS_PRINT", isChecked);
                break;
            case R.id.btn_signout://交接班退出
                // Hand-over is refused while offline or during an upload. These checks come before
                // the offline-order query, so no sync dialog opens in those cases.
                if (Global.isOfflineMode) {
                    toast("离线状态下，无法交接班退出");
                    return;
                }
                if (mSyncing) {
                    toast("等待离线订单同步后再继续操作");
                    return;
                }
                // Pending offline orders must be uploaded first. The dialog's confirm starts the
                // upload, and the break leaves without logging out, so signout has to be tapped
                // again after the upload ends.
                List list = mOfflineOrderDao.queryAll();
                if (list != null && list.size() > 0) {
                    new AlertDialog(this) {
                        @Override
                        public void onConfirm() {
                            syncOneByOne();
                        }
                    }
                            .setCancelText("取消")
                            .setTitle("提示")
                            .setHint("有" + list.size() + "笔离线订单，是否同步")
                            .setHintTextSize(16)
                            .setConfirmText("去同步")
                            .show();
                    break;
                }
                // Blind mode asks for the counted cash, posts it to handOverReport, stores the
                // returned report for printing, then logs out. Otherwise logout runs directly with
                // the report number from the loaded report.
                if (ShopConfUtils.get().handoverBlind()) { //盲交
                    InputRealCrashDialog dialog = new InputRealCrashDialog(this, cash_price) {
                        @Override
                        public void onConfirm(String real_cash) {
                            // The input is parsed as a double and sent with two decimals; for
                            // example 12.5 is sent as 12.50.
                            double real = Double.valueOf(real_cash);
                            HashMap map = new HashMap<>();
                            map.put("real_cash", String.format("%.2f", real));
                            HttpRequest.post(
                                    App.getWWJURL() + "/handOverReport",
                                    map,
                                    new Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            runOnUiThread(() -> toast("交接班失败，请重试"));
                                        }

                                        @Override
                                        public void onResponse(Call call, Response response)
                                                throws IOException {
                                            // putData replaces the stored report with this reply
                                            // whatever its code, so printing after logout uses the
                                            // blind hand-over report. Logout is then sent with
                                            // report_no as it stands.
                                            String json = response.body().string();
                                            HandOverReportResult r =
                                                    JsonUtil.fromJson(json, HandOverReportResult.class);
                                            putData(r);
                                            mILogoutPresenter.logout(report_no, "");
                                            dismiss();
                                        }
                                    });
                        }
                    };
                    dialog.setTitle("盲交");
                    dialog.setHint("请输入现金交班金额！！！");
                    dialog.show();
                } else {
                    mILogoutPresenter.logout(report_no, "");
                }

                break;
            case R.id.btn_counting://点钞
                // Counting only records the confirmed amount in cash_price for a later blind-entry
                // dialog; nothing is sent to the server.
                new CountingCashDialog(this) {
                    @Override
                    public void confirm(String price) {
                        cash_price = price;
                    }
                }.show();

                break;
            case R.id.btn_signout_direct:
                //直接退出
                if (!Global.isOfflineMode) {
                    if (mSyncing) {
                        toast("等待离线订单同步后再继续操作");
                        return;
                    }
                    HttpRequest.post(
                            App.getWWJURL() + "/directLogout",
                            map(),
                            new CallbackPro<BaseResult>(BaseResult.class) {
                                @Override
                                public void success(BaseResult r) {
                                }
                            });
                }
                Reporter.get().logout();

                OsdManager.get().logout(false);
                OsdManager.get().exitSDK();

                LiveEventBus.get(ActivityManagerEvent.class.getSimpleName()).post(new ActivityManagerEvent(1));
                // Opens login with a plain Intent instead of toLoginPage, and does not reset
                // SP_CUR_CASH as exitActivity does.
                startActivity(new Intent(this, LoginActivity3.class));

                finish();
                break;
            case R.id.ll_handover_record:
                // The popup is created once and reused. Tapping the row while the popup is open
                // closes it.
                if (mPopHandoverRecord == null) {
                    mPopHandoverRecord = new HandoverRecordPopWindow(this);
                }
                if (mPopHandoverRecord.isShowing()) {
                    mPopHandoverRecord.dismiss();
                } else if (notEmpty(mListHandoverRecord)) {
                    mPopHandoverRecord.showAsDropDown(ll_handover_record, mListHandoverRecord);
                } else {
                    // Asks for the first page of history, ten records per page.
                    HttpRequest.post(
                            App.getWWJURL() + "/handoverHistoryList",
                            map("page", "1").add("size", 10),
                            new CallbackPro<HandOverRecordResult>(HandOverRecordResult.class) {
                                @Override
                                public void success(HandOverRecordResult r) {
                                    // A successful but empty reply leaves the cache empty, so the
                                    // next tap asks the server again.
                                    if (r.isSucceed()) {
                                        mListHandoverRecord = r.list;
                                        if (notEmpty(mListHandoverRecord)) {
                                            mPopHandoverRecord.showAsDropDown(ll_handover_record, mListHandoverRecord);
                                        } else {
                                            toast("找不到交接班记录");
                                        }
                                    } else {
                                        toast(r);
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Uploads all stored offline orders as one SyncOrderTask, returning at once if an upload is
     * already running or nothing is stored. The HUD is built once and reused, with its maximum set
     * to the order count. For 5 orders it first shows 0/5, then progress/5 on each update.
     */
    private void syncOneByOne() {
        if (mSyncing) return;
        List list = mOfflineOrderDao.queryAll();

        if (list == null || list.size() == 0) {
            return;
        }

        int ordersCount = list.size();

        if (hud == null) {
            hud =
                    KProgressHUD
                            .create(this)
                            .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                            .setCancellable(false)
                            .setDimAmount(0.7f)
                            .setLabel("正在上传营业数据，请稍后...");
        }

        hud.setMaxProgress(ordersCount);
        hud.show();

        hud.setDetailsLabel("0/" + ordersCount);
        hud.setProgress(0);

        // Set just before the task is queued and cleared in onCompleted; both signout buttons
        // refuse to proceed while it is set.
        mSyncing = true;

        TaskManager.get()
                .addTask(
                        new SyncOrderTask(list) {
                            @Override
                            public void onCompleted(int successCount, int failedCount) {
                                // Runs even after a stop, so mSyncing is cleared and the HUD
                                // dismissed; only a destroyed activity returns here.
                                if (isDestroyed()) {
                                    return;
                                }
                                mSyncing = false;
                                hud.dismiss();
                                if (failedCount == 0) {
                                    toast("订单同步完成");
                                } else {
                                    toast("订单同步完成，成功" + successCount + "笔，失败" + failedCount + "笔");
                                }
                                // Reloads the report after the upload, so the screen shows the
                                // server's figures from after the sync.
                                mIHandOverReportPresenter.handOverReport();
                            }

                            @Override
                            public void onProgressUpdate(int progress) {
                                // Progress after a stop is dropped, yet onCompleted still
                                // dismisses the HUD.
                                if (isDestroyed() || mStopped) {
                                    return;
                                }
                                hud.setDetailsLabel("" + progress + "/" + ordersCount);
                                hud.setProgress(progress);
                            }
                        });
    }

    /**
     * Only stores the report; the screen is not redrawn from it.
     */
    private void putData(HandOverReportResult handOverReportResult) {
        this.handOverReportResult = handOverReportResult;
    }
}
