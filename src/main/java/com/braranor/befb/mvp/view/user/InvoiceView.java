package com.braranor.befb.mvp.view.user;

import com.braranor.befb.mvp.view.setting.SettingEditor;

/**
 * Invoice screen's view of InvoicePresenter.
 */
public interface InvoiceView extends SettingEditor {
}
