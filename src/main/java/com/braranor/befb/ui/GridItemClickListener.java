/*
 * Opens the photo viewer when a grid cell is tapped. It first shows a "current/total" counter,
 * then hands the pager, the tapped view, the URL list, the position and the counter to
 * PhotoViewerHelper.
 */
package com.braranor.befb.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.utils.PhotoViewerHelper;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    final MyTestActivity activity;

    GridItemClickListener(MyTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ViewPager pager = activity.findViewById(R.id.pager_faLvQuestion);
        TextView tv_columns = activity.findViewById(R.id.tv_columns);
        tv_columns.setVisibility(View.VISIBLE);
        // Position is zero-based, so tapping the third of seven cells shows "3/7".
        tv_columns.setText(position + 1 + "/" + activity.imageUrls.length);
        PhotoViewerHelper.show(activity, pager, view, activity.imageUrls, position,tv_columns);
    }
}
