/*
 * Loads a province, city and area hierarchy from the province.json asset once, while the object is
 * built, and exposes it as three lists aligned by index. The constructor calls loadData, which
 * reads the asset as text, parses it into JsonBean provinces with Gson, then derives the city
 * names and area names from them. getInstance returns one lazily created shared object, but the
 * public constructor also allows separate objects that each reread the asset.
 */
package com.braranor.befb.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.braranor.befb.app.MyApplication;
import com.braranor.befb.entity.JsonBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressDataManager {
    private static AddressDataManager instance;

    private ArrayList<JsonBean> provinces;
    private ArrayList<ArrayList<String>> cities;
    private ArrayList<ArrayList<ArrayList<String>>> areas;

    /**
     * Lists start empty so the getters return lists, not null, even when loading finds nothing.
     */
    public AddressDataManager() {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        areas = new ArrayList<>();
        loadData();
    }

    public static AddressDataManager getInstance() {
        if (instance == null) {
            synchronized (AddressDataManager.class) {
                if (instance == null) {
                    instance = new AddressDataManager();
                }
            }
        }
        return instance;
    }

    private void loadData() {
        String json = readAssetFile(MyApplication.getAppContext(), "province.json");
        // Replaces the empty list from the constructor; a read or parse failure yields an empty or
        // partial list, and the loops below then build equally short cities and areas.
        provinces = parseJsonBeans(json);

        for (int i = 0; i < provinces.size(); i++) {
            //遍历省份
            ArrayList<String> cityList = new ArrayList<>();
            //该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaLevel = new ArrayList<>();
            //该省所有地区
            for (int c = 0; c < provinces.get(i).getCityList().size(); c++) {
                //遍历该省份的所有城市
                String cityName = provinces.get(i).getCityList().get(c).getName();
                cityList.add(cityName);
                //添加城市
                ArrayList<String> cityAreaList = new ArrayList<>();
                //该城市对应地区所有数据
                if (provinces.get(i).getCityList().get(c).getArea() == null
                        || provinces.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without areas gets one empty string, so every city has at least one
                    // area entry; for example cities A and B, where B has none, give areas.get(i)
                    // = [A's areas, [""]].
                    cityAreaList.add("");
                } else {
                    cityAreaList.addAll(provinces.get(i).getCityList().get(c).getArea());
                }
                areaLevel.add(cityAreaList);
                //添加该省所有地区数据
            }
            // Both lists grow once per province, keeping cities.get(i) and areas.get(i) aligned
            // with provinces.get(i).
            cities.add(cityList);
            areas.add(areaLevel);
        }
    }

    public String readAssetFile(Context context, String fileName) {//获取Json数据，这个方法是读取assets中的Json文件。
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            // Lines are joined without their line breaks, which JSON parsing does not need; on
            // IOException the text read so far is returned, possibly empty.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public ArrayList<JsonBean> parseJsonBeans(String arrayJson) {//Json解析
        //创建集合存储数据
        ArrayList<JsonBean> jsonBeans = new ArrayList<>();
        //创建JSON数组
        JSONArray jsonArray;
        try {
            // Invalid array text, or an element that fails to convert, ends the loop through the
            // catch; beans parsed before that are still returned.
            jsonArray = new JSONArray(arrayJson);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                //循环取出数组中的对象

                JSONObject jsonObject = jsonArray.optJSONObject(i);

                //把获取到的JSON对象，转换成JavaBean对象
                JsonBean bean = gson.fromJson(jsonObject.toString(), JsonBean.class);
                //将提取到的数据放入集合
                jsonBeans.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonBeans;
    }

    public ArrayList<JsonBean> getProvinces() {
        // Returns the stored list itself, so changes made by a caller are seen by every later
        // reader.
        return provinces;
    }

    public ArrayList<ArrayList<String>> getCities() {
        return cities;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getAreas() {
        return areas;
    }


}
