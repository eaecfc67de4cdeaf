package weltato.framework;

import com.weltato.core.util.LogTool;
import com.weltato.data.http.DataConfig;

/**
 * 这个类 主要存储 用于配置 是否需要进行闪屏 ,软件版本 是否需要导航页,是否是测试环境
 */

public class GlobalConfig {
    //是否是测试环境
    public static boolean isTest = false;
    //软件版本
    public static String version;
    /**
     * Defaults to 0 until assigned.
     */
    public static int statusBarHeight;
    //是否需要闪屏
    public final static boolean hasSplash = true;
    //是否需要使用导航页页面
    public static final boolean hasGuide = true;
    //状态栏字体色 是 黑色 还是 白色
    public static final boolean isLightColor = false;
    //进入应用是否需要登录
    public static final boolean mustLogin = true;


    static {
        DataConfig.setDataIsTest(false, 1);
    }


    static {
        // Copied once at class load, so changing isTest later leaves LogTool.DEBUG unchanged.
        LogTool.DEBUG = isTest;
    }
}
