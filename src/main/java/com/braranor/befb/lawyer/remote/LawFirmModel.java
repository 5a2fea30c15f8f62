/*
 * Sends the law-firm registration requests: uploadImage posts one image file as multipart form
 * data, and registerLawFirm posts the registration fields as JSON. Both read the token from
 * UserSession, enqueue the call asynchronously and return at once. The result comes back through
 * UploadCallback or RegisterCallback, which post to mainHandler so that the caller's
 * ResultCallback runs on the main thread.
 */
package com.braranor.befb.lawyer.remote;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class LawFirmModel implements ItemService {
    /**
     * Package-private so the callback classes can post to it; it is bound to the main looper when
     * the model is constructed.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE_TYPE= MediaType.parse("image/*");

    @Override
    public void uploadImage(String filepath, ResultCallback<String> callback) {
        // The file is read only when OkHttp writes the request body, so a missing or unreadable
        // path shows up later as an IOException in UploadCallback.onFailure, not here.
        File file = new File(filepath);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // The form has a single part, named filedata, that carries the file under its own name.
        builder.addFormDataPart("filedata", file.getName(), RequestBody.create(IMAGE_TYPE, file));
        MultipartBody multipartBody = builder.build();

        Request request = new Request.Builder()
                .addHeader("UserToken", UserSession.getInstance().getToken())
                .url("http://test.app.example/api/admin/banners/uploadImg")
                .tag("LawFirmModel")
                .post(multipartBody)
                .build();

        OkHttpClient client = HttpClients.createCachedClient();
        Call call = client.newCall(request);
        call.enqueue(new UploadCallback(this,callback));
    }

    @Override
    public void registerLawFirm(String law_firm, String law_type, String person_num, String address, String date, String tel, String field, String describe, String licence, String id_photo0, String id_photo1, String law_cert, String id_photo, String partner_photo, String partner_law, ResultCallback<String> callback) {

        Map<String,Object> map=new HashMap<>();
        // Photos travel as two-element arrays: id_photo0 and id_photo1 go under the id_photo key,
        // and the id_photo argument goes with partner_photo under the partner_photo key.
        String[] stringsId={id_photo0,id_photo1};
        String[] stringsPartn={id_photo,partner_photo};
        map.put("law_firm",law_firm);
        map.put("law_type",law_type);
        map.put("person_num",person_num);
        map.put("address",address);
        map.put("date",date);
        map.put("tel",tel);
        map.put("field",field);
        map.put("describe",describe);
        map.put("licence",licence);
        map.put("id_photo",stringsId);
        map.put("law_cert",law_cert);
        map.put("partner_photo",stringsPartn);
        map.put("partner_law",partner_law);
        // Gson turns each String[] into a JSON array; a HashMap gives no fixed key order in the
        // output.
        String initialData=new Gson().toJson(map);

        RequestBody formBody=RequestBody.create(JSON_TYPE, initialData);
        Request request=new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("LawFirmModel")
                .url("http://dev.app.example/api/user/lawyer")
                .post(formBody)
                .build();
        OkHttpClient client = HttpClients.createCachedClient();
        Call call = client.newCall(request);
        call.enqueue(new RegisterCallback(this,callback));
    }

}
