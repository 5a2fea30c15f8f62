/*
 * Runs a law firm's certification form: six text fields, a founding-date picker, up to three
 * practice-area labels and seven document images, exposed through the ProfileView getters for
 * RecordPresenter. Each image slot is picked through openImagePicker with its own request code.
 * onActivityResult then shows the image, sets that slot's flag and calls presenter.loadDetail with
 * the slot number. The presenter answers through showResultAt, which fills extraInfo1 to
 * extraInfo7. updateSubmitButton enables submission only once all fifteen flags are true. Submit
 * joins the labels into selectedLabels before presenter.loadSummary, and showResult toasts the
 * returned text and closes the screen.
 */
package com.braranor.befb.ui.activitys;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.listener.EditTouchListener;
import com.braranor.befb.module.presenter.lawyer.RecordPresenter;
import com.braranor.befb.mvp.view.profile.ProfileView;
import com.braranor.befb.utils.FlowLayout;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.PermissionUtils;
import com.braranor.befb.utils.SoftInputHeightAdjuster;
import com.braranor.befb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own ProfileView, so the presenter's callbacks (showResultAt, showResult,
 * showMessage, showLoading, hideLoading) all land in this class.
 */
public class LawFirmActivity extends BaseActivity<ProfileView,RecordPresenter<ProfileView>> implements ProfileView {


    /**
     * Filled only through showResultAt, one per image slot. Each stays null until its slot's
     * loadDetail reports back.
     */
    private String  extraInfo1;
    private String  extraInfo2;

    private String  extraInfo3;
    private String  extraInfo4;

    private String  extraInfo5;
    private String  extraInfo6;

