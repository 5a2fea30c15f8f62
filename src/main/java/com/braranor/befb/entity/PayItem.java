package com.braranor.befb.entity;

/**
 * One row of the pay screen's list: icon, title, and whether the "insufficient balance" label shows.
 */
public class PayItem {

    private int iconRes;
    private String title;
    private boolean costVisible;

    public PayItem(int iconRes, String title, boolean costVisible) {
        this.iconRes = iconRes;
        this.title = title;
        this.costVisible = costVisible;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCostVisible() {
        return costVisible;
    }
}
