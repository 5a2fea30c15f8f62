/*
 * Binds LawyerInfo entries to rows of the item_minecase layout, filling the number, tips and time
 * texts and reusing rows through a holder in the view tag. Each bind wires the row's button and
 * description area to MineCaseButtonClickListener and MineCaseItemClickListener. These call back
 * into the ActionListener given to setActionListener, with action 1 or 0 and the row position.
 */
package com.braranor.befb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.entity.LawyerInfo;

import java.util.List;

public class MineCaseAdapter extends BaseAdapter {

	private List<LawyerInfo> items ;
	private Context context;
	/**
	 * Package-private so that the two click classes can read it; it is null until
	 * setActionListener runs, and they call it without a check.
	 */
	ActionListener listener ;

	public MineCaseAdapter(Context context , List<LawyerInfo> items) {
		this.items = items ;
		this.context = context ;
	}
	
	public void setActionListener(ActionListener listener){
		this.listener = listener ;
	}
	
	public static interface ActionListener{
		/**
		 * 1 button点击事件, 0 描述区域点击事件
		 * @param action
		 * @param position
		 */
		public void onAction(int action , int position);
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

		MineCaseViewHolder holder ;

		if(arg1 == null){
			arg1 = LayoutInflater.from(context).inflate(R.layout.item_minecase, null);
			holder = new MineCaseViewHolder();
			holder.numText = (TextView) arg1.findViewById(R.id.tv_mineCase_num_value);
			holder.tipsText = (TextView) arg1.findViewById(R.id.tv_mineCase_tips_value);
			holder.timeText = (TextView) arg1.findViewById(R.id.tv_mineCase_time_value);
			holder.actionButton = (Button) arg1.findViewById(R.id.btn_item_mineCase);
			holder.descLayout = (RelativeLayout) arg1.findViewById(R.id.rl_item_mineCase_desc);
			arg1.setTag(holder);
		}else{
			holder = (MineCaseViewHolder) arg1.getTag();
		}
		// 数据赋值
		LawyerInfo ui = items.get(arg0);
		holder.numText.setText(ui.getNum());
		holder.tipsText.setText(ui.getTips());
		holder.timeText.setText(ui.getTime());
		
		// Fresh listeners replace the old ones on every bind, so a recycled row reports the
		// position it now shows, not the one it was built for.
		holder.actionButton.setOnClickListener(new MineCaseButtonClickListener(this,arg0));
		holder.descLayout.setOnClickListener(new MineCaseItemClickListener(this,arg0));
		return arg1;
	}
	
	class MineCaseViewHolder{
		TextView numText ;
		TextView tipsText ;
		TextView timeText ;
		Button actionButton ;
		RelativeLayout descLayout;
		
	}

}
