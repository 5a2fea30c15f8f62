/*
 * Builds the profile screen from two SharedPreferences files and the UserSession preferences, and
 * routes taps on its rows to other activities. onViewInflated opens the preference files, initData
 * makes the fragment the click listener for every row, and each onResume redraws the logged-in or
 * logged-out header. An int "lawyer_status" (0 under review, 1 certified, 2 failed, 3 not yet, per
 * the code's own notes) sets both the law-firm row's look and what the two lawyer rows do when
 * tapped. checkVerifyStatus on the VerifyPresenter re-queries that status, and the answer comes
 * back through onDataReceived.
 */
package com.braranor.befb.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseFragment;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.mvp.presenter.lawyer.VerifyPresenter;
import com.braranor.befb.mvp.view.banner.BannerView;
import com.braranor.befb.ui.activitys.AboutActivity;
import com.braranor.befb.ui.activitys.FBServiceActivity;
import com.braranor.befb.ui.activitys.FastLoginActivity;
import com.braranor.befb.ui.activitys.LawFirmActivity;
import com.braranor.befb.ui.activitys.ReceiptActivity;
import com.braranor.befb.ui.activitys.ShareActivity;
import com.braranor.befb.ui.activitys.myMoney.MyMoneyActivity;
import com.braranor.befb.ui.activitys.order.OrderActivity;
import com.braranor.befb.ui.activitys.settings.SettingsActivity;
import com.braranor.befb.ui.activitys.userInfo.UserInfoActivity;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.PrefKeys;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.utils.image.ImageRequest;
import com.braranor.befb.utils.image.ImageRequestFactory;
import com.braranor.befb.widget.dialog.CommonDialog;
import com.braranor.befb.widget.dialog.TipsConfirmDialog;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 我的
 */

public class MineFragment extends BaseFragment<BannerView, VerifyPresenter<BannerView>> implements BannerView {


