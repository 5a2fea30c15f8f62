package com.braranor.befb.orders;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.braranor.befb.R;
import com.braranor.befb.ui.MyTestActivity;
import com.braranor.befb.ui.activitys.order.ServiceOrderDescActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The screens nothing in the app starts, started directly. */
public class DirectScreensTest extends OrderTestBase {

    @Test
    public void serviceOrderInfoShowsTheOrderItIsStartedWith() throws Exception {
        signedInLawyer(1);
        order("s1", "7", 4, 60, 1).lawyerPhone = LAWYER;
        ServiceOrderDescActivity info = open(ServiceOrderDescActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceOrderDescActivity.class).putExtra("uid", "s1"));
        assertEquals("订单信息", text(info, R.id.title));
        waitUntil(() -> text(info, R.id.tv_orderDesc_num_value).equals("NOs1"));
        assertEquals("进行中", text(info, R.id.tv_orderDesc_type_value));
    }

    @Test
    public void photoGridOpensTheViewerAtTheTappedPhotoAndATapClosesIt() throws Exception {
        MyTestActivity test = Robolectric.buildActivity(MyTestActivity.class).setup().get();
        GridView grid = test.findViewById(R.id.gridView);
        assertEquals(7, count(grid));
        assertEquals(3, grid.getNumColumns());
        grid.performItemClick(rows(grid).get(2), 2, 2);
        ViewPager pager = test.findViewById(R.id.pager_faLvQuestion);
        View index = test.findViewById(R.id.tv_columns);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals("3/7", text(test, R.id.tv_columns));
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(4);
        assertEquals("5/7", text(test, R.id.tv_columns));
        rows(pager).get(0).performClick();
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.GONE, index.getVisibility());
    }
}
