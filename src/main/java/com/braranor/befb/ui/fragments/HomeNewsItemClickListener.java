package com.braranor.befb.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braranor.befb.entity.Order;
import com.braranor.befb.ui.activitys.home.NewsDescActivity;

/**
 * 项目列表条目点击事件
 */

class HomeNewsItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;
    HomeNewsItemClickListener(HomeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.intent = new Intent(fragment.getActivity(), NewsDescActivity.class);
        // Positions are offset by one: position 1 maps to dataList index 0. The header at position
        // 0 is not selectable, so it gives no click here. The item must be an Order.
        fragment.intent.putExtra("newsID", ((Order) fragment.dataList.get(position-1)).getId());
        fragment.startActivity(fragment.intent);
    }
}
