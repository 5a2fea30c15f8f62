/*
 * The backend stand-in's routes of the order area (see BackendServer): the customer's orders and the lawyer's service
 * orders (BackendServer.orders) with their state changes, order details, the contract a lawyer fills in, the
 * order-taking centre and the lawyer certification (its images go through SettingsRoutes' upload route).
 *
 * Order states (ServerOrder.status, "process"): 0 unpaid, 1 paid and waiting for a lawyer, 2 taken (the lawyer fills
 * in the contract), 3 tail money to pay, 4 in progress, 5 refund asked, 6 appealed, 7 done, 8 cancelled/refunded,
 * 9 waiting for the customer's check. The contract is kept in ServerOrder.extra ("lawer", "address", "law_firm",
 * "mobile", "contract").
 */
package com.braranor.befb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class OrderRoutes {

    /** Lawyer certification applications by phone, as sent. */
    public final Map<String, JsonObject> certifications = new ConcurrentHashMap<>();

    private BackendServer backend;

    public static OrderRoutes register(BackendServer backend) {
        OrderRoutes r = new OrderRoutes();
        r.backend = backend;
        backend.route("GET", "/api/service/order_list", call -> r.list(call, false));
        backend.route("GET", "/api/service/order_service_list", call -> r.list(call, true));
        for (String action : new String[]{"apply", "appeal", "complete", "lawyer_complete", "agree"}) {
            backend.route("POST", "/api/service/order/commend/" + action, call -> r.act(call, action));
        }
        backend.route("GET", "/api/service/order_info", call -> r.info(call, false));
        backend.route("GET", "/api/service/order_service_info", call -> r.info(call, true));
        backend.route("GET", "/api/service/complete_contract", r::contract);
        backend.route("POST", "/api/service/complete_contract", r::saveContract);
        backend.route("GET", "/api/accept_order/lawyer/order", r::pool);
        backend.route("POST", "/api/accept_order/lawyer/order", r::take);
        backend.route("POST", "/api/user/lawyer", r::certify);
        return r;
    }

    /** The user's orders (as customer), or the orders the user took (as lawyer), newest first, paged. */
    private void list(BackendServer.Call call, boolean asLawyer) throws IOException {
        User user = backend.user(call);
        if (user != null) {
            page(call, sorted(o -> user.phone.equals(asLawyer ? o.lawyerPhone : o.phone)), true);
        }
    }

    private void act(BackendServer.Call call, String action) throws IOException {
        User user = backend.user(call);
        if (user == null) {
            return;
        }
        ServerOrder o = backend.orders.get(call.param("uuid"));
        boolean customer = o != null && user.phone.equals(o.phone);
        boolean lawyer = o != null && user.phone.equals(o.lawyerPhone);
        if (!customer && !lawyer || !o.serviceType.equals(call.param("service_type"))) {
            call.fail("订单不存在");
            return;
        }
        String msg = null;
        synchronized (this) {
            int s = o.status;
            if (action.equals("apply") && customer && s >= 1 && s <= 4) {
                // Nobody took it yet: refunded at once; else the lawyer decides.
                o.status = o.lawyerPhone.isEmpty() ? 8 : 5;
                msg = o.status == 8 ? "退款成功" : "退款申请已提交,等待律师处理";
            } else if (action.equals("apply") && lawyer && s == 2) {
                o.lawyerPhone = "";
                o.status = 1;
                msg = "退单成功";
            } else if (action.equals("appeal") && (customer && (s == 5 || s == 8 || s == 9) || lawyer && s == 5)) {
                o.status = 6;
                msg = "申诉已提交,请等待处理";
            } else if (action.equals("complete") && lawyer && s == 4) {
                o.status = 9;
                msg = "订单已完成,等待用户验收";
            } else if (action.equals("lawyer_complete") && customer && (s == 4 || s == 9)) {
                o.status = 7;
                msg = "订单已完成";
            } else if (action.equals("agree") && lawyer && s == 5) {
                o.status = 8;
                // The advance goes back to the customer's balance.
                User owner = backend.users.get(o.phone);
                if (owner != null && o.paid) {
                    owner.balance += o.amount;
                }
                msg = "已同意退款";
            }
        }
        if (msg == null) {
            call.fail("当前订单状态不能进行此操作");
        } else {
            call.ok(msg);
        }
    }

    /** An order's detail: for its customer, its lawyer, or a lawyer looking at an order to take. */
    private void info(BackendServer.Call call, boolean asLawyer) throws IOException {
        User user = backend.user(call);
        if (user == null) {
            return;
        }
        ServerOrder o = backend.orders.get(call.param("service_uid"));
        boolean allowed = o != null && (asLawyer ? user.phone.equals(o.lawyerPhone)
                : o.serviceType.equals(call.param("service_type")) && (user.phone.equals(o.phone)
                || user.phone.equals(o.lawyerPhone) || user.lawyerStatus == 1 && inPool(o)));
        if (!allowed) {
            call.reply(404, "订单不存在", null);
            return;
        }
        JsonObject d = new JsonObject();
        d.addProperty("order_on", number(o));
        d.addProperty("advance_money", cents(o.amount));
        d.addProperty("lawer", text(o, "lawer"));
        d.addProperty("address", o.extra.has("address") ? text(o, "address") : o.address);
        d.addProperty("law_firm", text(o, "law_firm"));
        d.addProperty("pay_order_no", number(o));
        d.addProperty("user_mobile", o.extra.has("mobile") ? text(o, "mobile") : o.phone);
        d.addProperty("service_type", o.serviceType);
        d.addProperty("process", o.status);
        d.addProperty("order_create_time", iso(o.createTime));
        if (!asLawyer) {
            d.addProperty("content", o.content);
        }
        if (o.extra.has("contract")) {
            d.addProperty("tail_money", cents(o.tailAmount));
            d.addProperty("tail_money_order", number(o));
        }
        call.ok(d);
    }

    /** The contract form of an order the lawyer took, prefilled from the lawyer's certification. */
    private void contract(BackendServer.Call call) throws IOException {
        User user = backend.user(call);
        ServerOrder o = user == null ? null : takenBy(call, user);
        if (o == null) {
            return;
        }
        JsonObject cert = certifications.get(user.phone);
        JsonObject d = new JsonObject();
        d.addProperty("uuid", o.uid);
        d.addProperty("service_type", o.serviceType);
        d.addProperty("advance_money", cents(o.amount));
        d.addProperty("law_firm", o.extra.has("law_firm") ? text(o, "law_firm") : cert != null ? cert.get("address").getAsString() : "");
        d.addProperty("moblie", o.extra.has("mobile") ? text(o, "mobile") : cert != null ? cert.get("tel").getAsString() : user.phone);
        call.ok(d);
    }

    private void saveContract(BackendServer.Call call) throws IOException {
        User user = backend.user(call);
        ServerOrder o = user == null ? null : takenBy(call, user);
        if (o == null) {
            return;
        }
        JsonArray contract = call.json != null && call.json.has("contract") && call.json.get("contract").isJsonArray()
                ? call.json.getAsJsonArray("contract") : new JsonArray();
        float tail;
        try {
            tail = Float.parseFloat(call.param("tail_money"));
        } catch (NumberFormatException e) {
            tail = -1;
        }
        if (o.status != 2) {
            call.fail("当前订单状态不能完善合同");
        } else if (contract.size() < 3) {
            call.fail("请上传至少3张合同图片");
        } else if (tail < 0 || call.param("lawer").isEmpty() || call.param("address").isEmpty()
                || call.param("law_firm").isEmpty() || call.param("mobile").isEmpty()) {
            call.fail("请完整填写合同信息");
        } else {
            for (String key : new String[]{"lawer", "address", "law_firm", "mobile"}) {
                o.extra.addProperty(key, call.param(key));
            }
            o.extra.add("contract", contract);
            o.tailAmount = tail;
            o.status = tail > 0 ? 3 : 4;
            call.ok("合同信息提交成功");
        }
    }

    /** The paid orders nobody took yet, for certified lawyers. */
    private void pool(BackendServer.Call call) throws IOException {
        User user = backend.user(call);
        if (user != null && certified(call, user)) {
            page(call, sorted(this::inPool), false);
        }
    }

    private void take(BackendServer.Call call) throws IOException {
        User user = backend.user(call);
        if (user == null || !certified(call, user)) {
            return;
        }
        ServerOrder o = backend.orders.get(call.param("uuid"));
        synchronized (this) {
            if (o == null || !inPool(o) || !o.serviceType.equals(call.param("service_type"))) {
                call.fail("该订单已被接单");
                return;
            }
            o.lawyerPhone = user.phone;
            o.status = 2;
        }
        call.ok("接单成功,请完善合同信息");
    }

    /** A lawyer's certification: the form and the seven uploaded images; the review follows (lawyerStatus 0). */
    private void certify(BackendServer.Call call) throws IOException {
        User user = backend.user(call);
        if (user == null) {
            return;
        }
        JsonObject form = call.json == null ? new JsonObject() : call.json;
        int images = 0;
        for (String key : new String[]{"licence", "id_photo", "law_cert", "partner_photo", "partner_law"}) {
            for (String path : call.param(key).replaceAll("[\\[\\]\"]", "").split(",")) {
                images += path.trim().isEmpty() || path.trim().equals("null") ? 0 : 1;
            }
        }
        boolean filled = true;
        for (String key : new String[]{"law_firm", "law_type", "person_num", "address", "date", "tel", "field", "describe"}) {
            filled &= !call.param(key).isEmpty();
        }
        if (!"1".equals(user.userType)) {
            call.fail("仅律师用户可以认证");
        } else if (user.lawyerStatus == 0 || user.lawyerStatus == 1) {
            call.fail(user.lawyerStatus == 0 ? "认证审核中,请勿重复提交" : "您已通过认证");
        } else if (!filled) {
            call.fail("请完整填写认证信息");
        } else if (images < 7) {
            call.fail("请上传全部7张认证图片");
        } else {
            certifications.put(user.phone, form);
            user.lawyerStatus = 0;
            call.ok("提交成功,请等待审核");
        }
    }

    /** Whether the user is a certified lawyer; answers "请先完成律师认证" when not. */
    private boolean certified(BackendServer.Call call, User user) throws IOException {
        if (user.lawyerStatus != 1) {
            call.fail("请先完成律师认证");
        }
        return user.lawyerStatus == 1;
    }

    /** The order of the request (uuid, service_type) when the user is its lawyer; else answers and returns null. */
    private ServerOrder takenBy(BackendServer.Call call, User user) throws IOException {
        ServerOrder o = backend.orders.get(call.param("uuid"));
        if (o == null || !user.phone.equals(o.lawyerPhone) || !o.serviceType.equals(call.param("service_type"))) {
            call.fail("订单不存在");
            return null;
        }
        return o;
    }

    private boolean inPool(ServerOrder o) {
        return o.status == 1 && o.lawyerPhone.isEmpty();
    }

    private List<ServerOrder> sorted(Predicate<ServerOrder> which) {
        List<ServerOrder> list = new ArrayList<>();
        for (ServerOrder o : backend.orders.values()) {
            if (which.test(o)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> a.createTime.equals(b.createTime) ? a.uid.compareTo(b.uid) : b.createTime.compareTo(a.createTime));
        return list;
    }

    /** One page of rows; a page past the end has no data, an empty first page an empty array. */
    private void page(BackendServer.Call call, List<ServerOrder> orders, boolean full) throws IOException {
        int page = num(call.param("page"), 1);
        int size = num(call.param("pagesize"), 10);
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(orders.size(), page * size); i++) {
            ServerOrder o = orders.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("uuid", o.uid);
            row.addProperty("service_type", o.serviceType);
            row.addProperty("create_time", full ? iso(o.createTime) : o.createTime);
            if (full) {
                row.addProperty("advance_money", cents(o.amount));
                row.addProperty("process", o.status);
                row.addProperty("tail_money", o.extra.has("contract") ? String.valueOf(cents(o.tailAmount)) : "");
            }
            rows.add(row);
        }
        call.ok(rows.size() == 0 && page > 1 ? null : rows);
    }

    private static String number(ServerOrder o) {
        return o.orderNo == null || o.orderNo.isEmpty() ? o.uid : o.orderNo;
    }

    private static String text(ServerOrder o, String key) {
        return o.extra.has(key) ? o.extra.get(key).getAsString() : "";
    }

    private static int cents(float yuan) {
        return Math.round(yuan * 100);
    }

    /** "yyyy-MM-ddTHH:mm:ss.SSS", as the client cuts it. */
    private static String iso(String time) {
        return time.isEmpty() ? time : time.replace(' ', 'T') + (time.contains(".") ? "" : ".000");
    }

    private static int num(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
