/*
 * Connects a LawFirmActivity to the views of its layout. The constructor looks up each id in the
 * given root view and stores the result in the matching activity field. unbind later sets every
 * one of those fields back to null. Between the two calls the binding holds the activity in its
 * own field, and that field is what limits unbind to a single run. The text fields, image views,
 * submit button and flow layout are all reached this way, so the activity must be bound before any
 * of them is used.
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
import com.braranor.befb.utils.FlowLayout;

public class LawFirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind; null means the bindings have already
   * been cleared.
   */
  private LawFirmActivity target;

  /**
   * Must run on the UI thread. Each lookup requires the id to exist under source and the view to
   * be of the named class, otherwise it throws; the quoted field name identifies the field in that
   * error.
   */
  @UiThread
  public LawFirmActivity_ViewBinding(LawFirmActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editLawFirmName = Utils.findRequiredViewAsType(source, R.id.edit_lawFirm_name, "field 'editLawFirmName'", EditText.class);
    target.editLawFirmPersonNum = Utils.findRequiredViewAsType(source, R.id.edit_lawFirm_personNum, "field 'editLawFirmPersonNum'", EditText.class);
    target.editLawFirmType = Utils.findRequiredViewAsType(source, R.id.edit_lawFirm_type, "field 'editLawFirmType'", EditText.class);
    target.editLawFirmAddress = Utils.findRequiredViewAsType(source, R.id.edit_lawFirm_address, "field 'editLawFirmAddress'", EditText.class);
    // The time and ly fields are bound as TextView rather than EditText, so their layout views
    // only need to be TextViews or subclasses of it.
    target.editLawFirmTime = Utils.findRequiredViewAsType(source, R.id.edit_lawFirm_time, "field 'editLawFirmTime'", TextView.class);
    target.editLawFirmPhone = Utils.findRequiredViewAsType(source, R.id.edit_lawFirm_phone, "field 'editLawFirmPhone'", EditText.class);
    target.editLawFirmLy = Utils.findRequiredViewAsType(source, R.id.edit_lawFirm_ly, "field 'editLawFirmLy'", TextView.class);
    target.editLawFirmDesc = Utils.findRequiredViewAsType(source, R.id.edit_lawFirm_desc, "field 'editLawFirmDesc'", EditText.class);
    target.imgLawFirmAddXkz = Utils.findRequiredViewAsType(source, R.id.img_lawFirm_add_xkz, "field 'imgLawFirmAddXkz'", ImageView.class);
    target.imgLawFirmAddZr1 = Utils.findRequiredViewAsType(source, R.id.img_lawFirm_add_zr_1, "field 'imgLawFirmAddZr1'", ImageView.class);
    target.imgLawFirmAddZr2 = Utils.findRequiredViewAsType(source, R.id.img_lawFirm_add_zr_2, "field 'imgLawFirmAddZr2'", ImageView.class);
    target.imgLawFirmAddZyz = Utils.findRequiredViewAsType(source, R.id.img_lawFirm_add_zyz, "field 'imgLawFirmAddZyz'", ImageView.class);
    target.imgLawFirmAddOther1 = Utils.findRequiredViewAsType(source, R.id.img_lawFirm_add_other_1, "field 'imgLawFirmAddOther1'", ImageView.class);
    target.imgLawFirmAddOther2 = Utils.findRequiredViewAsType(source, R.id.img_lawFirm_add_other_2, "field 'imgLawFirmAddOther2'", ImageView.class);
    target.imgLawFirmAddHh = Utils.findRequiredViewAsType(source, R.id.img_lawFirm_add_hh, "field 'imgLawFirmAddHh'", ImageView.class);
    target.btnLawFirmSubmits = Utils.findRequiredViewAsType(source, R.id.btn_lawFirm_submits, "field 'btnLawFirmSubmits'", Button.class);
    target.flLawFirmChoice = Utils.findRequiredViewAsType(source, R.id.fl_lawFirm_choice, "field 'flLawFirmChoice'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawFirmActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing the views; any use of these fields
    // after unbind sees null.
    target.btnBack = null;
    target.title = null;
    target.editLawFirmName = null;
    target.editLawFirmPersonNum = null;
    target.editLawFirmType = null;
    target.editLawFirmAddress = null;
    target.editLawFirmTime = null;
    target.editLawFirmPhone = null;
    target.editLawFirmLy = null;
    target.editLawFirmDesc = null;
    target.imgLawFirmAddXkz = null;
    target.imgLawFirmAddZr1 = null;
    target.imgLawFirmAddZr2 = null;
    target.imgLawFirmAddZyz = null;
    target.imgLawFirmAddOther1 = null;
    target.imgLawFirmAddOther2 = null;
    target.imgLawFirmAddHh = null;
    target.btnLawFirmSubmits = null;
    target.flLawFirmChoice = null;
  }
}
