/*
 * Shows payment options as a single-choice list: the row at selectedPosition gets the pressed
 * check icon and every other row gets the normal one. The row at disabledPosition reports itself
 * disabled. Both positions start at -1, meaning none, and the setters only store the value, so the
 * caller must call notifyDataSetChanged for the rows to redraw.
 */
package com.braranor.befb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.app.MyApplication;
import com.braranor.befb.entity.PayItem;

import java.util.List;

public class PayItemAdapter extends BaseAdapter{
    private List<PayItem> items;
    private Context context;
    private int selectedPosition=-1;
    private int disabledPosition=-1;
    public PayItemAdapter(List<PayItem> items){
        this.items=items;
        // Uses the application context from MyApplication, so the adapter needs no Activity, but
        // rows inflate with the application's theme.
        this.context= MyApplication.getAppContext();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setDisabledPosition(int disabledPosition){
        this.disabledPosition=disabledPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PayItemViewHolder holder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_pay,null);
            holder=new PayItemViewHolder();
            holder.title=convertView.findViewById(R.id.tv_item_pay_title);
            holder.costNo=convertView.findViewById(R.id.tv_item_pay_cost_no);
            holder.logo=convertView.findViewById(R.id.img_item_pay_logo);
            holder.check=convertView.findViewById(R.id.img_item_pay_check);
            convertView.setTag(holder);
        }else{
            holder = (PayItemViewHolder) convertView.getTag();
        }
        holder.logo.setImageResource(items.get(position).getIconRes());
        holder.title.setText(items.get(position).getTitle());
        // Cost number visibility follows each item's flag and is set both ways because rows are
        // recycled.
        if (items.get(position).isCostVisible()){
            holder.costNo.setVisibility(View.VISIBLE);
        }else{
            holder.costNo.setVisibility(View.GONE);
        }
        // For example, with selectedPosition 2, row 2 shows icon_pay_check_pressed and rows 0, 1
        // and 3 show icon_pay_check_normal; -1 matches no row.
        if (selectedPosition==position){
            holder.check.setImageResource(R.mipmap.icon_pay_check_pressed);
        }else{
            holder.check.setImageResource(R.mipmap.icon_pay_check_normal);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // A row reported as not enabled is not selectable or clickable in the list; every other
        // row defers to BaseAdapter, which treats all rows as enabled.
        if (position==disabledPosition){
            return false;
        }else {
            return super.isEnabled(position);
        }
    }
    class PayItemViewHolder{
        TextView title;
        ImageView logo;
        TextView costNo;
        ImageView check;
    }
}
