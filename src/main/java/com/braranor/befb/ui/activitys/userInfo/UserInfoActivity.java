/*
 * Shows the user's profile screen. Phone, name, avatar and verification state are read from the
 * user-info preferences on each resume, and rows open the name, verification, address and invoice
 * screens. Changing the avatar is a chain: the head dialog picks camera or album, the photo is
 * cropped, the cropped file's path goes into imagePath, and presenter.loadProfile is called.
 * showListSuccess stores the picture URL and calls updateProfile. showSuccess shows a message and
 * loads the avatar from pictureUrl, so it depends on showListSuccess having set it. imagePath and
 * pictureUrl are exposed through getAvatarPath and getAvatarUrl.
 */
package com.braranor.befb.ui.activitys.userInfo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.presenter.ProfilePresenter;
import com.braranor.befb.mvp.view.setting.SettingListView;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.PhotoUtils;
import com.braranor.befb.utils.PrefKeys;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.image.ImageRequest;
import com.braranor.befb.utils.image.ImageRequestFactory;
import com.braranor.befb.widget.dialog.HeadPopupDialog;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity extends BaseActivity<SettingListView, ProfilePresenter<SettingListView>> implements SettingListView {

    @BindView(R.id.img_userInfo_logo)
    RoundedImageView imgUserInfoLogo;
    @BindView(R.id.tv_userInfo_name)
    TextView tvUserInfoName;
    @BindView(R.id.rl_userInfo_name)
    RelativeLayout rlUserInfoName;
    @BindView(R.id.tv_userInfo_num)
    TextView tvUserInfoNum;
    @BindView(R.id.rl_userInfo_name_rz)
    RelativeLayout rlUserInfoNameRz;
    @BindView(R.id.rl_userInfo_address)
    RelativeLayout rlUserInfoAddress;
    @BindView(R.id.rl_userInfo_fp)
    RelativeLayout rlUserInfoFp;
    @BindView(R.id.img_userInfo_more_3)
    ImageView imgUserInfoMore3;
    @BindView(R.id.tv_userInfo_name_rz)
    TextView tvUserInfoNameRz;
    @BindView(R.id.rl_userInfo)
    RelativeLayout rlUserInfo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    /**
     * Set by each row case in onClick and started once at the end of that method.
     */
    private Intent nextIntent;
    private SharedPreferences prefs;
    /**
     * Cached from the preferences in onResume and handed to UpdateNameActivity as the "name"
     * extra.
     */
    private String name;
    /**
     * Local path of the cropped avatar file; null until a crop result has been handled.
     */
    private String imagePath;
    /**
     * Relative picture path that showAvatar appends to the server prefix; null until
     * showListSuccess runs.
     */
    private String pictureUrl;


    @Override
    protected void initView() {
        // onResume reads from prefs, so it has to be assigned before the first resume.
        prefs = this.getSharedPreferences(PrefKeys.userInfoKey,
                MODE_PRIVATE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected ProfilePresenter<SettingListView> createPresenter() {
        return new ProfilePresenter<>();
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showSuccess(String msg) {
        showAvatar(msg);
    }

    @Override
    public void showListError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getAvatarPath() {
        return imagePath;
    }

    @Override
    public String getAvatarUrl() {
        return pictureUrl;
    }

    @Override
    public void showListSuccess(String pictureUrl) {
        // The field is set before the presenter call, so getAvatarUrl already returns the new
        // value from here on.
        this.pictureUrl = pictureUrl;
        presenter.updateProfile(0);
    }

    public void showAvatar(String msg) {
        ToastUtils.show(msg);
        ImageRequest request = ImageRequestFactory.create(this);
        request.setUrl("http://server.example/" + pictureUrl);
        request.display(imgUserInfoLogo);
    }

    @Override
    protected void initData() {
        title.setText("基本信息");
        btnBack.setOnClickListener(this);
        rlUserInfoName.setOnClickListener(this);
        rlUserInfoNameRz.setOnClickListener(this);
        rlUserInfoAddress.setOnClickListener(this);
        rlUserInfoFp.setOnClickListener(this);
        imgUserInfoLogo.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is dropped before the request code is looked at.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // photo taken with the camera
            case 1:
                // The camera case crops the file at the stored PhotoUtils.imageUri, not a uri
                // taken from the result intent.
                PhotoUtils.cropPhoto(this, PhotoUtils.imageUri);
                break;
            // photo picked from the album
            case 2:
                // The album case needs the picked uri carried in data; without it nothing happens.
                if (data == null) {
                    return;
                }
                try {
                    PhotoUtils.cropPhoto(this, data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("图片选择失败");
                }
                break;
            // cropped photo
            case 1003:
                if (data == null) {
                    return;
                }
                try {
                    Uri uri;
                    // Above KitKat the cropped image's uri comes from getData; on KitKat and below
                    // it is parsed from the intent's action string.
                    if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        uri = data.getData();
                    } else {
                        uri = Uri.parse(data.getAction());
                    }
                    // imagePath is set before loadProfile so that getAvatarPath returns the new
                    // file from then on.
                    imagePath = NetworkUtils.getPathFromUri(uri);
                    presenter.loadProfile();
                } catch (Exception e) {
                    // An exception from reading the uri, resolving the path or calling loadProfile
                    // is logged and reported with a toast.
                    e.printStackTrace();
                    ToastUtils.show("图片剪裁失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the permission AvatarSourceListener asked for is granted, the chosen source opens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first result is checked, since each of these requests asks for exactly one
            // permission.
            if (requestCode == 1001) {
                PhotoUtils.openCamera(this);
            } else if (requestCode == 1002) {
                PhotoUtils.openAlbum(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back and avatar return early. Each other row sets nextIntent and breaks to the shared
        // startActivity below. An unknown id returns, so no earlier intent is started again.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                return;
            case R.id.rl_userInfo_name:
                nextIntent = new Intent(this, UpdateNameActivity.class);
                // name holds whatever onResume last read from the preferences.
                nextIntent.putExtra("name", name);
                break;
            case R.id.rl_userInfo_name_rz:
                nextIntent = new Intent(this, ValidateActivity.class);
                break;
            case R.id.rl_userInfo_address:
                nextIntent = new Intent(this, AddressListActivity.class);
                break;
            case R.id.rl_userInfo_fp:
                nextIntent = new Intent(this, InvoiceActivity.class);
                break;
            case R.id.img_userInfo_logo:
                // The picked source is handled by AvatarSourceListener, including any permission
                // request.
                new HeadPopupDialog(this, new AvatarSourceListener(this)).show();
                return;
            default:
                return;
        }
        startActivity(nextIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels HTTP calls cached under the "UserModel" tag when the screen goes away.
        HttpClients.cancelCachedCallsByTag("UserModel");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These values are read again on every resume, so anything written to the preferences
        // while another screen was in front shows up on return.
        tvUserInfoNum.setText(prefs.getString("phone", ""));
        name = prefs.getString("name", "");
        tvUserInfoName.setText(name);
        String image = prefs.getString("picture", "");
        ImageRequest request;
        // A stored picture that contains "http" is used as it is. Otherwise it is treated as a
        // relative path and gets the server prefix, so "a/b.jpg" becomes the prefix followed by
        // "a/b.jpg".
        if (image != null && image.contains("http")) {
            request = ImageRequestFactory.create(this);
        } else {
            request = ImageRequestFactory.create(this);
            image = "http://server.example/" + image;
        }
        request.setUrl(image);
        request.display(imgUserInfoLogo);
        // paper_status 1 marks the user as verified. The arrow is hidden, the verified label is
        // shown, and the verification row is disabled so its click no longer opens
        // ValidateActivity.
        if (prefs.getInt("paper_status", 0) == 1) {
            imgUserInfoMore3.setVisibility(View.GONE);
            tvUserInfoNameRz.setVisibility(View.VISIBLE);
            tvUserInfoNameRz.setText("已认证");
            rlUserInfoNameRz.setEnabled(false);
        }
    }
}
