package com.braranor.befb.ui.activitys.userInfo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.presenter.ProfilePresenter;
import com.braranor.befb.mvp.view.user.UserInfoView;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;

/**
 * Edits the user's nickname. Only getName returns input; getDefaultName and getAvatar always
 * return "" on this screen.
 */
public class UpdateNameActivity extends BaseActivity<UserInfoView, ProfilePresenter<UserInfoView>> implements UserInfoView {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.btn_more)
    RelativeLayout btnMore;
    @BindView(R.id.edit_updateName)
    EditText editUpdateName;

    @Override
    public void detachView() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void onResultSuccess(Object data) {
        // Expects a String payload from the presenter; another type throws ClassCastException. The
        // toast is shown, then the screen closes.
        finishWithMessage((String) data);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);

    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public String getName() {
        // Trimmed, so a nickname of only spaces reaches the presenter as an empty string.
        return editUpdateName.getText().toString().trim();
    }

    @Override
    public String getDefaultName() {
        return "";
    }

    public void finishWithMessage(String message) {
        ToastUtils.showToast(message);
        this.finish();
    }

    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatename;
    }

    @Override
    public String getAvatar() {
        return "";
    }

    @Override
    protected void initData() {
        title.setText("编辑昵称");
        tvMore.setText("保存");
        btnMore.setVisibility(View.VISIBLE);

        btnBack.setOnClickListener(this);
        btnMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_more:
                //提交新的昵称
                presenter.updateProfile(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag must match the one the profile requests are issued under for this cancel to
        // reach them.
        HttpClients.cancelCachedCallsByTag("UserModel");
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing "name" extra gives null, and setText(null) leaves the field empty.
        String name = intent.getStringExtra("name");
        editUpdateName.setText(name);
    }

    @Override
    public void showTip(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showNotice(String message) {
        ToastUtils.showToast(message);

    }
}
