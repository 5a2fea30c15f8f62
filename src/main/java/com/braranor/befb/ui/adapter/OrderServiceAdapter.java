/*
 * Binds orders (LawyerInfo) into the same item_mine_order card as OrderAdapter, but with a
 * different mapping from status to buttons. Each bind resets the button bar and the right button
 * to visible. One status branch then sets the header and button labels, hides what that status
 * doesn't use and attaches listeners that capture the position. The row click goes through
 * OrderServiceItemClickListener.
 */
package com.braranor.befb.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.entity.LawyerInfo;

import java.util.List;

public class OrderServiceAdapter extends RecyclerView.Adapter<OrderServiceAdapter.ViewHolder> {
    private List<LawyerInfo> orders;
    private Context context;
    /**
     * Package-visible; OrderServiceAction5OffListener reads actionListener and checks it for null.
     */
    OnItemActionListener actionListener;
    OnItemClickListener itemClickListener;

    public OrderServiceAdapter(Context context, List<LawyerInfo> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void setOnItemActionListener(OnItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_mine_order, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LawyerInfo o = orders.get(position);
        holder.orderNum.setText(o.getOrderNo());
        holder.typeValue.setText(o.getOrderType());
        holder.timeValue.setText(o.getOrderTime());
        // The amount is always shown here with the yuan suffix, so 350 shows as 350元; unlike
        // OrderAdapter, there is no remark check.
        holder.moneyValue.setText(o.getMoney() + "元");
        holder.topRight.setText(o.getStatusText());
        // Only the bar and the right button are reset because they are the only pieces the
        // branches hide; a recycled holder would otherwise keep them hidden.
        holder.bottomBtn.setVisibility(View.VISIBLE);
        holder.btnRight.setVisibility(View.VISIBLE);

        // Status 2 is pending details with cancel-request and complete-contract buttons. Statuses
        // 3 (pending payment), 6 (under appeal), 7 (completed), 8 (cancelled) and 9 (awaiting
        // acceptance) hide the whole bar. Status 4 (in progress) keeps only a complete-order
        // button, and status 5 (refund requested) offers agree-refund and appeal. Status 0, 1 or
        // any other keeps getStatusText and both buttons visible, with no listener set here.
        if (o.getStatus() == 2) {
            holder.topRight.setText("待完善");
            holder.btnLeft.setText("申请退单");
            holder.btnRight.setText("完善合同信息");
            holder.btnLeft.setOnClickListener(new OrderServiceAction2OnListener(this, position));
            holder.btnRight.setOnClickListener(new OrderServiceAction2OffListener(this, position));
        } else if (o.getStatus() == 3) {
            holder.topRight.setText("待支付");
            holder.bottomBtn.setVisibility(View.GONE);
        } else if (o.getStatus() == 4) {
            holder.topRight.setText("进行中");
            holder.btnLeft.setText("完成订单");
            holder.btnRight.setVisibility(View.GONE);
            holder.btnLeft.setOnClickListener(new OrderServiceAction4OnListener(this, position));
        } else if (o.getStatus() == 5) {
            holder.topRight.setText("申请退款");
            holder.btnLeft.setText("同意退款");
            holder.btnRight.setText("订单申述");
            holder.btnLeft.setOnClickListener(new OrderServiceAction5OnListener(this, position));
            // The right button of a status-5 row calls actionListener with status 5 and isLeft
            // false.
            holder.btnRight.setOnClickListener(new OrderServiceAction5OffListener(this, position));
        } else if (o.getStatus() == 6) {
            holder.topRight.setText("订单申诉");
            holder.bottomBtn.setVisibility(View.GONE);
        } else if (o.getStatus() == 7) {
            holder.topRight.setText("已完成");
            holder.bottomBtn.setVisibility(View.GONE);
        } else if (o.getStatus() == 8) {
            holder.topRight.setText("已取消");
            holder.bottomBtn.setVisibility(View.GONE);
        } else if (o.getStatus() == 9) {
            holder.topRight.setText("待验收");
            holder.bottomBtn.setVisibility(View.GONE);
        }
        // The row click reports the bind-time position to itemClickListener.
        holder.root.setOnClickListener(new OrderServiceItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means a holder is only ever rebound to the position
        // it was created for.
        return position;
    }

    /**
     * Uses the same layout ids as OrderAdapter's holder but without the money tips view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView orderNum;
        TextView typeValue;
        TextView topRight;
        TextView timeValue;
        TextView moneyValue;
        TextView btnLeft;
        TextView btnRight;
        RelativeLayout bottomBtn;
        View midView;
        RelativeLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            orderNum = itemView.findViewById(R.id.tv_item_order_num);
            typeValue = itemView.findViewById(R.id.tv_item_order_type_value);
            timeValue = itemView.findViewById(R.id.tv_item_order_time_value);
            moneyValue = itemView.findViewById(R.id.tv_item_order_money_value);
            topRight = itemView.findViewById(R.id.tv_item_order_top_right);
            btnLeft = itemView.findViewById(R.id.tv_item_order_btn_left);
            btnRight = itemView.findViewById(R.id.tv_item_order_btn_right);
            bottomBtn = itemView.findViewById(R.id.btn_item_order_btn_bottom);
            midView = itemView.findViewById(R.id.view_item_order_btn_mid);
            root = itemView.findViewById(R.id.rl_item_order);
        }
    }

    public interface OnItemActionListener {
        void onAction(View view, int position, int orderStatus, boolean isLeft);
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
}
