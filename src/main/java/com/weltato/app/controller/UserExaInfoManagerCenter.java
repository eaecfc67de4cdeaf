/*
 * Singleton whose update() asks the server for the signed-in user's info by accountRoleId. On
 * success it stores the result as the current user and posts UserExaInfoChange. When no user is
 * logged in it sends nothing.
 */
package com.weltato.app.controller;

import com.weltato.data.UserManager;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.DefaultHttpObserver;

/**
 * 当前用户的扩展信息（未读消息数、头像、姓名、角色、问候语等）：从服务器重新读取，
 * 保存为当前用户，并发出 UserExaInfoChange 通知各界面刷新
 */
public class UserExaInfoManagerCenter {

    private static final UserExaInfoManagerCenter INSTANCE = new UserExaInfoManagerCenter();

    private UserExaInfoManagerCenter() {
    }

    public static UserExaInfoManagerCenter getInstance() {
        return INSTANCE;
    }

    public void update() {
        if (!UserManager.isLogin()) {
            return;
        }
        // Snapshot taken before the request, so the callback can compare account ids with the user
        // who is current when the reply arrives.
        final User current = UserManager.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountRoleId", current.getAccountRoleId());
        HttpClientApi.get("api/account/getMyUserInfo", map, User.class, false, new DefaultHttpObserver<User>() {
            @Override
            public void onSuccess(User user) {
                User now = UserManager.getUser();
                // 请求期间注销或切换了账号时丢弃结果
                if (user == null || !UserManager.isLogin() || now.getAccountId() != current.getAccountId()) {
                    return;
                }
                // The fetched user replaces the stored one, so the token held locally is copied
                // onto it first.
                user.setToken(now.getToken());
                UserManager.setUser(user, true);
                EventBusFactory.getBus().post(new Event.UserExaInfoChange());
            }
        }, null);
    }
}
