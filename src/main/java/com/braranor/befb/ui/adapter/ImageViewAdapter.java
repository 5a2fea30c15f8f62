/*
 * Pages over a list of ImageViews and uses each view itself as the page key: instantiateItem adds
 * the view at the given position to the container, isViewFromObject matches by identity, and
 * destroyItem removes the view again.
 */
package com.braranor.befb.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageViewAdapter extends PagerAdapter {
    private List<ImageView> images = new ArrayList<ImageView>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view must have no parent at this point, so destroyItem has to have removed it first.
        View view = images.get(position);
        container.addView(view);
        return view ;
    }
}
