// Stand-in for the POS back end: a small HTTP server on 127.0.0.1 holding one shift (staff,
// start time, orders), the cash balance and the hand-over records, answering from that state.
package com.torterex.kewuyou.fast.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PosServer {

    /** Staff of the open shift, null when none is open. */
    public String staff;
    public String beginTime;
    /** Whether a cashier is logged in. */
    public boolean session;
    public float cash;
    public final List<Map<String, String>> orders = new ArrayList<>();
    /** Hand-over records, newest first. */
    public final List<Map<String, String>> records = new ArrayList<>();

    private HttpServer mServer;

    /** Starts on a free port and returns the address to put in the server-address setting. */
    public String start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    public synchronized void openShift(String staff) {
        this.staff = staff;
        beginTime = now();
        session = true;
        orders.clear();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] reply = new Gson().toJson(answer(exchange.getRequestURI().getPath(), params))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private synchronized Map<String, Object> answer(String path, Map<String, String> p) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("errcode", "0");
        r.put("errmsg", "成功");
        if (!session || staff == null) {
            r.put("errcode", "SESSIONID_EXPIRE");
            r.put("errmsg", "登录已失效，请重新登录");
        } else if (path.endsWith("/handOverReport")) {
            report(r, p.get("real_cash"));
        } else if (path.endsWith("/logout")) {
            Map<String, String> record = new LinkedHashMap<>();
            record.put("staff", staff);
            record.put("begin_time", beginTime);
            record.put("end_time", now());
            record.put("order_count", String.valueOf(orders.size()));
            record.put("original_price", String.format("%.2f", sum(null)));
            records.add(0, record);
            staff = null;
            session = false;
            r.put("errmsg", "交接班成功");
        } else if (path.endsWith("/directLogout")) {
            session = false;
        } else if (path.endsWith("/handoverHistoryList")) {
            int size = Integer.parseInt(p.get("size"));
            int from = (Integer.parseInt(p.get("page")) - 1) * size;
            r.put("list", new ArrayList<>(records.subList(Math.min(from, records.size()), Math.min(from + size, records.size()))));
        } else if (path.endsWith("/FastCashAccount/addItem")) {
            cash += Float.parseFloat(p.get("price"));
            r.put("curr_cash", cash);
        } else if (path.endsWith("/uploadOfflineOrder")) {
            for (Map<String, String> order : orders) {
                if (order.get("order_no").equals(p.get("order_no"))) {
                    r.put("errcode", "ORDER_EXISTS");
                    r.put("errmsg", "订单已存在");
                    return r;
                }
            }
            orders.add(p);
            if ("cash".equals(p.get("pay_type"))) {
                cash += Float.parseFloat(p.get("price"));
            }
        } else {
            r.put("errcode", "NOT_FOUND");
            r.put("errmsg", "未知接口 " + path);
        }
        return r;
    }

    private double sum(String payType) {
        double sum = 0;
        for (Map<String, String> order : orders) {
            if (payType == null || payType.equals(order.get("pay_type"))) {
                sum += Double.parseDouble(order.get("price"));
            }
        }
        return sum;
    }

    /** Counts and sums the shift's orders, in all and per pay type. */
    private void report(Map<String, Object> r, String realCash) {
        Map<String, Map<String, String>> perType = new LinkedHashMap<>();
        for (Map<String, String> order : orders) {
            Map<String, String> stat = perType.computeIfAbsent(order.get("pay_type"), k -> new LinkedHashMap<>());
            stat.put("pay_name", order.get("pay_type"));
            stat.put("order_count", String.valueOf(Integer.parseInt(stat.getOrDefault("order_count", "0")) + 1));
            stat.put("original_price", String.format("%.2f", sum(order.get("pay_type"))));
        }
        Map<String, String> stat = new LinkedHashMap<>();
        stat.put("order_count", String.valueOf(orders.size()));
        stat.put("original_price", String.format("%.2f", sum(null)));
        r.put("report_no", "R" + (records.size() + 1));
        r.put("begin_time", beginTime);
        r.put("end_time", now());
        r.put("staff", staff);
        r.put("stat", stat);
        r.put("stat_list", new ArrayList<>(perType.values()));
        StringBuilder print = new StringBuilder("交接班报表\n收银员：" + staff + "\n总单数：" + stat.get("order_count")
                + "\n总金额：" + stat.get("original_price") + "\n");
        if (realCash != null) {
            r.put("real_cash", realCash);
            print.append("实收现金：").append(realCash).append('\n');
        }
        r.put("print_data", print.toString());
    }
}
