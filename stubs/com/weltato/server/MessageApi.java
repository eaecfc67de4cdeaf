package com.weltato.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in (see ServerStandIn): one notice's details (which marks it read for the reader), replies,
 * its recipients with their read state, and sending a notice (api/message/commit). A notice is an entry of the state's
 * "messages": {id, msgTypeId, senderId, msgTitle, msgDescribe, content (HTML), sendTime, replyAllow, recipientType
 * (1 teachers, 2 parents; absent = 1), recipients (account ids), readBy (account ids), replies [{accountId, replyContent,
 * replyTime}]}.
 */
final class MessageApi {
    private final ServerStandIn server;

    MessageApi(ServerStandIn server) {
        this.server = server;
        server.endpoint("api/message/msgDetails", this::details);
        server.endpoint("api/message/reply", this::reply);
        server.endpoint("api/message/userList", this::userList);
    }

    /** A notice this account sent or received, or refused. */
    JSONObject notice(ServerStandIn.Call c) {
        long id = c.longParam("msgId", -1);
        for (JSONObject m : ServerStandIn.objs(server.state.getJSONArray("messages"))) {
            if (m.getLongValue("id") == id && (m.getLongValue("senderId") == c.accountId()
                    || ServerStandIn.has(m.getJSONArray("recipients"), c.accountId()))) {
                return m;
            }
        }
        throw new ServerStandIn.Refused("1", "该通知不存在");
    }

    /** The notice; a recipient reading it has read it from now on. */
    Object details(ServerStandIn.Call c) {
        JSONObject m = notice(c);
        long me = c.accountId();
        boolean recipient = ServerStandIn.has(m.getJSONArray("recipients"), me);
        if (recipient && !ServerStandIn.has(m.getJSONArray("readBy"), me)) {
            m.getJSONArray("readBy").add(me);
        }
        JSONObject sender = server.account(m.getLongValue("senderId"));
        JSONObject d = ServerStandIn.pick(m, "id", "msgTitle", "sendTime", "content");
        d.put("senderName", sender == null ? "" : sender.getString("accountName"));
        JSONObject detail = new JSONObject(true);
        detail.put("msgDetails", d);
        detail.put("readNum", m.getJSONArray("readBy").size());
        detail.put("accountNum", m.getJSONArray("recipients").size());
        // recipients may answer where the sender allowed it; the sender, and the teachers a notice went to, see who got it
        detail.put("replyAllow", recipient && m.getIntValue("replyAllow") == 1 ? 1 : 0);
        detail.put("isShow", !recipient || m.getIntValue("recipientType") != 2 ? 1 : 0);
        return detail;
    }

    Object reply(ServerStandIn.Call c) {
        JSONObject m = notice(c);
        String content = c.param("replyContent");
        if (ServerStandIn.isEmpty(content) || content.trim().isEmpty()) {
            throw new ServerStandIn.Refused("1", "请输入回复消息");
        }
        if (!ServerStandIn.has(m.getJSONArray("recipients"), c.accountId()) || m.getIntValue("replyAllow") != 1) {
            throw new ServerStandIn.Refused("1", "该通知不允许回复");
        }
        JSONArray replies = m.getJSONArray("replies");
        if (replies == null) {
            replies = new JSONArray();
            m.put("replies", replies);
        }
        JSONObject r = new JSONObject(true);
        r.put("accountId", c.accountId());
        r.put("replyContent", content.trim());
        r.put("replyTime", now());
        replies.add(r);
        return null;
    }

    /** The recipients of one kind (recipientType 1 teachers, 2 parents) that have (msgState 1) or have not (0) read it. */
    Object userList(ServerStandIn.Call c) {
        JSONObject m = notice(c);
        int state = c.intParam("msgState", 1);
        int type = c.intParam("recipientType", 1);
        List<JSONObject> rows = new ArrayList<>();
        if (type == Math.max(1, m.getIntValue("recipientType"))) {
            for (Object o : m.getJSONArray("recipients")) {
                long id = ((Number) o).longValue();
                if (ServerStandIn.has(m.getJSONArray("readBy"), id) != (state == 1)) continue;
                JSONObject a = server.account(id);
                if (a == null) continue;
                JSONObject u = new JSONObject(true);
                u.put("accountName", a.getString("accountName"));
                List<JSONObject> roles = ServerStandIn.objs(a.getJSONArray("roles"));
                u.put("roleName", roles.isEmpty() ? "" : roles.get(0).getString("roleName"));
                u.put("studentName", "");
                u.put("headPic", ServerStandIn.url(c, a.getString("headPic")));
                rows.add(u);
            }
        }
        return ServerStandIn.page(c, rows);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
