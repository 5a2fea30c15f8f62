/*
 * Supplies the order fields and upload file that the presenter reads, and receives image upload
 * results, the loaded order info and the final result.
 */
package com.braranor.befb.mvp.view.media;

import android.net.Uri;

import com.braranor.befb.entity.LawyerInfo;

import java.util.List;

/**
 * Contract-info screen of a service order as seen by LawyerEditPresenter.
 */
public interface MediaView {

    String getUploadFile();

    String getOrderNo();

    String getOrderId();

    String getLawyerName();

    String getAddress();

    String getFirmAddress();

    List<String> getPhotoPaths();

    String getFinalPayment();

    String getContact();

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    /**
     * Called once per uploaded image with its path, its index in the photo list and its Uri.
     */
    void onImageUploaded(String path, int index, Uri uri);

    void showOrderInfo(LawyerInfo info);

    void showResult(Object message);
}
