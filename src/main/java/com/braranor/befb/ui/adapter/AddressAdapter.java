/*
 * Shows a list of addresses with the phone number partly masked, and wires each row's delete
 * button and body to callbacks supplied by the caller. getView binds one AddressEntity per row and
 * attaches new click objects that capture the row position and holder. A delete click hands an
 * AddressDeleteCallback to the action listener, whose onConfirm removes the entry from the shared
 * items list and redraws. Both listeners must be set before any row is clicked, because the click
 * objects call them directly.
 */
package com.braranor.befb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.entity.AddressEntity;
import com.braranor.befb.widget.SwipeMenuLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
    /**
     * This is the list passed to the constructor, not a copy. It is package-visible so
     * AddressDeleteCallback can remove from it, and the caller's list sees that removal.
     */
    List<AddressEntity> items;
    private Context context;
    OnItemClickListener itemClickListener;
    OnItemActionListener actionListener;
    private WeakReference<OnItemClickListener> itemClickRef;
    private WeakReference<OnItemActionListener> actionRef;

    public static interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    /**
     * Keeps the listener in a WeakReference and also in the strong itemClickListener field, which
     * is the field AddressItemClickListener reads.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickRef = new WeakReference<OnItemClickListener>(listener);
        itemClickListener = itemClickRef.get();
    }

    public static interface OnItemActionListener {
        public void onAction(int position, AddressViewHolder viewHolder);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        actionRef = new WeakReference<OnItemActionListener>(listener);
        actionListener = actionRef.get();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public AddressAdapter(Context context, List<AddressEntity> items) {
        this.items = items;
        this.context = context;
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
        AddressItemViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_addresslist, null);
            holder = new AddressItemViewHolder();
            holder.nameView = convertView.findViewById(R.id.item_addressList_name);
            holder.phoneView = convertView.findViewById(R.id.tv_addressList_phone);
            holder.addressView = convertView.findViewById(R.id.tv_addressList_address);
            holder.deleteView = convertView.findViewById(R.id.tv_item_addressList_del);
            holder.swipeMenu = convertView.findViewById(R.id.item_addressList_del);
            holder.itemLayout = convertView.findViewById(R.id.rl_item_addressList);
            convertView.setTag(holder);
        } else {
            holder = (AddressItemViewHolder) convertView.getTag();
        }
        AddressEntity item = items.get(position);
        holder.nameView.setText(item.getName());
        // The phone must have at least 7 characters or substring throws; for example, 13812345678
        // becomes 138****5678.
        String tempPhone = item.getPhone();
        // mask the four digits after the first three
        String phone = tempPhone.substring(0, 3) + "****" + tempPhone.substring(7);
        holder.phoneView.setText(phone);
        holder.addressView.setText(item.getRegion() + item.getDetail());
        // New listener objects are created on each bind so a recycled row reports its current
        // position and holder, not the ones it was first built for.
        holder.deleteView.setOnClickListener(new AddressDeleteClickListener(this, position, holder));
        holder.itemLayout.setOnClickListener(new AddressItemClickListener(this, position));
        return convertView;
    }

    class AddressItemViewHolder {
        TextView nameView;
        TextView phoneView;
        TextView addressView;
        TextView deleteView;
        RelativeLayout itemLayout;
        SwipeMenuLayout swipeMenu;
    }

    /**
     * This is the callback given to OnItemActionListener.onAction for a delete; the receiver calls
     * onConfirm to apply the removal or onCancel to drop it.
     */
    public static interface AddressViewHolder {
        void onCancel();

        void onConfirm();
    }
}
