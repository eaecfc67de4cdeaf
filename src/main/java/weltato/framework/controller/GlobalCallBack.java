package weltato.framework.controller;

/**
 * 通用回调，参数个数与类型由调用方约定
 */
@FunctionalInterface
public interface GlobalCallBack {

    /**
     * @return whether the callback handled the call; the callers read no more than that
     */
    boolean onCallBack(Object... args);
}
