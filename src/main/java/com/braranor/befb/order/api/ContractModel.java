/*
 * Handles the order-completion contract: uploading a proof image, fetching the stored contract
 * details and posting the completed contract. Each method enqueues an OkHttp call whose callback
 * reads the body off the main thread. The callback then posts a task to mainHandler, so the
 * caller's ResultCallback runs on the main thread.
 */
package com.braranor.befb.order.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 描述：完成订单合同model层
 */
public class ContractModel implements ContractApi {
    //请求类型 json
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Read by UploadImageCallback, ContractFetchCallback and PostContractCallback. Because it is
     * bound to the main looper, their tasks run on the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Part type for the uploaded file. The wildcard subtype leaves the exact image format
     * unstated.
     */
    private final static MediaType imageType = MediaType.parse("image/*");

    @Override
    public void uploadImage(String filePath, ResultCallback<String> callback) {
        // The file is not opened here. If the path does not exist, the error appears when OkHttp
        // writes the body and arrives through onFailure.
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Sends the file in the form field filedata, under the file's own name.
        builder.addFormDataPart("filedata", file.getName(), RequestBody.create(imageType, file));
        MultipartBody multipartBody = builder.build();
        // Unlike the other two calls, the upload sends its token in a UserToken header. All three
        // requests share the tag OrderCompleteModel, so callers can pick them out by tag.
        Request request = new Request.Builder()
                .addHeader("UserToken", UserSession.getInstance().getToken())
                .url("http://test.service.example/api/admin/banners/uploadImg")
                .tag("OrderCompleteModel")
                .post(multipartBody)
                .build();
        // UploadImageCallback delivers the server's static_path as the success value.
        HttpClients.createCachedClient().newCall(request).enqueue(new UploadImageCallback(this,callback));
    }

    /**
     * Fetches the contract for one order. String.valueOf turns a null uuid into the text null, so
     * the request is still sent as uuid=null.
     */
    @Override
    public void getCompleteContract(String uuid, String serviceType, final ResultCallback<LawyerInfo> callback) {
        // query values are encoded so that they cannot add or alter parameters
        HttpUrl url = HttpUrl.parse("http://dev.service.example/api/service/complete_contract").newBuilder()
                .addQueryParameter("uuid", String.valueOf(uuid))
                .addQueryParameter("service_type", String.valueOf(serviceType))
                .build();
        // The token is read on every call, so a fresh login applies to the next request.
        Request request = new Request.Builder()
                .get()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderCompleteModel")
                .url(url)
                .build();
        // ContractFetchCallback turns the reply's data object into a LawyerInfo.
        HttpClients.createClient().newCall(request).enqueue(new ContractFetchCallback(this,callback));
    }

    /**
     * Posts the completed contract with POST to the same path that getCompleteContract reads with
     * GET. Each argument is sent under the JSON key written beside it below.
     */
    @Override
    public void postCompleteContract(String uuid, String serviceType, String lawer, String address, String lawFirm, List<String> contract, String tailMoney, String mobile, final ResultCallback<String> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("uuid", uuid);
        param.put("service_type", serviceType);
        param.put("lawer", lawer);
        param.put("address", address);
        param.put("law_firm", lawFirm);
        // Because the map holds Objects, Gson writes the list as a JSON array, for example
        // ["a.png","b.png"].
        param.put("contract", contract);
        param.put("tail_money", tailMoney);
        param.put("mobile", mobile);
        // Serialized once and reused as both the logged text and the request body.
        String data = new Gson().toJson(param);
        Log.e("json", "postCompleteContract: " + data);
        RequestBody requestBody = RequestBody.create(jsonType, data);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderCompleteModel")
                .url("http://dev.service.example/api/service/complete_contract")
                .post(requestBody)
                .build();
        // PostContractCallback reports the server's msg on code 200, or the failure text
        // otherwise.
        OkHttpClient okHttpClient = HttpClients.createClient();
        okHttpClient.newCall(request).enqueue(new PostContractCallback(this,resultCallback));
    }

}
