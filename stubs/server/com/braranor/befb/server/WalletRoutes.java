/*
 * The backend stand-in's routes of the wallet area (see BackendServer): the balance, the pay password check,
 * payments of orders (from the balance; WeChat and Alipay orders, which stay unpaid here), bank cards,
 * withdrawals and the trades list. User.balance and ServerOrder amounts are yuan; the replies carry fen.
 */
package com.braranor.befb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class WalletRoutes {

    /** The app ID the app registers with the WeChat SDK. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WX_MCH_ID = "1900000109";
    private static final String WX_KEY = "befb-wxpay-key";

    public static class Card {
        public String uid;
        public String bankName;
        public String number;
        public String type = "储蓄卡";

        JsonObject json() {
            JsonObject card = new JsonObject();
            card.addProperty("carduid", uid);
            card.addProperty("bankname", bankName);
            card.addProperty("banknumber", number);
            card.addProperty("cardtype", type);
            return card;
        }
    }

    /** A money movement of a user: 0 paid an order, 1 withdrew, 2 earned from a finished order. */
    public static class Trade {
        public String uid;
        public String phone;
        public int type;
        public long fen;
        /** The service code (1-12) of the order, 0 for none (a withdrawal). */
        public int serviceOrder;
        /** 2 balance, 0 an outside channel (channel 0 Alipay, 1 WeChat); -1 none (a withdrawal). */
        public int payType = -1;
        public int channel;
        /** The order number, or the withdrawal's number. */
        public String infoUid;
        public String cardUid = "";
        public Date time = new Date();
    }

    /** An order sent to WeChat or Alipay, waiting for their answer (which never comes here). */
    public static class OutsidePay {
        public String orderNo;
        public int channel;
        public long fen;
        public String prepayId;
    }

    /** Bank names by the first digits of a card number. */
    public final Map<String, String> banks = new ConcurrentHashMap<>();
    public final Map<String, List<Card>> cards = new ConcurrentHashMap<>();
    public final List<Trade> trades = Collections.synchronizedList(new ArrayList<Trade>());
    public final List<OutsidePay> outsidePays = Collections.synchronizedList(new ArrayList<OutsidePay>());
    private final AtomicInteger serial = new AtomicInteger(1000);

    public static WalletRoutes register(BackendServer backend) {
        WalletRoutes w = new WalletRoutes();
        w.banks.put("622202", "中国工商银行");
        w.banks.put("622848", "中国农业银行");
        w.banks.put("621700", "中国建设银行");
        w.banks.put("621661", "中国银行");
        w.banks.put("622588", "招商银行");

        backend.route("GET", "/api/user/balance", call -> {
            User user = backend.user(call);
            if (user != null) {
                JsonObject data = new JsonObject();
                data.addProperty("balance", fen(user.balance));
                call.ok(data);
            }
        });
        backend.route("POST", "/api/user/checkpayment", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            if (user.payPassword.isEmpty()) {
                call.fail("请设置支付密码");
            } else if (!user.payPassword.equals(call.param("payment"))) {
                call.fail("支付密码错误");
            } else {
                call.ok("验证成功");
            }
        });
        backend.route("POST", "/api/pay/payment", call -> w.pay(backend, call));
        backend.route("GET", "/api/user/boundbankcard", call -> {
            User user = backend.user(call);
            if (user != null) {
                JsonArray data = new JsonArray();
                w.cardsOf(user).forEach(card -> data.add(card.json()));
                call.ok(data);
            }
        });
        backend.route("PUT", "/api/user/boundbankcard", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            List<Card> list = w.cardsOf(user);
            if (list.isEmpty()) {
                call.fail("请先添加银行卡");
            } else {
                call.ok(list.get(0).json());
            }
        });
        backend.route("POST", "/api/user/boundbankcard", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            String number = call.param("banknumber");
            if (user.paperStatus != 1) {
                call.fail("请先实名认证");
            } else if (!number.matches("\\d{16,19}")) {
                call.fail("银行卡号格式不正确");
            } else if (w.cardsOf(user).stream().anyMatch(card -> card.number.equals(number))) {
                call.fail("该银行卡已绑定");
            } else {
                Card card = new Card();
                card.uid = "card" + w.serial.incrementAndGet();
                card.number = number;
                card.bankName = w.banks.getOrDefault(number.substring(0, 6), "银联");
                w.cardsOf(user).add(card);
                JsonArray data = new JsonArray();
                data.add(card.json());
                call.reply(200, "添加成功", data);
            }
        });
        backend.route("GET", "/api/user/id_card", call -> {
            User user = backend.user(call);
            if (user != null) {
                JsonObject data = new JsonObject();
                data.addProperty("status", user.paperStatus == 1 ? 1 : 0);
                data.addProperty("realname", user.realName);
                call.ok(data);
            }
        });
        backend.route("POST", "/api/service/withdraw", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            String cardUid = call.param("carduid");
            long amount = call.param("amount").matches("\\d{1,9}") ? Long.parseLong(call.param("amount")) * 100 : 0;
            if (w.cardsOf(user).stream().noneMatch(card -> card.uid.equals(cardUid))) {
                call.fail("请选择银行卡");
            } else if (amount <= 0) {
                call.fail("提现金额不正确");
            } else if (amount > fen(user.balance)) {
                call.fail("余额不足");
            } else {
                user.balance = (fen(user.balance) - amount) / 100f;
                Trade trade = w.record(user.phone, 1, amount, 0, "TX" + w.serial.incrementAndGet());
                trade.cardUid = cardUid;
                call.ok("提现申请已提交");
            }
        });
        backend.route("GET", "/api/pay/order/list", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            String filter = call.param("order_type");
            List<Trade> mine = new ArrayList<>();
            for (Trade trade : w.tradesOf(user.phone)) {
                boolean out = trade.type == 0 || trade.type == 1;
                if (filter.equals("3") || filter.equals("0") == out) {
                    mine.add(trade);
                }
            }
            int page = Math.max(1, Integer.parseInt(call.param("page")));
            int size = Math.max(1, Integer.parseInt(call.param("pagesize")));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                Trade trade = mine.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("uid", trade.uid);
                row.addProperty("create_time", format(trade.time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                row.addProperty("type", trade.type);
                row.addProperty("amount", trade.fen);
                if (trade.serviceOrder > 0) {
                    row.addProperty("service_order", trade.serviceOrder);
                }
                data.add(row);
            }
            call.ok(data);
        });
        backend.route("GET", "/api/pay/order/info", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            for (Trade trade : w.tradesOf(user.phone)) {
                if (trade.uid.equals(call.param("order_uuid"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("infouid", trade.infoUid);
                    if (trade.payType >= 0) {
                        row.addProperty("pay_type", trade.payType);
                        row.addProperty("channel", trade.channel);
                    }
                    row.addProperty("amount", trade.fen);
                    if (trade.serviceOrder > 0) {
                        row.addProperty("service_order", trade.serviceOrder);
                    }
                    row.addProperty("pay_time", format(trade.time, "yyyy-MM-dd'T'HH:mm:ss"));
                    JsonArray data = new JsonArray();
                    data.add(row);
                    call.ok(data);
                    return;
                }
            }
            call.reply(404, "交易不存在", null);
        });
        return w;
    }

    /** POST /api/pay/payment: pay_type 2 from the balance; pay_type 0 an order of channel 0 Alipay or 1 WeChat. */
    private void pay(BackendServer backend, BackendServer.Call call) throws IOException {
        User user = backend.user(call);
        if (user == null) {
            return;
        }
        ServerOrder order = null;
        for (ServerOrder each : backend.orders.values()) {
            if (each.orderNo != null && each.orderNo.equals(call.param("order_no")) && user.phone.equals(each.phone)) {
                order = each;
            }
        }
        boolean tail = call.param("type").equals("2");
        if (order == null) {
            call.fail("订单不存在");
            return;
        }
        if (tail ? order.extra.has("tail_paid") : order.paid) {
            call.fail("订单已支付");
            return;
        }
        long price = fen(tail ? order.tailAmount : order.amount);
        int channel = "1".equals(call.param("channel")) ? 1 : 0;
        if (call.param("pay_type").equals("2")) {
            if (price > fen(user.balance)) {
                call.fail("余额不足");
                return;
            }
            user.balance = (fen(user.balance) - price) / 100f;
            order.paid = true;
            if (tail) {
                order.extra.addProperty("tail_paid", true);
            }
            // The order moves on: paid, waiting for a lawyer (0 -> 1); its tail paid, in progress (3 -> 4).
            if (order.status == (tail ? 3 : 0)) {
                order.status = tail ? 4 : 1;
            }
            // A paid FaBao plan ("0" private service, "1"/"2" enterprise adviser) makes the user its member.
            if (order.serviceType.equals("9") && order.extra.has("plan")) {
                String plan = order.extra.get("plan").getAsString();
                if (plan.equals("0")) {
                    user.vipStatus = 1;
                } else {
                    user.memberType = plan;
                }
            }
            Trade trade = record(user.phone, 0, price, order.serviceType.matches("\\d{1,2}") ? Integer.parseInt(order.serviceType) : 0, order.orderNo);
            trade.payType = 2;
            trade.channel = 1;
            call.ok("支付成功");
            return;
        }
        OutsidePay outside = new OutsidePay();
        outside.orderNo = order.orderNo;
        outside.channel = channel;
        outside.fen = price;
        // The prepay_id is made here from the clock and is not issued by WeChat Pay, as a real one
        // is by its unified-order API. The WeChat app therefore cannot open a real payment with
        // it, and the order stays unpaid.
        outside.prepayId = "wx" + Long.toHexString(System.nanoTime());
        outsidePays.add(outside);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", "下单成功");
        if (channel == 1) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", WX_APP_ID);
            wx.addProperty("mch_id", WX_MCH_ID);
            wx.addProperty("prepay_id", outside.prepayId);
            wx.addProperty("nonce_str", Long.toHexString(System.nanoTime()));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", md5("appid=" + WX_APP_ID + "&noncestr=" + wx.get("nonce_str").getAsString() + "&package=Sign=WXPay&partnerid="
                    + WX_MCH_ID + "&prepayid=" + outside.prepayId + "&timestamp=" + wx.get("timestamp").getAsString() + "&key=" + WX_KEY));
            wx.addProperty("out_trade_no", order.orderNo);
            reply.add("order_string", wx);
        } else {
            // This order string carries neither a sign nor a biz_content parameter, both of which
            // the Alipay app-pay SDK expects. It only copies the outer shape of an Alipay order
            // string, so the Alipay app cannot complete a payment with it.
            reply.addProperty("order_string", "app_id=2016000000000000&method=alipay.trade.app.pay&out_trade_no=" + order.orderNo
                    + "&total_amount=" + String.format(Locale.US, "%.2f", price / 100.0) + "&subject=" + order.serviceName);
        }
        call.json(reply);
    }

    public Trade record(String phone, int type, long fen, int serviceOrder, String infoUid) {
        Trade trade = new Trade();
        trade.uid = "T" + serial.incrementAndGet();
        trade.phone = phone;
        trade.type = type;
        trade.fen = fen;
        trade.serviceOrder = serviceOrder;
        trade.infoUid = infoUid;
        trades.add(trade);
        return trade;
    }

    /** The user's trades, newest first. */
    public List<Trade> tradesOf(String phone) {
        List<Trade> mine = new ArrayList<>();
        synchronized (trades) {
            for (Trade trade : trades) {
                if (trade.phone.equals(phone)) {
                    mine.add(0, trade);
                }
            }
        }
        return mine;
    }

    public List<Card> cardsOf(User user) {
        return cards.computeIfAbsent(user.phone, phone -> Collections.synchronizedList(new ArrayList<Card>()));
    }

    static long fen(float yuan) {
        return Math.round(yuan * 100.0);
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
