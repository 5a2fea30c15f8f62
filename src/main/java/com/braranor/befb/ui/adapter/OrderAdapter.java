/*
 * Binds orders (LawyerInfo) into item_mine_order cards whose header text, buttons and button
 * handlers depend on the order status. Each bind resets the money, tips, divider and button
 * visibility, and hides the amount when a remark is present. One status branch then sets the
 * labels, hides unused buttons and attaches position-capturing listener objects to the left and
 * right buttons. The row itself reports clicks through OrderSecondaryClickListener, and both
 * listeners are kept in package-visible fields.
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

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private List<LawyerInfo> orders;
    private Context context;
    /**
     * Package-visible and set by plain assignment with no null check; these fields stay null until
     * the setters run.
     */
    OnItemActionListener actionListener;
    OnItemClickListener itemClickListener;


    public OrderAdapter(Context context, List<LawyerInfo> orders) {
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
        // Inflated against the parent with attachToRoot false so RecyclerView can attach the view
        // itself and the parent's layout params apply.
        View v = LayoutInflater.from(context).inflate(R.layout.item_mine_order, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LawyerInfo o = orders.get(position);
        holder.orderNum.setText(o.getOrderNo());
        holder.typeValue.setText(o.getOrderType());
        holder.timeValue.setText(o.getOrderTime());
        // The amount is shown with the yuan suffix, so a money value of 200 displays as 200元.
        holder.moneyValue.setText(o.getMoney() + "元");
        holder.topRight.setText(o.getStatusText());
        // Every toggled piece is reset to VISIBLE first, because the branches below only hide
        // things and a holder may still be hidden from an earlier bind.
        holder.moneyValue.setVisibility(View.VISIBLE);
        holder.moneyTips.setVisibility(View.VISIBLE);
        holder.midView.setVisibility(View.VISIBLE);
        holder.btnRight.setVisibility(View.VISIBLE);
        holder.bottomBtn.setVisibility(View.VISIBLE);

        // A non-null, non-empty remark hides both the amount and its label; a null remark or ""
        // keeps them shown.
        if (orders.get(position).getRemark() != null && !orders.get(position).getRemark().equals("")) {
            holder.moneyValue.setVisibility(View.GONE);
            holder.moneyTips.setVisibility(View.GONE);
        }
        // The status picks the header text, overriding getStatusText. Status 0 is unpaid with a
        // pay-order button. Statuses 1 and 2 look the same (pending details, refund request) but
        // attach different listeners. Status 3 is pending payment with refund and pay-balance
        // buttons, and 4 is in progress with refund and completed buttons. Status 5 is refund
        // requested with an appeal button, 6 (under appeal) and 7 (completed) hide the whole
        // button bar, 8 is cancelled with an appeal button, and 9 is awaiting acceptance with
        // appeal and completed buttons. Any other status keeps getStatusText and all buttons
        // visible, with no listener set by this method.
        if (o.getStatus() == 0) {
            holder.topRight.setText("未支付");
            holder.btnLeft.setText("支付订单");
            // Each listener object captures this adapter and the bind-time position.
            holder.btnLeft.setOnClickListener(new OrderAction0OnListener(this, position));
            holder.midView.setVisibility(View.GONE);
            holder.btnRight.setVisibility(View.GONE);
        } else if (o.getStatus() == 1) {
            holder.topRight.setText("待完善");
            holder.btnLeft.setText("申请退款");
            holder.midView.setVisibility(View.GONE);
            holder.btnRight.setVisibility(View.GONE);
            holder.btnLeft.setOnClickListener(new OrderAction1OnListener(this, position));
        } else if (o.getStatus() == 2) {
            holder.topRight.setText("待完善");
            holder.btnLeft.setText("申请退款");
            holder.midView.setVisibility(View.GONE);
            holder.btnRight.setVisibility(View.GONE);
            holder.btnLeft.setOnClickListener(new OrderAction2OnListener(this, position));
        } else if (o.getStatus() == 3) {
            holder.topRight.setText("待支付");
            holder.btnLeft.setText("申请退款");
            holder.btnRight.setText("支付尾款");
            holder.btnLeft.setOnClickListener(new OrderAction3OnListener(this, position));
            holder.btnRight.setOnClickListener(new OrderAction3OffListener(this, position));
        } else if (o.getStatus() == 4) {
            holder.topRight.setText("进行中");
            holder.btnLeft.setText("申请退款");
            holder.btnRight.setText("已完成");
            holder.btnLeft.setOnClickListener(new OrderAction4OnListener(this, position));
            holder.btnRight.setOnClickListener(new OrderAction4OffListener(this, position));
        } else if (o.getStatus() == 5) {
            holder.topRight.setText("申请退款");
            holder.btnLeft.setText("订单申诉");
            holder.midView.setVisibility(View.GONE);
            holder.btnRight.setVisibility(View.GONE);
            holder.btnLeft.setOnClickListener(new OrderAction5OnListener(this, position));
        } else if (o.getStatus() == 6) {
            holder.topRight.setText("订单申诉");
            holder.bottomBtn.setVisibility(View.GONE);
        } else if (o.getStatus() == 7) {
            holder.topRight.setText("已完成");
            holder.bottomBtn.setVisibility(View.GONE);
        } else if (o.getStatus() == 8) {
            holder.topRight.setText("已取消");
            holder.btnLeft.setText("订单申诉");
            holder.midView.setVisibility(View.GONE);
            holder.btnRight.setVisibility(View.GONE);
            holder.btnLeft.setOnClickListener(new OrderAction8OnListener(this, position));
        } else if (o.getStatus() == 9) {
            holder.topRight.setText("待验收");
            holder.btnLeft.setText("订单申述");
            holder.btnRight.setText("已完成");
            holder.btnLeft.setOnClickListener(new OrderAction9OnListener(this, position));
            holder.btnRight.setOnClickListener(new OrderAction9OffListener(this, position));
        }
        // The whole-row click is set for every status.
        holder.root.setOnClickListener(new OrderSecondaryClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position and onCreateViewHolder runs for each new position.
        return position;
    }

    /**
     * Looks up the card's views once per holder; moneyTips and midView are toggled by the bind
     * along with the buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root;
        TextView orderNum;
        TextView typeValue;
        TextView topRight;
        TextView timeValue;
        TextView moneyValue;
        TextView btnLeft;
        TextView btnRight;
        RelativeLayout bottomBtn;
        View midView;
        TextView moneyTips;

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
            moneyTips=itemView.findViewById(R.id.tv_item_order_money_tips);
        }
    }

    public interface OnItemActionListener {
        void onAction(View view, int position, int orderStatus, boolean isLeft);
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
}