    /**
     * These views are filled in by MineFragment_ViewBinding from the fragment_mine layout and are
     * set back to null on unbind.
     */
    @BindView(R.id.img_mine_logo)
    RoundedImageView imgMineLogo;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.rl_mine_info_more)
    RelativeLayout rlMineInfoMore;

    @BindView(R.id.rl_mine_list_1)
    RelativeLayout rlMineList1;
    @BindView(R.id.rl_mine_list_2)
    RelativeLayout rlMineList2;
    @BindView(R.id.rl_mine_list_3)
    RelativeLayout rlMineList3;
    @BindView(R.id.rl_mine_list_4)
    RelativeLayout rlMineList4;
    @BindView(R.id.rl_mine_list_5)
    RelativeLayout rlMineList5;

    @BindView(R.id.tv_mine_settings)
    TextView tvMineSettings;
    @BindView(R.id.tv_mine_no_login)
    TextView tvMineNoLogin;
    @BindView(R.id.rl_mine_no_login)
    RelativeLayout rlMineNoLogin;
    @BindView(R.id.rl_mine_login)
    RelativeLayout rlMineLogin;
    @BindView(R.id.rl_mine_list_ls)
    RelativeLayout rlMineListLs;
    @BindView(R.id.rl_mine_list_jd)
    RelativeLayout rlMineListJd;
    @BindView(R.id.view_mine_xian8)
    View view_mine_xian8;
    @BindView(R.id.view_mine_xian9)
    View view_mine_xian9;
    @BindView(R.id.tv_mine_list_ls_status)
    TextView tvMineListLsStatus;
    @BindView(R.id.img_mine_list_ls_more)
    ImageView imgMineListLsMore;
    /**
     * Opened in onViewInflated from PrefKeys.systemKey. onResume reads its "state" entry, where
     * only the exact string "1" counts as logged in.
     */
    private SharedPreferences loginStatePrefs;       //登录状态
    /**
     * Opened from PrefKeys.userInfoKey. It supplies the phone, name, picture and userType values
     * used for the header and for showing the lawyer rows.
     */
    private SharedPreferences userInfoPrefs;         //用户信息
    /**
     * Set by each onClick branch that leads to a screen and started once at the end of onClick. As
     * a field it keeps the last intent between clicks.
     */
    Intent launchIntent;

    @Override
    protected VerifyPresenter createPresenter() {
        return new VerifyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void onViewInflated(LayoutInflater inflater) {
        // onResume dereferences both preference handles, so this step must run before it.
        loginStatePrefs = getActivity().getSharedPreferences(PrefKeys.systemKey, Context.MODE_PRIVATE);
        userInfoPrefs = getActivity().getSharedPreferences(PrefKeys.userInfoKey, Context.MODE_PRIVATE);
    }

    @Override
    protected void initData() {
        // The fragment itself handles all ten rows, and onClick tells them apart by view id.
        rlMineInfoMore.setOnClickListener(this);
        tvMineSettings.setOnClickListener(this);
        rlMineList1.setOnClickListener(this);
        rlMineList2.setOnClickListener(this);
        rlMineList3.setOnClickListener(this);
        rlMineList4.setOnClickListener(this);
        rlMineList5.setOnClickListener(this);
        tvMineNoLogin.setOnClickListener(this);
        rlMineListJd.setOnClickListener(this);
        rlMineListLs.setOnClickListener(this);
    }

    // 各条目点击事件
    @Override
    public void onClick(View v) {
        // Each case either returns early, leaving nothing launched, or sets launchIntent and
        // breaks out to the single startActivity at the end. The user-info and login rows have no
        // guard.
        switch (v.getId()) {
            case R.id.rl_mine_info_more:
                launchIntent = new Intent(getActivity(), UserInfoActivity.class);
                break;
            case R.id.tv_mine_settings:
                // When CommonMethod.checkLoggedIn returns true, the click ends here without
                // opening anything. Rows 1 to 5 use the same guard.
                if (CommonMethod.checkLoggedIn(getActivity())) return;
                launchIntent = new Intent(getActivity(), SettingsActivity.class);
                break;
            case R.id.rl_mine_list_1:
                if (CommonMethod.checkLoggedIn(getActivity())) return;
                launchIntent = new Intent(getActivity(), FBServiceActivity.class);
                break;
            case R.id.rl_mine_list_2:
                if (CommonMethod.checkLoggedIn(getActivity())) return;
                launchIntent = new Intent(getActivity(), MyMoneyActivity.class);
                break;
            case R.id.rl_mine_list_3:
                if (CommonMethod.checkLoggedIn(getActivity())) return;
                launchIntent = new Intent(getActivity(), OrderActivity.class);
                break;
            case R.id.rl_mine_list_4:
                if (CommonMethod.checkLoggedIn(getActivity())) return;
                launchIntent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.rl_mine_list_5:
                if (CommonMethod.checkLoggedIn(getActivity())) return;
                launchIntent = new Intent(getActivity(), ShareActivity.class);
                break;
            case R.id.tv_mine_no_login:
                launchIntent = new Intent(getActivity(), FastLoginActivity.class);
                break;
            case R.id.rl_mine_list_jd:
                // A missing lawyer_status reads as 0, so it takes the under-review branch.
                int certifiedForLawyer = UserSession.getInstance().getPreferences().getInt("lawyer_status", 0);
                // Status 0 shows a tip and re-queries the status. The result arrives in
                // onDataReceived, not here.
                if (certifiedForLawyer == 0) {
                    new TipsConfirmDialog(getActivity(), "认证审核中,该功能暂不开放").show();
                    presenter.checkVerifyStatus();
                } else if (certifiedForLawyer == 2) {//认证失败
                    // Status 2 and status 3 show a CommonDialog whose result goes to
                    // MineLawFirmDialogListener and MineLawFirmDialogListenerAlt respectively, and
                    // nothing is launched from here.
                    CommonDialog commonDialog = new CommonDialog(getActivity(), "您的认证失败,请重新认证", "确定", new MineLawFirmDialogListener(this));
                    commonDialog.show();
                } else if (certifiedForLawyer == 3) {//尚未认证，现在认证
                    CommonDialog commonDialog = new CommonDialog(getActivity(), "您尚未律师认证,是否现在认证", "确定", new MineLawFirmDialogListenerAlt(this));
                    commonDialog.show();
                } else if (certifiedForLawyer == 1) {
                    launchIntent = new Intent(getActivity(), ReceiptActivity.class);
                    // This break leaves the switch, so only status 1 skips the return below and
                    // reaches startActivity with ReceiptActivity.
                    break;
                }
                // Every other status, including values outside 0 to 3, ends here with nothing
                // launched.
                return;
            case R.id.rl_mine_list_ls:
                int certifiedForLawFirm = UserSession.getInstance().getPreferences().getInt("lawyer_status", 0);
                // LawFirmActivity opens only for status 2 or 3. onResume also disables this row
                // for statuses 0 and 1.
                if (certifiedForLawFirm != 3 && certifiedForLawFirm != 2) return;
                launchIntent = new Intent(getActivity(), LawFirmActivity.class);
                break;
            default:
                // Unknown ids return before startActivity, so a launchIntent left over from an
                // earlier click is not started again.
                return;
        }
        startActivity(launchIntent);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only cached calls tagged "MineModel" are cancelled here, and calls under other tags are
        // left alone.
        HttpClients.cancelCachedCallsByTag("MineModel");
    }

    @Override
    public void onResume() {
        super.onResume();
        //已经登录 - 显示用户信息
        //未登录 - 隐藏用户信息
        String state = loginStatePrefs.getString("state", "");
        // "state" defaults to "", so a missing entry counts as logged out.
        if (state != null && state.equals("1")) {
            rlMineNoLogin.setVisibility(View.GONE);
            rlMineLogin.setVisibility(View.VISIBLE);
            tvMinePhone.setText(userInfoPrefs.getString("phone", ""));
            tvMineName.setText(userInfoPrefs.getString("name", ""));
            String imgPath = userInfoPrefs.getString("picture", "");
            ImageRequest request;
            // This is a substring test, so "http" anywhere in the value counts as a full URL. Both
            // branches build the request the same way.
            if (imgPath != null && imgPath.contains("http")) {
                request = ImageRequestFactory.create(getActivity());
            } else {
                request = ImageRequestFactory.create(getActivity());
                imgPath = "http://test.images.example/" + imgPath;
            }
            request.setUrl(imgPath);
            request.display(imgMineLogo);
            int certifiedForLawyer = UserSession.getInstance().getPreferences().getInt("lawyer_status", 0);
            String userRole = UserSession.getInstance().getUserType();
            // The status is re-queried only for a logged-in user whose UserSession type is "1" and
            // whose status is not yet 1.
            if (certifiedForLawyer != 1 && userRole != null && userRole.equals("1")) {//律师未认证时查询认证状态
                presenter.checkVerifyStatus();
            }
        } else {    //未登录状态部分
            rlMineNoLogin.setVisibility(View.VISIBLE);
            rlMineLogin.setVisibility(View.GONE);
            // A logged-out user gets the bundled default avatar instead of a network image.
            imgMineLogo.setImageResource(R.mipmap.icon_user_default_logo);
        }
        //隐藏/显示：律所相关条目
        if (state != null && state.equals("1") && userInfoPrefs.getString("userType", "").equals("1")) {
            // These two rows and their divider lines show only for a logged-in user whose userType
            // in userInfoPrefs is "1". This test reads userInfoPrefs, whereas the re-query above
            // uses UserSession.getUserType().
            rlMineListLs.setVisibility(View.VISIBLE);
            view_mine_xian8.setVisibility(View.VISIBLE);
            rlMineListJd.setVisibility(View.VISIBLE);
            view_mine_xian9.setVisibility(View.VISIBLE);
        } else {
            rlMineListLs.setVisibility(View.GONE);
            view_mine_xian8.setVisibility(View.GONE);
            rlMineListJd.setVisibility(View.GONE);
            view_mine_xian9.setVisibility(View.GONE);
        }
        // The law-firm row's label and enabled state follow lawyer_status whatever the login
        // state. Statuses 0 and 1 show a text label and disable the row, statuses 2 and 3 show the
        // arrow and enable it, and any other value leaves the views as they were.
        int certifiedForLawFirm = UserSession.getInstance().getPreferences().getInt("lawyer_status", 0);
        if (certifiedForLawFirm == 0) {//审核中
            tvMineListLsStatus.setVisibility(View.VISIBLE);
            imgMineListLsMore.setVisibility(View.GONE);
            tvMineListLsStatus.setText("审核中");
            rlMineListLs.setEnabled(false);
        } else if (certifiedForLawFirm == 1) {//已认证
            tvMineListLsStatus.setVisibility(View.VISIBLE);
            imgMineListLsMore.setVisibility(View.GONE);
            tvMineListLsStatus.setText("已认证");
            rlMineListLs.setEnabled(false);
        } else if (certifiedForLawFirm == 2) {//认证失败
            rlMineListLs.setEnabled(true);
            imgMineListLsMore.setVisibility(View.VISIBLE);
            tvMineListLsStatus.setVisibility(View.GONE);
        } else if (certifiedForLawFirm == 3) {//尚未认证
            tvMineListLsStatus.setVisibility(View.GONE);
            imgMineListLsMore.setVisibility(View.VISIBLE);
            rlMineListLs.setEnabled(true);
        }
    }

    @Override
    public void onDataReceived(Object data) {
        // The presenter's payload is cast to String, so any other type throws ClassCastException
        // here.
        onLawyerCertified((String) data);
    }

    public void onLawyerCertified(String data) {
        // Only "1" changes anything. The status is saved as 1 through apply(), which writes in the
        // background, and the law-firm row switches to its certified, disabled look. data must not
        // be null.
        if (data.equals("1")) {
            UserSession.getInstance().getPreferences().edit().putInt("lawyer_status", 1).apply();
            tvMineListLsStatus.setVisibility(View.VISIBLE);
            imgMineListLsMore.setVisibility(View.GONE);
            tvMineListLsStatus.setText("已认证");
            rlMineListLs.setEnabled(false);
        }
    }
}
