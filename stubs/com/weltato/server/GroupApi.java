package com.weltato.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import static com.weltato.server.ServerStandIn.has;
import static com.weltato.server.ServerStandIn.isEmpty;
import static com.weltato.server.ServerStandIn.now;
import static com.weltato.server.ServerStandIn.objs;
import static com.weltato.server.ServerStandIn.split;
import static com.weltato.server.ServerStandIn.page;

/**
 * Part of the server stand-in (see ServerStandIn): who a notice can go to, and the parents' side of the classes.
 * The composer's options (add_index: the current role's scopes, courses, groups, notice types) and the people a
 * choice of scopes or groups resolves to (people_list; MessageApi's commit resolves recipients through
 * {@link #recipients}); each teacher's message groups (seed "msgGroups") with their members; the classes' parents
 * (seed "parents", one per student whose parent follows) for attention and the invitation link.
 * Scope ids: "class:{classId}" and "grade:{gradeName}". groupType / recipientType 1 = teachers, 2 = parents.
 */
final class GroupApi {
    private final ServerStandIn server;

    GroupApi(ServerStandIn server) {
        this.server = server;
        server.endpoint("api/message/add_index", this::addIndex);
        server.endpoint("api/message/people_list", this::peopleList);
        server.endpoint("api/message/list_group", this::listGroup);
        server.endpoint("api/message/add_group", this::addGroup);
        server.endpoint("api/message/personList_group", this::personListGroup);
        server.endpoint("api/message/batchDeal_group", this::batchDealGroup);
        server.endpoint("api/message/remove_group", this::removeGroup);
        server.endpoint("api/parentReg/top", this::classTop);
        server.endpoint("api/parentReg/details", this::classDetails);
        server.endpoint("api/parentReg/getUrl", this::inviteUrl);
    }

    // ---------------------------------------------------------------- composer options and recipients

    Object addIndex(ServerStandIn.Call c) {
        JSONObject role = c.role();
        JSONObject data = new JSONObject(true);
        data.put("roleCode", role.getString("roleCode"));
        data.put("classIs", classIds(role).isEmpty() ? 0 : 1);
        boolean notTeach = false;
        for (JSONObject a : objs(server.state.getJSONArray("accounts"))) {
            if (teacherClasses(a).isEmpty()) notTeach = true;
        }
        data.put("hasNotTeach", notTeach);
        JSONArray courses = new JSONArray();
        for (JSONObject course : objs(server.state.getJSONArray("courses"))) {
            if (names(role, "subjectNames").contains(course.getString("courseCnName"))) courses.add(course);
        }
        data.put("course", courses);
        JSONArray scopes = new JSONArray();
        for (String[] scope : scopes(role)) {
            JSONObject s = new JSONObject(true);
            s.put("id", scope[0]);
            s.put("name", scope[1]);
            scopes.add(s);
        }
        data.put("notifyScope", scopes);
        JSONArray groups = new JSONArray();
        for (JSONObject g : myGroups(c, 0)) {
            JSONObject row = ServerStandIn.pick(g, "groupName", "groupType");
            row.put("msgGroupId", g.getString("msgGroupId"));
            groups.add(row);
        }
        data.put("group_list", groups);
        data.put("typeList", msgTypes(1));
        data.put("parentList", msgTypes(2));
        return data;
    }

    Object peopleList(ServerStandIn.Call c) {
        return page(c, recipients(c));
    }

