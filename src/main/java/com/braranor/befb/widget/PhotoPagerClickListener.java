/*
 * Click handler tied to one pager position: it reports that position to the adapter's photo
 * listener, then hides the adapter's photo layout.
 */
package com.braranor.befb.widget;

import android.view.View;

class PhotoPagerClickListener implements View.OnClickListener {
    final int position;
    final ViewPagerPhotoViewAdapter adapter;

    PhotoPagerClickListener(ViewPagerPhotoViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.photoClickListener.onPhotoClick(position);
        adapter.photoLayout.setVisibility(View.GONE);
    }
}
