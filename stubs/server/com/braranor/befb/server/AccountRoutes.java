/*
 * The backend stand-in's routes of the account area (see BackendServer): SMS codes, password and code sign-in,
 * sign-up, password reset, and sign-in through WeChat or QQ with the binding of a phone to such an account.
 * WeChat's side of an authorization (the code it hands the app) is played by wechatCode(openId).
 */
package com.braranor.befb.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AccountRoutes {

    /** WeChat authorization codes and the access tokens of the WeChat accounts not yet bound, to their openids. */
    public final Map<String, String> wxCodes = new ConcurrentHashMap<>();
    public final Map<String, String> wxTokens = new ConcurrentHashMap<>();

    /** What WeChat gives the app when the WeChat account openId agrees to sign in: a one-time code. */
    public String wechatCode(String openId) {
        String code = UUID.randomUUID().toString().replace("-", "");
        // Codes made here stay valid until a sign-in takes them, since wxlogin removes the code it
        // uses, unlike WeChat's own codes, which also lapse if unused after about five minutes.
        wxCodes.put(code, openId);
        return code;
    }

    public static AccountRoutes register(BackendServer backend) {
        AccountRoutes routes = new AccountRoutes();
        // mark: 1 code sign-in, 2 sign-up, 3 password reset, 5 binding after WeChat/QQ, 0 a new phone of a user.
        backend.route("POST", "/api/user/send_msg", call -> {
            String tel = call.param("tel");
            String mark = call.param("mark");
            boolean known = backend.users.containsKey(tel);
            if (!tel.matches("1[3-9]\\d{9}")) {
                call.fail("手机号格式错误");
            } else if (!known && (mark.equals("1") || mark.equals("3"))) {
                call.fail("该手机号未注册");
            } else if (known && (mark.equals("2") || mark.equals("0"))) {
                call.fail("该手机号已注册");
            } else {
                backend.sendSms(tel);
                call.ok("验证码已发送");
            }
        });
        backend.route("POST", "/api/user/login", call -> {
            User user = backend.users.get(call.param("mobile"));
            if (user == null) {
                call.fail("该手机号未注册");
            } else if (user.password.isEmpty() || !user.password.equals(call.param("password"))) {
                call.fail("账号或密码错误");
            } else {
                signIn(backend, call, user, "登录成功");
            }
        });
        backend.route("POST", "/api/user/fast_login", call -> {
            String mobile = call.param("mobile");
            User user = backend.users.get(mobile);
            if (user == null) {
                call.fail("该手机号未注册");
            } else if (!backend.takeSmsCode(mobile, call.param("code"))) {
                call.fail("验证码错误");
            } else {
                signIn(backend, call, user, "登录成功");
            }
        });
        backend.route("POST", "/api/user/sign", call -> {
            String mobile = call.param("mobile");
            String type = call.param("user_type");
            if (backend.users.containsKey(mobile)) {
                call.fail("该手机号已注册");
            } else if (call.param("password").length() < 8 || !(type.equals("0") || type.equals("1"))) {
                call.fail("参数错误");
            } else if (!backend.takeSmsCode(mobile, call.param("code"))) {
                call.fail("验证码错误");
            } else {
                User user = newUser(backend, mobile, call.param("password"));
                user.userType = type;
                signIn(backend, call, user, "注册成功");
            }
        });
        // Also the settings' reset, which sends the token: a token given must be a live one.
        backend.route("PUT", "/api/user/forget_password", call -> {
            String tel = call.param("tel");
            User user = backend.users.get(tel);
            if (!call.header("AUTHENTICATION").isEmpty() && backend.user(call) == null) {
                return;
            }
            if (user == null) {
                call.fail("该手机号未注册");
            } else if (call.param("password").length() < 8) {
                call.fail("密码格式不正确");
            } else if (!backend.takeSmsCode(tel, call.param("code"))) {
                call.fail("验证码错误");
            } else {
                user.password = call.param("password");
                call.ok("密码重置成功");
            }
        });
        backend.route("POST", "/api/user/wxlogin", call -> {
            String openId = routes.wxCodes.remove(call.param("code"));
            User user = openId == null ? null : byOpenId(backend, openId, true);
            if (openId == null) {
                call.fail("微信授权失败");
            } else if (user != null) {
                signIn(backend, call, user, "登录成功");
            } else {
                String token = UUID.randomUUID().toString();
                routes.wxTokens.put(token, openId);
                JsonObject data = new JsonObject();
                data.addProperty("code", openId);
                data.addProperty("access_token", token);
                call.reply(201, "请绑定手机号", data);
            }
        });
        backend.route("POST", "/api/user/boundwx", call -> {
            String openId = call.param("code");
            if (openId.isEmpty() || !openId.equals(routes.wxTokens.get(call.param("access_token")))) {
                call.fail("微信授权已失效,请重新授权");
            } else if (bind(backend, call, true, openId)) {
                routes.wxTokens.remove(call.param("access_token"));
            }
        });
        backend.route("POST", "/api/user/qqlogin", call -> {
            String openId = call.param("code");
            User user = openId.isEmpty() ? null : byOpenId(backend, openId, false);
            if (openId.isEmpty()) {
                call.fail("QQ授权失败");
            } else if (user != null) {
                signIn(backend, call, user, "登录成功");
            } else {
                call.reply(201, "请绑定手机号", null);
            }
        });
        backend.route("POST", "/api/user/boundqq", call -> {
            if (call.param("code").isEmpty()) {
                call.fail("QQ授权失败");
            } else {
                bind(backend, call, false, call.param("code"));
            }
        });
        return routes;
    }

    /** Binds the phone of the request (its account, or a new one) to a WeChat or QQ account, then signs it in. */
    private static boolean bind(BackendServer backend, BackendServer.Call call, boolean wx, String openId) throws IOException {
        String mobile = call.param("mobile");
        User user = backend.users.get(mobile);
        String bound = user == null ? "" : wx ? user.wxOpenId : user.qqOpenId;
        if (!mobile.matches("1[3-9]\\d{9}")) {
            call.fail("手机号格式错误");
        } else if (!bound.isEmpty() && !bound.equals(openId)) {
            call.fail(wx ? "该手机号已绑定其他微信" : "该手机号已绑定其他QQ");
        } else if (!backend.takeSmsCode(mobile, call.param("bcode"))) {
            call.fail("验证码错误");
        } else {
            if (user == null) {
                user = newUser(backend, mobile, "");
                if (!wx && !call.param("username").isEmpty()) {
                    user.name = call.param("username");
                    user.avatar = call.param("avatar");
                }
            }
            if (wx) {
                user.wxOpenId = openId;
            } else {
                user.qqOpenId = openId;
            }
            signIn(backend, call, user, "绑定成功");
            return true;
        }
        return false;
    }

    private static User byOpenId(BackendServer backend, String openId, boolean wx) {
        for (User user : backend.users.values()) {
            if (openId.equals(wx ? user.wxOpenId : user.qqOpenId)) {
                return user;
            }
        }
        return null;
    }

    private static User newUser(BackendServer backend, String mobile, String password) {
        User user = new User(mobile, password);
        user.name = "用户" + mobile.substring(7);
        backend.users.put(mobile, user);
        return user;
    }

    private static void signIn(BackendServer backend, BackendServer.Call call, User user, String msg) throws IOException {
        call.reply(200, msg, user.session(backend.newToken(user)));
    }
}
