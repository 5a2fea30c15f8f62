/*
 * The backend stand-in's routes of the start screen: articles, banners, the app version and its package, the
 * crash-log upload, the lawyer's review state and the free consultations.
 */
package com.braranor.befb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShellRoutes {

    public static class Article {
        public final String artuid;
        public final String title;
        public final String coverimg;
        public final String content;
        public final String createTime;
        public final String publisher;
        public final String publisherAvatar;

        public Article(String artuid, String title, String coverimg, String content, String createTime, String publisher,
                       String publisherAvatar) {
            this.artuid = artuid;
            this.title = title;
            this.coverimg = coverimg;
            this.content = content;
            this.createTime = createTime;
            this.publisher = publisher;
            this.publisherAvatar = publisherAvatar;
        }
    }

    /** The articles, newest first. */
    public final List<Article> articles = Collections.synchronizedList(new ArrayList<Article>());
    public final List<String> banners = Collections.synchronizedList(new ArrayList<String>());
    public final List<byte[]> crashLogs = Collections.synchronizedList(new ArrayList<byte[]>());
    /** The newest app version on the server; the app asks for an update when it is above its own versionCode. */
    public int version = 1;
    public int mustDo;
    /** The title of the update reply. */
    public String updateTitle = "发现新版本";
    /** When set, the article list answers this error (code 500) instead of a page. */
    public String listError;
    public byte[] apk = "befb-apk".getBytes(StandardCharsets.UTF_8);

    public static ShellRoutes register(BackendServer backend) {
        ShellRoutes shell = new ShellRoutes();
        String[] topics = {"劳动合同", "房屋租赁", "婚姻家庭", "交通事故", "公司股权", "知识产权", "借贷纠纷", "消费维权"};
        for (int i = 0; i < 20; i++) {
            String topic = topics[i % topics.length];
            shell.articles.add(new Article("art" + (20 - i), topic + "法律解读第" + (20 - i) + "期", "cover/" + (20 - i) + ".png",
                    "<p>" + topic + "中常见的问题与处理办法。</p>", String.format("2026-11-%02d 09:30:00", 28 - i), "法律编辑部",
                    "http://test.images.example/avatar/editor.png"));
        }
        shell.banners.add("banner/1.png");
        shell.banners.add("banner/2.png");
        shell.banners.add("banner/3.png");

        backend.route("GET", "/api/article/article/list", call -> {
            if (shell.listError != null) {
                call.reply(500, shell.listError, null);
                return;
            }
            int page = Integer.parseInt(call.param("page"));
            int size = Integer.parseInt(call.param("pagesize"));
            JsonArray data = new JsonArray();
            List<Article> all = new ArrayList<>(shell.articles);
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                Article article = all.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("artuid", article.artuid);
                item.addProperty("create_time", article.createTime);
                item.addProperty("update_time", article.createTime);
                item.addProperty("title", article.title);
                item.addProperty("coverimg", article.coverimg);
                data.add(item);
            }
            if (data.size() == 0) {
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 200);
                reply.addProperty("status", "failed");
                reply.addProperty("msg", "没有更多数据");
                reply.add("data", data);
                call.json(reply);
                return;
            }
            call.ok(data);
        });
        backend.route("GET", "/api/system/banner_picture", call -> {
            JsonArray data = new JsonArray();
            for (String banner : new ArrayList<>(shell.banners)) {
                JsonObject item = new JsonObject();
                item.addProperty("imgsrc", banner);
                data.add(item);
            }
            call.ok(data);
        });
        backend.route("GET", "/api/article/article/info", call -> {
            for (Article article : new ArrayList<>(shell.articles)) {
                if (article.artuid.equals(call.param("artuid"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("artuid", article.artuid);
                    data.addProperty("create_time", article.createTime);
                    data.addProperty("update_time", article.createTime);
                    data.addProperty("title", article.title);
                    data.addProperty("content", article.content);
                    JsonObject operator = new JsonObject();
                    operator.addProperty("name", article.publisher);
                    operator.addProperty("avatar", article.publisherAvatar);
                    data.add("operator_id", operator);
                    call.ok(data);
                    return;
                }
            }
            call.reply(404, "文章不存在", null);
        });
        backend.route("GET", "/api/system/version", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("must_do", shell.mustDo);
            data.addProperty("version", shell.version);
            data.addProperty("title", shell.updateTitle);
            data.addProperty("content", "版本 " + shell.version + " 已发布");
            data.addProperty("apk_url", "http://download.example/static/apk/app-release.apk");
            call.ok(data);
        });
        backend.route("GET", "/static/apk/app-release.apk", call -> call.send(200, "application/vnd.android.package-archive", shell.apk));
        backend.route("POST", "/api/admin/upload/crashlog", call -> {
            byte[] file = call.files.get("filedata");
            if (file == null) {
                call.fail("没有文件");
                return;
            }
            shell.crashLogs.add(file);
            call.ok("上传成功");
        });
        backend.route("GET", "/api/user/lawyer", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", String.valueOf(user.lawyerStatus));
            call.ok(data);
        });
        backend.route("DELETE", "/api/user/useconsult", call -> {
            User user = backend.user(call);
            if (user == null) {
                return;
            }
            if (user.vipStatus != 1 && user.expNums <= 0) {
                call.reply(4605, "免费体验次数已用完", null);
                return;
            }
            if (user.vipStatus != 1) {
                user.expNums--;
            }
            call.ok("剩余免费次数" + user.expNums + "次");
        });
        return shell;
    }
}
