/*
 * Butter Knife binding for PerfectInfoActivity. The constructor looks up seventeen views under the
 * given root and assigns each to the matching package-visible field of the activity, and unbind
 * clears them again. findRequiredViewAsType throws when an id is missing or the view has a
 * different type, and the quoted field name appears in that error.
 */
package com.braranor.befb.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to tell a first call from a repeat.
   */
  private PerfectInfoActivity target;

  @UiThread
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPerfectNumValue = Utils.findRequiredViewAsType(source, R.id.tv_perfect_num_value, "field 'tvPerfectNumValue'", TextView.class);
    target.tvPerfectTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_perfect_type_value, "field 'tvPerfectTypeValue'", TextView.class);
    target.tvPerfectYfValue = Utils.findRequiredViewAsType(source, R.id.tv_perfect_yf_value, "field 'tvPerfectYfValue'", TextView.class);
    target.tvPerfectLawValue = Utils.findRequiredViewAsType(source, R.id.tv_perfect_law_value, "field 'tvPerfectLawValue'", EditText.class);
    target.tvPerfectCityValue = Utils.findRequiredViewAsType(source, R.id.tv_perfect_city_value, "field 'tvPerfectCityValue'", TextView.class);
    target.tvPerfectLsValue = Utils.findRequiredViewAsType(source, R.id.tv_perfect_ls_value, "field 'tvPerfectLsValue'", EditText.class);
    target.tvPerfectPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_perfect_phone_value, "field 'tvPerfectPhoneValue'", EditText.class);
    target.tvPerfectMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_perfect_money_value, "field 'tvPerfectMoneyValue'", EditText.class);
    target.btnPerfectPay = Utils.findRequiredViewAsType(source, R.id.btn_perfect_pay, "field 'btnPerfectPay'", Button.class);
    // The six image slot views, one for each of img_perfect_choice_1 to 6; each lookup is
    // independent, so the order of lookups has no effect.
    target.imgPerfectChoice1 = Utils.findRequiredViewAsType(source, R.id.img_perfect_choice_1, "field 'imgPerfectChoice1'", ImageView.class);
    target.imgPerfectChoice2 = Utils.findRequiredViewAsType(source, R.id.img_perfect_choice_2, "field 'imgPerfectChoice2'", ImageView.class);
    target.imgPerfectChoice3 = Utils.findRequiredViewAsType(source, R.id.img_perfect_choice_3, "field 'imgPerfectChoice3'", ImageView.class);
    target.imgPerfectChoice4 = Utils.findRequiredViewAsType(source, R.id.img_perfect_choice_4, "field 'imgPerfectChoice4'", ImageView.class);
    target.imgPerfectChoice5 = Utils.findRequiredViewAsType(source, R.id.img_perfect_choice_5, "field 'imgPerfectChoice5'", ImageView.class);
    target.imgPerfectChoice6 = Utils.findRequiredViewAsType(source, R.id.img_perfect_choice_6, "field 'imgPerfectChoice6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, which use the local copy of target.
    this.target = null;

    // After this, any access to these fields on the activity throws NullPointerException.
    target.btnBack = null;
    target.title = null;
    target.tvPerfectNumValue = null;
    target.tvPerfectTypeValue = null;
    target.tvPerfectYfValue = null;
    target.tvPerfectLawValue = null;
    target.tvPerfectCityValue = null;
    target.tvPerfectLsValue = null;
    target.tvPerfectPhoneValue = null;
    target.tvPerfectMoneyValue = null;
    target.btnPerfectPay = null;
    target.imgPerfectChoice1 = null;
    target.imgPerfectChoice2 = null;
    target.imgPerfectChoice3 = null;
    target.imgPerfectChoice4 = null;
    target.imgPerfectChoice5 = null;
    target.imgPerfectChoice6 = null;
  }
}
