/*
 * Estimates the diagonal size in inches of an Activity's default display and caches it in a static
 * field. getScreenInches picks pixel dimensions by API level, divides each by the matching DPI
 * from DisplayMetrics, takes the hypotenuse, and rounds it to one decimal place through roundTo.
 */
package com.bravavik.android.pager;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public class ScreenSize {
    // 缓存的屏幕尺寸（英寸）
    private static double screenInches = 0;

    /**
     * 将值四舍五入到指定的小数位数。
     *
     * @param value     要四舍五入的值。
     * @param decPlaces 要保留的小数位数。
     * @return 四舍五入后的值。
     */
    private static double roundTo(double value, int decPlaces) {
        // new BigDecimal(double) keeps the exact binary value, and ROUND_HALF_UP then rounds it to
        // decPlaces digits, so 5.507 with one place gives 5.5.
        BigDecimal result = new BigDecimal(value);

        result = result.setScale(decPlaces, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }

    /**
     * 获取此活动屏幕尺寸的英寸数量。
     *
     * @param activity 要检查屏幕尺寸的活动。
     * @return 给定活动的屏幕尺寸（英寸）。
     */
    public static double getScreenInches(Activity activity) {
        // Zero means not yet computed. The first successful result is returned on every later
        // call, whichever Activity is passed. An exception leaves it at zero, so the next call
        // tries again.
        if (screenInches != 0) {
            return screenInches; // 如果之前已计算过屏幕尺寸，则直接返回
        }
        try {
            int mDisplayWidth = 0;
            int mDisplayHeight = 0;

            Display display = activity.getWindowManager().getDefaultDisplay();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);

            int sdkVersion = Build.VERSION.SDK_INT;

            // 在 API 17 及以上使用 getRealSize 方法处理浸入式模式
            if (sdkVersion >= 17) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                mDisplayWidth = realSize.x;
                mDisplayHeight = realSize.y;
            }
            // 在 API 14、15、16 上使用反射和 getRawWidth/Height 处理浸入式模式
            else if (sdkVersion < 17 && sdkVersion >= 14) {
                // If either method is absent, getMethod throws NoSuchMethodException. The catch
                // below prints it, and the call returns 0.
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");

                mDisplayWidth = (Integer) mGetRawW.invoke(display);
                mDisplayHeight = (Integer) mGetRawH.invoke(display);
            }
            // 在 API 14 以下使用 getMetrics 方法，不处理浸入式模式
            else {
                mDisplayWidth = displayMetrics.widthPixels;
                mDisplayHeight = displayMetrics.heightPixels;
            }

            // Pixels divided by dots per inch give inches per axis. Example: 1080 px at 400 xdpi
            // is 2.7, 1920 px at 400 ydpi is 4.8, and sqrt(7.29 + 23.04) ≈ 5.507, which rounds to
            // 5.5.
            float x = mDisplayWidth / displayMetrics.xdpi;
            float y = mDisplayHeight / displayMetrics.ydpi;

            screenInches = ScreenSize.roundTo(Math.sqrt((x * x) + (y * y)), 1); // 圆整英寸数

            return screenInches;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return screenInches;
    }
}