    /**
     * The people a composer's choice goes to (MessagePerson rows, by account id), from the call's recipientType,
     * isGroup, Ids, hasSelectNoTeach, courseIds and the optional search selectParams. The sender is never one.
     */
    List<JSONObject> recipients(ServerStandIn.Call c) {
        int type = recipientType(c.intParam("recipientType", 0));
        Set<Long> ids = new LinkedHashSet<>();
        List<String> chosen = split(c.param("Ids"));
        boolean others = Boolean.parseBoolean(c.param("hasSelectNoTeach"));
        if (chosen.isEmpty() && !others) throw new ServerStandIn.Refused("1", "请选择发送范围");
        if (Boolean.parseBoolean(c.param("isGroup"))) {
            for (String id : chosen) {
                JSONObject g = myGroup(c, id);
                if (g.getIntValue("groupType") != type) throw new ServerStandIn.Refused("1", "分组类型不符");
                for (Object m : g.getJSONArray("members")) ids.add(((Number) m).longValue());
            }
        } else {
            List<String[]> allowed = scopes(c.role());
            for (String id : chosen) {
                if (allowed.stream().noneMatch(s -> s[0].equals(id))) throw new ServerStandIn.Refused("1", "没有该发送范围");
            }
            if (type == 1) {
                List<String> courses = courseNames(split(c.param("courseIds")));
                for (JSONObject a : objs(server.state.getJSONArray("accounts"))) {
                    Set<Long> classes = teacherClasses(a);
                    boolean in = others && classes.isEmpty();
                    for (String id : chosen) {
                        if (id.startsWith("class:")) in |= classes.contains(Long.parseLong(id.substring(6)));
                        else in |= teacherGrades(a).contains(id.substring(6));
                    }
                    boolean teaches = courses.isEmpty();
                    for (JSONObject r : objs(a.getJSONArray("roles"))) {
                        for (String course : courses) teaches |= names(r, "subjectNames").contains(course);
                    }
                    if (in && teaches) ids.add(a.getLongValue("accountId"));
                }
            } else {
                for (JSONObject cls : objs(server.state.getJSONArray("classes"))) {
                    if (!chosen.contains("class:" + cls.getLongValue("id"))
                            && !chosen.contains("grade:" + cls.getString("gradeNewName"))) continue;
                    for (JSONObject s : objs(cls.getJSONArray("students"))) {
                        JSONObject p = parentOf(s.getLongValue("studentId"));
                        if (p != null) ids.add(p.getLongValue("accountId"));
                    }
                }
            }
        }
        ids.remove(c.accountId());
        String search = c.param("selectParams");
        TreeMap<Long, JSONObject> rows = new TreeMap<>();
        for (long id : ids) {
            JSONObject row = person(id, type);
            if (row == null) continue;
            if (!isEmpty(search) && !(row.getString("accountName").contains(search)
                    || row.getString("studentName").contains(search) || row.getString("searchNo").contains(search))) {
                continue;
            }
            row.remove("searchNo");
            rows.put(id, row);
        }
        return new ArrayList<>(rows.values());
    }

    /** The account ids of {@link #recipients}. */
    List<Long> recipientIds(ServerStandIn.Call c) {
        List<Long> ids = new ArrayList<>();
        for (JSONObject row : recipients(c)) ids.add(row.getLongValue("accountId"));
        return ids;
    }

    /** A teacher (type 1) or parent (type 2) as a MessagePerson row (plus searchNo: phone or student number). */
    private JSONObject person(long id, int type) {
        JSONObject row = new JSONObject(true);
        row.put("accountId", String.valueOf(id));
        row.put("select", false);
        if (type == 1) {
            JSONObject a = server.account(id);
            if (a == null) return null;
            List<String> roles = new ArrayList<>();
            for (JSONObject r : objs(a.getJSONArray("roles"))) roles.add(r.getString("roleName"));
            row.put("accountName", a.getString("accountName"));
            row.put("roleName", String.join("/", roles));
            row.put("studentName", "");
            row.put("searchNo", a.getString("mobileNum") == null ? "" : a.getString("mobileNum"));
        } else {
            JSONObject p = parent(id);
            if (p == null) return null;
            row.put("accountName", p.getString("accountName"));
            row.put("roleName", "家长");
            row.put("studentName", server.studentName(p.getLongValue("studentId")));
            row.put("searchNo", p.getString("studentId"));
        }
        return row;
    }

    /** The scopes a role may send to, {id, name}: its grades, then its classes (or, without any, its grades' classes). */
    private List<String[]> scopes(JSONObject role) {
        List<String[]> list = new ArrayList<>();
        List<JSONObject> classes = server.classesOf(role);
        boolean gradeClasses = classes.isEmpty();
        for (String grade : names(role, "gradeNames")) {
            list.add(new String[]{"grade:" + grade, grade + "年级"});
            for (JSONObject cls : objs(gradeClasses ? server.state.getJSONArray("classes") : null)) {
                if (grade.equals(cls.getString("gradeNewName"))) classes.add(cls);
            }
        }
        for (JSONObject cls : classes) list.add(new String[]{"class:" + cls.getLongValue("id"), className(cls)});
        return list;
    }

    private JSONArray msgTypes(int recipientType) {
        JSONArray list = new JSONArray();
        for (JSONObject t : objs(server.state.getJSONArray("msgTypes"))) {
            if (!has(t.getJSONArray("recipientTypes"), recipientType)) continue;
            JSONObject row = new JSONObject(true);
            row.put("typeId", t.getIntValue("id"));
            row.put("typeName", t.getString("typeName"));
            list.add(row);
        }
        return list;
    }

    private List<String> courseNames(List<String> courseIds) {
        List<String> list = new ArrayList<>();
        for (String id : courseIds) {
            JSONObject course = objs(server.state.getJSONArray("courses")).stream()
                    .filter(x -> id.equals(x.getString("schoolCourseId"))).findFirst()
                    .orElseThrow(() -> new ServerStandIn.Refused("1", "没有该学科"));
            list.add(course.getString("courseCnName"));
        }
        return list;
    }

