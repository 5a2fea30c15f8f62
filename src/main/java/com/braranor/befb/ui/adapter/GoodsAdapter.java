/*
 * Renders Goods entries into trade-description rows, putting goodsName, category, imageUrl and
 * brand into the title, time, description and money views. The money text is coloured according to
 * whether it contains a minus sign.
 */
package com.braranor.befb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.entity.Goods;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {
    private List<Goods> goods;
    private Context context;

    public GoodsAdapter(Context context, List<Goods> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is inflated and cached only for a new row; a recycled convertView already
        // carries its ViewHolder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trade_desc, null);
            viewHolder = new ViewHolder();
            viewHolder.title = convertView.findViewById(R.id.tv_item_tradeDesc_title);
            viewHolder.time = convertView.findViewById(R.id.tv_item_tradeDesc_time);
            viewHolder.desc = convertView.findViewById(R.id.tv_item_tradeDesc_desc);
            viewHolder.money = convertView.findViewById(R.id.tv_item_tradeDesc_money);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Goods g = goods.get(position);
        viewHolder.title.setText(g.getGoodsName());
        viewHolder.time.setText(g.getCategory());
        viewHolder.desc.setText(g.getImageUrl());
        viewHolder.money.setText(g.getBrand());
        // negative amounts get the price-range colour
        if (g.getBrand().contains("-")) {
            viewHolder.money.setTextColor(context.getResources().getColor(R.color.priceRange));
        } else {
            viewHolder.money.setTextColor(context.getResources().getColor(R.color.textColor));
        }
        return convertView;
    }


    /**
     * Per-row view cache kept in the row's tag.
     */
    class ViewHolder {
        TextView title;
        TextView time;
        TextView desc;
        TextView money;
    }
}
