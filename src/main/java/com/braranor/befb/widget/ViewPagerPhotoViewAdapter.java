/*
 * Pages over the given URL array, building one ImageView per page when the pager asks for it and
 * removing it when the pager lets it go; each view is its own page key. The animator and label
 * given to the constructor are kept for the tap handling.
 */
package com.braranor.befb.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranor.befb.utils.image.ImageRequest;
import com.braranor.befb.utils.image.ImageRequestFactory;

/**
 * One full-size photo per page. Tapping a photo closes the viewer: the animator hides the pager
 * and the "current/total" label is hidden (PhotoPagerClickListener).
 */
public class ViewPagerPhotoViewAdapter extends PagerAdapter {
    private final Context context;
    private final String[] urls;
    /**
     * Told the tapped position; hides the viewer through the animator.
     */
    OnPhotoClickListener photoClickListener;
    /**
     * The "current/total" label shown with the viewer.
     */
    View photoLayout;

    public ViewPagerPhotoViewAdapter(Context context, String[] urls, SharedElementAnimator animator, TextView indexView) {
        this.context = context;
        this.urls = urls;
        // A method reference on the animator passed in; the adapter keeps no other reference to
        // the animator.
        this.photoClickListener = animator::hide;
        this.photoLayout = indexView;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageRequest request = ImageRequestFactory.create(context);
        // Each page loads its URL through a new request from the factory, and its click listener
        // gets this adapter and the page's position.
        request.setUrl(urls[position]);
        request.display(imageView);
        imageView.setOnClickListener(new PhotoPagerClickListener(this, position));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Returning the view itself is what lets isViewFromObject compare by identity and
        // destroyItem remove it directly.
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }
}
