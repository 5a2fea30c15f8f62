/*
 * Turns the banner reply into an array of full image URLs and passes it to the ResultCallback's
 * onSuccess when the JSON code is 200; a JSON parse error goes to onFailure with the exception
 * message.
 */
package com.braranor.befb.network.article;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页轮播图-成功响应
 */
class BannerResponse implements Runnable {
    final BannerCallback bannerCallback;
    final String json;
    BannerResponse(BannerCallback bannerCallback, String s) {
        this.bannerCallback = bannerCallback;
        this.json = s;

    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("code")==200) {
                JSONArray array = new JSONArray(jsonObject.getString("data"));
               // The array is sized to the data length, so three entries give a String[3], filled
               // index by index with the image host prefix plus each imgsrc.
               String[] dataArray = new String[array.length()];
                for (int i = 0; i <dataArray.length ; i++) {
                   dataArray[i] = "http://test.legal-app.example/"+ array.getJSONObject(i).getString("imgsrc");
                }
                bannerCallback.callback.onSuccess(dataArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            bannerCallback.callback.onFailure(e.getMessage());
        }
    }
}
