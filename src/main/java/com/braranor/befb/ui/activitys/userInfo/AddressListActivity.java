/*
 * Lists the user's saved shipping addresses and opens AddressActivity to add a new one. initView
 * attaches an adapter to the addresses list and gives it an item-click listener and an item-action
 * listener, each built with this activity. Each onResume asks the presenter to load the list
 * again. showList swaps the results into that same list and notifies the adapter. The AddressView
 * form getters return "" because this screen has no form.
 */
package com.braranor.befb.ui.activitys.userInfo;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.entity.AddressEntity;
import com.braranor.befb.presenter.AddressPresenter;
import com.braranor.befb.mvp.view.user.AddressView;
import com.braranor.befb.ui.adapter.AddressAdapter;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<AddressView, AddressPresenter<AddressView>> implements AddressView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_addressList_add)
    Button btnAddressListAdd;
    @BindView(R.id.lv_addressList)
    MyListView lvAddressList;
    Intent intent;
    @Override
    public String getId() {
        return savedName;
    }

    String savedName;
    private AddressAdapter adapter; //地址列表的适配器
    /**
     * Handed to the adapter in initView. showList refills this same instance in place rather
     * than assigning a new list.
     */
    List<AddressEntity> addresses = new ArrayList<>();
    private String TAG ="AddressListActivity";

    /**
     * getDetailAddress, getPhone, getName and getCity all return "" because there are no input
     * fields here.
     */
    @Override
    public String getDetailAddress() {
        return "";
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();

    }

    @Override
    public void showSuccess(String data) {
        // Here this only shows a toast, because finishWithMessage on this screen does not close
        // it.
        finishWithMessage(data);

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);


    }

    @Override
    public void showList(List<AddressEntity> addresses) {
        // Clearing first replaces the old rows rather than adding to them. For example, a reload
        // returning 2 addresses after 3 were shown leaves 2 rows, not 5.
        this.addresses.clear();
        //之前的列表需要清空
        this.addresses.addAll(addresses);
        // 通知数据集发生变化
        adapter.notifyDataSetChanged();


    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();


    }

    @Override
    public String getPhone() {
        return "";
    }


    @Override
    public void showListError(String s) {
        // A failed list load only shows the message. The rows already on screen stay as they were.
        ToastUtils.showToast(s);
    }

    @Override
    public String getName() {
        return "";
    }


    /**
     * Only shows the toast. Unlike the method of the same name in AddressActivity, it leaves the
     * screen open.
     */
    public void finishWithMessage(String message) {
        ToastUtils.showToast(message);

    }
    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresslist;
    }

    @Override
    protected void initData() {
        // No save button is set up here. Only back and add are routed to onClick.
        title.setText("我的收货地址");
        btnBack.setOnClickListener(this);
        btnAddressListAdd.setOnClickListener(this);

    }

    @Override
    public String getCity() {
        return "";
    }

    @Override
    public void  onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_addressList_add:
                // No "address" extra is attached, so AddressActivity opens in add mode.
                intent = new Intent(this,AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_back:
                this.finish();
                break;
            default:
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // "AddressModel" is shared with AddressActivity; the list's own reload goes under
        // "AddressListModel", so the editor closing on top does not cancel it.
        HttpClients.cancelCallsByTag("AddressModel");
        HttpClients.cancelCachedCallsByTag("AddressModel");
        HttpClients.cancelCallsByTag("AddressListModel");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on the first display and again each time the user comes back to this screen, for
        // example from AddressActivity.
        presenter.loadCityList();
    }

    @Override
    protected void initView() {
        // Must run before any showList call, which dereferences adapter.
        adapter = new AddressAdapter(this,addresses);
        lvAddressList.setAdapter(adapter);
        // Both listeners are built with this activity, so they can act on the list screen.
        final AddressItemClickListener listener = new AddressItemClickListener(this);
        adapter.setOnItemClickListener(listener);
        final AddressSelectListener listener1 = new AddressSelectListener(this);
        adapter.setOnItemActionListener(listener1);
    }
}
