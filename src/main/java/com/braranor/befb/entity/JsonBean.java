package com.braranor.befb.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of the assets/province.json region list: its name and its cities, each city with
 * its districts. The region picker's first wheel shows the name.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
