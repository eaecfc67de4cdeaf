package weltato.framework.widget.swipe;

/**
 * 支持右滑返回的 Activity
 */
public interface SwipeBackActivityBase {

    /**
     * @return 包住界面的 SwipeBackLayout
     */
    SwipeBackLayout getSwipeBackLayout();

    /**
     * 打开或关闭右滑返回手势
     */
    void setSwipeBackEnable(boolean enable);

    /**
     * 界面滑出屏幕并关闭 Activity
     */
    void scrollToFinishActivity();
}
