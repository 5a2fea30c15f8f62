/*
 * Lets the user complete contract details for an order passed in the launching intent and submit
 * them through LawyerEditPresenter, acting as its MediaView. initView shows the order and asks the
 * presenter for stored info, showOrderInfo fills serial and phone, and initData wires clicks and
 * text watchers. Each of six image slots requests permissions with code 2001 to 2006; a picked
 * image is uploaded as slot 1 to 6, and onImageUploaded stores the returned path. The pay button
 * stays disabled until the five text flags and imagesUploaded are all true; pressing it calls
 * submitInfo, and showResult toasts, posts a refresh event and finishes.
 */
package com.braranor.befb.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.entity.MessageEvent;
import com.braranor.befb.lawyer.presenter.LawyerEditPresenter;
import com.braranor.befb.mvp.view.media.MediaView;
import com.braranor.befb.utils.AddressDataManager;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.PermissionUtils;
import com.braranor.befb.utils.SoftInputHeightAdjuster;
import com.braranor.befb.utils.StringUtils;
import com.braranor.befb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善合同信息
 */

public class PerfectInfoActivity extends BaseActivity<MediaView, LawyerEditPresenter<MediaView>> implements MediaView {

    /**
     * Bound by PerfectInfoActivity_ViewBinding, which assigns target.btnBack and the rest
     * directly, so these fields must stay non-private.
     */
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;


    /**
     * Six image slots; each click asks for permissions with its own code, 2001 for slot 1 through
     * 2006 for slot 6.
     */
    @BindView(R.id.img_perfect_choice_1)
    ImageView imgPerfectChoice1;
    @BindView(R.id.img_perfect_choice_2)
    ImageView imgPerfectChoice2;
    @BindView(R.id.img_perfect_choice_3)
    ImageView imgPerfectChoice3;
    @BindView(R.id.img_perfect_choice_4)
    ImageView imgPerfectChoice4;
    @BindView(R.id.img_perfect_choice_5)
    ImageView imgPerfectChoice5;
    @BindView(R.id.img_perfect_choice_6)
    ImageView imgPerfectChoice6;
    @BindView(R.id.tv_perfect_num_value)
    TextView tvPerfectNumValue;
    @BindView(R.id.tv_perfect_type_value)
    TextView tvPerfectTypeValue;
    @BindView(R.id.tv_perfect_yf_value)
    TextView tvPerfectYfValue;
    /**
     * The law, ls, phone and money fields are EditTexts; their trimmed text is what the form
     * getters below return.
     */
    @BindView(R.id.tv_perfect_law_value)
    EditText tvPerfectLawValue;
    /**
     * Not editable; clicking it opens the province, city and area picker in onClick, and
     * getAddress reads its trimmed text.
     */
    @BindView(R.id.tv_perfect_city_value)
    TextView tvPerfectCityValue;
    @BindView(R.id.tv_perfect_ls_value)
    EditText tvPerfectLsValue;
    @BindView(R.id.tv_perfect_phone_value)
    EditText tvPerfectPhoneValue;

    @BindView(R.id.tv_perfect_money_value)
    EditText tvPerfectMoneyValue;
    @BindView(R.id.btn_perfect_pay)
    Button btnPerfectPay;

    /**
     * Readiness flags read by updatePayButton; they are package-visible, and within this class
     * they are only ever set to true, never back to false.
     */
    boolean lawFilled = false;
    boolean cityFilled = false;
    boolean phoneFilled = false;
    boolean moneyFilled = false;
    /**
     * Set true in onImageUploaded once at least three slot paths are non-empty; nothing in this
     * class clears it again.
     */
    private boolean imagesUploaded = false;

    boolean lsFilled = false;


    /**
     * getUploadFile returns this value, so whatever reads it sees the image picked last, whichever
     * slot it came from.
     */
    private String photoPath;
    /**
     * Paths returned by the upload for slots 1 to 6; getPhotoPaths gathers the non-empty ones in
     * slot order.
     */
    private String photoPath1;
    private String photoPath2;
    private String photoPath3;
    private String photoPath4;
    private String photoPath5;
    private String photoPath6;


    /**
     * Both order values stay null until initView has read the intent.
     */
    private String orderNo;

    private String orderId;


