package com.braranor.befb.mvp.view.receipt;

import com.braranor.befb.mvp.view.profile.ProfileListView;

/**
 * View of the two case tabs of the order-taking centre.
 */
public interface MyCaseView extends ProfileListView {
}
