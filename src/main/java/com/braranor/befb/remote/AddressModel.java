/*
 * Issues the four address requests to the same user_address endpoint, told apart by HTTP method,
 * and routes each reply through its own OkHttp callback class that posts a task to this model's
 * main-looper handler. The callbacks read the package-private handler and tag fields, so these
 * must stay visible within the package. Every request carries the session token in an
 * AUTHENTICATION header. Calls return at once; results arrive later on the main thread through the
 * supplied ResultCallback.
 */
package com.braranor.befb.remote;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.AddressEntity;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AddressModel implements AddressService {

    String tag = "AddressModel";
    /**
     * Built on the main looper, so tasks posted from OkHttp threads run on the main thread
     * whichever thread made the request.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void getAddressList(ResultCallback<List<AddressEntity>> callback) {

        // GET with no body; AddressListResponseTask turns the reply's data array into a list of
        // AddressEntity.
        Request request = new Request.Builder()
                .get()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("AddressListModel")
                .url("http://dev.backend.example/api/user/user_address")
                .build();

        OkHttpClient client = HttpClients.createClient();
        client.newCall(request).enqueue(new AddressListCallback(this, callback));
    }

    @Override
    public void deleteAddress(String addressUid, ResultCallback<String> callback) {

        // The id to delete travels as a form field in the DELETE body, not in the URL.
        FormBody body = new FormBody.Builder()
                .add("addruid", addressUid)
                .build();

        Request request = new Request.Builder()
                .delete(body)
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("AddressModel")
                .url("http://dev.backend.example/api/user/user_address")
                .build();

        OkHttpClient client = HttpClients.createClient();
        client.newCall(request).enqueue(new AddressDeleteCallback(this, callback));
    }

    @Override
    public void addAddress(String name, String mobile, String address, String addressDetail, ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("address", address);
        map.put("address_detail", addressDetail);
        // The map becomes one flat JSON object with the four keys; unlike delete and update, this
        // body is JSON rather than form-encoded.
        String postBody = new Gson().toJson(map);
        RequestBody body = RequestBody.create(jsonType, postBody);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("AddressModel")
                .url("http://dev.backend.example/api/user/user_address")
                .post(body)
                .build();

        // Add uses the cached client from HttpClients, while list, delete and update use
        // createClient.
        OkHttpClient client = HttpClients.createCachedClient();
        client.newCall(request).enqueue(new AddressAddCallback(this, callback));
    }

    @Override
    public void updateAddress(String addressUid, String name, String mobile, String address, String addressDetail, ResultCallback<String> callback) {

        // Update sends the id plus all four fields form-encoded with PUT.
        FormBody body = new FormBody.Builder()
                .add("addruid", addressUid)
                .add("name", name)
                .add("mobile", mobile)
                .add("address", address)
                .add("address_detail", addressDetail)
                .build();
        Request request = new Request.Builder()
                .put(body)
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("AddressModel")
                .url("http://dev.backend.example/api/user/user_address")
                .build();

        OkHttpClient client = HttpClients.createClient();
        client.newCall(request).enqueue(new AddressUpdateCallback(this, callback));
    }
}
