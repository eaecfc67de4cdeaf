package com.weltato.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.weltato.server.ServerStandIn.isEmpty;
import static com.weltato.server.ServerStandIn.now;
import static com.weltato.server.ServerStandIn.objs;

/**
 * Part of the server stand-in (see ServerStandIn): the user's own account. Personal details (roles with grades,
 * subjects and classes; name and avatar changes), the password (check, change, reset by SMS), the bound phone, SMS
 * codes, feedback, and linked accounts (an account's "related" ids in seed.json; a link counts from either side)
 * with their logins, each issuing a new token.
 * <p>
 * SMS codes: api/sms/send issues a random 6-digit code per mobile and smsType (2 register, 3 forgotten password,
 * 4 bind phone), good for {@link #CODE_MINUTES} minutes and for one successful use. No phone receives it: the code is
 * printed on the server's standard output as "[sms] mobile ... smsType ... code ...".
 */
final class AccountApi {
    /** Minutes an SMS code stays good. */
    static final int CODE_MINUTES = 5;

    private final ServerStandIn server;
    private final SecureRandom random = new SecureRandom();
    /** "mobile/smsType" -> the code issued last, with when it runs out. */
    private final Map<String, Sms> codes = new HashMap<>();

    private static final class Sms {
        final String code;
        final long expires;

        Sms(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    AccountApi(ServerStandIn server) {
        this.server = server;
        server.endpoint("api/account/userInfo", this::userInfo);
        server.endpoint("api/account/updateUser", this::updateUser);
        server.endpoint("api/account/checkPwd", this::checkPwd);
        server.endpoint("api/account/changePwd", this::changePwd);
        server.endpoint("api/account/forgetPwd", this::forgetPwd);
        server.endpoint("api/account/blindPhone", this::bindPhone);
        server.endpoint("api/sms/send", this::sendSms);
        server.endpoint("api/feedback/submit", this::feedback);
        server.endpoint("api/account/relatedAccountList", this::relatedList);
        server.endpoint("api/account/relatedAccountAdd", this::relatedAdd);
        server.endpoint("api/account/relatedAccountDel", this::relatedDel);
        server.endpoint("api/account/relatedLogin", c -> linkedLogin(c, c.longParam("relatedAccountId", -1)));
        server.endpoint("api/account/userLoginByAccountId", c -> linkedLogin(c, c.longParam("accountId", -1)));
    }

    // ---------------------------------------------------------------- personal details

    Object userInfo(ServerStandIn.Call c) {
        JSONObject info = ServerStandIn.pick(c.account, "accountName", "userName");
        info.put("headPic", ServerStandIn.url(c, c.account.getString("headPic")));
        JSONArray roles = new JSONArray();
        for (JSONObject r : objs(c.account.getJSONArray("roles"))) {
            roles.add(ServerStandIn.pick(r, "accountRoleId", "roleName", "gradeNames", "subjectNames", "classNames"));
        }
        info.put("roleList", roles);
        return info;
    }

    /** Name and avatar; real details given clear the account's "virtual info" flag. */
    Object updateUser(ServerStandIn.Call c) {
        String name = c.param("accountName") == null ? "" : c.param("accountName").trim();
        if (name.isEmpty()) throw new ServerStandIn.Refused("1", "请输入姓名");
        if (name.length() > 20) throw new ServerStandIn.Refused("1", "姓名不能超过20个字");
        String headPic = c.param("headPic");
        if (!isEmpty(headPic)) {
            // a URL of this server is kept as its path, so it follows the server's address
            c.account.put("headPic", headPic.startsWith(c.base) ? headPic.substring(c.base.length()) : headPic);
        }
        c.account.put("accountName", name);
        c.account.put("showVirtualInfo", 0);
        return null;
    }

    // ---------------------------------------------------------------- password and phone

    Object checkPwd(ServerStandIn.Call c) {
        requirePassword(c.account, c.param("password"), "密码错误");
        return null;
    }

    Object changePwd(ServerStandIn.Call c) {
        requirePassword(c.account, c.param("password"), "原密码错误");
        String newPassword = c.param("newPassword");
        if (isEmpty(newPassword)) throw new ServerStandIn.Refused("1", "请输入新密码");
        if (!newPassword.equals(c.param("reNewPassword"))) throw new ServerStandIn.Refused("1", "两次输入密码不一致");
        c.account.put("password", newPassword);
        c.account.put("initPassword", 0);
        return null;
    }

    /** Sets a new password for the account bound to the mobile, on the code sent to it (smsType 3). */
    Object forgetPwd(ServerStandIn.Call c) {
        String mobile = requireMobile(c.param("mobileNum"));
        String newPassword = c.param("newPassword");
        if (isEmpty(newPassword)) throw new ServerStandIn.Refused("1", "请输入新密码");
        JSONObject account = byMobile(mobile);
        if (account == null) throw new ServerStandIn.Refused("1", "该手机号未绑定账号");
        useCode(mobile, 3, c.param("verificationCode"));
        account.put("password", newPassword);
        account.put("initPassword", 0);
        return null;
    }

    /** Binds (or changes) the account's mobile, on the code sent to it (smsType 4). */
    Object bindPhone(ServerStandIn.Call c) {
        String mobile = requireMobile(c.param("mobileNum"));
        if (byMobile(mobile) != null) throw new ServerStandIn.Refused("1", "该手机号已被绑定");
        useCode(mobile, 4, c.param("verificationCode"));
        c.account.put("mobileNum", mobile);
        return null;
    }

    /** Issues a code for the mobile and smsType: 2 register (mobile not in use), 3 forgotten password (mobile bound), 4 bind (mobile free). */
    Object sendSms(ServerStandIn.Call c) {
        String mobile = requireMobile(c.param("mobile"));
        int type = c.intParam("smsType", 0);
        if (type < 2 || type > 4) throw new ServerStandIn.Refused("1", "短信类型有误");
        boolean bound = byMobile(mobile) != null;
        if (type == 2 && bound) throw new ServerStandIn.Refused("1", "该手机号已注册");
        if (type == 3 && !bound) throw new ServerStandIn.Refused("1", "该手机号未绑定账号");
        if (type == 4 && bound) throw new ServerStandIn.Refused("1", "该手机号已被绑定");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + type, new Sms(code, System.currentTimeMillis() + CODE_MINUTES * 60_000L));
        System.out.println("[sms] mobile " + mobile + " smsType " + type + " code " + code);
        return null;
    }

