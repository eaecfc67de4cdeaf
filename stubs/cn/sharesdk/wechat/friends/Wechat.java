/**
 * Stand-in for ShareSDK's WeChat friends platform (cn.sharesdk.wechat.friends, a vendor sharing service, not served).
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
