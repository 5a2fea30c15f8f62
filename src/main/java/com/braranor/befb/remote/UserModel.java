/*
 * Uploads an avatar image as multipart form data, and updates the user's name and avatar through a
 * PUT form request. Each reply goes to its own callback class, which posts the result to this
 * model's main-looper handler. The upload targets a different host and sends the token in a
 * UserToken header, while the info update uses the AUTHENTICATION header.
 */
package com.braranor.befb.remote;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class UserModel implements UserService {

    String tag = "UserModel";
    Handler handler = new Handler(Looper.getMainLooper());
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    /**
     * A generic image type used for every upload, whatever the file's actual format.
     */
    private static final MediaType imageType = MediaType.parse("image/*");

    @Override
    public void uploadAvatar(String path, ResultCallback<String> callback) {

        // The file is streamed when OkHttp writes the request, not read here.
        File file = new File(path);
        MultipartBody.Builder formBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        formBuilder.addFormDataPart("filedata", file.getName(), RequestBody.create(imageType, file));

        MultipartBody requestBody = formBuilder.build();

        Request request = new Request.Builder()
                .addHeader("UserToken", UserSession.getInstance().getToken())
                .url("http://test.backend.example/api/admin/banners/uploadImg")
                .tag("UserModel")
                .post(requestBody)
                .build();

        OkHttpClient client = HttpClients.createCachedClient();
        client.newCall(request).enqueue(new UploadImageCallback(this, callback));
    }

    @Override
    public void updateUserInfo(String username, String avatar, ResultCallback<String> callback) {

        // Both fields are sent even when empty; UserInfoResponseTask treats an empty value as one
        // not to save locally.
        FormBody body = new FormBody.Builder()
                .add("username", username)
                .add("avatar", avatar)
                .build();
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("UserModel")
                .url("http://dev.backend.example/api/user/info")
                .put(body)
                .build();

        OkHttpClient client = HttpClients.createCachedClient();
        client.newCall(request).enqueue(new UserInfoCallback(this, callback, username, avatar));
    }
}
