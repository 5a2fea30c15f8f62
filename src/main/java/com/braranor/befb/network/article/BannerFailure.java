/*
 * Runnable posted by BannerCallback when the banner request fails at the network level; it passes
 * the text that CommonMethod.getErrorMessage builds from the IOException to the ResultCallback's
 * onFailure.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

/**
 * 首页轮播图-失败响应
 */
class BannerFailure implements Runnable {
    final BannerCallback bannerCallback;
    final IOException error;
    BannerFailure(BannerCallback bannerCallback, IOException error) {
        this.bannerCallback = bannerCallback;
        this.error = error;
    }

    @Override
    public void run() {
        bannerCallback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
