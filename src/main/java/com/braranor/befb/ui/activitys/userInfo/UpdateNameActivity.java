/*
 * Lets the user change their nickname. initView fills the field from the "name" intent extra. The
 * save button calls presenter.updateProfile(1), and getName gives the view interface the trimmed
 * field text. A success message closes the screen, while errors and list results only show a
 * toast. Cached "UserModel" calls are cancelled when the screen is destroyed.
 */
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
 * Edits the user's nickname. Only getName returns input; getAvatarPath and getAvatarUrl always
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
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showSuccess(String data) {
        // The toast is shown, then the screen closes.
        finishWithMessage(data);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);

    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public String getName() {
        // Trimmed, so leading and trailing spaces are not included in what gets saved.
        return editUpdateName.getText().toString().trim();
    }

    @Override
    public String getAvatarPath() {
        return "";
    }

    /**
     * Shows the toast first and then closes the screen, so the message outlives the activity.
     */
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
    public String getAvatarUrl() {
        return "";
    }

    @Override
    protected void initData() {
        // Sets the header title and turns the spare button into "save". Back and save are routed
        // to onClick.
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
            // Save hands off with whatever is in the field, even an empty name, because no check
            // is done here.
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
        // Only cached calls tagged "UserModel" are cancelled when the screen is destroyed.
        HttpClients.cancelCachedCallsByTag("UserModel");
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getStringExtra returns null when there is no "name" extra. setText(null) then shows an
        // empty field.
        String name = intent.getStringExtra("name");
        editUpdateName.setText(name);
    }

    @Override
    public void showListError(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Only shows the message and leaves the screen open, unlike showSuccess.
     */
    @Override
    public void showListSuccess(String message) {
        ToastUtils.showToast(message);

    }
}
