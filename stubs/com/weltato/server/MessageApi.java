package com.weltato.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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
        server.endpoint("api/message/commit", this::commit);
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
        r.put("replyTime", ServerStandIn.now());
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
                JSONObject u = recipient(c, id);
                if (u == null) continue;
                rows.add(u);
            }
        }
        return ServerStandIn.page(c, rows);
    }

    /** A teacher (an account) or a parent (state "parents") as a MessageUser row, or null. */
    private JSONObject recipient(ServerStandIn.Call c, long id) {
        JSONObject u = new JSONObject(true);
        JSONObject a = server.account(id);
        if (a != null) {
            List<String> roles = new ArrayList<>();
            for (JSONObject r : ServerStandIn.objs(a.getJSONArray("roles"))) roles.add(r.getString("roleName"));
            u.put("accountName", a.getString("accountName"));
            u.put("roleName", String.join("/", roles));
            u.put("studentName", "");
            u.put("headPic", ServerStandIn.url(c, a.getString("headPic")));
            return u;
        }
        for (JSONObject p : ServerStandIn.objs(server.state.getJSONArray("parents"))) {
            if (p.getLongValue("accountId") != id) continue;
            u.put("accountName", p.getString("accountName"));
            u.put("roleName", "家长");
            u.put("studentName", server.studentName(p.getLongValue("studentId")));
            u.put("headPic", "");
            return u;
        }
        return null;
    }

    /**
     * Sends a notice: the recipients of the choice (resolved as people_list does, see GroupApi.recipients) minus
     * noSendPerson: one stored notice in each of their lists. Its HTML body is the text, then the images and the files.
     */
    Object commit(ServerStandIn.Call c) {
        String title = c.param("title");
        String content = c.param("content");
        if (ServerStandIn.isEmpty(title) || title.trim().isEmpty()) throw new ServerStandIn.Refused("1", "请输入消息标题");
        if (ServerStandIn.isEmpty(content) || content.trim().isEmpty()) throw new ServerStandIn.Refused("1", "请输入消息内容");
        int recipientType = c.intParam("recipientType", 0);
        JSONObject type = server.msgType(c.longParam("msgTypeId", -1));
        if (type == null) throw new ServerStandIn.Refused("1", "请选择消息类型");
        JSONArray forTypes = type.getJSONArray("recipientTypes");
        if (forTypes != null && !ServerStandIn.has(forTypes, recipientType)) {
            throw new ServerStandIn.Refused("1", "该消息类型不能发给所选对象");
        }
        List<Long> ids = server.group.recipientIds(c);
        for (String no : ServerStandIn.split(c.param("noSendPerson"))) {
            ids.removeIf(r -> String.valueOf(r).equals(no));
        }
        if (ids.isEmpty()) throw new ServerStandIn.Refused("1", "没有可发送的人");
        List<String> pics = ServerStandIn.split(c.param("picUrl"));
        List<String> files = ServerStandIn.split(c.param("fileUrl"));
        List<String> names = ServerStandIn.split(c.param("fileName"));
        if (files.size() != names.size()) throw new ServerStandIn.Refused("1", "附件有误");

        StringBuilder html = new StringBuilder();
        for (String line : content.split("\\r?\\n")) {
            html.append("<p>").append(ServerStandIn.escape(line)).append("</p>");
        }
        for (String pic : pics) {
            html.append("<p><img src=\"").append(ServerStandIn.escape(pic)).append("\" style=\"max-width:100%\"/></p>");
        }
        JSONArray attached = new JSONArray();
        for (int i = 0; i < files.size(); i++) {
            html.append("<p>附件：<a href=\"").append(ServerStandIn.escape(files.get(i))).append("\">")
                    .append(ServerStandIn.escape(names.get(i))).append("</a></p>");
            JSONObject f = new JSONObject(true);
            f.put("fileUrl", files.get(i));
            f.put("fileName", names.get(i));
            attached.add(f);
        }
        JSONArray messages = server.state.getJSONArray("messages");
        long id = 0;
        for (JSONObject m : ServerStandIn.objs(messages)) id = Math.max(id, m.getLongValue("id"));
        String describe = c.param("msgDescribe");
        JSONObject m = new JSONObject(true);
        m.put("id", id + 1);
        m.put("msgTypeId", type.getLongValue("id"));
        m.put("senderId", c.accountId());
        m.put("msgTitle", title.trim());
        m.put("msgDescribe", ServerStandIn.isEmpty(describe) ? content.substring(0, Math.min(15, content.length())) : describe);
        m.put("content", html.toString());
        m.put("sendTime", ServerStandIn.now());
        m.put("replyAllow", Boolean.parseBoolean(c.param("replay")) ? 1 : 0);
        m.put("recipientType", recipientType);
        m.put("recipients", new JSONArray(new ArrayList<Object>(ids)));
        m.put("readBy", new JSONArray());
        m.put("picUrl", new JSONArray(new ArrayList<Object>(pics)));
        m.put("files", attached);
        messages.add(m);
        return null;
    }

}
