package com.braranor.befb.entity;

/**
 * One wallet transaction, in the slots the parsers fill: picture is the order uid, category the
 * time, goodsName the kind of trade, brand the amount text, imageUrl the service text, model the
 * detail uid, size the pay method, color the pay time and quantity the trade type.
 */
public class Goods {

    private String picture;
    private String category;
    private String goodsName;
    private String brand;
    private String imageUrl;
    private String model;
    private String size;
    private String color;
    private int quantity;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
