/*
 * The backend stand-in's routes of the service area (see BackendServer): the options of each service type, the
 * service orders (kept in backend.orders), the FaBao plans, the service cards and the web consultation page.
 */
package com.braranor.befb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceRoutes {

    /** One service type: its name, the key its options are sent under, its option lists and its advance price. */
    public static class ServiceType {
        public final String name;
        public final String key;
        public final Map<String, List<String>> options = new LinkedHashMap<>();
        public float advance = 100;

        ServiceType(String name, String key, String... types) {
            this.name = name;
            this.key = key;
            options.put("Type", Arrays.asList(types));
        }
    }

    /** A FaBao service card: its type (0 private, 1 enterprise, 2 enterprise upgraded) and whom it is bound to. */
    public static class Card {
        public final String cardnum;
        public final int type;
        public String phone = "";
        public String expireTime = "";

        public Card(String cardnum, int type) {
            this.cardnum = cardnum;
            this.type = type;
        }
    }

    /** The service types by service_type ("1".."8"). */
    public final Map<String, ServiceType> types = new LinkedHashMap<>();
    /** The FaBao plans by order_info type: "0" private, "1" enterprise standard, "2" enterprise upgraded. */
    public final Map<String, Float> plans = new LinkedHashMap<>();
    public final Map<String, Card> cards = new ConcurrentHashMap<>();
    private final AtomicInteger sequence = new AtomicInteger();

    public static ServiceRoutes register(BackendServer backend) {
        ServiceRoutes s = new ServiceRoutes();
        s.types.put("1", new ServiceType("合同文书", "IegalInstrument", "合同起草", "合同审核"));
        s.types.get("1").options.put("ContractType", Arrays.asList("劳动合同", "租赁合同", "买卖合同", "借款合同"));
        s.types.put("2", new ServiceType("律师函", "LawyerLetter", "催款律师函", "侵权律师函", "劳动纠纷律师函"));
        s.types.put("3", new ServiceType("诉讼指导", "LitigationGuidance", "民事案件", "劳动仲裁", "行政案件"));
        s.types.put("4", new ServiceType("股权架构", "EquityStructure", "股权设计", "股权激励"));
        s.types.put("5", new ServiceType("知识产权", "IntellectualProperty", "商标", "专利", "著作权"));
        s.types.put("6", new ServiceType("律师见面", "LawyerMeeting", "刑事会见"));
        s.types.put("7", new ServiceType("商务陪同", "BusinessAccompaniment", "商务谈判", "项目考察"));
        s.types.put("8", new ServiceType("私人律师", "PrivateLawyer", "个人法律顾问"));
        s.plans.put("0", 168f);
        s.plans.put("1", 1980f);
        s.plans.put("2", 3600f);
        for (int i = 0; i < 6; i++) {
            Card card = new Card("622800000000000" + i, i % 3);
            s.cards.put(card.cardnum, card);
        }

        backend.route("GET", "/api/service/services", call -> {
            User user = backend.user(call);
            ServiceType type = s.types.get(call.param("service_type"));
            if (user == null) {
                return;
            }
            if (type == null) {
                call.fail("服务类型不存在");
                return;
            }
            JsonObject options = new JsonObject();
            for (Map.Entry<String, List<String>> list : type.options.entrySet()) {
                JsonArray array = new JsonArray();
                list.getValue().forEach(array::add);
                options.add(list.getKey(), array);
            }
            boolean exists = user.vipStatus == 1;
            for (ServerOrder order : backend.orders.values()) {
                exists |= order.phone.equals(user.phone) && order.serviceType.equals(call.param("service_type")) && order.paid;
            }
            JsonObject data = new JsonObject();
            data.add(type.key, options);
            data.addProperty("is_exists", exists);
            call.ok(data);
        });
        // The five order kinds of the home service screens: {path, service type or "" (sent as service_type), choice field}.
        String[][] kinds = {{"law_document", "1", "contract_type"}, {"lawyer_letter", "2", "law_type"},
                {"litigation_guidance", "3", "case_type"}, {"lawyer_service", "", "category"}, {"equity_and_property", "", "category"}};
        for (String[] kind : kinds) {
            backend.route("POST", "/api/service/" + kind[0], call -> {
                User user = backend.user(call);
                if (user == null) {
                    return;
                }
                String typeId = kind[1].isEmpty() ? call.param("service_type") : kind[1];
                ServiceType type = s.types.get(typeId);
                String choice = call.param(kind[2]);
                List<String> allowed = type == null ? null : type.options.get(typeId.equals("1") ? "ContractType" : "Type");
                if (type == null) {
                    call.fail("服务类型不存在");
                } else if (kind[1].length() > 0 && !allowed.contains(choice)) {
                    call.fail("请选择服务类型");
                } else if ((typeId.equals("2") || kind[0].equals("lawyer_service")) && call.param("address").isEmpty()) {
                    call.fail("请选择委托地点");
                } else if (call.param("content").isEmpty()) {
                    call.fail("请填写需求描述");
                } else {
                    ServerOrder order = s.newOrder(backend, user, typeId, type.name, type.advance);
                    order.category = choice;
                    order.content = call.param("content");
                    order.address = call.param("address");
                    JsonObject data = new JsonObject();
                    data.addProperty("service_uid", order.uid);
                    data.addProperty("order_no", order.orderNo);
                    call.ok(data);
                }
            });
        }
        backend.route("POST", "/api/service/order_info", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            Float price = s.plans.get(call.param("type"));
            if (price == null) {
                call.fail("套餐不存在");
                return;
            }
            ServerOrder order = s.newOrder(backend, user, "9", call.param("type").equals("0") ? "私人法律服务" : "企业法律服务", price);
            order.extra.addProperty("plan", call.param("type"));
            JsonObject data = new JsonObject();
            data.addProperty("order_no", order.orderNo);
            call.ok(data);
        });

        backend.route("GET", "/api/fb/card_type", call -> {
            Card card = s.card(backend, call);
            if (card != null) {
                JsonObject data = new JsonObject();
                data.addProperty("card_type", card.type);
                call.ok(data);
            }
        });
        backend.route("POST", "/api/service/fbservicecardactivate", call -> {
            Card card = s.card(backend, call);
            if (card != null && s.unbound(call, card)) {
                User user = backend.user(call);
                backend.sendSms(user.phone);
                call.ok("激活码已发送至" + user.phone.substring(0, 3) + "****" + user.phone.substring(7));
            }
        });
        backend.route("POST", "/api/service/cardactivate", call -> {
            Card card = s.card(backend, call);
            if (card == null || !s.unbound(call, card)) {
                return;
            }
            User user = backend.user(call);
            if (!backend.takeSmsCode(user.phone, call.param("code"))) {
                call.fail("激活码错误");
                return;
            }
            card.phone = user.phone;
            card.expireTime = (Integer.parseInt(new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date())) + 1)
                    + new SimpleDateFormat("-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date());
            user.cardStatus = 1;
            user.vipStatus = 1;
            if (card.type > 0) {
                user.memberType = String.valueOf(card.type);
            }
            call.ok("激活成功");
        });
        backend.route("GET", "/api/user/getservicecardinfo", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            for (Card card : s.cards.values()) {
                if (card.phone.equals(user.phone)) {
                    JsonObject data = new JsonObject();
                    data.addProperty("sertype", card.type == 0 ? 0 : 1);
                    data.addProperty("version", card.type == 2 ? 1 : 0);
                    data.addProperty("expire_time", card.expireTime);
                    data.addProperty("cardnum", card.cardnum);
                    call.ok(data);
                    return;
                }
            }
            call.fail("未绑定服务卡");
        });
        backend.route("GET", "/consult/web", call -> call.send(200, "text/html;charset=utf-8",
                ("<html><head><title>在线咨询</title></head><body><h1>在线咨询</h1><p>可咨询的服务："
                        + String.join("、", s.types.values().stream().map(t -> t.name).toArray(String[]::new)) + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        return s;
    }

    /** A new unpaid order of the user, kept in backend.orders. */
    ServerOrder newOrder(BackendServer backend, User user, String type, String name, float amount) {
        ServerOrder order = new ServerOrder();
        order.uid = UUID.randomUUID().toString();
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + String.format("%04d", sequence.incrementAndGet());
        order.phone = user.phone;
        order.serviceType = type;
        order.serviceName = name;
        order.amount = amount;
        order.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        backend.orders.put(order.uid, order);
        return order;
    }

    /** The card the request names, for a signed-in user; else answers and returns null. */
    private Card card(BackendServer backend, BackendServer.Call call) throws IOException {
        if (backend.user(call) == null) {
            return null;
        }
        Card card = cards.get(call.param("cardnum"));
        if (card == null) {
            call.fail("服务卡不存在");
        }
        return card;
    }

    private boolean unbound(BackendServer.Call call, Card card) throws IOException {
        if (!card.phone.isEmpty()) {
            call.fail("该服务卡已激活");
        }
        return card.phone.isEmpty();
    }
}
