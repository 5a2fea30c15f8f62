/*
 * Edits one shipping address, either creating a new one or changing an existing one. initView
 * picks the mode from the optional "address" extra. When that extra is present, initView fills the
 * form from it and keeps its id in addressId. Tapping the region field builds a three-level
 * picker. Tapping save hands off to the presenter, which talks back through the AddressView
 * methods: loading on and off, a success message that closes the screen, or an error toast that
 * leaves it open. The getters give the view interface the trimmed text of each form field.
 */
package com.braranor.befb.ui.activitys.userInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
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
     * Null when the screen opened without an "address" extra. Otherwise it holds the entity's id.
     * It is returned by getId and decides whether save creates or updates.
     */
    private String addressId;

    @Override
    public String getId() {
        return addressId;
    }

    /**
     * Like the other form getters, this trims surrounding whitespace, so a field holding only
     * spaces comes back as an empty string.
     */
    @Override
    public String getDetailAddress() {
        return editAddressAddress.getText().toString().trim();
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showSuccess(String data) {
        finishWithMessage(data);
    }

    /**
     * This screen shows no list, so list results are ignored here, and so are list errors below.
     */
    @Override
    public void showList(List<AddressEntity> addresses) {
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
    public String getPhone() {
        return editAddressPhone.getText().toString().trim();
    }

    @Override
    public void showListError(String message) {

    }

    @Override
    public String getName() {
        return editAddressName.getText().toString().trim();
    }

    @Override
    public String getCity() {
        // Returns the region label shown in the choice field. initView fills that label from
        // entity.getRegion() in edit mode.
        return editAddressChoice.getText().toString().trim();
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter<>();
    }

    /**
     * Shows the toast first and then closes the screen, so the message stays visible after the
     * activity is gone.
     */
    public void finishWithMessage(String message) {
        ToastUtils.showToast(message);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    /**
     * Turns the header's spare button into a "save" button. All three clickable views send their
     * clicks to this activity's onClick.
     */
    @Override
    protected void initData() {
        tvMore.setText("保存");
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
                // A fresh picker and listener are built on every tap. The listener gets this
                // activity, so it can act on the screen.
                AddressPickerListener listener = new AddressPickerListener(this);

                com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, listener);
                builder.setSubmitText("确定");
                builder.setCancelText("取消");
                builder.setLineSpacingMultiplier(2.0f);
                builder.setSubmitColor(getResources().getColor(R.color.colorBlue));
                builder.setCancelColor(getResources().getColor(R.color.colorDetails));
                builder.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                builder.setDividerColor(getResources().getColor(R.color.colorBlue));
                builder.setTitleBgColor(getResources().getColor(R.color.colorTM));
                builder.setContentTextSize(17);
                OptionsPickerView pickerView = builder.build();

                // The province, city and area lists from AddressDataManager are passed as the
                // picker's three linked levels.
                pickerView.setPicker(AddressDataManager.getInstance().getProvinces(),
                        AddressDataManager.getInstance().getCities(),
                        AddressDataManager.getInstance().getAreas());
                pickerView.show();

                break;
            case R.id.btn_more:
                //保存地址 已有地址id时修改，否则新增
                if (addressId == null || addressId.equals("")) {
                    // A null or empty id means the address is new. Any other id means the existing
                    // address is updated through submitAddressWithId.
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
        // Cancels both cached and in-flight calls tagged "AddressModel", so no response is
        // delivered to this destroyed screen. AddressListActivity cancels the same tag.
        HttpClients.cancelCachedCallsByTag("AddressModel");
        HttpClients.cancelCallsByTag("AddressModel");
    }

    @Override
    protected void initView() {
        // A null entity means add mode, with the add title and an empty form. A non-null entity
        // switches the screen to edit mode and keeps its id for saving.
        AddressEntity entity = getIntent().getParcelableExtra("address");
        if(entity != null) {
            editAddressName.setText(entity.getName());
            editAddressPhone.setText(entity.getPhone());
            editAddressChoice.setText(entity.getRegion());
            editAddressAddress.setText(entity.getDetail());
            addressId = entity.getId();
            title.setText("编辑地址");
        } else {
            title.setText("添加新地址");
        }
    }

}