    private static Set<Long> teacherClasses(JSONObject account) {
        Set<Long> set = new LinkedHashSet<>();
        for (JSONObject r : objs(account.getJSONArray("roles"))) set.addAll(classIds(r));
        return set;
    }

    private static Set<String> teacherGrades(JSONObject account) {
        Set<String> set = new LinkedHashSet<>();
        for (JSONObject r : objs(account.getJSONArray("roles"))) set.addAll(names(r, "gradeNames"));
        return set;
    }

    private static List<Long> classIds(JSONObject role) {
        List<Long> list = new ArrayList<>();
        JSONArray ids = role.getJSONArray("classIds");
        if (ids != null) for (Object o : ids) list.add(((Number) o).longValue());
        return list;
    }

    /** A comma list of a role's field (gradeNames, subjectNames). */
    private static List<String> names(JSONObject role, String key) {
        return split(role.getString(key));
    }

    private static int recipientType(int type) {
        if (type != 1 && type != 2) throw new ServerStandIn.Refused("1", "请选择发送对象");
        return type;
    }

    private JSONObject parent(long accountId) {
        for (JSONObject p : objs(server.state.getJSONArray("parents"))) {
            if (p.getLongValue("accountId") == accountId) return p;
        }
        return null;
    }

    private JSONObject parentOf(long studentId) {
        for (JSONObject p : objs(server.state.getJSONArray("parents"))) {
            if (p.getLongValue("studentId") == studentId) return p;
        }
        return null;
    }

    // ---------------------------------------------------------------- message groups

