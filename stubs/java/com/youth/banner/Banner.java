// Stand-in for com.youth.banner.Banner of youth banner 1.x (not served by any registry): a FrameLayout
// holding a ViewPager with one ImageView per image; start() makes the ImageViews through the image
// loader and has it display each image. It does not turn pages by itself.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner start() {
        final List<ImageView> imageViews = new ArrayList<>();
        for (Object path : images) {
            ImageView imageView = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (imageView == null) {
                imageView = new ImageView(getContext());
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), path, imageView);
            }
            imageViews.add(imageView);
        }
        // The adapter gives exactly one page per image, so swiping stops at the first and the last
        // image. Youth banner 1.x instead builds two extra pages, copies of the last and the first
        // image, so that swiping past either end wraps around.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = imageViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }
}