    /**
     * Reads the "order" parcelable from the launching intent, so the intent must carry it. Its
     * uuid and service type are kept for getOrderNo and getOrderId, and the first three labels are
     * filled from it. The price gets the 元 suffix, so a price of 200 shows "200元".
     */
    @Override
    protected void initView() {
        SoftInputHeightAdjuster.attach(this);
        LawyerInfo orderInfo = getIntent().getParcelableExtra("order");
        orderNo = orderInfo.getOrderId();
        orderId = orderInfo.getServiceType();
        tvPerfectNumValue.setText(orderInfo.getOrderNo());
        tvPerfectTypeValue.setText(orderInfo.getType());
        tvPerfectYfValue.setText(orderInfo.getPrice() + "元");
        presenter.fetchInfo();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        title.setText("完善合同信息");
        // Back, city and pay clicks go to this activity's onClick; the six image slots use
        // ChoiceClickListener instead.
        btnBack.setOnClickListener(this);
        tvPerfectCityValue.setOnClickListener(this);
        // A separate listener per slot, though each one tells slots apart only by the clicked
        // view's id.
        imgPerfectChoice1.setOnClickListener(new ChoiceClickListener());
        imgPerfectChoice2.setOnClickListener(new ChoiceClickListener());
        imgPerfectChoice3.setOnClickListener(new ChoiceClickListener());
        imgPerfectChoice4.setOnClickListener(new ChoiceClickListener());
        imgPerfectChoice5.setOnClickListener(new ChoiceClickListener());
        imgPerfectChoice6.setOnClickListener(new ChoiceClickListener());
        btnPerfectPay.setOnClickListener(this);
        bindTextWatchers();
    }

    @Override
    protected LawyerEditPresenter<MediaView> createPresenter() {
        // The presenter is typed to MediaView, which this activity implements, so its view calls
        // land on the methods of this class.
        return new LawyerEditPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfectinfo;
    }

