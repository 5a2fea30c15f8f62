package com.braranor.befb.ui.activitys.userInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.e.h;
import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.entity.AddressEntity;
import com.braranor.befb.presenter.AddressPresenter;
import com.braranor.befb.mvp.view.user.AddressView;
import com.braranor.befb.utils.AddressDataManager;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;

import java.util.List;

/**
 * Form screen for adding or editing one address. The presenter reads the fields through the
 * getters below. Whether addressId is empty decides between creating and updating.
 */
public class AddressActivity extends BaseActivity<AddressView, AddressPresenter<AddressView>> implements AddressView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.btn_more)
    RelativeLayout btnMore;
    @BindView(R.id.edit_address_name)
    EditText editAddressName;
    @BindView(R.id.edit_address_phone)
    EditText editAddressPhone;
    @BindView(R.id.edit_address_choice)
    TextView editAddressChoice;
    @BindView(R.id.edit_address_address)
    EditText editAddressAddress;
    /**
     * Set only in initView from the "address" extra. It stays null when the screen opens without
     * one, which sends the save button down the create path.
     */
    private String addressId;

    @Override
    public String getAddressId() {
        return addressId;
    }

    @Override
    public String getAddress() {
        // Trimmed, so input of only spaces reaches the presenter as an empty string.
        return editAddressAddress.getText().toString().trim();
    }

    @Override
    public void detachView() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void onResultSuccess(Object data) {
        // Expects the presenter to pass a String as the success payload; any other type throws
        // ClassCastException here. Shows the message, then closes the screen.
        finishWithMessage((String) data);
    }

    @Override
    public void showAddresses(List<AddressEntity> addresses) {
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
    public String getPhone() {
        return editAddressPhone.getText().toString().trim();
    }

    @Override
    public void showTip(String message) {

    }

    @Override
    public String getName() {
        return editAddressName.getText().toString().trim();
    }

    @Override
    public String getChoice() {
        return editAddressChoice.getText().toString().trim();
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter<>();
    }

    public void finishWithMessage(String message) {
        ToastUtils.showToast(message);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        tvMore.setText("保存");
        // The save button comes from the shared title layout and is shown and labelled only on
        // this screen.
        btnMore.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        editAddressChoice.setOnClickListener(this);
        btnMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.edit_address_choice:
                // A new listener and picker are built on every tap, so no picker state carries
                // over from one tap to the next.
                AddressPickerListener listener = new AddressPickerListener(this);

                com.bigkoo.pickerview.a.a_2 builder = new com.bigkoo.pickerview.a.a_2(this, listener);
                builder.b("确定");
                builder.a("取消");
                builder.a(2.0f);
                builder.d(getResources().getColor(R.color.colorBlue));
                builder.a(getResources().getColor(R.color.colorDetails));
                builder.c(getResources().getColor(R.color.colorDetails));
                builder.e(getResources().getColor(R.color.colorBlue));
                builder.c(getResources().getColor(R.color.colorTM));
                builder.b(17);
                h pickerView = builder.a();

                // The three lists are read from AddressDataManager on each tap, so the picker
                // shows whatever that manager holds at that moment.
                pickerView.a(AddressDataManager.getInstance().getProvinces(),
                        AddressDataManager.getInstance().getCities(),
                        AddressDataManager.getInstance().getAreas());
                pickerView.j();

                break;
            case R.id.btn_more:
                //保存地址 已有地址id时修改，否则新增
                if (addressId == null || addressId.equals("")) {
                    presenter.submitAddress();
                } else {
                    presenter.submitAddressWithId();
                }
                break;
            default:
                break;

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag must stay equal to the one the address requests are issued under, or they are
        // not cancelled when the screen is destroyed.
        HttpClients.cancelCachedCallsByTag("AddressModel");
        HttpClients.cancelCallsByTag("AddressModel");
    }

    @Override
    protected void initView() {
        // A null extra means add mode: the fields stay blank, addressId stays null and the title
        // reads as a new address.
        AddressEntity entity = getIntent().getParcelableExtra("address");
        if(entity != null) {
            editAddressName.setText(entity.getName());
            editAddressPhone.setText(entity.getPhone());
            editAddressAddress.setText(entity.getAddress());
            addressId = entity.getId();
            title.setText("编辑地址");
        } else {
            title.setText("添加新地址");
        }
    }

}
