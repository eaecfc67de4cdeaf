/*
 * Keeps the signed-in user in one static field, mirrored to the cache under the key "user", with
 * reads falling back to the cache and logout clearing both.
 */
package com.weltato.data;

import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.User;

/**
 * 用户信息 储存(cache),及管理
 *
 */
public class UserManager {
    private static User user;

    public static boolean isLogin() {
        return getUser() != null && getUser().getToken() != null;
    }

    public static void setUser(User user, boolean saveLocal) {
        UserManager.user = user;
        if (saveLocal) {
            CacheManager.getInstance().put(false, "user", User.toJsonString(user));
        } else {
            CacheManager.getInstance().remove(false, "user");
        }
    }

    public static User getUser() {
        // Reads the cache only while the field is null, so a null result is looked up again on the
        // next call.
        return user != null ? user : (user = User.parseJson(CacheManager.getInstance().get(false, "user", null)));
    }

    public static void logoutUser() {
        CacheManager.getInstance().remove(false, "user");
        user = null;
    }

}