    /** The code last issued for the mobile and smsType while it is still good, or null. */
    String smsCode(String mobile, int smsType) {
        Sms sms = codes.get(mobile + "/" + smsType);
        return sms == null || sms.expires < System.currentTimeMillis() ? null : sms.code;
    }

    /** Checks the code issued for the mobile and type; the right code is used up. */
    private void useCode(String mobile, int type, String code) {
        Sms sms = codes.get(mobile + "/" + type);
        if (sms == null) throw new ServerStandIn.Refused("1", "请先获取验证码");
        if (sms.expires < System.currentTimeMillis()) {
            codes.remove(mobile + "/" + type);
            throw new ServerStandIn.Refused("1", "验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code == null ? null : code.trim())) throw new ServerStandIn.Refused("1", "验证码错误");
        codes.remove(mobile + "/" + type);
    }

    private static String requireMobile(String mobile) {
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) throw new ServerStandIn.Refused("1", "请输入11位手机号");
        return mobile.trim();
    }

    private JSONObject byMobile(String mobile) {
        for (JSONObject a : objs(server.state.getJSONArray("accounts"))) {
            if (mobile.equals(a.getString("mobileNum"))) return a;
        }
        return null;
    }

    private static void requirePassword(JSONObject account, String password, String message) {
        if (password == null || !password.equals(account.getString("password"))) {
            throw new ServerStandIn.Refused("1", message);
        }
    }

    // ---------------------------------------------------------------- feedback

    Object feedback(ServerStandIn.Call c) {
        String content = c.param("content") == null ? "" : c.param("content").trim();
        if (content.isEmpty()) throw new ServerStandIn.Refused("1", "请填写您需要反馈的问题");
        JSONArray all = server.state.getJSONArray("feedbacks");
        if (all == null) {
            all = new JSONArray();
            server.state.put("feedbacks", all);
        }
        long id = 0;
        for (JSONObject f : objs(all)) {
            id = Math.max(id, f.getLongValue("id"));
        }
        JSONObject f = new JSONObject(true);
        f.put("id", id + 1);
        f.put("accountId", c.accountId());
        f.put("content", content);
        f.put("addTime", now());
        all.add(f);
        return null;
    }

    // ---------------------------------------------------------------- linked accounts

    /** This account first, then the accounts linked to it. */
    Object relatedList(ServerStandIn.Call c) {
        List<JSONObject> list = new ArrayList<>();
        list.add(ServerStandIn.pick(c.account, "accountId", "accountName", "userName"));
        for (JSONObject a : objs(server.state.getJSONArray("accounts"))) {
            if (linked(c.account, a)) list.add(ServerStandIn.pick(a, "accountId", "accountName", "userName"));
        }
        return list;
    }

    /** Links the account named, on its password and this account's own. */
    Object relatedAdd(ServerStandIn.Call c) {
        requirePassword(c.account, c.param("password"), "当前账号密码错误");
        String userName = c.param("relatedUserName") == null ? "" : c.param("relatedUserName").trim();
        JSONObject other = null;
        for (JSONObject a : objs(server.state.getJSONArray("accounts"))) {
            if (userName.equals(a.getString("userName"))) other = a;
        }
        if (other == null) throw new ServerStandIn.Refused("1", "关联账号或密码错误");
        requirePassword(other, c.param("relatedPassword"), "关联账号或密码错误");
        if (other == c.account) throw new ServerStandIn.Refused("1", "不能关联当前账号");
        if (linked(c.account, other)) throw new ServerStandIn.Refused("1", "该账号已关联");
        JSONArray related = c.account.getJSONArray("related");
        if (related == null) {
            related = new JSONArray();
            c.account.put("related", related);
        }
        related.add(other.getLongValue("accountId"));
        return null;
    }

    Object relatedDel(ServerStandIn.Call c) {
        JSONObject other = requireLinked(c, c.longParam("relatedAccountId", -1));
        unlink(c.account, other);
        unlink(other, c.account);
        return null;
    }

    /** Logs in as a linked account: a new session and token for it (the caller's own session stays). */
    Object linkedLogin(ServerStandIn.Call c, long accountId) {
        return server.startSession(c, requireLinked(c, accountId));
    }

    private JSONObject requireLinked(ServerStandIn.Call c, long accountId) {
        JSONObject other = server.account(accountId);
        if (other == null) throw new ServerStandIn.Refused("1", "账号不存在");
        if (!linked(c.account, other)) throw new ServerStandIn.Refused("1", "该账号未关联");
        return other;
    }

    private static boolean linked(JSONObject a, JSONObject b) {
        return a != b && (ServerStandIn.has(a.getJSONArray("related"), b.getLongValue("accountId"))
                || ServerStandIn.has(b.getJSONArray("related"), a.getLongValue("accountId")));
    }

    private static void unlink(JSONObject from, JSONObject other) {
        JSONArray related = from.getJSONArray("related");
        if (related != null) {
            related.removeIf(id -> id instanceof Number && ((Number) id).longValue() == other.getLongValue("accountId"));
        }
    }
}