    private String  extraInfo7;


    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_lawFirm_name)
    EditText editLawFirmName; //姓名
    @BindView(R.id.edit_lawFirm_personNum)
    EditText editLawFirmPersonNum; // 执业证号
    @BindView(R.id.edit_lawFirm_type)
    EditText editLawFirmType;   //律所类型
    @BindView(R.id.edit_lawFirm_address)
    EditText editLawFirmAddress;   //地址
    @BindView(R.id.edit_lawFirm_phone)
    EditText editLawFirmPhone;   //电话
    @BindView(R.id.edit_lawFirm_desc)
    EditText editLawFirmDesc;   //简述
    @BindView(R.id.edit_lawFirm_ly)
    TextView editLawFirmLy; //事务所领域
    @BindView(R.id.fl_lawFirm_choice)
    FlowLayout flLawFirmChoice;
    @BindView(R.id.edit_lawFirm_time)
    TextView editLawFirmTime; //成立时间
    @BindView(R.id.btn_lawFirm_submits)
    Button btnLawFirmSubmits;

    @BindView(R.id.img_lawFirm_add_xkz)
    ImageView imgLawFirmAddXkz ;   //许可证

    @BindView(R.id.img_lawFirm_add_zr_1)
    ImageView imgLawFirmAddZr1 ;   //认证

    @BindView(R.id.img_lawFirm_add_zr_2)
    ImageView imgLawFirmAddZr2 ;   //认证

    @BindView(R.id.img_lawFirm_add_zyz)
    ImageView imgLawFirmAddZyz ;   //执业证

    @BindView(R.id.img_lawFirm_add_other_1)
    ImageView imgLawFirmAddOther1 ;   //其他

    @BindView(R.id.img_lawFirm_add_other_2)
    ImageView imgLawFirmAddOther2 ;   //其他

    @BindView(R.id.img_lawFirm_add_hh) // 合伙人
    ImageView imgLawFirmAddHh ;   // 合伙人

    /**
     * Holds only the most recently picked image, because every pick overwrites it. When
     * onActivityResult calls loadDetail(n), it holds slot n's path, and getImagePath returns that
     * value.
     */
    private String imagePath; //文件

    /**
     * These eight flags are package-private, unlike the image flags, and nothing in this class
     * assigns them. Code in this package can set them; here updateSubmitButton only reads them.
     */
    boolean nameFilled;
    boolean personNumFilled;
    boolean descFilled;
    boolean addressFilled;
    boolean typeFilled;
    boolean phoneFilled=false;
    boolean timeFilled;
    boolean labelsChosen=false;
      /**
       * Each image flag turns true only after a successful pick in onActivityResult, and nothing
       * here sets one back to false.
       */
      private boolean xkzAdded =false ;  //许可证
      private boolean zr1Added =false ;   //认证
      private boolean zr2Added =false ;   //认证
      private boolean zyzAdded =false ;   //执业证
      private boolean other1Added =false ;   //其他
      private boolean other2Added =false;   //其他
      private boolean hhAdded=false;   // 合伙人

    private final int permissionCodeCamera = 1;
    private final int permissionCodeStorage = 2;
    /**
     * Both permissions are requested together on every image tap, under permissionCodeStorage.
     */
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    String TAG =LawFirmActivity.class.getSimpleName();
    /**
     * Stays null until the submit click joins the chosen labels into it.
     */
    private String selectedLabels;
    String chosenDomains;


    /**
     * initPickerValue fills these two lists in step. Index i of domainTitles names the group whose
     * options sit at index i of domainValues, which is the two-level shape
     * OptionsPickerView.setPicker takes.
     */
    List<String> domainTitles = new ArrayList<String>() ;
    List<ArrayList<String>> domainValues = new ArrayList<>();
    /**
     * Holds four groups, each an object with a title and a value array. The first entry of each
     * value array is the same in every group.
     */
    private String domainJson = "[{\"title\":\"民事类\",\"value\":[\"全部\",\"人格权纠纷\",\"婚姻家庭\",\"继承纠纷\",\"物权纠纷\",\"合同纠纷\",\"知识产权纠纷\",\"不正当竞争纠纷\",\"劳动纠纷\",\"人事争议\",\"海事海商纠纷\",\"公司纠纷\",\"证券纠纷\",\"保险纠纷\",\"票据纠纷\",\"侵权责任纠纷\",\"适用特殊程序案件\"]},{\"title\":\"刑事行政类\",\"value\":[\"全部\",\"刑事辩护\",\"行政诉讼\",\"国家赔偿\",\"刑事附带民事诉讼\",\"死刑辩护\"]},{\"title\":\"涉外类\",\"value\":[\"全部\",\"国际贸易\",\"外商投资\",\"涉外法务\",\"涉外婚姻\"]},{\"title\":\"非诉类\",\"value\":[\"全部\",\"公司收购\",\"股份转让\",\"企业改制\",\"破产清算\",\"资产拍卖\",\"工商税务\",\"上市辅导\",\"股权激励\",\"合同审核/草拟/修改\",\"其他企业法律顾问事务\"]}]";

    // 图片选择结果，请求码 2001-2007 对应各图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 2001 to 2007 match the seven image slots in the order ImageClickListener
        // assigns them. A cancelled pick (any result other than RESULT_OK), or one that yields no
        // image, changes no flag and calls no presenter method.
        switch (requestCode){
            case 2001:
                if (RESULT_OK == resultCode && showPickedImage(data, imgLawFirmAddXkz)) {
                    xkzAdded = true;
                    updateSubmitButton();
                    // This slot number is the type that showResultAt later receives. So 2001 leads
                    // to extraInfo1, and so on up to 2007 and extraInfo7.
                    presenter.loadDetail(1);
                }
                break;
            case 2002:
                if (RESULT_OK == resultCode && showPickedImage(data, imgLawFirmAddZr1)) {
                    zr1Added = true;
                    updateSubmitButton();
                    presenter.loadDetail(2);
                }
                break;
            case 2003:
                if (RESULT_OK == resultCode && showPickedImage(data, imgLawFirmAddZr2)) {
                    zr2Added = true;
                    updateSubmitButton();
                    presenter.loadDetail(3);
                }
                break;
            case 2004:
                if (RESULT_OK == resultCode && showPickedImage(data, imgLawFirmAddZyz)) {
                    zyzAdded = true;
                    updateSubmitButton();
                    presenter.loadDetail(4);
                }
                break;

            case 2005:
                if (RESULT_OK == resultCode && showPickedImage(data, imgLawFirmAddOther1)) {
                    other1Added = true;
                    updateSubmitButton();
                    presenter.loadDetail(5);
                }
                break;

            case 2006:
                if (RESULT_OK == resultCode && showPickedImage(data, imgLawFirmAddOther2)) {
                    other2Added = true;
                    updateSubmitButton();
                    presenter.loadDetail(6);
                }
                break;


            case 2007:  //合伙人
                if (RESULT_OK == resultCode && showPickedImage(data, imgLawFirmAddHh)) {
                    hhAdded = true;
                    updateSubmitButton();
                    presenter.loadDetail(7);
                }
                break;
        }

    }

    /**
     * 请求权限并选择图片
     */
    private void openImagePicker(final int pickingCode) {

        // pickingCode is the slot's code from 2001 to 2007, the value onActivityResult switches
        // on. permissionCodeStorage is the only request code that onRequestPermissionsResult acts
        // on.
        PermissionUtils.checkAndRequestPermissions(this, permissions, permissionCodeStorage, pickingCode, new LawFirmResultListener(this));
    }

    /**
     * 图片回显
     */

    private boolean showPickedImage(Intent data, ImageView imageView) {
        // A null intent leaves the image and imagePath unchanged; false means the slot got no image.
        if (data != null) {
            try{
                Uri selectedImage = data.getData();
                //获取图片地址
                imageView.setImageBitmap(NetworkUtils.decodeBitmap(NetworkUtils.getPathFromUri(selectedImage)));
                imagePath=NetworkUtils.getPathFromUri(selectedImage);
                // A null path returns false, so the caller sets no flag and skips loadDetail, but
                // imagePath has already become null.
                return imagePath != null;
            } catch (Exception e){
                e.printStackTrace();
                ToastUtils.show("图片选择失败");
            }
        }
        return false;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawfirm;
    }

    @Override
    protected void initView() {
        //shuru
        SoftInputHeightAdjuster.attach(LawFirmActivity.this);
        editLawFirmDesc.setOnTouchListener(new EditTouchListener(editLawFirmDesc));
        // This runs before any watcher is attached, and every flag starts false, so the button
        // starts disabled and grey.
        updateSubmitButton();
        addTextWatchers();
        initPickerValue();
    }
    private void initPickerValue() {

        try {
            // Group order in domainJson becomes the order of the picker's first column.
            JSONArray jsonArray = new JSONArray(domainJson);

            for (int i = 0; i <jsonArray.length() ; i++) {
                JSONObject item = jsonArray.getJSONObject(i);

                domainTitles.add(item.getString("title"));
                // getString on the value array returns its JSON text, which is parsed again here
                // into a JSONArray.
                JSONArray itemVal = new JSONArray(item.getString("value"));
                ArrayList<String> valList = new ArrayList<>();
                for (int j = 0; j < itemVal.length(); j++) {
                    valList.add(itemVal.getString(j));
                }
                domainValues.add(valList);
            }

        } catch (JSONException e) {
            // A parse failure is only logged. The lists keep whatever groups were added before it,
            // possibly none, and the picker shows exactly that.
            e.printStackTrace();
        }
    }

    private void addTextWatchers() {
        // Each text field gets its own watcher, built with this activity so it can reach the
        // package-private flags and updateSubmitButton.
        editLawFirmName.addTextChangedListener(new LawFirmCodeWatcher(this));
        editLawFirmPersonNum.addTextChangedListener(new LawFirmTextWatcherE(this));
        editLawFirmType.addTextChangedListener(new LawFirmTextWatcherF(this));
        editLawFirmAddress.addTextChangedListener(new LawFirmTextWatcherG(this));
        editLawFirmPhone.addTextChangedListener(new LawFirmTextWatcherI(this));
        editLawFirmDesc.addTextChangedListener(new LawFirmNameWatcher(this));
    }

    @Override
    protected RecordPresenter<ProfileView> createPresenter() {
        return new RecordPresenter<>();
    }



    /**
     * 接口方法  ProfileView
     */

    @Override
    public String getName() {
        // The text getters trim surrounding whitespace, so a field holding only spaces comes back
        // as an empty string.
        return editLawFirmName.getText().toString().trim();
    }

    @Override
    public String getPersonNum() {
        return editLawFirmPersonNum.getText().toString().trim();
    }

    @Override
    public String getSelectedLabels() {
        return selectedLabels;
    }

    @Override
    public String getImagePath() {
        return imagePath;
    }

    @Override
    public String getLawFirmType() {
        return editLawFirmType.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return editLawFirmAddress.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return editLawFirmPhone.getText().toString().trim();
    }

    @Override
    public String getChosenDomains() {
        return chosenDomains;
    }


    @Override
    public String getDesc() {
        return editLawFirmDesc.getText().toString().trim();
    }
    @Override
    public String getExtra1() {
        return extraInfo1;
    }

    @Override
    public String getExtra2() {
        return extraInfo2;
    }

    @Override
    public String getExtra3() {
        return extraInfo3;
    }

    @Override
    public String getExtra4() {
        return extraInfo4;
    }

    @Override
    public String getExtra5() {
        return extraInfo5;
    }

    @Override
    public String  getExtra6() {
        return extraInfo6;
    }

    @Override
    public String getExtra7() {
        return extraInfo7;
    }

    @Override
    public void showResultAt( String id,int type) {
        // type follows the slot numbers passed to loadDetail. Any value outside 1 to 7 is ignored,
        // and a repeated type overwrites the earlier id.
        if (type == 1)
            extraInfo1 = id;
        else if (type == 2)
            extraInfo2 = id;
        else if (type == 3)
            extraInfo3 = id;
        else if (type == 4)
            extraInfo4 = id;
        else  if(type == 5 )
            extraInfo5 = id;
        else if(type == 6)
            extraInfo6 =id;
        else if(type == 7)
            extraInfo7=id;

    }



    @Override
    public void showResult(Object result) {
        // The result is cast to String, so any other type throws ClassCastException here.
        onSubmitSuccess((String) result);
    }


    public void onSubmitSuccess(String s) {
        ToastUtils.show(s);
        // After a successful submit the toast shows the returned text and the activity closes.
        finish();
    }




    /**
     *  更新按钮
     */

    final void updateSubmitButton() {
        // All eight form flags and all seven image flags must be true. One false flag greys the
        // button and disables it, and calling this again with unchanged flags gives the same
        // result.
        if (nameFilled&&personNumFilled&&descFilled&&addressFilled&&phoneFilled&&timeFilled&&labelsChosen&&typeFilled
                && xkzAdded&&zr1Added&&zr2Added&&zyzAdded&&other1Added&&other2Added&&hhAdded   //files
             ) {
            btnLawFirmSubmits.setTextColor(getResources().getColor(R.color.colorWhite));
            btnLawFirmSubmits.setBackgroundResource(R.drawable.selector_rect_all_blue);
            btnLawFirmSubmits.setEnabled(true);
        } else {
            btnLawFirmSubmits.setTextColor(getResources().getColor(R.color.colorTime));
            btnLawFirmSubmits.setBackgroundResource(R.drawable.rect_5_all_lightgray_no);
            btnLawFirmSubmits.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        title.setText("律所认证");
        //返回键
        btnBack.setOnClickListener(this);
        // Every slot gets its own listener instance. The listener picks the request code from the
        // clicked view's id.
        imgLawFirmAddXkz.setOnClickListener(new ImageClickListener());  //许可证
        imgLawFirmAddZr1.setOnClickListener(new ImageClickListener());  //认证
        imgLawFirmAddZr2.setOnClickListener(new ImageClickListener());  //认证
        imgLawFirmAddZyz.setOnClickListener(new ImageClickListener());  //执业证
        imgLawFirmAddOther1.setOnClickListener(new ImageClickListener());  //其他
        imgLawFirmAddOther2.setOnClickListener(new ImageClickListener());  //其他
        imgLawFirmAddHh.setOnClickListener(new ImageClickListener());  //合伙人


        editLawFirmLy.setOnClickListener(this);
        btnLawFirmSubmits.setOnClickListener(this);
        editLawFirmTime.setOnClickListener(this);
    }

    /**
     * 点击图片选择
     */
    private class ImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The id order here fixes the request codes: licence 2001, the two certification slots
            // 2002 and 2003, practice certificate 2004, the two other slots 2005 and 2006, partner
            // 2007.
            switch (v.getId()) {
                case R.id.img_lawFirm_add_xkz:
                    openImagePicker(2001);
                    break;

                case R.id.img_lawFirm_add_zr_1:
                    openImagePicker(2002);
                    break;

                case R.id.img_lawFirm_add_zr_2:
                    openImagePicker(2003);
                    break;

                case R.id.img_lawFirm_add_zyz:
                    openImagePicker(2004);
                    break;

                case R.id.img_lawFirm_add_other_1:
                    openImagePicker(2005);
                    break;

                case R.id.img_lawFirm_add_other_2:
                    openImagePicker(2006);
                    break;


            case R.id.img_lawFirm_add_hh:
                openImagePicker(2007);
                break;
            }
        }
    }

    /**
     * 添加律所领域
     */
    final void addChoiceLabel(String label) {
        // 律所领域
        View addView = LayoutInflater.from(this).inflate(R.layout.label_hetong_add, null);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout areaFlowTextLinear = (LinearLayout) addView.findViewById(R.id.linear_label_heTong);
        areaFlowTextLinear.setLayoutParams(layoutParams);
        flLawFirmChoice.addView(addView);
        TextView labelTitleText = (TextView) addView.findViewById(R.id.tv_label_title);
        TextView delAction = (TextView) addView.findViewById(R.id.tv_label_del);
        labelTitleText.setText(label);
        // The tag is the label's child index at the moment it was added. For example, the second
        // label added gets tag 1.
        delAction.setTag(flLawFirmChoice.getChildCount() - 1);
        // Final and package-private, like addChoiceLabel, so listeners in this package built with
        // this activity can reach it.
        delAction.setOnClickListener(new LawFirmChoiceRemover(this));
        // With three labels the selector is disabled and shows the limit hint. Otherwise the hint
        // shows 3 minus the count: after the first label it reads "还能选择2个领域".
        if(flLawFirmChoice.getChildCount()==3){
            editLawFirmLy.setHint("最多选择3个领域");
            editLawFirmLy.setEnabled(false);
        }else{
            editLawFirmLy.setHint("还能选择"+(3 - flLawFirmChoice.getChildCount())+"个领域");
        }
    }

    /**
     * 点击事件
     */

    @Override
    public void onClick(View v) {

        // Both locals are only filled in the founding-date branch.
        Calendar selectedDate = null;
        com.bigkoo.pickerview.view.TimePickerView timePicker = null;

        switch (v.getId()){
            case R.id.btn_back: //返回键
                finish();
                break;
            case R.id.edit_lawFirm_ly: //领域选择
                // The chosen option goes to LawFirmPickerListener, which is built with this
                // activity.
                com.bigkoo.pickerview.builder.OptionsPickerBuilder optionPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,new LawFirmPickerListener(this));
                optionPicker.setSubmitText("确定");
                optionPicker.setCancelText("取消");
                optionPicker.setLineSpacingMultiplier(1.8f);
                optionPicker.setSubmitColor(getResources().getColor(R.color.colorBlue));
                optionPicker.setCancelColor(getResources().getColor(R.color.colorDetails));
                optionPicker.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                optionPicker.setDividerColor(getResources().getColor(R.color.colorBlue));
                optionPicker.setTitleBgColor(getResources().getColor(R.color.colorTM));
                optionPicker.setContentTextSize(16);
                com.bigkoo.pickerview.view.OptionsPickerView Picker = optionPicker.build();
                // Two levels: the group titles in the first column, and that group's options in
                // the second.
                Picker.setPicker(domainTitles,domainValues);
                Picker.show();
                break;
            case R.id.btn_lawFirm_submits: // 完成按钮
                // 拼接领域
                String ended = "";
                // Only LinearLayout children count. The first child of each is read as the label's
                // TextView.
                for (int i = 0; i < flLawFirmChoice.getChildCount(); i++) {
                    View child = flLawFirmChoice.getChildAt(i);
                    if (child instanceof LinearLayout) {
                        TextView textView = (TextView) ((LinearLayout) child).getChildAt(0);
                        ended += (textView.getText().toString().trim() + ",");
                    }
                }
                // Cutting at the last comma drops the trailing separator. For example, labels A
                // and B build "A,B," and store "A,B".
                selectedLabels = ended.substring(0, ended.lastIndexOf(","));
                // 提交
                presenter.loadSummary();
                break;

            case R.id.edit_lawFirm_time:  //成立时间
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Calendar months count from zero, so month 0 is the first month and month 11 in
                // endDate is the last. The range runs from the start of the first year set to the
                // end of the second.
                startDate.set(1970, 0, 1);
                endDate.set(2020, 11, 31);
                selectedDate = Calendar.getInstance();
                selectedDate.set(2019, 0, 1);
                com.bigkoo.pickerview.builder.TimePickerBuilder pv = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new LawFirmDateListener(this));
                // The six booleans stand for year, month, day, hour, minute and second, so only
                // date columns are shown.
                pv.setType(new boolean[]{true, true, true, false, false, false});
                pv.setCancelText("取消");
                pv.setSubmitText("确定");
                pv.setTitleText("选择时间");
                pv.setCancelColor(getResources().getColor(R.color.colorDetails));
                pv.setSubmitColor(getResources().getColor(R.color.colorBlue));
                pv.setDividerColor(getResources().getColor(R.color.colorBlue));
                pv.setTitleBgColor(getResources().getColor(R.color.colorTM));
                pv.setLineSpacingMultiplier(2f);
                pv.setContentTextSize(17);
                pv.isCenterLabel(true);
                // The picker opens on selectedDate, which lies inside the range set on the next
                // line.
                pv.setDate(selectedDate);
                pv.setRangDate(startDate, endDate);
                pv.setLabel("年", "月", "日", null, null, null);
                pv.isDialog(false);
                timePicker = pv.build();
                timePicker.show();
                break;
        }
    }

    /**
     * 清除请求
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls still cached under the "LawFirmModel" tag are cancelled once the activity is
        // destroyed.
        HttpClients.cancelCachedCallsByTag("LawFirmModel");
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code gets only the superclass handling.
        if (requestCode == permissionCodeStorage) {
            // The current permission state is checked again with request code 0, and the outcome
            // goes to LawFirmPermissionCallback.
            PermissionUtils.checkPermissions(this, this.permissions, 0, new LawFirmPermissionCallback(this));
        }
    }

    @Override
    public void showMessage(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading share one LoadingDialogManager instance, so the hide call
        // dismisses the dialog the show call opened.
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }


}
