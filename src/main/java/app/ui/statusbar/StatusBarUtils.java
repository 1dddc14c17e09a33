/*
 * Helpers that read the platform's status bar height and switch the status bar icons between dark
 * and light. setLightStatusBar picks a route by API level and ROM, and setLightStatusBarForVendor
 * applies it. It uses reflection on MIUI or Flyme window classes, or from API 23 on the standard
 * light-status-bar flag on the decor view. Reflection failures are caught and printed, and the
 * result stays false.
 */
package app.ui.statusbar;

import app.util2.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // The framework dimen is looked up by name; 0 means it is absent, so the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置状态栏图标为深色和减淡的模式
     * 支持6.0/MIUI/Flyme
     *
     * @param dark     是否把状态栏文字及图标颜色设置为深色，true深色 false浅色
     * @return 当前系统是否支持
     */
    public static boolean setLightStatusBar(Activity activity, boolean dark) {

        // ------------------- 6.0------------------------
        if (Build.VERSION.SDK_INT >= 23) {
            // Code 3 is neither 0 nor 1, so it falls to the default branch, which uses the
            // standard flag.
            setLightStatusBarForVendor(activity, 3, dark);
        } else {
            if(AppHelper.isRomType("MIUI")){
                setLightStatusBarForVendor(activity, 0, dark);
            }else if (AppHelper.isRomType("FLYME")){
                setLightStatusBarForVendor(activity, 1, dark);
            }else {
                return false;
            }
        }
        // Returns true once a route has been chosen; the result of setLightStatusBarForVendor is
        // not checked.
        return true;
    }

    public static boolean setLightStatusBarForVendor(Activity activity, int vendor, boolean dark){

        boolean result = false;

        switch (vendor){
            case 0://miui自带实现
                try {
                    Window window = activity.getWindow();
                    Class<?> clazz = activity.getWindow().getClass();
                    // The class and the flag are looked up by name at runtime; where they do not
                    // exist the lookup throws and the catch leaves result false.
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");

                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = field.getInt(layoutParams);
                    Method extraFlagField = clazz.getDeclaredMethod("setExtraFlags", int.class, int.class);
                    extraFlagField.setAccessible(true);
                    // The flag is always passed as the mask, and the value is the flag to set it
                    // or 0 to clear it.
                    if (dark) {
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                    } else {
                        extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                    }
                    result=true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 1: //魅族自带实现
                try {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The bit is a static field, read with null, while meizuFlags belongs to this
                    // window's attributes: with value 0b0100 and bit 0b0010, dark gives 0b0110 and
                    // light gives 0b0100.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (dark) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // setAttributes hands the edited parameters back so the window applies them.
                    activity.getWindow().setAttributes(lp);
                    result=true;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Any vendor code other than 0 or 1 lands here, and below API 23 the result stays
                // false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    View decorView = activity.getWindow().getDecorView();
                    if (decorView != null) {

                        int vis = decorView.getSystemUiVisibility();
                        if (dark) {
                            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        } else {
                            vis &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        }

                        //仅在标志变化时更新
                        if (decorView.getSystemUiVisibility() != vis) {
                            decorView.setSystemUiVisibility(vis);
                        }
                        result=true;
                    }
                }
        }
        return result;
    }
}
