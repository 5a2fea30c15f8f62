/*
 * Binds a list of Order items to ListView rows that show a title and an image, and reuses inflated
 * rows through a holder kept in each row's tag. The list is held by reference, so getCount and
 * getView read whatever it contains when they are called. Images load through Glide unless lazy
 * mode is on, in which case only the URL is stored on the image view.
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

public class HomeNewsAdapter extends BaseAdapter {

	private List<Order> items ;
	private Context context ;

	/**
	 * When false, every row image is loaded through Glide; when true, the URL is stored in the
	 * image view's tag and the placeholder is shown instead.
	 */
	private boolean lazyImages = false;

	public HomeNewsAdapter(Context context , List<Order> items){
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

		NewsViewHolder holder ;

		// Only a fresh row pays for inflation and the findViewById lookups; a recycled row gets
		// its holder back from the tag.
		if(arg1 == null){
			arg1 = LayoutInflater.from(context).inflate(R.layout.item_home_news, null);
			holder = new NewsViewHolder();
			holder.imageView = (ImageView) arg1.findViewById(R.id.img_item_home_img);
			holder.titleView = (TextView) arg1.findViewById(R.id.tv_item_home_title);
			arg1.setTag(holder);
		}else{
			holder = (NewsViewHolder) arg1.getTag();
		}

		holder.titleView.setText(items.get(arg0).getTitle());
		
		if (!lazyImages) {
			
			RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_home_img)
					.diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
			// Clears any URL that a lazy-mode bind left on this recycled image view.
			holder.imageView.setTag(null);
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

	class NewsViewHolder{
		ImageView imageView ;
		TextView titleView ;
	}

}
