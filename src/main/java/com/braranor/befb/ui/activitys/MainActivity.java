/*
 * Hosts the app's two top-level flows. On first launch it shows a three-page welcome pager; after
 * that it shows a four-tab main pager driven by four bottom text views. initView requests runtime
 * permissions, reads the "isFirst" preference to decide which pager gets an adapter, and starts an
 * update check. initData then wires the tab clicks and selects the home tab. When the last welcome
 * page reports its action, onAction swaps in the main pages and stores the flag so later launches
 * skip the welcome. Back needs two presses within two seconds to finish the whole activity stack.
 */
package com.braranor.befb.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.ui.adapter.ContentPagerAdapter;
import com.braranor.befb.ui.fragments.FaBaoFragment;
import com.braranor.befb.ui.fragments.HomeFragment;
import com.braranor.befb.ui.fragments.MineFragment;
import com.braranor.befb.ui.fragments.NewLawFragment;
import com.braranor.befb.ui.fragments.welcome.Welcome_1_Fragment;
import com.braranor.befb.ui.fragments.welcome.Welcome_2_Fragment;
import com.braranor.befb.ui.fragments.welcome.Welcome_3_Fragment;
import com.braranor.befb.utils.ActivityStack;
import com.braranor.befb.utils.PermissionRequester;
import com.braranor.befb.utils.PermissionUtils;
import com.braranor.befb.utils.PrefKeys;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.updateApp.UpdateManager;
import com.braranor.befb.widget.PageIndicator;
import com.braranor.befb.widget.UnScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, Welcome_3_Fragment.WelcomeActionListener {
    private String TAG = "MainActivity";
    @BindView(R.id.tab_rb_home)
    TextView tabRbHome;
    @BindView(R.id.tab_rb_faBao)
    TextView tabRbFaBao;
    @BindView(R.id.tab_rb_newLaw)
    TextView tabRbNewLaw;
    @BindView(R.id.tab_rb_mine)
    TextView tabRbMine;
    @BindView(R.id.vp_main_content)
    UnScrollViewPager vpMainContent;
    @BindView(R.id.vp_welcome)
    ViewPager vpWelcome;
    @BindView(R.id.ll_main_in)
    LinearLayout llMainIn;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.btn_welcome_main)
    Button btn_welcome_main;
    private SharedPreferences prefs;

    // 内容页适配器
    private ContentPagerAdapter contentAdapter;

    private int[] welcomeImages = {R.mipmap.icon_welcome_one, R.mipmap.icon_welcome_two, R.mipmap.icon_welcome_three};

    /**
     * Weak so the static field does not pin the activity in memory; it is set in initView.
     */
    private static WeakReference<MainActivity> activityRef;

    /**
     * Returns null once the activity has been collected; initView must have run first, since
     * activityRef is null before that.
     */
    public static Activity getActivity2() {
        return activityRef.get();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes every permission result, together with this activity, on to the shared
        // PermissionRequester after the base handling.
        PermissionRequester.getInstance().onRequestPermissionsResult(MainActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    protected void initView() {
        activityRef = new WeakReference<>(this);
        MainActivityCallback mainActivityCallback = new MainActivityCallback(MainActivity.this);
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
        PermissionUtils.checkAndRequestPermissions(MainActivity.this, permissions, 2, 0, mainActivityCallback);
        prefs = getSharedPreferences(PrefKeys.systemKey, Context.MODE_PRIVATE);
        // A missing key reads as false, so a fresh install lands in the welcome branch; onAction
        // writes true, and from then on the main pages load directly.
        boolean isFirst = prefs.getBoolean("isFirst", false);
        if (!isFirst) {
            //第一次进入应用显示欢迎页面三屏内容
            Welcome_3_Fragment.setActionListener(this);
            flMain.setVisibility(View.VISIBLE);
            List<Fragment> fragments = createWelcomeFragments();
            contentAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragments);
            vpWelcome.setAdapter(contentAdapter);
            // Page changes are reported to a PageIndicator built with llMainIn and the page count,
            // which is 3 here.
            vpWelcome.addOnPageChangeListener(new PageIndicator(this, llMainIn, fragments.size()));
        } else {
            //之后进来直接进入主界面
            List<Fragment> fragments = createContentFragments();
            contentAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragments);
            // The offscreen limit equals the page count (4), so each tab fragment stays attached
            // once created instead of being rebuilt when the user switches tabs.
            vpMainContent.setAdapter(contentAdapter);
            // 设置OffscreenPage数量
            vpMainContent.setOffscreenPageLimit(fragments.size());
        }
        UpdateManager.getInstance(this).checkUpdate();
    }

    @Override
    protected void initData() {
        tabRbHome.setOnClickListener(this);
        tabRbFaBao.setOnClickListener(this);
        tabRbNewLaw.setOnClickListener(this);
        tabRbMine.setOnClickListener(this);
        // Simulates a tap so that onClick resets all tabs, styles the home tab and shows page 0 at
        // startup.
        tabRbHome.performClick();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void onClick(View v) {
        // Every tab is reset to the normal colour and icon first; the matching case below then
        // restyles only the tapped tab, so it alone stands out.
        updateTabIcons();
        Drawable d;
        // Tab positions follow the createContentFragments order: home 0, faBao 1, newLaw 2, mine
        // 3. The false argument switches pages without the scroll animation.
        switch (v.getId()) {
            case R.id.tab_rb_home:
                vpMainContent.setCurrentItem(0, false);
                tabRbHome.setTextColor(getResources().getColor(R.color.colorBlue));
                d = getResources().getDrawable(R.mipmap.icon_home_pressed);
                // setCompoundDrawables draws nothing sensible without bounds; using the minimum
                // size draws the icon at its intrinsic size above the text.
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                tabRbHome.setCompoundDrawables(null, d, null, null);
                break;
            case R.id.tab_rb_faBao:
                vpMainContent.setCurrentItem(1, false);
                tabRbFaBao.setTextColor(getResources().getColor(R.color.colorBlue));
                d = getResources().getDrawable(R.mipmap.icon_fabao_pressed);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                tabRbFaBao.setCompoundDrawables(null, d, null, null);
                break;
            case R.id.tab_rb_newLaw:
                vpMainContent.setCurrentItem(2, false);
                tabRbNewLaw.setTextColor(getResources().getColor(R.color.colorBlue));
                d = getResources().getDrawable(R.mipmap.icon_pufa_pressed);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                tabRbNewLaw.setCompoundDrawables(null, d, null, null);
                break;
            case R.id.tab_rb_mine:
                vpMainContent.setCurrentItem(3, false);
                tabRbMine.setTextColor(getResources().getColor(R.color.colorBlue));
                d = getResources().getDrawable(R.mipmap.icon_mine_pressed);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                tabRbMine.setCompoundDrawables(null, d, null, null);
                break;
        }
    }


    /**
     * 初始化主页面的内容片段
     */
    private List<Fragment> createContentFragments() {
        // The list order fixes each tab's page index used in onClick, so adding or reordering a
        // fragment means changing those indexes as well.
        List<Fragment> fragments = new ArrayList<>();
        HomeFragment indexFragment = new HomeFragment();
        FaBaoFragment promotionFragment = new FaBaoFragment();
        NewLawFragment memberFragment = new NewLawFragment();
        MineFragment mineFragment = new MineFragment();
        fragments.add(indexFragment);
        fragments.add(promotionFragment);
        fragments.add(memberFragment);
        fragments.add(mineFragment);
        return fragments;
    }

    /**
     * 更新底部Tab图标
     */
    private void updateTabIcons() {
        tabRbHome.setTextColor(getResources().getColor(R.color.menuFont));
        tabRbFaBao.setTextColor(getResources().getColor(R.color.menuFont));
        tabRbNewLaw.setTextColor(getResources().getColor(R.color.menuFont));
        tabRbMine.setTextColor(getResources().getColor(R.color.menuFont));

        Drawable d;
        d = getResources().getDrawable(R.mipmap.icon_home_normal);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tabRbHome.setCompoundDrawables(null, d, null, null);

        d = getResources().getDrawable(R.mipmap.icon_fabao_normal);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tabRbFaBao.setCompoundDrawables(null, d, null, null);

        d = getResources().getDrawable(R.mipmap.icon_mine_normal);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tabRbMine.setCompoundDrawables(null, d, null, null);

        d = getResources().getDrawable(R.mipmap.icon_pufa_normal);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tabRbNewLaw.setCompoundDrawables(null, d, null, null);
    }

    /**
     * 初始化欢迎页面的内容片段
     */
    private List<Fragment> createWelcomeFragments() {
        List<Fragment> fragments = new ArrayList<>();
        Welcome_1_Fragment welcome_1_fragment = new Welcome_1_Fragment();
        Welcome_2_Fragment welcome_2_fragment = new Welcome_2_Fragment();
        Welcome_3_Fragment welcome_3_fragment = new Welcome_3_Fragment();
        fragments.add(welcome_1_fragment);
        fragments.add(welcome_2_fragment);
        fragments.add(welcome_3_fragment);
        return fragments;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setTheme only affects views inflated after it, so it is applied before super.onCreate.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the exit prompt, in milliseconds; it starts at 0, so
     * the first press always prompts.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onAction() {
        // Hides the welcome area and builds the main pager the same way as the non-first branch of
        // initView.
        flMain.setVisibility(View.GONE);
        List<Fragment> fragments = createContentFragments();
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragments);
        vpMainContent.setAdapter(contentAdapter);
        // 设置OffscreenPage数量
        vpMainContent.setOffscreenPageLimit(fragments.size());
        // apply writes the flag asynchronously; from the next initView on, isFirst reads true and
        // the welcome pages are skipped.
        prefs.edit().putBoolean("isFirst", true).apply();
    }

    /**
     * 监听返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press counts; repeats from a held key fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // Example: a first press at 10000 ms gives 10000 - 0 > 2000, so the prompt shows and
            // 10000 is stored. A press at 11500 then gives 1500 and finishes every activity, while
            // a press at 12001 would give 2001 and prompt again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStack.getInstance().finishAll();
            }
            // Returning true consumes the event, so the default back handling never finishes this
            // activity on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