    /**
     * Maps a slot view id to request code 2000 plus the slot number, for example
     * img_perfect_choice_3 to 2003, the same codes onActivityResult handles.
     */
    private class ChoiceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Any other view id does nothing.
            switch (view.getId()) {
                case R.id.img_perfect_choice_1: {
                    requestPermission(2001);
                }
                break;

                case R.id.img_perfect_choice_2: {
                    requestPermission(2002);
                }
                break;

                case R.id.img_perfect_choice_3: {
                    requestPermission(2003);
                }
                break;
                case R.id.img_perfect_choice_4: {
                    requestPermission(2004);
                }
                break;
                case R.id.img_perfect_choice_5: {
                    requestPermission(2005);
                }
                break;
                case R.id.img_perfect_choice_6: {
                    requestPermission(2006);
                }
                break;
            }
        }
    }

    private final int requestStorage = 1;
    /**
     * Passed with every permission request, whichever slot asked.
     */
    private final int requestCamera = 2;
    /**
     * Storage write and camera are always requested together, for every slot.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};


    /**
     * Hands PermissionUtils both permissions, requestCamera, the slot code from 2001 to 2006 and a
     * PerfectInfoCallback that holds this activity.
     */
    private void requestPermission(final int requestCode) {
        PermissionUtils.checkAndRequestPermissions(PerfectInfoActivity.this, permissions,
                requestCamera,
                requestCode,
                new PerfectInfoCallback(this));
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick leaves the slot unchanged, as does a pick that
     * gives no image path. Codes 2001 to 2006 become slot numbers 1 to 6 for uploadImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Called first so the base class handling still runs before the slot cases below.
        super.onActivityResult(requestCode, resultCode, data);
        // 处理结果
        if (resultCode == Activity.RESULT_OK) {
            // Every case runs the same two steps for a different slot; handlePickedImage returns
            // true only when data is non-null, which makes the data.getData() call safe.
            switch (requestCode) {
                // For example, a successful pick under code 2001 sends data.getData() to
                // uploadImage as slot 1.
                case 2001: {
                    if (handlePickedImage(data)) {
                        presenter.uploadImage(1, data.getData());
                    }
                }
                break;

                case 2002: {
                    if (handlePickedImage(data)) {
                        presenter.uploadImage(2, data.getData());
                    }

                }
                break;

                case 2003: {
                    if (handlePickedImage(data)) {
                        presenter.uploadImage(3, data.getData());
                    }
                }
                break;
                case 2004: {
                    if (handlePickedImage(data)) {
                        presenter.uploadImage(4, data.getData());
                    }
                }
                break;
                case 2005: {
                    if (handlePickedImage(data)) {
                        presenter.uploadImage(5, data.getData());
                    }
                }
                break;
                case 2006: {
                    if (handlePickedImage(data)) {
                        presenter.uploadImage(6, data.getData());
                    }
                }
                break;
            }
        }
    }

    /**
     * Keeps the file path of the latest pick in photoPath, which is shared by all slots and
     * overwritten by each pick. A null intent leaves photoPath as it was. A failed path lookup
     * shows a toast and also keeps the previous value. True only when the pick gave a path.
     */
    private boolean handlePickedImage(Intent data) {

        if (data != null) {
            try {
                // Resolves the picked content Uri to a file path; an exception thrown here is
                // caught below.
                photoPath = NetworkUtils.getPathFromUri(data.getData());
                // A null path returns false, so no upload starts, but photoPath has already been
                // overwritten with null.
                return photoPath != null;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("图片选择失败");
            }

        }
        return false;
    }

    /**
     * Called from initData, so typing enables the pay button even when loading the order fails.
     */
    private void bindTextWatchers() {
        tvPerfectLawValue.addTextChangedListener(new PerfectInfoTextWatcherD(this));
        tvPerfectPhoneValue.addTextChangedListener(new PerfectInfoTextWatcherF(this));
        tvPerfectLsValue.addTextChangedListener(new PerfectInfoTextWatcherI(this));
        tvPerfectMoneyValue.addTextChangedListener(new PerfectInfoTextWatcherG(this));
    }

    /**
     * The only place that maps the six flags to the button's look and enabled state, so call it
     * after any flag changes. While any flag is false the button is grey and disabled, so onClick
     * does not get btn_perfect_pay.
     */
    final void updatePayButton() {
        if (lawFilled && cityFilled && phoneFilled && lsFilled && moneyFilled && imagesUploaded) {
            btnPerfectPay.setTextColor(getResources().getColor(R.color.colorWhite));
            btnPerfectPay.setBackgroundResource(R.drawable.selector_rect_all_blue);
            btnPerfectPay.setEnabled(true);
        } else {
            btnPerfectPay.setTextColor(getResources().getColor(R.color.colorTime));
            btnPerfectPay.setBackgroundResource(R.drawable.rect_5_all_lightgray_no);
            btnPerfectPay.setEnabled(false);
        }
    }

    /**
     * Counts the image slots that hold an uploaded path. imagesUploaded stays true once three
     * slots have been filled.
     */
    private int imageCount = 0;

    /**
     * Here requestCode is the slot number 1 to 6, not the 2001 to 2006 activity code. The slot
     * keeps the server path, and its preview is decoded again from the local Uri. Any other value
     * stores nothing but still triggers the recount.
     */
    @Override
    public void onImageUploaded(String path, int requestCode, Uri selectedImageUri) {
        if (requestCode == 1) {
            photoPath1 = path;
            imgPerfectChoice1.setImageBitmap(NetworkUtils.decodeBitmap(NetworkUtils.getPathFromUri(selectedImageUri)));
        } else if (requestCode == 2) {
            photoPath2 = path;
            imgPerfectChoice2.setImageBitmap(NetworkUtils.decodeBitmap(NetworkUtils.getPathFromUri(selectedImageUri)));
        } else if (requestCode == 3) {
            photoPath3 = path;
            imgPerfectChoice3.setImageBitmap(NetworkUtils.decodeBitmap(NetworkUtils.getPathFromUri(selectedImageUri)));
        } else if (requestCode == 4) {
            photoPath4 = path;
            imgPerfectChoice4.setImageBitmap(NetworkUtils.decodeBitmap(NetworkUtils.getPathFromUri(selectedImageUri)));
        } else if (requestCode == 5) {
            photoPath5 = path;
            imgPerfectChoice5.setImageBitmap(NetworkUtils.decodeBitmap(NetworkUtils.getPathFromUri(selectedImageUri)));
        } else if (requestCode == 6) {
            photoPath6 = path;
            imgPerfectChoice6.setImageBitmap(NetworkUtils.decodeBitmap(NetworkUtils.getPathFromUri(selectedImageUri)));
        }

        // the pay button needs at least three selected images
        imageCount = getPhotoPaths().size();
        // Counts non-empty slot paths: slots 1, 2 and 5 filled give 3 and set the flag. Uploading
        // slot 1 again replaces its path, so the count stays 3.
        if (imageCount >= 3) {
            imagesUploaded = true;
        }
        updatePayButton();

    }


    /**
     * Reused on every getPhotoPaths call, so a list a caller got earlier is cleared and refilled
     * by the next call.
     */
    List<String> selectedPaths = new ArrayList<>();// 选择图片路径的集合

    @Override
    public List<String> getPhotoPaths() {
        selectedPaths.clear();
        if (!StringUtils.isNullOrEmpty(photoPath1)) {
            selectedPaths.add(photoPath1);
        }
        if (!StringUtils.isNullOrEmpty(photoPath2)) {
            selectedPaths.add(photoPath2);
        }
        if (!StringUtils.isNullOrEmpty(photoPath3)) {
            selectedPaths.add(photoPath3);
        }
        if (!StringUtils.isNullOrEmpty(photoPath4)) {
            selectedPaths.add(photoPath4);
        }
        if (!StringUtils.isNullOrEmpty(photoPath5)) {
            selectedPaths.add(photoPath5);
        }
        if (!StringUtils.isNullOrEmpty(photoPath6)) {
            selectedPaths.add(photoPath6);
        }
        return selectedPaths;
    }

    @Override
    public void showLoading() {
        // Shared singleton dialog; hideLoading dismisses the same instance.
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Adds nothing beyond the base class handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Fills serial and phone from the loaded info, then sets the
     * initial flags from the current text. Text that is only whitespace counts as empty after
     * trim. cityFilled and imagesUploaded are not set here, so the button stays disabled until
     * those are met.
     */
    @Override
    public void showOrderInfo(LawyerInfo info) {
        // These setText calls run before the checks below, so the checks already see the loaded
        // serial and phone.
        tvPerfectLsValue.setText(info.getSerial());
        tvPerfectPhoneValue.setText(info.getPhone());
        // Law and money are not loaded, so their flags turn true here only if the user has already
        // typed into them.
        if (!StringUtils.isNullOrEmpty(tvPerfectLawValue.getText().toString().trim())) {
            lawFilled = true;
        }
        if (!StringUtils.isNullOrEmpty(tvPerfectLsValue.getText().toString().trim())) {
            lsFilled = true;
        }

        if (!StringUtils.isNullOrEmpty(tvPerfectPhoneValue.getText().toString().trim())) {
            phoneFilled = true;
        }
        if (!StringUtils.isNullOrEmpty(tvPerfectMoneyValue.getText().toString().trim())) {
            moneyFilled = true;
        }
        updatePayButton();
    }

    @Override
    public void showResult(Object result) {
        // The result must be a String; any other type throws ClassCastException.
        finishWithResult((String) result);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back: {
                finish();
            }
            break;
            case R.id.btn_perfect_pay: {
                // Runs only while the button is enabled; the form values are exposed through the
                // MediaView getters below.
                presenter.submitInfo();
            }
            break;
            case R.id.tv_perfect_city_value: {
                // province / city / area picker
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new PerfectInfoCityPickerListener(this));
                builder.setSubmitText("确定");
                builder.setCancelText("取消");
                builder.setLineSpacingMultiplier(2f);
                builder.setSubmitColor(getResources().getColor(R.color.colorBlue));
                builder.setCancelColor(getResources().getColor(R.color.colorDetails));
                builder.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                builder.setDividerColor(getResources().getColor(R.color.colorBlue));
                builder.setTitleBgColor(getResources().getColor(R.color.colorTM));
                builder.setContentTextSize(Gravity.CENTER);
                OptionsPickerView<String> pickerView = builder.build();
                // Three linked levels from the shared AddressDataManager: provinces, then cities,
                // then areas.
                pickerView.setPicker(AddressDataManager.getInstance().getProvinces(), AddressDataManager.getInstance().getCities(), AddressDataManager.getInstance().getAreas());
                pickerView.show();
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    /**
     * Null before any pick, and null again after a pick whose path lookup returned null.
     */
    @Override
    public String getUploadFile() {
        return photoPath;
    }

    /**
     * Every form getter trims, so text that is only whitespace reads as an empty string.
     */
    @Override
    public String getLawyerName() {
        return tvPerfectLawValue.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return tvPerfectCityValue.getText().toString().trim();
    }

    @Override
    public String getFirmAddress() {
        return tvPerfectLsValue.getText().toString().trim();
    }

    @Override
    public String getContact() {
        return tvPerfectPhoneValue.getText().toString().trim();
    }

    @Override
    public String getFinalPayment() {
        return tvPerfectMoneyValue.getText().toString().trim();
    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }


    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * This activity is still registered at this point, so its own empty onMessageEvent also
     * receives the "refresh" event before finish.
     */
    public void finishWithResult(String message) {
        ToastUtils.show(message);
        EventBus.getDefault().post(new MessageEvent("refresh", ""));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCachedCallsByTag("OrderCompleteModel");
        // Without this, EventBus would keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

}
