/*
 * Static helpers that make the status bar translucent, tint it, or switch its icons dark. Each
 * helper picks its path by API level. setStatusBarDarkMode always applies translucency first. When
 * dark mode is asked for, it maps the platform to a mode number: 3 for API 23 and later, 0 for
 * MIUI, 1 for Flyme. applyStatusBarMode turns that number into a call to the system flag, the MIUI
 * extra flag or the Meizu flag. On any other platform it paints the status bar grey instead. The
 * vendor paths work by reflection, and any failure there is printed and ignored.
 */
package com.braranor.befb.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 封装一下沉浸式的设置方法
 */

public class StatusBarUtils {

    /**
     * 沉浸式状态栏
     * 此方法用于设置沉浸式,并不能设置状态栏黑白字体
     * 设置状态栏黑字需要另外的方法
     */
    @TargetApi(19)
    public static void setTranslucentStatusBar(Activity activity) {
        // 5.x开始需要把颜色设置透明，否则导航栏会呈现系统默认的浅灰色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the window draws its own status bar background and the layout
            // extends underneath it.
            Window window = activity.getWindow();
            // 先取消设置透明状态栏,否则后面设置的颜色无效
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 增加Flag 表示window负责绘制系统Bar背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.KITKAT) {
            // On 4.4 only the translucent-status flag is available.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor2(Activity activity, int statusColor) {
        // Sets the colour directly without clearing any translucent flag set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0以上修改状态栏
            Window window = activity.getWindow();
            window.setStatusBarColor(statusColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 4.4~5.0版本
            // On 4.4 the bar is made translucent first and the colour goes to StatusBarTintHelper
            // with tinting enabled. Below 4.4 nothing happens.
            setTranslucentStatusBar(activity);
            StatusBarTintHelper mTintManager = new StatusBarTintHelper(activity);
            //设置状态栏颜色
            mTintManager.setTintEnabled(true);
            mTintManager.setTintColor(statusColor);
        }
    }



    /**
     * 用于设置状态的亮适度
     */
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This replaces every system UI visibility flag with these two, so LAYOUT_STABLE,
            // which setTranslucentStatusBar sets, is dropped.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 用于设置状态的亮适度
     */
    public static void setStatusBarDarkMode(Activity activity, boolean darkMode){
        // Translucency is applied even when darkMode is false, in which case nothing else changes.
        setTranslucentStatusBar(activity);
        if (!darkMode) return;
        int mode = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0
            mode = 3;
        } else if (RomUtils.isMiui()) { // MIUI
            mode = 0;
        } else if (RomUtils.isFlyme()) { // 魅族
            mode = 1;
        } else {
            // With no known way to darken the icons, the bar is painted opaque light grey
            // (0xffcccccc) instead.
            setStatusBarColor2(activity, 0xffcccccc);;
            return;
        }

        applyStatusBarMode(activity, mode);
    }


    /**
     *
     * @param i the number of mode, 0:MIUI, 1:FlayMe, 3:android 6.0+
     */
    public static void applyStatusBarMode(Activity activity, int i) {
        // Any value other than 0, 1 or 3 matches no case and does nothing.
        switch (i) {
            case 0:
                setMiuiDarkIcon(activity, true);
                break;
            case 1:
                setMeizuDarkIcon(activity, true);
                break;
            case 3:
                setLightStatusBar(activity);
                break;
        }
    }



    /**
     * 设置MIUI 6+状态栏字体颜色
     */
    public static void setMiuiDarkIcon(Activity activity, boolean darkmode) {
        try {
            Window window = activity.getWindow();
            Class clazz = activity.getWindow().getClass();
            // On a system without this MIUI class, forName throws and the catch block ends the
            // method with no change.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = (Integer) layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").get(layoutParams);
            // 上面获取到的是MIUI中用于控制状态栏深色浅色FLAG的int值
            // 然后通过Window的setExtraFlags方法来设置FLAG
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) { // 需要开启了设置状态栏黑色字体
                // setExtraFlags takes a value and a mask: passing the flag as both sets it, and
                // passing 0 with the flag as mask clears it.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置魅族状态栏字体颜色
     */
    public static void setMeizuDarkIcon(Activity activity, boolean darkmode) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both the flag and the field are read reflectively from the system LayoutParams
            // class; if either is absent, the method only prints the exception.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField
                    ("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkmode) {
                // With value 0b0100 and bit 0b0010, setting gives 0b0110 and clearing gives
                // 0b0100; other bits are kept.
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The changed flags only take effect once the attributes are set back on the window.
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
