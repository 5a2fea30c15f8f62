/*
 * Binds Order items to ListView rows of title and image from the item_home_news layout, and keeps
 * the child views in a holder in each row's tag so recycled rows skip inflation. getCount and
 * getView read the caller's list as it stands when they run. Unlike HomeNewsAdapter, the Glide
 * path leaves the image view's tag untouched.
 */
package com.braranor.befb.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.braranor.befb.R;
import com.braranor.befb.entity.Order;

import java.util.List;

public class HomeNewsSimpleAdapter extends BaseAdapter{

	private List<Order> items ;
	private Context context ;
	
	/**
	 * When false, getView hands each image URL to Glide; when true, the URL goes into the image
	 * view's tag and the placeholder is shown.
	 */
	private boolean lazyImages = false;

	public HomeNewsSimpleAdapter(Context context , List<Order> items){
		this.items = items ;
		this.context = context ;
		
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {

		SimpleNewsViewHolder holder ;

		// A null convertView means there is no row to recycle, so one is inflated and its views
		// are cached; otherwise the cached holder comes back from the tag.
		if(arg1 == null){
			arg1 = LayoutInflater.from(context).inflate(R.layout.item_home_news, null);
			holder = new SimpleNewsViewHolder();
			holder.imageView = (ImageView) arg1.findViewById(R.id.img_item_home_img);
			holder.titleView = (TextView) arg1.findViewById(R.id.tv_item_home_title);
			arg1.setTag(holder);
		}else{
			holder = (SimpleNewsViewHolder) arg1.getTag();
		}

		holder.titleView.setText(items.get(arg0).getTitle());
		
        if (!lazyImages) {

			RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_home_img)
					.diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();

			// The view shows the placeholder until the load finishes; Glide caches both the source
			// and the decoded image on disk and center-crops the result.
			RequestBuilder<Drawable> requestBuilder = Glide.with(context)
					.load(items.get(arg0).getImageUrl());
			requestBuilder.apply(options);
			requestBuilder.into(holder.imageView);

		}else {

			holder.imageView.setTag(items.get(arg0).getImageUrl());
			holder.imageView.setImageResource(R.mipmap.icon_home_img);
		}

		return arg1;
	}

	class SimpleNewsViewHolder{
		ImageView imageView ;
		TextView titleView ;
	}

}
