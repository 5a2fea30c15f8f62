package com.braranor.befb.utils.updateApp.model;

/**
 * The newest version as the server describes it (the data of the version check).
 */
public class UpdateInfo {
    /**
     * must_do 1: the update cannot be declined (declining leaves the app).
     */
    private boolean mustUpdate;
    private String content;
    private String title;
    private String apkUrl;
    private int versionCode;

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
