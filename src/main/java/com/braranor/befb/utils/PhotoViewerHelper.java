/*
 * Opens a photo ViewPager over the current screen: it builds an adapter and a shared-element
 * animator for the image list, starts at page i, animates from the thumbnail view and keeps
 * indexView's counter updated.
 */
package com.braranor.befb.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.widget.SharedElementAnimator;
import com.braranor.befb.widget.ViewPagerPhotoViewAdapter;

public class PhotoViewerHelper {
    /**
     * 展示图片
     *
     * @param context 上下文
     * @param pager   ViewPager
     * @param thumb   缩略图View
     * @param data    ViewPager实际要加载的数据
     */
    public static void show(Context context, ViewPager pager, View thumb, String[] data, int i,TextView indexView) {
        // context must be an Activity whose layout contains R.id.container, otherwise the cast
        // throws.
        final View container = ((Activity) context).findViewById(R.id.container);
        final SharedElementAnimator animator = new SharedElementAnimator(container, pager);
        ViewPagerPhotoViewAdapter adapter = new ViewPagerPhotoViewAdapter(context, data, animator,indexView);
        pager.setAdapter(adapter);
        // Set after the adapter so that page i exists to be selected.
        pager.setCurrentItem(i);
        animator.show(thumb);
        // Added after setCurrentItem, so the jump to page i is not reported to it; only later page
        // changes are.
        pager.addOnPageChangeListener(new PageIndicatorListener(indexView,data ));
    }
}
