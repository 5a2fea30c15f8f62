/*
 * Builds the home screen: a pull-to-refresh list of Order items under a separately inflated header
 * that holds eight shortcut tiles, two buttons and an image banner. onViewInflated builds the
 * header and list and, when the network is up, asks InstrumentPresenter for banner images and
 * orders. It also wires refresh, load-more and item-click listener classes that each receive this
 * fragment. initData then makes the fragment the click listener for the header views. Results come
 * back through the OrderListView callbacks, with page and pageSize exposing the paging state.
 * onDestroy cancels the "HomeModel" HTTP calls and stops the chat service if onConsultEnded
 * started it.
 */
package com.braranor.befb.ui.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseFragment;
import com.braranor.befb.mvp.view.order.OrderListView;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.Order;
import com.braranor.befb.instrument.InstrumentPresenter;
import com.braranor.befb.service.RongTimeService;
import com.braranor.befb.ui.activitys.home.AccompanyActivity;
import com.braranor.befb.ui.activitys.home.FrameworkActivity;
import com.braranor.befb.ui.activitys.home.GuidanceActivity;
import com.braranor.befb.ui.activitys.home.KnowledgeActivity;
import com.braranor.befb.ui.activitys.home.LawBookActivity;
import com.braranor.befb.ui.activitys.home.LawyerHanActivity;
import com.braranor.befb.ui.activitys.home.LawyerLookActivity;
import com.braranor.befb.ui.activitys.home.PrivateLawyerActivity;
import com.braranor.befb.ui.adapter.HomeNewsAdapter;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.PermissionRequester;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.widget.BannerImageLoader;
import com.braranor.befb.widget.dialog.CommonDialog;
import com.braranor.befb.widget.dialog.EmergencyCallDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment<OrderListView, InstrumentPresenter<OrderListView>>
        implements OrderListView, PermissionRequester.PermissionRequestCallback {
    /**
     * Backing list for the adapter. showLatestOrders appends to it, while showOrders replaces the
     * reference outright.
     */
    List<Order> dataList = new ArrayList<>();
    String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
    @BindView(R.id.lv_home)
    ListView lvHome;
    @BindView(R.id.refresh_home)
    SmartRefreshLayout refreshHome;
    /**
     * These header views are not Butter Knife fields because they live in view_home_header, not
     * the fragment layout. onViewInflated assigns them with findViewById.
     */
    Banner banner;
    RelativeLayout rlHomeHot1;
    RelativeLayout rlHomeHot2;
    RelativeLayout rlHomeHot3;
    RelativeLayout rlHomeHot4;
    RelativeLayout rlHomeHot5;
    RelativeLayout rlHomeHot6;
    RelativeLayout rlHomeHot7;
    RelativeLayout rlHomeHot8;
    Button btnZx;
    Button btnHj;
    Intent intent;

    /**
     * Starts at 1 and rises by one after each non-empty result. For example, a first showOrders
     * moves it to 2, and one showLatestOrders after that moves it to 3.
     */
    int page = 1;
    private HomeNewsAdapter adapter;
    private int pageSize = 8;
    private String servicePhone = "4001234567";
    private String dialogMessage;
    /**
     * Cached count of free consultations left. It is set only when the trial dialog is shown and
     * decremented in onConsultEnded.
     */
    private int expCount = 0;
    private String logTag = "HomeFragment";
    /**
     * Non-null only after onConsultEnded has started RongTimeService.
     */
    private Intent serviceIntent;

    @Override
    protected InstrumentPresenter createPresenter() {
        return new InstrumentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onViewInflated(LayoutInflater inflater) {
        // Inflated with a null parent because the ListView owns the header. lvHome must already be
        // bound here, since the header is attached to it below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_header, null);
        rlHomeHot1 = (RelativeLayout) view.findViewById(R.id.rl_home_hot_1);
        rlHomeHot2 = (RelativeLayout) view.findViewById(R.id.rl_home_hot_2);
        rlHomeHot3 = (RelativeLayout) view.findViewById(R.id.rl_home_hot_3);
        rlHomeHot4 = (RelativeLayout) view.findViewById(R.id.rl_home_hot_4);
        rlHomeHot5 = (RelativeLayout) view.findViewById(R.id.rl_home_hot_5);
        rlHomeHot6 = (RelativeLayout) view.findViewById(R.id.rl_home_hot_6);
        rlHomeHot7 = (RelativeLayout) view.findViewById(R.id.rl_home_hot_7);
        rlHomeHot8 = (RelativeLayout) view.findViewById(R.id.rl_home_hot_8);
        btnZx = (Button) view.findViewById(R.id.btn_home_zx);
        btnHj = (Button) view.findViewById(R.id.btn_home_hj);
        banner = (Banner) view.findViewById(R.id.banner_home);
        // The header takes position 0 in the list, so list positions run one ahead of dataList
        // indices; it is not selectable, so taps on it give no item click. It is added before
        // setAdapter, which older platform versions require.
        lvHome.addHeaderView(view, null, false);
        // When offline nothing is requested, so the banner and list stay empty.
        if (NetworkUtils.isNetworkAvailable()) {
            presenter.loadInstrumentTypes();
            presenter.queryInstrument();
        }
        // The adapter holds dataList by reference, so appending to the list and calling
        // notifyDataSetChanged updates the rows.
        adapter = new HomeNewsAdapter(getActivity(), dataList);
        lvHome.setAdapter(adapter);
        refreshHome.setOnRefreshListener(new HomeRefreshListener(this));
        // Load-more happens only on an explicit pull, never automatically at the end of the list.
        refreshHome.setEnableAutoLoadMore(false);
        refreshHome.setEnableOverScrollDrag(false);
        refreshHome.setEnableLoadMore(true);
        refreshHome.setOnLoadMoreListener(new HomeLoadMoreListener(this));
        lvHome.setOnItemClickListener(new HomeNewsItemClickListener(this));
    }

    @Override
    protected void initData() {
        rlHomeHot1.setOnClickListener(this);
        rlHomeHot2.setOnClickListener(this);
        rlHomeHot3.setOnClickListener(this);
        rlHomeHot4.setOnClickListener(this);
        rlHomeHot5.setOnClickListener(this);
        rlHomeHot6.setOnClickListener(this);
        rlHomeHot7.setOnClickListener(this);
        rlHomeHot8.setOnClickListener(this);
        btnZx.setOnClickListener(this);
        btnHj.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_home_hot_1:
                // When checkLoggedIn returns true, the tap ends here with no navigation. The same
                // guard precedes every tile.
                if (CommonMethod.checkLoggedIn(getActivity()))
                    return;
                intent = new Intent(getActivity(), LawBookActivity.class);
                break;

            case R.id.rl_home_hot_2:
                if (CommonMethod.checkLoggedIn(getActivity()))
                    return;
                intent = new Intent(getActivity(), LawyerHanActivity.class);
                break;
            case R.id.rl_home_hot_3:
                if (CommonMethod.checkLoggedIn(getActivity()))
                    return;
                intent = new Intent(getActivity(), LawyerLookActivity.class);
                break;
            case R.id.rl_home_hot_4:
                if (CommonMethod.checkLoggedIn(getActivity()))
                    return;
                intent = new Intent(getActivity(), AccompanyActivity.class);
                break;
            case R.id.rl_home_hot_5:
                if (CommonMethod.checkLoggedIn(getActivity()))
                    return;
                intent = new Intent(getActivity(), PrivateLawyerActivity.class);
                break;
            case R.id.rl_home_hot_6:
                if (CommonMethod.checkLoggedIn(getActivity()))
                    return;
                intent = new Intent(getActivity(), GuidanceActivity.class);
                break;
            case R.id.rl_home_hot_7:
                if (CommonMethod.checkLoggedIn(getActivity()))
                    return;
                intent = new Intent(getActivity(), FrameworkActivity.class);
                break;
            case R.id.rl_home_hot_8:
                if (CommonMethod.checkLoggedIn(getActivity()))
                    return;
                intent = new Intent(getActivity(), KnowledgeActivity.class);
                break;
            case R.id.btn_home_zx://在线咨询
                if (CommonMethod.checkLoggedIn(getActivity())) return;
                // The login state must be non-null; any value other than "1" only shows a toast
                // asking the user to log in.
                if (!UserSession.getInstance().getLoginState().equals("1")) {
                    ToastUtils.showToast("请登录");
                } else {
                    // A VIP state of 1 opens the online service directly; any other value goes
                    // through the trial-count dialogs.
                    if (UserSession.getInstance().getVipState() == 1) {
                        CommonMethod.startOnlineService(getActivity());
                    } else {
                        // With zero trials left only the upgrade dialog appears. Otherwise
                        // expCount caches the count so that onConsultEnded can decrement it.
                        if (UserSession.getInstance().getExpNums() == 0) {
                            new CommonDialog(getActivity(), "该免费次数以用尽,如需再次使用,请开通法宝服务,不限咨询时间,尽可享受更多法律相关优惠", "确定", new HomeFaBaoDialogListener(HomeFragment.this)).show();
                        } else {
                            expCount = UserSession.getInstance().getExpNums();
                            dialogMessage = "普通用户免费体验剩余次数" + expCount + "次,每次咨询时间为15分钟,结束后可继续使用次数";
                            new CommonDialog(getActivity(), dialogMessage, "确定", new HomeDataRefreshDialogListener(HomeFragment.this)).show();
                        }
                    }
                }
                // Returns instead of breaking so the startActivity below is not reached with a
                // stale intent.
                return;
            case R.id.btn_home_hj:
                // The emergency-call button has no login check. VIP users get an
                // EmergencyCallDialog carrying servicePhone, and everyone else gets a
                // CommonDialog.
                Dialog hj = null;
                if (UserSession.getInstance().getVipState() == 1) {
                    hj = new EmergencyCallDialog(getActivity(), servicePhone, new HomeUpdateDialogListener(HomeFragment.this));
                } else {
                    hj = new CommonDialog(getActivity(), "该普通用户无法使用紧急呼叫功能需购买法宝服务才能正常使用此功能是否需要购买法保服务？", "确定", new OpenFaBaoDialogListener(HomeFragment.this));
                }
                hj.show();
                return;
            default:
                return;
        }
        // Reached only from the eight tile cases, each of which has just assigned intent.
        startActivity(intent);

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showLatestOrders(List<Order> appendList) {
        // Appends the new page to the existing rows instead of replacing them, then advances page.
        dataList.addAll(appendList);
        adapter.notifyDataSetChanged();
        page++;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getPage() {
        return this.page;
    }

    @Override
    public void showOrders(List<Order> list) {
        // An empty result is ignored, leaving the current rows and page unchanged.
        if (list.size() != 0) {
            Log.e(logTag, "showOrders: " + list.get(0).getTitle());
            dataList.clear();
            // The list reference changes, so a new adapter is needed; the old one still points at
            // the previous list. The header added earlier stays in place.
            dataList = list;
            adapter = new HomeNewsAdapter(getActivity(), dataList);
            lvHome.setAdapter(adapter);
            page++;
        }
    }

    @Override
    public void setTypes(String[] urlList) {
        // Wraps the URL array as a list and starts the banner with BannerImageLoader fetching each
        // image.
        banner.setImages(Arrays.asList(urlList)).setImageLoader(new BannerImageLoader()).start();
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to press call.
     * For example, servicePhone becomes the URI "tel:" followed by that value.
     */
    public void callPhone(String servicePhone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + servicePhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Called back by PermissionRequester once the phone permission is granted.
     */
    @Override
    public void onPermissionsGranted() {
        callPhone(servicePhone);
    }

    @Override
    public void onPermissionsDenied() {
        ToastUtils.showToast("权限未通过,请设置权限");
    }


    @Override
    public void onTypesFailed(String message){
        ToastUtils.showToast(message);
    }


    @Override
    public void onConsultEnded(String message) {
        // Spends one trial; for example, a cached count of 3 is stored as 2 under "exp_nums".
        expCount = expCount - 1;
        serviceIntent = new Intent(getActivity(), RongTimeService.class);
        getActivity().startService(serviceIntent);
        // Sets the "isHome" flag in the app preferences before the online service opens.
        UserSession.getInstance().getAppPrefs().edit().putBoolean("isHome",true).apply();
        UserSession.getInstance().getUserPrefs().edit().putInt("exp_nums",expCount).apply();
        CommonMethod.startOnlineService(getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both in-flight and cached requests tagged "HomeModel", so no response reaches
        // this fragment after it is destroyed.
        HttpClients.cancelCallsByTag("HomeModel");
        HttpClients.cancelCachedCallsByTag("HomeModel");
        // serviceIntent is set only in onConsultEnded, so the service is stopped only if this
        // fragment started it.
        if (serviceIntent != null)
            getActivity().stopService(serviceIntent);
    }
}
