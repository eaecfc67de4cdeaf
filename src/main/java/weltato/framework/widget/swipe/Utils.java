/*
 * Static helper that makes an activity's window translucent by reflection. On API 30 and above it
 * calls Activity.setTranslucent(true). Below that it looks for a declared method named
 * convertToTranslucent and calls it with null for every parameter. Any failure along the way is
 * swallowed.
 */
package weltato.framework.widget.swipe;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 切换 Activity 窗口的半透明状态，让右滑时能看到下面的界面。
 * 系统方法是隐藏的（API 30 起为公开的 setTranslucent），因此用反射调用，失败时不做任何事。
 */
public class Utils {

    /**
     * Private constructor; the class has only static members.
     */
    private Utils() {
    }

    /**
     * 窗口转成半透明，下层 Activity 会被绘制出来
     */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                Method method = Activity.class.getMethod("setTranslucent", boolean.class);
                method.invoke(activity, true);
                return;
            }
            Method convert = null;
            // Matched by name only, so any parameter list is accepted.
            for (Method m : Activity.class.getDeclaredMethods()) {
                if ("convertToTranslucent".equals(m.getName())) {
                    convert = m;
                    break;
                }
            }
            if (convert == null) {
                return;
            }
            // The method is not public, so access must be opened before invoke.
            convert.setAccessible(true);
            // 回调和 ActivityOptions 都传 null
            convert.invoke(activity, new Object[convert.getParameterTypes().length]);
        } catch (Throwable ignored) {
        }
    }
}
