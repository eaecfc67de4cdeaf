/**
 * Stand-in for the app's server (its code is not served and cannot be had): a small HTTP server on the JDK's own
 * com.sun.net.httpserver, bound to the loopback address. Its state lives in memory, seeded from seed.json next to
 * this class (accounts with passwords and roles, the school, classes and students, exams with papers, questions and
 * marks, notices, messages...). Every endpoint computes its answer from that state and the request.
 * <p>
 * Every reply is the app's envelope {"error": "...", "message": "...", "data": ...}, "0" meaning success. GET
 * parameters come in the query string, POST ones as form fields (a JSON body is read too); the endpoints that take a
 * password or a code (login, linking an account, changing, checking or resetting the password, binding a phone) answer a POST only.
 * Apart from the login (and sms/send, forgetPwd) every endpoint wants a {@code token} that this server issued at
 * login, and answers "401" otherwise. Images named in the data are the placeholder PNGs shipped here, served under
 * /files/ with URLs built from the request's Host, so they point at this server whatever its address: sheet.png (a
 * scanned sheet's size) for answer sheets, placeholder.png for everything else.
 */
package com.weltato.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.weltato.data.http.DataConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServerStandIn implements HttpHandler {
    /** The port of the app's default address (DataConfig). */
    public static final int DEFAULT_PORT = URI.create(DataConfig.DEFAULT_SERVER).getPort();

    private static final String SUCCESS = "0";
    private static final Set<String> NO_TOKEN = new HashSet<>(Arrays.asList(
            "api/account/userLogin", "api/sms/send", "api/account/forgetPwd"));
    /** Endpoints that take a password or a code, mapped to POST alone: a GET gets HTTP 405. */
    private static final Set<String> POST_ONLY = new HashSet<>(Arrays.asList("api/account/userLogin",
            "api/account/relatedAccountAdd", "api/account/forgetPwd", "api/account/changePwd", "api/account/checkPwd",
            "api/account/blindPhone"));

    private final HttpServer server;
    private final ExecutorService executor;
    /** seed.json, changed in place by the requests. */
    final JSONObject state;
    /** token -> {accountId, accountRoleId, pushToken, channelType} */
    final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Files sent to api/file/upload, by id, served back under files/up/{id}/{name}. */
    private final Map<String, Upload> uploads = new HashMap<>();
    private boolean verbose;
    /** The endpoints of each part, which may call one another. */
    final MarkingApi marking;
    final ArbitrationApi arbitration;
    final MessageApi message;
    final GroupApi group;
    final AccountApi accountApi;

    interface Endpoint {
        Object answer(Call c);
    }

    /** Refuses a request: the reply carries this code and message and no data. */
    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String fileName;
        final String type;
        final byte[] bytes;

        Upload(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters, the server's own base URL as the client sees it, and the caller's session. */
    final class Call {
        final Map<String, String> params;
        final Map<String, Upload> files = new HashMap<>();
        final String base;
        String token;
        JSONObject session;
        JSONObject account;

        Call(Map<String, String> params, String base) {
            this.params = params;
            this.base = base;
        }

        String param(String key) {
            return params.get(key);
        }

        long longParam(String key, long def) {
            String v = params.get(key);
            if (isEmpty(v)) return def;
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new Refused("1", "参数有误：" + key);
            }
        }

        int intParam(String key, int def) {
            return (int) longParam(key, def);
        }

        long accountId() {
            return account.getLongValue("accountId");
        }

        JSONObject role() {
            return ownRole(account, session.getLongValue("accountRoleId"));
        }
    }

    private ServerStandIn(int port) throws IOException {
        state = loadSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this);

        endpoints.put("api/account/userLogin", this::login);
        endpoints.put("api/account/getMyUserInfo", this::myUserInfo);
        endpoints.put("api/account/changeRole", this::changeRole);
        endpoints.put("api/account/pushToken", this::pushToken);
        endpoints.put("api/icons/list", this::icons);
        endpoints.put("api/upgrade/info", this::upgradeInfo);
        endpoints.put("api/tips/querySchoolTimeLimit", this::schoolTimeLimit);
        endpoints.put("api/advertisement/list", this::ads);
        endpoints.put("api/task/list", this::taskList);
        endpoints.put("api/task/del", this::taskDel);
        endpoints.put("api/task/delAll", this::taskDelAll);
        endpoints.put("api/parentReg/index", this::attention);
        endpoints.put("api/marking/now", c -> markingList(c, false));
        endpoints.put("api/marking/history", c -> markingList(c, true));
        endpoints.put("api/comment/examList", this::commentExams);
        endpoints.put("api/message/top", this::messageTop);
        endpoints.put("api/message/msgList", this::messageList);
        endpoints.put("api/file/upload", this::upload);
        marking = new MarkingApi(this);
        arbitration = new ArbitrationApi(this);
        message = new MessageApi(this);
        group = new GroupApi(this);
        accountApi = new AccountApi(this);
        server.start();
    }

    /** Serves this endpoint from the given path on. */
    void endpoint(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts a server on 127.0.0.1 and the given port (0 = a free one). */
    public static ServerStandIn start(int port) {
        try {
            return new ServerStandIn(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public HttpServer getHttpServer() {
        return server;
    }

    /** For tests (no phone receives it): the SMS code last issued to this mobile for this smsType, or null. */
    public synchronized String smsCode(String mobile, int smsType) {
        return accountApi.smsCode(mobile, smsType);
    }

    /** For tests: the session of this token (accountId, accountRoleId, pushToken...), as JSON text. */
    public synchronized String sessionJson(String token) {
        return JSON.toJSONString(sessions.get(token));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server on the port given as the first argument (default: the app's default port) until killed. */
    public static void main(String[] args) throws InterruptedException {
        ServerStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        s.verbose = true;
        System.out.println("Server stand-in listening on http://" + InetAddress.getLoopbackAddress().getHostAddress()
                + ":" + s.getPort() + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/up/")) {
                Upload up;
                synchronized (this) {
                    up = uploads.get(path.split("/")[2]);
                }
                if (up == null) {
                    send(ex, 404, "application/json;charset=UTF-8", envelope("404", "文件不存在", null));
                } else {
                    send(ex, 200, up.type, up.bytes);
                }
                return;
            }
            if (path.startsWith("files/")) {
                byte[] png = readResource(path.substring("files/".length()));
                if (png == null) {
                    send(ex, 404, "application/json;charset=UTF-8", envelope("404", "文件不存在", null));
                } else {
                    send(ex, 200, "image/png", png);
                }
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, Upload> files = new HashMap<>();
            params(ex, params, files);
            String host = ex.getRequestHeaders().getFirst("Host");
            if (isEmpty(host)) {
                host = ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort();
            }
            Call c = new Call(params, "http://" + host + "/");
            c.files.putAll(files);
            if (path.startsWith("h5/")) {
                String html;
                synchronized (this) {
                    html = h5Page(c, path);
                }
                send(ex, html == null ? 404 : 200, "text/html;charset=UTF-8",
                        (html == null ? html("页面不存在", "") : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                log(ex, path, "404");
                send(ex, 404, "application/json;charset=UTF-8", envelope("404", "接口不存在：" + path, null));
                return;
            }
            if (POST_ONLY.contains(path) && !"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                log(ex, path, "405");
                send(ex, 405, "application/json;charset=UTF-8", envelope("405", "不支持的请求方式：" + ex.getRequestMethod(), null));
                return;
            }
            byte[] reply;
            try {
                synchronized (this) {
                    if (!NO_TOKEN.contains(path)) {
                        signIn(c, params.get("token"));
                    }
                    reply = envelope(SUCCESS, "成功", endpoint.answer(c));
                }
                log(ex, path, SUCCESS);
            } catch (Refused r) {
                log(ex, path, r.code + " " + r.getMessage());
                reply = envelope(r.code, r.getMessage(), null);
            }
            send(ex, 200, "application/json;charset=UTF-8", reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", envelope("500", "服务器内部错误", null));
        }
    }

    /** Puts the session of this token on the call, or refuses a token this server did not issue. */
    private void signIn(Call c, String token) {
        JSONObject session = token == null ? null : sessions.get(token);
        JSONObject account = session == null ? null : account(session.getLongValue("accountId"));
        if (account == null) {
            throw new Refused("401", "登录已过期，请重新登录");
        }
        c.token = token;
        c.session = session;
        c.account = account;
    }

    private void log(HttpExchange ex, String path, String result) {
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " /" + path + " -> " + result);
        }
    }

    private static void params(HttpExchange ex, Map<String, String> p, Map<String, Upload> files) throws IOException {
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                decodeMultipart(raw, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), p, files);
            } else if (type != null && type.contains("json")) {
                JSONObject json = JSON.parseObject(body);
                if (json != null) {
                    for (Map.Entry<String, Object> e : json.entrySet()) {
                        p.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                    }
                }
            } else {
                decodeForm(body, p);
            }
        }
    }

    /** multipart/form-data: plain parts become parameters, parts with a file name become uploads. */
    private static void decodeMultipart(byte[] raw, String boundary, Map<String, String> p, Map<String, Upload> files) {
        // ISO-8859-1 keeps one char per byte, so the parts' bytes come back unchanged
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceFirst("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String type = head.matches("(?s).*Content-Type: *([^\r\n]+).*")
                        ? head.replaceFirst("(?s).*Content-Type: *([^\r\n]+).*", "$1") : "application/octet-stream";
                files.put(name, new Upload(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), type,
                        content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void decodeForm(String form, Map<String, String> into) throws IOException {
        if (isEmpty(form)) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] envelope(String error, String message, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("error", error);
        reply.put("message", message);
        reply.put("data", data);
        return JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A PNG shipped next to this class, or null. */
    static byte[] readResource(String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_-]+\\.png")) return null;
        try (InputStream in = ServerStandIn.class.getResourceAsStream(name)) {
            return in == null ? null : readAll(in);
        }
    }

    private static JSONObject loadSeed() throws IOException {
        try (InputStream in = ServerStandIn.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
        }
    }

    // ---------------------------------------------------------------- accounts and sessions

    Object login(Call c) {
        String userName = c.param("userName");
        String password = c.param("password");
        if (isEmpty(userName) || isEmpty(password)) {
            throw new Refused("1", "请输入账号和密码");
        }
        JSONObject account = null;
        for (JSONObject a : objs(state.getJSONArray("accounts"))) {
            if (userName.trim().equals(a.getString("userName"))) account = a;
        }
        if (account == null || !password.equals(account.getString("password"))) {
            throw new Refused("1", "账号或密码错误");
        }
        return startSession(c, account);
    }

    /** A new session (new token, the account's first role) for the account, answered as its user. */
    Object startSession(Call c, JSONObject account) {
        c.token = UUID.randomUUID().toString().replace("-", "");
        c.account = account;
        c.session = new JSONObject(true);
        c.session.put("accountId", account.getLongValue("accountId"));
        List<JSONObject> roles = objs(account.getJSONArray("roles"));
        c.session.put("accountRoleId", roles.isEmpty() ? 0 : roles.get(0).getLongValue("accountRoleId"));
        sessions.put(c.token, c.session);
        return user(c, c.role());
    }

    /** The user as seen in the given role; the session keeps its own current role. */
    Object myUserInfo(Call c) {
        long roleId = c.longParam("accountRoleId", c.session.getLongValue("accountRoleId"));
        return user(c, requireRole(c, roleId));
    }

    Object changeRole(Call c) {
        JSONObject role = requireRole(c, c.longParam("accountRoleId", -1));
        c.session.put("accountRoleId", role.getLongValue("accountRoleId"));
        return user(c, role);
    }

    /** postType 1 records the device's push token on the session, 2 clears it. */
    Object pushToken(Call c) {
        if (c.intParam("postType", 1) == 2) {
            c.session.remove("pushToken");
            c.session.remove("channelType");
        } else {
            c.session.put("pushToken", c.param("pushToken"));
            c.session.put("channelType", c.intParam("channelType", 0));
        }
        return null;
    }

    JSONObject user(Call c, JSONObject role) {
        JSONObject account = c.account;
        JSONObject school = state.getJSONObject("school");
        JSONObject u = pick(account, "accountId", "userName", "accountName", "mobileNum", "sex", "email", "birthday",
                "initPassword", "showVirtualInfo");
        u.put("headPic", url(c, account.getString("headPic")));
        u.put("token", c.token);
        u.put("accountRoleId", role.getLongValue("accountRoleId"));
        u.put("roleCode", role.getString("roleCode"));
        u.put("roleName", role.getString("roleName"));
        u.put("schoolId", school.getLongValue("schoolId"));
        u.put("schoolName", school.getString("schoolName"));
        u.put("showUnitName", school.getString("schoolName"));
        u.put("areaName", school.getString("areaName"));
        u.put("sysAreaId", school.getLongValue("sysAreaId"));
        u.put("msgNum", unreadMessages(c.accountId()));
        JSONArray roleList = new JSONArray();
        for (JSONObject r : objs(account.getJSONArray("roles"))) {
            JSONObject item = pick(r, "accountRoleId", "roleCode", "roleName");
            item.put("accountId", c.accountId());
            item.put("currentRole", r.getLongValue("accountRoleId") == role.getLongValue("accountRoleId"));
            roleList.add(item);
        }
        u.put("roleList", roleList);

        LocalDateTime now = LocalDateTime.now();
        int hour = now.getHour();
        JSONObject head = new JSONObject(true);
        head.put("todayDate", now.format(DateTimeFormatter.ofPattern("yyyy年M月d日")));
        head.put("todayWeek", "星期" + "一二三四五六日".charAt(now.getDayOfWeek().getValue() - 1));
        head.put("timeInterval", hour < 9 ? "早上好" : hour < 12 ? "上午好" : hour < 14 ? "中午好" : hour < 18 ? "下午好" : "晚上好");
        head.put("weatherPic", url(c, school.getString("weatherPic")));
        u.put("headVO", head);
        return u;
    }

    JSONObject account(long accountId) {
        for (JSONObject a : objs(state.getJSONArray("accounts"))) {
            if (a.getLongValue("accountId") == accountId) return a;
        }
        return null;
    }

    static JSONObject ownRole(JSONObject account, long accountRoleId) {
        for (JSONObject r : objs(account.getJSONArray("roles"))) {
            if (r.getLongValue("accountRoleId") == accountRoleId) return r;
        }
        return null;
    }

    static JSONObject requireRole(Call c, long accountRoleId) {
        JSONObject role = ownRole(c.account, accountRoleId);
        if (role == null) throw new Refused("1", "没有该角色");
        return role;
    }

    // ---------------------------------------------------------------- main screen

    /** Quick actions of the current role, and the badge counts of the main tabs. */
    Object icons(Call c) {
        long me = c.accountId();
        String roleCode = c.role().getString("roleCode");
        int unread = unreadMessages(me);
        List<JSONObject> icons = new ArrayList<>();
        for (JSONObject icon : objs(state.getJSONArray("icons"))) {
            JSONArray roleCodes = icon.getJSONArray("roleCodes");
            if (roleCodes != null && !roleCodes.contains(roleCode)) continue;
            JSONObject i = pick(icon, "iconId", "title", "iconType", "androidActivity", "linkUrl", "iconOrder", "addTime");
            i.put("iconUrl", url(c, icon.getString("iconUrl")));
            i.put("linkUrl", url(c, icon.getString("linkUrl")));
            i.put("tipNum", "msgList".equals(icon.getString("androidActivity")) ? unread : 0);
            icons.add(i);
        }
        icons.sort(Comparator.comparingInt(i -> i.getIntValue("iconOrder")));

        int newTasks = 0;
        for (JSONObject row : markingRows(me, false)) {
            newTasks += row.getIntValue("markingReadStatus");
        }
        int newComments = 0;
        for (JSONObject e : commentExamRows(me)) {
            newComments += e.getIntValue("commentedStatus");
        }
        JSONObject tabs = new JSONObject(true);
        tabs.put("tab1", indexTasks(me).size());
        tabs.put("tab2", newTasks);
        tabs.put("tab3", newComments);
        tabs.put("tab4", unread);
        JSONObject action = new JSONObject(true);
        action.put("tabMap", tabs);
        action.put("iconList", icons);
        return action;
    }

    Object upgradeInfo(Call c) {
        JSONObject v = state.getJSONObject("version");
        JSONObject info = pick(v, "appVersion", "content", "forceUpgrade");
        info.put("url", url(c, v.getString("url")));
        return info;
    }

    /** showModal "1" while the school limits marking hours and now is outside them. */
    Object schoolTimeLimit(Call c) {
        JSONObject school = state.getJSONObject("school");
        JSONObject limit = school.getJSONObject("markingTime");
        String from = limit.getString("from");
        String to = limit.getString("to");
        String now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        boolean closed = limit.getIntValue("limited") == 1 && (now.compareTo(from) < 0 || now.compareTo(to) > 0);
        JSONObject notice = new JSONObject(true);
        notice.put("showModal", closed ? "1" : "0");
        notice.put("title", "阅卷时间提示");
        notice.put("content", String.format("%s的阅卷时间为每天%s至%s，其他时间暂停阅卷。", school.getString("schoolName"), from, to));
        return notice;
    }

    Object ads(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject ad : objs(state.getJSONArray("ads"))) {
            JSONObject a = new JSONObject(true);
            a.put("title", ad.getString("title"));
            a.put("pics", url(c, ad.getString("pics")));
            a.put("url", c.base + "h5/ad/" + ad.getLongValue("id"));
            list.add(a);
        }
        return list;
    }

    List<JSONObject> indexTasks(long accountId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : objs(state.getJSONArray("indexTasks"))) {
            if (t.getLongValue("accountId") == accountId) list.add(t);
        }
        list.sort(Comparator.comparing((JSONObject t) -> t.getString("addTime")).reversed());
        return list;
    }

    Object taskList(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : indexTasks(c.accountId())) {
            rows.add(pick(t, "accountTaskId", "taskTitle", "taskContent", "addTime"));
        }
        return page(c, rows);
    }

    Object taskDel(Call c) {
        long id = c.longParam("accountTaskId", -1);
        long me = c.accountId();
        boolean removed = state.getJSONArray("indexTasks").removeIf(o -> ((JSONObject) o).getLongValue("accountTaskId") == id
                && ((JSONObject) o).getLongValue("accountId") == me);
        if (!removed) throw new Refused("1", "该通知不存在");
        return null;
    }

    Object taskDelAll(Call c) {
        long me = c.accountId();
        state.getJSONArray("indexTasks").removeIf(o -> ((JSONObject) o).getLongValue("accountId") == me);
        return null;
    }

    /** Parents' follow and activity figures over the classes of the current role; hidden for a role without classes. */
    Object attention(Call c) {
        int total = 0;
        int follow = 0;
        int active = 0;
        JSONArray classList = new JSONArray();
        for (JSONObject cls : classesOf(c.role())) {
            int n = 0;
            int f = 0;
            for (JSONObject s : objs(cls.getJSONArray("students"))) {
                n++;
                if (s.getIntValue("parentFollow") == 1) f++;
                if (s.getIntValue("parentFollow") == 1 && s.getIntValue("parentActive") == 1) active++;
            }
            total += n;
            follow += f;
            JSONObject item = pick(cls, "id", "className");
            item.put("parentFollowNum", f);
            item.put("parentNoFollowNum", n - f);
            item.put("parentFollowPercent", percent(f, n));
            classList.add(item);
        }
        JSONObject a = new JSONObject(true);
        a.put("isShow", classList.isEmpty() ? 0 : 1);
        a.put("allPercent", percent(follow, total));
        // shown by the app after "未关注："
        a.put("allNum", total - follow);
        a.put("activityNum", active);
        a.put("activityLevel", percent(active, follow));
        a.put("indexText", total == 0 ? "" : follow < total ? String.format("还有%d位家长未关注，快去邀请吧", total - follow)
                : String.format("家长已全部关注，近期活跃%d人", active));
        a.put("classList", classList);
        return a;
    }

    List<JSONObject> classesOf(JSONObject role) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject cls : objs(state.getJSONArray("classes"))) {
            if (has(role.getJSONArray("classIds"), cls.getLongValue("id"))) list.add(cls);
        }
        return list;
    }

    // ---------------------------------------------------------------- marking tasks

    Object markingList(Call c, boolean finished) {
        JSONObject data = new JSONObject(true);
        data.put("paginate", page(c, markingRows(c.accountId(), finished)));
        if (!finished) {
            // the H5 page where problem papers are handled (type 3 rows)
            data.put("html5Url", c.base + "h5/problemPaper");
        }
        return data;
    }

    /** One row per paper and job of this account: 1 marking, 2 arbitration, 3 problem papers. */
    List<JSONObject> markingRows(long me, boolean finished) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject exam : objs(state.getJSONArray("exams"))) {
            if (exam.getBooleanValue("finished") != finished) continue;
            for (JSONObject paper : objs(exam.getJSONArray("papers"))) {
                boolean marker = false;
                for (JSONObject q : objs(paper.getJSONArray("questions"))) {
                    marker |= has(q.getJSONArray("markers"), me);
                }
                if (marker) rows.add(taskRow(exam, paper, 1, me, finished));
                if (has(paper.getJSONArray("arbitrators"), me)) rows.add(taskRow(exam, paper, 2, me, finished));
                if (has(paper.getJSONArray("problemHandlers"), me)) rows.add(taskRow(exam, paper, 3, me, finished));
            }
        }
        return rows;
    }

    JSONObject taskRow(JSONObject exam, JSONObject paper, int type, long me, boolean finished) {
        JSONObject row = new JSONObject(true);
        row.put("examId", exam.getIntValue("examId"));
        row.put("examPaperId", paper.getIntValue("examPaperId"));
        row.put("type", type);
        row.put("courseName", paper.getString("courseName"));
        row.put("examInfo", pick(exam, "examName", "gradeName", "startDate", "examLevel", "examPassword"));
        int[] mine = progress(paper, type, me);
        row.put("myProgress", progressJson(mine));
        if (!finished) {
            row.put("allProgress", progressJson(progress(paper, type, 0)));
            // a marking task is new until this account has marked something in it
            row.put("markingReadStatus", type == 1 && mine[0] == 0 ? 1 : 0);
        }
        return row;
    }

    /**
     * {done, total} of a paper for one account (who) or everyone (who 0). Marking: marks given, of students x
     * markings per question (a marker's share split evenly). Arbitration: the disputed sheets (ArbitrationApi.disputes),
     * and those arbitrated. Problem papers: reported, and handled.
     */
    int[] progress(JSONObject paper, int type, long who) {
        long paperId = paper.getLongValue("examPaperId");
        int students = studentsOf(paper).size();
        List<JSONObject> marks = new ArrayList<>();
        for (JSONObject m : objs(state.getJSONArray("marks"))) {
            if (m.getLongValue("examPaperId") == paperId) marks.add(m);
        }
        int done = 0;
        int total = 0;
        if (type == 1) {
            for (JSONObject q : objs(paper.getJSONArray("questions"))) {
                JSONArray markers = q.getJSONArray("markers");
                int tasks = students * Math.max(1, q.getIntValue("singleOrDouble"));
                if (who == 0) {
                    total += tasks;
                } else if (has(markers, who)) {
                    total += (tasks + markers.size() - 1) / markers.size();
                }
            }
            for (JSONObject m : marks) {
                if (who == 0 || m.getLongValue("accountId") == who) done++;
            }
        } else if (type == 2) {
            for (JSONObject q : objs(paper.getJSONArray("questions"))) {
                for (ArbitrationApi.Dispute d : arbitration.disputes(paper, q)) {
                    total++;
                    if (d.arbitration != null && (who == 0 || d.arbitration.getLongValue("accountId") == who)) done++;
                }
            }
        } else {
            for (JSONObject m : marks) {
                if (m.getString("problemType") == null) continue;
                total++;
                if (m.getBooleanValue("handled") && (who == 0 || m.getLongValue("handledBy") == who)) done++;
            }
        }
        return new int[]{done, total};
    }

    static JSONObject progressJson(int[] p) {
        JSONObject o = new JSONObject(true);
        o.put("readNum", p[0]);
        o.put("totalNum", p[1]);
        return o;
    }

    List<JSONObject> studentsOf(JSONObject paper) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject cls : objs(state.getJSONArray("classes"))) {
            if (has(paper.getJSONArray("classIds"), cls.getLongValue("id"))) list.addAll(objs(cls.getJSONArray("students")));
        }
        return list;
    }

    // ---------------------------------------------------------------- comment exams and messages

    List<JSONObject> commentExamRows(long me) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : objs(state.getJSONArray("commentExams"))) {
            if (!has(e.getJSONArray("accountIds"), me)) continue;
            JSONObject row = pick(e, "id", "typeName", "examName", "courseName", "gradeName", "addTime");
            // 1 while this account has not read the comments yet (the list shows its dot)
            row.put("commentedStatus", has(e.getJSONArray("readBy"), me) ? 0 : 1);
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString("addTime")).reversed());
        return rows;
    }

    Object commentExams(Call c) {
        return page(c, commentExamRows(c.accountId()));
    }

    /** Messages this account received, newest first. */
    List<JSONObject> inbox(long me) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : objs(state.getJSONArray("messages"))) {
            if (has(m.getJSONArray("recipients"), me)) list.add(m);
        }
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("sendTime")).reversed());
        return list;
    }

    int unreadMessages(long me) {
        int n = 0;
        for (JSONObject m : inbox(me)) {
            if (!has(m.getJSONArray("readBy"), me)) n++;
        }
        return n;
    }

    /** The message tabs (all, then each type) and the senders of this account's messages (all, then each). */
    Object messageTop(Call c) {
        JSONArray types = new JSONArray();
        JSONObject all = new JSONObject(true);
        all.put("id", 0);
        all.put("typeName", "全部");
        types.add(all);
        for (JSONObject t : objs(state.getJSONArray("msgTypes"))) {
            types.add(pick(t, "id", "typeName"));
        }
        JSONArray users = new JSONArray();
        JSONObject everyone = new JSONObject(true);
        everyone.put("id", "");
        everyone.put("name", "全部");
        users.add(everyone);
        Set<Long> seen = new HashSet<>();
        for (JSONObject m : inbox(c.accountId())) {
            JSONObject sender = account(m.getLongValue("senderId"));
            if (sender != null && seen.add(m.getLongValue("senderId"))) {
                JSONObject u = new JSONObject(true);
                u.put("id", String.valueOf(m.getLongValue("senderId")));
                u.put("name", sender.getString("accountName"));
                users.add(u);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("msgTypeList", types);
        data.put("userList", users);
        return data;
    }

    /** msgTypeId 0 or absent = every type; senderId empty or absent = every sender. */
    Object messageList(Call c) {
        long me = c.accountId();
        long typeId = c.longParam("msgTypeId", 0);
        String senderId = c.param("senderId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : inbox(me)) {
            if (typeId != 0 && m.getLongValue("msgTypeId") != typeId) continue;
            if (!isEmpty(senderId) && !senderId.equals(String.valueOf(m.getLongValue("senderId")))) continue;
            JSONObject row = pick(m, "id", "msgTitle", "msgDescribe", "sendTime");
            row.put("msgState", has(m.getJSONArray("readBy"), me) ? 1 : 0);
            JSONObject type = msgType(m.getLongValue("msgTypeId"));
            row.put("typeName", type == null ? "" : type.getString("typeName"));
            row.put("colourCode", type == null ? "999999" : type.getString("colourCode"));
            rows.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("msgList", page(c, rows));
        return data;
    }

    JSONObject msgType(long id) {
        for (JSONObject t : objs(state.getJSONArray("msgTypes"))) {
            if (t.getLongValue("id") == id) return t;
        }
        return null;
    }

    // ---------------------------------------------------------------- uploads

    /** Keeps the uploaded file in memory and answers the URL it is served under. */
    Object upload(Call c) {
        Upload file = c.files.get("file");
        if (file == null || file.bytes.length == 0) throw new Refused("1", "请选择要上传的文件");
        String id = UUID.randomUUID().toString().replace("-", "");
        uploads.put(id, file);
        String name = file.fileName.replaceAll("[^A-Za-z0-9._-]", "");
        return c.base + "files/up/" + id + "/" + (name.isEmpty() ? "file" : name);
    }

    // ---------------------------------------------------------------- H5 pages

    /** The pages the app opens in its web view: an ad's page, and the problem papers of an exam paper. */
    String h5Page(Call c, String path) {
        if (path.equals("h5/parentReg")) return group.invitePage(c);
        if (path.startsWith("h5/ad/")) {
            for (JSONObject ad : objs(state.getJSONArray("ads"))) {
                if (path.equals("h5/ad/" + ad.getLongValue("id"))) {
                    return html(ad.getString("title"), "<p>" + escape(ad.getString("text")) + "</p>");
                }
            }
            return null;
        }
        if (path.equals("h5/problemPaper")) {
            JSONObject session = sessions.get(c.param("appToken"));
            if (session == null) return html("问题卷处理", "<p>登录已过期，请重新登录</p>");
            long paperId = c.longParam("examPaperId", -1);
            JSONObject paper = paper(paperId);
            if (paper == null || !has(paper.getJSONArray("problemHandlers"), session.getLongValue("accountId"))) {
                return html("问题卷处理", "<p>没有该试卷的问题卷处理权限</p>");
            }
            JSONObject problemTypes = state.getJSONObject("problemTypes");
            StringBuilder body = new StringBuilder("<table border=\"1\" cellspacing=\"0\" cellpadding=\"4\">"
                    + "<tr><th>学生</th><th>题号</th><th>问题</th><th>上报人</th><th>状态</th></tr>");
            int n = 0;
            for (JSONObject m : objs(state.getJSONArray("marks"))) {
                if (m.getLongValue("examPaperId") != paperId || m.getString("problemType") == null) continue;
                n++;
                JSONObject reporter = account(m.getLongValue("accountId"));
                body.append("<tr><td>").append(escape(studentName(m.getLongValue("studentId"))))
                        .append("</td><td>").append(escape(structureNumber(paperId, m.getLongValue("questionId"))))
                        .append("</td><td>").append(escape(problemTypes.getString(m.getString("problemType"))))
                        .append("</td><td>").append(escape(reporter == null ? "" : reporter.getString("accountName")))
                        .append("</td><td>").append(m.getBooleanValue("handled") ? "已处理" : "待处理").append("</td></tr>");
            }
            body.append("</table>");
            return html("问题卷处理", n == 0 ? "<p>暂无问题卷</p>" : body.toString());
        }
        return null;
    }

    String studentName(long studentId) {
        for (JSONObject cls : objs(state.getJSONArray("classes"))) {
            for (JSONObject s : objs(cls.getJSONArray("students"))) {
                if (s.getLongValue("studentId") == studentId) return s.getString("studentName");
            }
        }
        return "";
    }

    JSONObject paper(long paperId) {
        for (JSONObject exam : objs(state.getJSONArray("exams"))) {
            for (JSONObject paper : objs(exam.getJSONArray("papers"))) {
                if (paper.getLongValue("examPaperId") == paperId) return paper;
            }
        }
        return null;
    }

    String structureNumber(long paperId, long questionId) {
        JSONObject paper = paper(paperId);
        for (JSONObject q : objs(paper == null ? null : paper.getJSONArray("questions"))) {
            if (q.getLongValue("id") == questionId) return q.getString("structureNumber");
        }
        return "";
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- small helpers

    /** A page of rows, as {list, pageNumber, pageSize, totalRow, totalPage}; pageNumber (or page) counts from 1. */
    static JSONObject page(Call c, List<JSONObject> all) {
        int size = Math.max(1, c.intParam("pageSize", 20));
        int number = Math.max(1, c.intParam("pageNumber", c.intParam("page", 1)));
        int from = (int) Math.min(all.size(), (long) (number - 1) * size);
        int to = Math.min(all.size(), from + size);
        JSONObject p = new JSONObject(true);
        p.put("list", new JSONArray(new ArrayList<Object>(all.subList(from, to))));
        p.put("pageNumber", number);
        p.put("pageSize", size);
        p.put("totalRow", all.size());
        p.put("totalPage", (all.size() + size - 1) / size);
        return p;
    }

    /** A server path of the seed as an absolute URL of this server; "" stays "". */
    static String url(Call c, String path) {
        if (isEmpty(path)) return "";
        return path.startsWith("http") ? path : c.base + path;
    }

    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, from.get(k));
        }
        return o;
    }

    /** The non-blank items of a comma-separated list, trimmed; none for null. */
    static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (String s : list.split(",")) {
                if (!s.trim().isEmpty()) out.add(s.trim());
            }
        }
        return out;
    }

    /** The time now, as the app's records show it. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static List<JSONObject> objs(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    static boolean has(JSONArray ids, long id) {
        if (ids == null) return false;
        for (Object o : ids) {
            if (o instanceof Number && ((Number) o).longValue() == id) return true;
        }
        return false;
    }

    static double percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 10000.0 / whole) / 100.0;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
