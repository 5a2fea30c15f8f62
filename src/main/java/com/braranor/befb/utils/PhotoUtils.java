package com.braranor.befb.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Starts the camera, the image picker and the crop screen for a result. Request codes: camera 1
 * (the photo is written to imageUri), album 2, crop 1003; takePhoto and openByRequestCode pick an
 * image under the caller's code. Every picker result carries the image Uri in getData().
 */
public class PhotoUtils {
    private static final int requestCamera = 1;
    private static final int requestAlbum = 2;
    private static final int requestCrop = 1003;
    private static final String authority = "com.braranor.befb.FileProvider";

    /**
     * Where the last camera photo is written; read back when the camera returns.
     */
    public static Uri imageUri;

    private static File getPhotoDir(Activity activity) {
        File dir = activity.getExternalCacheDir();
        return dir != null ? dir : activity.getCacheDir();
    }

    /**
     * Takes a photo with the camera app into a new file, whose Uri is kept in imageUri.
     */
    public static void openCamera(Activity activity) {
        File file = new File(getPhotoDir(activity), "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(activity, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCamera);
    }

    public static void openAlbum(Activity activity) {
        openByRequestCode(activity, requestAlbum);
    }

    /**
     * Picks an image for the given request code (the LawFirm certification slots).
     */
    public static void takePhoto(Activity activity, int requestCode) {
        openByRequestCode(activity, requestCode);
    }

    /**
     * Opens the image picker; the result under requestCode holds the image Uri in getData().
     */
    public static void openByRequestCode(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Crops the image at uri to a square; the cropped file's Uri comes back in getData() under
     * request code 1003.
     */
    public static void cropPhoto(Activity activity, Uri uri) {
        File output = new File(getPhotoDir(activity), "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, requestCrop);
    }
}
