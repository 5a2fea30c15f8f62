/*
 * The backend stand-in's routes of the settings area (see BackendServer): sign-out, the SMS code and the login
 * password reset by code, the pay password, the phone change, the avatar upload and user info, the real-name check,
 * the addresses and the invoice title. Paths other areas also call (send_msg, forget_password, the image upload)
 * are registered here only when no area registered them before.
 */
package com.braranor.befb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SettingsRoutes {

    /** One saved address of a user. */
    public static class Address {
        public final String addruid;
        public final User owner;
        public String name, mobile, region, detail;
        public final String createTime;
        public String updateTime;

        public Address(String addruid, User owner, String createTime) {
            this.addruid = addruid;
            this.owner = owner;
            this.createTime = createTime;
            this.updateTime = createTime;
        }
    }

    /** A passed real-name check. */
    public static class IdCard {
        public final String realName, idNumber, bankNumber;

        IdCard(String realName, String idNumber, String bankNumber) {
            this.realName = realName;
            this.idNumber = idNumber;
            this.bankNumber = bankNumber;
        }
    }

    public final List<Address> addresses = new CopyOnWriteArrayList<>();
    public final Map<User, IdCard> idCards = new ConcurrentHashMap<>();
    public final Map<User, String> invoiceTitles = new ConcurrentHashMap<>();
    /** Uploaded images by their static path. */
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private int nextId = 1;

    public static SettingsRoutes register(BackendServer backend) {
        SettingsRoutes routes = new SettingsRoutes();
        backend.route("DELETE", "/api/user/logout", call -> {
            if (backend.user(call) != null) {
                backend.tokens.remove(call.header("AUTHENTICATION"));
                call.ok("退出成功");
            }
        });
        backend.route("POST", "/api/user/payment", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            String first = call.param("password1");
            String second = call.param("password2");
            boolean change = "1".equals(call.param("code"));
            if (!second.matches("\\d{6}")) {
                call.fail("支付密码须为6位数字");
            } else if (change ? !first.equals(user.payPassword) : !first.equals(second)) {
                call.fail(change ? "原支付密码错误" : "两次密码输入不一致");
            } else if (!change && !user.payPassword.isEmpty()) {
                call.fail("支付密码已设置");
            } else {
                user.payPassword = second;
                call.ok(change ? "支付密码修改成功" : "支付密码设置成功");
            }
        });
        backend.route("PUT", "/api/user/change_tel", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            String tel = call.param("tel");
            if (!isPhone(tel)) {
                call.fail("手机号格式错误");
            } else if (backend.users.containsKey(tel)) {
                call.fail("该手机号已注册");
            } else if (!backend.takeSmsCode(tel, call.param("code"))) {
                call.fail("验证码无效或已过期");
            } else {
                String old = user.phone;
                user.phone = tel;
                backend.users.put(tel, user);
                backend.users.remove(old);
                backend.tokens.replaceAll((token, phone) -> phone.equals(old) ? tel : phone);
                call.ok("手机号修改成功");
            }
        });
        // The one image upload of the app: avatars, contract and certification images.
        backend.route("POST", "/api/admin/banners/uploadImg", call -> {
            String phone = backend.tokens.get(call.header("UserToken"));
            byte[] file = call.files.get("filedata");
            if (phone == null || !backend.users.containsKey(phone)) {
                call.reply(4601, "请先登录", null);
            } else if (file == null || file.length == 0) {
                call.fail("没有文件");
            } else {
                String path = "static/upload/" + routes.newId() + ".jpg";
                routes.images.put(path, file);
                backend.route("GET", "/" + path, get -> get.send(200, "image/jpeg", routes.images.get(path)));
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 200);
                reply.addProperty("msg", "上传成功");
                reply.addProperty("static_path", path);
                call.json(reply);
            }
        });
        backend.route("PUT", "/api/user/info", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            if (call.param("username").isEmpty() && call.param("avatar").isEmpty()) {
                call.fail("没有要修改的信息");
                return;
            }
            if (!call.param("username").isEmpty()) {
                user.name = call.param("username");
            }
            if (!call.param("avatar").isEmpty()) {
                user.avatar = call.param("avatar");
            }
            call.ok("修改成功");
        });
        backend.route("POST", "/api/user/id_card", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            String name = call.param("realname");
            String id = call.param("idnumber");
            String bank = call.param("banknumber");
            if (name.isEmpty() || !validId(id)) {
                call.fail("姓名与身份证号不匹配");
            } else if (!luhn(bank)) {
                call.fail("银行卡号无效");
            } else {
                routes.idCards.put(user, new IdCard(name, id, bank));
                user.realName = name;
                user.paperStatus = 1;
                call.ok("认证成功");
            }
        });
        String addressPath = "/api/user/user_address";
        backend.route("GET", addressPath, call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            JsonArray data = new JsonArray();
            for (Address address : routes.addresses) {
                if (address.owner == user) {
                    JsonObject item = new JsonObject();
                    item.addProperty("addruid", address.addruid);
                    item.addProperty("name", address.name);
                    item.addProperty("mobile", address.mobile);
                    item.addProperty("address", address.region);
                    item.addProperty("address_detail", address.detail);
                    item.addProperty("create_time", address.createTime);
                    item.addProperty("update_time", address.updateTime);
                    data.add(item);
                }
            }
            call.ok(data);
        });
        BackendServer.Route save = call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            Address address = "POST".equals(call.method)
                    ? new Address("addr" + routes.newId(), user, now()) : routes.address(user, call.param("addruid"));
            if (address == null) {
                call.fail("地址不存在");
            } else if (call.param("name").isEmpty() || call.param("address").isEmpty() || call.param("address_detail").isEmpty()) {
                call.fail("地址信息不完整");
            } else if (!isPhone(call.param("mobile"))) {
                call.fail("手机号格式错误");
            } else {
                address.name = call.param("name");
                address.mobile = call.param("mobile");
                address.region = call.param("address");
                address.detail = call.param("address_detail");
                address.updateTime = now();
                if (!routes.addresses.contains(address)) {
                    routes.addresses.add(address);
                }
                call.ok("POST".equals(call.method) ? "添加成功" : "修改成功");
            }
        };
        backend.route("POST", addressPath, save);
        backend.route("PUT", addressPath, save);
        backend.route("DELETE", addressPath, call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            Address address = routes.address(user, call.param("addruid"));
            if (address == null) {
                call.fail("地址不存在");
            } else {
                routes.addresses.remove(address);
                call.ok("删除成功");
            }
        });
        backend.route("POST", "/api/user/invoice", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            if (call.param("invoice_title").isEmpty()) {
                call.fail("请填写发票抬头");
                return;
            }
            routes.invoiceTitles.put(user, call.param("invoice_title"));
            call.ok("保存成功");
        });
        return routes;
    }

    /** The user's address of that id, or null. */
    public Address address(User user, String addruid) {
        for (Address address : new ArrayList<>(addresses)) {
            if (address.owner == user && address.addruid.equals(addruid)) {
                return address;
            }
        }
        return null;
    }

    private synchronized int newId() {
        return nextId++;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean isPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** An 18-character resident ID number with its ISO 7064 MOD 11-2 check character. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** A card number of 16 to 19 digits passing the Luhn check. */
    static boolean luhn(String number) {
        if (!number.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
    }
}