    /** My groups of a type (0 = both), in the order they were made. */
    private List<JSONObject> myGroups(ServerStandIn.Call c, int type) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : objs(server.state.getJSONArray("msgGroups"))) {
            if (g.getLongValue("accountId") == c.accountId() && (type == 0 || g.getIntValue("groupType") == type)) list.add(g);
        }
        return list;
    }

    private JSONObject myGroup(ServerStandIn.Call c, String msgGroupId) {
        for (JSONObject g : myGroups(c, 0)) {
            if (g.getString("msgGroupId").equals(msgGroupId)) return g;
        }
        throw new ServerStandIn.Refused("1", "分组不存在");
    }

    Object listGroup(ServerStandIn.Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : myGroups(c, recipientType(c.intParam("groupType", 0)))) {
            JSONObject row = ServerStandIn.pick(g, "groupName", "groupType");
            row.put("msgGroupId", g.getString("msgGroupId"));
            row.put("peopleNumber", g.getJSONArray("members").size());
            rows.add(row);
        }
        JSONObject data = page(c, rows);
        data.put("classIs", classIds(c.role()).isEmpty() ? 0 : 1);
        return data;
    }

    /** New group of the chosen people (accIds) of one type; the name is unique among my groups of that type. */
    Object addGroup(ServerStandIn.Call c) {
        int type = recipientType(c.intParam("groupType", 0));
        String name = c.param("groupName") == null ? "" : c.param("groupName").trim();
        if (name.isEmpty()) throw new ServerStandIn.Refused("1", "请输入分组名称");
        for (JSONObject g : myGroups(c, type)) {
            if (g.getString("groupName").equals(name)) throw new ServerStandIn.Refused("1", "分组名称已存在");
        }
        JSONArray members = people(c, type);
        if (members.isEmpty()) throw new ServerStandIn.Refused("1", "请选择人员");
        long id = 0;
        for (JSONObject g : objs(server.state.getJSONArray("msgGroups"))) id = Math.max(id, g.getLongValue("msgGroupId"));
        JSONObject g = new JSONObject(true);
        g.put("msgGroupId", id + 1);
        g.put("accountId", c.accountId());
        g.put("groupType", type);
        g.put("groupName", name);
        g.put("members", members);
        server.state.getJSONArray("msgGroups").add(g);
        return null;
    }

    /** The accIds of a request, each a teacher (type 1) or parent (type 2) account. */
    private JSONArray people(ServerStandIn.Call c, int type) {
        JSONArray list = new JSONArray();
        for (String s : split(c.param("accIds"))) {
            long id;
            try {
                id = Long.parseLong(s);
            } catch (NumberFormatException e) {
                throw new ServerStandIn.Refused("1", "人员有误：" + s);
            }
            if (person(id, type) == null) throw new ServerStandIn.Refused("1", "人员有误：" + s);
            if (!list.contains(id)) list.add(id);
        }
        return list;
    }

    Object personListGroup(ServerStandIn.Call c) {
        JSONObject g = myGroup(c, c.param("msgGroupId"));
        List<JSONObject> rows = new ArrayList<>();
        for (Object m : g.getJSONArray("members")) {
            JSONObject row = person(((Number) m).longValue(), g.getIntValue("groupType"));
            if (row == null) continue;
            row.remove("searchNo");
            row.put("select", true);
            rows.add(row);
        }
        return page(c, rows);
    }

    /** dealType 1 adds the accIds to the group, 2 removes them. */
    Object batchDealGroup(ServerStandIn.Call c) {
        JSONObject g = myGroup(c, c.param("msgGroupId"));
        JSONArray members = g.getJSONArray("members");
        JSONArray people = people(c, g.getIntValue("groupType"));
        if (people.isEmpty()) throw new ServerStandIn.Refused("1", "请选择人员");
        int deal = c.intParam("dealType", 0);
        if (deal == 1) {
            for (Object id : people) {
                if (!has(members, ((Number) id).longValue())) members.add(id);
            }
        } else if (deal == 2) {
            members.removeIf(m -> people.contains(((Number) m).longValue()));
        } else {
            throw new ServerStandIn.Refused("1", "操作类型有误");
        }
        return null;
    }

    /** deleteType 1 deletes the whole group. */
    Object removeGroup(ServerStandIn.Call c) {
        JSONObject g = myGroup(c, c.param("msgGroupId"));
        if (c.intParam("deleteType", 0) != 1) throw new ServerStandIn.Refused("1", "删除类型有误");
        server.state.getJSONArray("msgGroups").remove(g);
        return null;
    }

    // ---------------------------------------------------------------- parents of the classes

    /** The classes of the current role. */
    Object classTop(ServerStandIn.Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject cls : server.classesOf(c.role())) list.add(ServerStandIn.pick(cls, "id", "gradeNewName", "className"));
        JSONObject data = new JSONObject(true);
        data.put("classList", list);
        return data;
    }

    private JSONObject myClass(ServerStandIn.Call c, long id) {
        for (JSONObject cls : server.classesOf(c.role())) {
            if (cls.getLongValue("id") == id) return cls;
        }
        throw new ServerStandIn.Refused("1", "没有该班级");
    }

    /** Students of one of my classes whose parents follow the class, and those whose parents do not. */
    Object classDetails(ServerStandIn.Call c) {
        JSONObject cls = myClass(c, c.longParam("classId", -1));
        JSONArray follow = new JSONArray();
        JSONArray noFollow = new JSONArray();
        for (JSONObject s : objs(cls.getJSONArray("students"))) {
            (s.getIntValue("parentFollow") == 1 ? follow : noFollow).add(ServerStandIn.pick(s, "studentId", "studentName"));
        }
        JSONObject data = new JSONObject(true);
        data.put("followList", follow);
        data.put("noFollowList", noFollow);
        return data;
    }

    /** A registration link for the parents of one of my classes, recorded with its own code. */
    Object inviteUrl(ServerStandIn.Call c) {
        JSONObject cls = myClass(c, c.longParam("schoolClassId", -1));
        JSONArray invites = server.state.getJSONArray("invites");
        if (invites == null) {
            invites = new JSONArray();
            server.state.put("invites", invites);
        }
        String code = Long.toString(cls.getLongValue("id"), 36) + "-" + c.accountId() + "-" + (invites.size() + 1);
        JSONObject invite = new JSONObject(true);
        invite.put("code", code);
        invite.put("classId", cls.getLongValue("id"));
        invite.put("accountId", c.accountId());
        invite.put("addTime", now());
        invites.add(invite);
        String school = server.state.getJSONObject("school").getString("schoolName");
        JSONObject share = new JSONObject(true);
        share.put("title", String.format("%s%s家长注册邀请", school, className(cls)));
        share.put("url", c.base + "h5/parentReg?code=" + code);
        share.put("describe", String.format("%s老师邀请您注册并绑定%s的孩子，及时查看考试成绩与分析。",
                c.account.getString("accountName"), className(cls)));
        share.put("icon", ServerStandIn.url(c, "files/placeholder.png"));
        return share;
    }

    /** The page an invitation link opens: the class and the inviting teacher, or null (404) for an unknown code. */
    String invitePage(ServerStandIn.Call c) {
        for (JSONObject invite : objs(server.state.getJSONArray("invites"))) {
            if (!invite.getString("code").equals(c.param("code"))) continue;
            JSONObject teacher = server.account(invite.getLongValue("accountId"));
            String className = "";
            for (JSONObject cls : objs(server.state.getJSONArray("classes"))) {
                if (cls.getLongValue("id") == invite.getLongValue("classId")) className = className(cls);
            }
            return ServerStandIn.html("家长注册", "<p>" + ServerStandIn.escape(String.format("%s %s：%s老师邀请您注册并绑定学生。",
                    server.state.getJSONObject("school").getString("schoolName"), className,
                    teacher == null ? "" : teacher.getString("accountName"))) + "</p>");
        }
        return null;
    }

    /** A class's name in a text: its grade, then the class (seed.json keeps the class alone, as the app does). */
    private static String className(JSONObject cls) {
        return cls.getString("gradeNewName") + cls.getString("className");
    }
}
