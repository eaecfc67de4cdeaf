package com.weltato.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.weltato.server.ServerStandIn.Call;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.weltato.server.ServerStandIn.has;
import static com.weltato.server.ServerStandIn.isEmpty;
import static com.weltato.server.ServerStandIn.now;
import static com.weltato.server.ServerStandIn.objs;

/**
 * Part of the server stand-in (see ServerStandIn): marking. The questions of an exam paper (plain, step-scored,
 * cut into sub-questions, double-marked) and each student's answer sheet of a question, whose image is the served
 * placeholder. Sheets are handed out a few at a time and locked to the marker until marked or released; each mark
 * is kept in state "marks" ({id, examPaperId, questionId, studentId, accountId, score, addTime,
 * examStudentSubjectiveId, marks, answerStatus, steps, problemType, isReturn, parts}), and progress, averages,
 * records and returns are counted from them. The settings version {@code v} of an exam is computed from its papers'
 * marking settings, so it changes when they do.
 */
final class MarkingApi {
    /** How long a handed-out sheet stays locked to its marker. */
    private static final long LOCK_MILLIS = 10 * 60 * 1000;

    private final ServerStandIn server;
    /** sheet id -> (account id -> locked until, epoch millis) */
    private final Map<Long, Map<Long, Long>> locks = new HashMap<>();

    MarkingApi(ServerStandIn server) {
        this.server = server;
        // every mark has an id (the app's examMarkingScoreId); seed marks may come without one
        int next = 1;
        for (JSONObject m : marks()) {
            next = Math.max(next, m.getIntValue("id") + 1);
        }
        for (JSONObject m : marks()) {
            if (!m.containsKey("id")) m.put("id", next++);
        }
        server.endpoint("api/marking/readpaper", this::readpaper);
        server.endpoint("api/marking/returnCountList", this::returnCountList);
        server.endpoint("api/marking/nextQuestion", this::nextQuestion);
        server.endpoint("api/marking/mark", this::mark);
        server.endpoint("api/marking/returnList", this::returnList);
        server.endpoint("api/marking/returnDetail", this::returnDetail);
        server.endpoint("api/marking/cancelLockTime", this::cancelLockTime);
        server.endpoint("api/common/problemPaperTypes", c -> server.state.getJSONObject("problemTypes"));
    }

    // ---------------------------------------------------------------- ids and lookups

    /** The id of a student's answer sheet of a question (the app's examStudentSubjectiveId). */
    static long sheetId(long questionId, long studentId) {
        return questionId * 1000 + studentId % 1000;
    }

    /** {questionId, student number} of a sheet id; the student is found with the paper's students. */
    static long[] sheetOf(long sheetId) {
        return new long[]{sheetId / 1000, sheetId % 1000};
    }

    List<JSONObject> marks() {
        return objs(server.state.getJSONArray("marks"));
    }

    private JSONObject exam(Call c) {
        long examId = c.longParam("examId", -1);
        for (JSONObject exam : objs(server.state.getJSONArray("exams"))) {
            if (exam.getLongValue("examId") == examId) return exam;
        }
        throw new ServerStandIn.Refused("1", "考试不存在");
    }

    private JSONObject paper(Call c) {
        JSONObject exam = exam(c);
        long paperId = c.longParam("examPaperId", -1);
        for (JSONObject paper : objs(exam.getJSONArray("papers"))) {
            if (paper.getLongValue("examPaperId") == paperId) return paper;
        }
        throw new ServerStandIn.Refused("1", "试卷不存在");
    }

    /** A question of the paper this account marks. */
    private JSONObject myQuestion(Call c, JSONObject paper, long questionId) {
        for (JSONObject q : objs(paper.getJSONArray("questions"))) {
            if (q.getLongValue("id") == questionId) {
                if (!has(q.getJSONArray("markers"), c.accountId())) throw new ServerStandIn.Refused("1", "没有该题的阅卷任务");
                return q;
            }
        }
        throw new ServerStandIn.Refused("1", "试题不存在");
    }

    private List<JSONObject> myQuestions(Call c, JSONObject paper) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject q : objs(paper.getJSONArray("questions"))) {
            if (has(q.getJSONArray("markers"), c.accountId())) list.add(q);
        }
        return list;
    }

    private JSONObject student(JSONObject paper, long sheetId) {
        for (JSONObject s : server.studentsOf(paper)) {
            if (sheetId(sheetOf(sheetId)[0], s.getLongValue("studentId")) == sheetId) return s;
        }
        return null;
    }

    private List<JSONObject> marksOf(JSONObject paper, JSONObject q) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : marks()) {
            if (m.getLongValue("examPaperId") == paper.getLongValue("examPaperId")
                    && m.getLongValue("questionId") == q.getLongValue("id")) list.add(m);
        }
        return list;
    }

    private JSONObject myMark(Call c, long markId) {
        for (JSONObject m : marks()) {
            if (m.getLongValue("id") == markId && m.getLongValue("accountId") == c.accountId()) return m;
        }
        throw new ServerStandIn.Refused("1", "阅卷记录不存在");
    }

    /** The marking settings version of an exam: it follows its papers' marking settings. */
    static String version(JSONObject exam) {
        StringBuilder settings = new StringBuilder();
        for (JSONObject paper : objs(exam.getJSONArray("papers"))) {
            settings.append(JSON.toJSONString(paper.getJSONArray("questions")));
        }
        return Integer.toHexString(settings.toString().hashCode());
    }


    // ---------------------------------------------------------------- progress

    /** {done, total} of a question: marks given, of students x markings. */
    private int[] questionProgress(JSONObject paper, JSONObject q) {
        return new int[]{marksOf(paper, q).size(), server.studentsOf(paper).size() * Math.max(1, q.getIntValue("singleOrDouble"))};
    }

    /** An account's share of a question, split evenly between its markers. */
    private int share(JSONObject paper, JSONObject q) {
        int markers = Math.max(1, q.getJSONArray("markers").size());
        return (questionProgress(paper, q)[1] + markers - 1) / markers;
    }

    private int marksBy(JSONObject paper, JSONObject q, long accountId) {
        int n = 0;
        for (JSONObject m : marksOf(paper, q)) {
            if (m.getLongValue("accountId") == accountId) n++;
        }
        return n;
    }

    private JSONObject newProgress(Call c, JSONObject paper, JSONObject q) {
        int[] all = questionProgress(paper, q);
        JSONObject total = new JSONObject(true);
        total.put("total", all[1]);
        total.put("hasRead", all[0]);
        JSONArray parts = new JSONArray();
        for (Object id : q.getJSONArray("markers")) {
            long accountId = ((Number) id).longValue();
            JSONObject account = server.account(accountId);
            JSONObject p = new JSONObject(true);
            p.put("accountId", accountId);
            p.put("accountName", account == null ? "" : account.getString("accountName"));
            p.put("readNum", share(paper, q));
            p.put("hasReadNum", marksBy(paper, q, accountId));
            p.put("me", accountId == c.accountId());
            parts.add(p);
        }
        JSONObject progress = new JSONObject(true);
        progress.put("totalProgress", total);
        progress.put("progress", parts);
        return progress;
    }

    private static String average(List<JSONObject> marks) {
        double sum = 0;
        int n = 0;
        for (JSONObject m : marks) {
            if (m.get("score") == null) continue;
            sum += m.getDoubleValue("score");
            n++;
        }
        return n == 0 ? "0" : format(Math.round(sum * 100 / n) / 100.0);
    }

    private static String format(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    // ---------------------------------------------------------------- readpaper

    /**
     * tongji=1: per-question statistics (showDouble=1: the counts of every question of the paper for the task list's
     * overall progress; otherwise progress and averages of my questions). isArbitration=1: the arbitration part.
     * Otherwise the questions this account marks, with their settings and progress.
     */
    Object readpaper(Call c) {
        if (c.intParam("tongji", 0) == 1) return statistics(c);
        if (c.intParam("isArbitration", 0) == 1) return server.arbitration.readpaper(c);
        JSONObject exam = exam(c);
        JSONObject paper = paper(c);
        List<JSONObject> mine = myQuestions(c, paper);
        if (mine.isEmpty()) throw new ServerStandIn.Refused("1", "没有该试卷的阅卷任务");
        JSONObject data = new JSONObject(true);
        data.put("exam", ServerStandIn.pick(exam, "examId", "examName", "examLevel", "startDate"));
        JSONObject setting = new JSONObject(true);
        setting.put("makingSettingId", String.valueOf(paper.getLongValue("examPaperId")));
        setting.put("examId", exam.getIntValue("examId"));
        setting.put("examPaperId", paper.getIntValue("examPaperId"));
        setting.put("modelType", 1);
        setting.put("markOpen", 1);
        data.put("makingSetting", setting);
        JSONObject examPaper = new JSONObject(true);
        examPaper.put("courseName", paper.getString("courseName"));
        examPaper.put("openHelp", paper.getBooleanValue("openHelp"));
        data.put("examPaper", examPaper);
        data.put("v", version(exam));
        JSONArray questions = new JSONArray();
        for (JSONObject q : mine) {
            JSONObject row = ServerStandIn.pick(q, "id", "indexNum", "structureNumber", "score", "singleOrDouble",
                    "arbitrationScore", "stepscore");
            for (String flag : new String[]{"isCut", "isStep", "lowScoreWarn", "isEfficiencyFirst"}) {
                row.put(flag, q.getIntValue(flag));
            }
            row.put("makingSettingId", setting.getString("makingSettingId"));
            row.put("newProgress", newProgress(c, paper, q));
            questions.add(row);
        }
        data.put("questions", questions);
        return data;
    }

    private Object statistics(Call c) {
        JSONObject paper = paper(c);
        boolean counts = c.intParam("showDouble", 0) == 1;
        JSONArray rows = new JSONArray();
        for (JSONObject q : counts ? objs(paper.getJSONArray("questions")) : myQuestions(c, paper)) {
            int[] p = questionProgress(paper, q);
            JSONObject row = ServerStandIn.pick(q, "id", "indexNum", "structureNumber");
            if (counts) {
                // the overall progress list marks a double-marked question with hasMe 1
                row.put("hasMe", q.getIntValue("singleOrDouble") > 1 ? 1 : 0);
                row.put("hasRead", p[0]);
                row.put("total", p[1]);
                row.put("totalProgress", ServerStandIn.percent(p[0], p[1]));
            } else {
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject m : marksOf(paper, q)) {
                    if (m.getLongValue("accountId") == c.accountId()) mine.add(m);
                }
                row.put("totalProgress", format(ServerStandIn.percent(p[0], p[1])));
                row.put("avg", average(marksOf(paper, q)));
                row.put("avgMine", average(mine));
            }
            rows.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("questions", rows);
        return data;
    }

    // ---------------------------------------------------------------- handing out sheets

    private boolean lockedByOther(long sheetId, long me, long now) {
        Map<Long, Long> holders = locks.get(sheetId);
        if (holders == null) return false;
        for (Map.Entry<Long, Long> e : holders.entrySet()) {
            if (e.getKey() != me && e.getValue() > now) return true;
        }
        return false;
    }

    private int otherLocks(long sheetId, long me, long now) {
        Map<Long, Long> holders = locks.get(sheetId);
        int n = 0;
        if (holders != null) {
            for (Map.Entry<Long, Long> e : holders.entrySet()) {
                if (e.getKey() != me && e.getValue() > now) n++;
            }
        }
        return n;
    }

    private boolean lockedByMe(long sheetId, long me, long now) {
        Map<Long, Long> holders = locks.get(sheetId);
        return holders != null && holders.getOrDefault(me, 0L) > now;
    }

    /**
     * The next sheets of a question for this account: those already locked to it first, then sheets nobody has
     * finished (fewer marks than markings, none by me, no problem reported) and not held by others; pageSize of
     * them, locked to me.
     */
    Object nextQuestion(Call c) {
        JSONObject exam = exam(c);
        JSONObject paper = paper(c);
        JSONObject q = myQuestion(c, paper, c.longParam("examPaperQuestionItemId", -1));
        long me = c.accountId();
        long now = System.currentTimeMillis();
        int size = Math.max(1, c.intParam("pageSize", 1));
        int markings = Math.max(1, q.getIntValue("singleOrDouble"));
        List<JSONObject> marks = marksOf(paper, q);
        List<JSONObject> held = new ArrayList<>();
        List<JSONObject> open = new ArrayList<>();
        for (JSONObject s : server.studentsOf(paper)) {
            long sheet = sheetId(q.getLongValue("id"), s.getLongValue("studentId"));
            int given = 0;
            boolean closed = false;
            for (JSONObject m : marks) {
                if (m.getLongValue("studentId") != s.getLongValue("studentId")) continue;
                given++;
                closed |= m.getLongValue("accountId") == me || m.getString("problemType") != null;
            }
            if (closed || given >= markings) continue;
            if (lockedByMe(sheet, me, now)) {
                held.add(s);
            } else if (given + otherLocks(sheet, me, now) < markings) {
                open.add(s);
            }
        }
        held.addAll(open);
        JSONObject data = new JSONObject(true);
        data.put("v", version(exam));
        JSONArray details = new JSONArray();
        for (JSONObject s : held.subList(0, Math.min(size, held.size()))) {
            long sheet = sheetId(q.getLongValue("id"), s.getLongValue("studentId"));
            locks.computeIfAbsent(sheet, k -> new HashMap<>()).put(me, now + LOCK_MILLIS);
            if (q.getIntValue("isCut") == 2) {
                // one paper: the question's summary and each sub-question's part of the sheet
                data.put("cutExamPaperQuestionItemId", q.getString("id"));
                data.put("question", detail(c, exam, paper, q, q, s, null));
                for (JSONObject sub : objs(q.getJSONArray("subQuestions"))) {
                    details.add(detail(c, exam, paper, q, sub, s, null));
                }
                break;
            }
            details.add(detail(c, exam, paper, q, q, s, null));
        }
        data.put("questions", details);
        return data;
    }

    /** One sheet as the app's QuestionMarkedDetail; with a mark, its score, marks, flag and steps. */
    private JSONObject detail(Call c, JSONObject exam, JSONObject paper, JSONObject q, JSONObject part, JSONObject student,
                              JSONObject mark) {
        JSONObject d = new JSONObject(true);
        d.put("examStudentSubjectiveId", String.valueOf(sheetId(part.getLongValue("id"), student.getLongValue("studentId"))));
        d.put("examId", exam.getIntValue("examId"));
        d.put("examPaperId", paper.getIntValue("examPaperId"));
        d.put("examPaperQuestionItemId", part.getString("id"));
        d.put("structureNumber", part.getString("structureNumber"));
        d.put("isCut", q.getIntValue("isCut"));
        d.put("scoreValue", part.getDoubleValue("score"));
        d.put("magicCode", paper.getLongValue("examPaperId") + "-" + student.getLongValue("studentId"));
        d.put("schoolStudentId", student.getLongValue("studentId"));
        d.put("arbitrationScore", q.getDoubleValue("arbitrationScore"));
        JSONObject file = new JSONObject(true);
        file.put("fileUrl", ServerStandIn.url(c, "files/sheet.png"));
        JSONArray files = new JSONArray();
        // a sub-question marked "noImage" has no part of the sheet cut for it: no files
        if (!part.getBooleanValue("noImage")) files.add(file);
        d.put("files", files);
        if (mark != null) {
            JSONObject scored = mark;
            if (part != q) {
                scored = null;
                for (JSONObject p : objs(mark.getJSONArray("parts"))) {
                    if (p.getLongValue("questionId") == part.getLongValue("id")) scored = p;
                }
            }
            if (scored != null) {
                d.put("readScore", scored.getDouble("score"));
                d.put("marks", scored.getString("marks"));
                d.put("answerStatus", scored.getIntValue("answerStatus"));
            }
            if (!isEmpty(mark.getString("steps")) && part == q) {
                JSONArray items = new JSONArray();
                for (String step : mark.getString("steps").split(",")) {
                    String[] kv = step.split(":");
                    JSONObject item = new JSONObject(true);
                    item.put("markingIndex", Integer.parseInt(kv[0]));
                    item.put("scoreValue", Double.parseDouble(kv[1]));
                    items.add(item);
                }
                d.put("makingScoreItems", items);
            }
        }
        return d;
    }

    /** Releases the sheets of this paper locked to this account. */
    Object cancelLockTime(Call c) {
        JSONObject paper = paper(c);
        long me = c.accountId();
        for (JSONObject q : objs(paper.getJSONArray("questions"))) {
            for (JSONObject s : server.studentsOf(paper)) {
                Map<Long, Long> holders = locks.get(sheetId(q.getLongValue("id"), s.getLongValue("studentId")));
                if (holders != null) holders.remove(me);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- marking

    /**
     * markType 0: scores of a sheet (markTypeInView 1 a new one, 2 a returned one, 3 a re-mark replacing the stored
     * score); a cut question sends its summary first and then each sub-question. markType 1: a problem paper.
     */
    Object mark(Call c) {
        JSONObject exam = exam(c);
        JSONObject paper = paper(c);
        JSONObject q = myQuestion(c, paper, c.longParam("examPaperQuestionItemId", -1));
        JSONArray scores;
        try {
            scores = JSON.parseArray(c.param("questionScores"));
        } catch (JSONException e) {
            scores = null;
        }
        if (scores == null || scores.isEmpty()) throw new ServerStandIn.Refused("1", "请先打分，再提交");
        JSONObject first = scores.getJSONObject(0);
        long sheet = first.getLongValue("examStudentSubjectiveId");
        JSONObject student = sheetOf(sheet)[0] == q.getLongValue("id") ? student(paper, sheet) : null;
        if (student == null) throw new ServerStandIn.Refused("1", "试卷不存在");
        long me = c.accountId();
        JSONObject mark = null;
        for (JSONObject m : marksOf(paper, q)) {
            if (m.getLongValue("studentId") == student.getLongValue("studentId") && m.getLongValue("accountId") == me) mark = m;
        }
        int view = c.intParam("markTypeInView", 1);
        boolean problem = c.intParam("markType", 0) == 1;
        if (mark != null && (problem || view == 1)) throw new ServerStandIn.Refused("1", "该试卷已阅，请在回评中修改");
        if (mark == null && !problem && view != 1) throw new ServerStandIn.Refused("1", "阅卷记录不存在");
        boolean fresh = mark == null;
        if (fresh) {
            int markings = Math.max(1, q.getIntValue("singleOrDouble"));
            int given = 0;
            for (JSONObject m : marksOf(paper, q)) {
                if (m.getLongValue("studentId") == student.getLongValue("studentId")) given++;
            }
            if (given >= markings || lockedByOther(sheet, me, System.currentTimeMillis()) && given + 1 >= markings) {
                throw new ServerStandIn.Refused("1", "该试卷已被其他老师评阅");
            }
            mark = new JSONObject(true);
            int next = 1;
            for (JSONObject m : marks()) {
                next = Math.max(next, m.getIntValue("id") + 1);
            }
            mark.put("id", next);
            mark.put("examPaperId", paper.getLongValue("examPaperId"));
            mark.put("questionId", q.getLongValue("id"));
            mark.put("studentId", student.getLongValue("studentId"));
            mark.put("accountId", me);
            mark.put("examStudentSubjectiveId", sheet);
        }
        if (problem) {
            String type = first.getString("problemType");
            if (type == null || !server.state.getJSONObject("problemTypes").containsKey(type)) {
                throw new ServerStandIn.Refused("1", "请选择问题卷类型");
            }
            mark.put("problemType", type);
            mark.put("handled", false);
        } else {
            scoreMark(q, scores, mark);
            mark.put("isReturn", 0);
        }
        mark.put("addTime", now());
        if (fresh) server.state.getJSONArray("marks").add(mark);
        Map<Long, Long> holders = locks.get(sheet);
        if (holders != null) holders.remove(me);

        int[] p = questionProgress(paper, q);
        JSONObject data = new JSONObject(true);
        data.put("returnCount", returns(c, paper).size());
        data.put("meFinish", marksBy(paper, q, me) >= share(paper, q));
        data.put("totalFinish", p[0] >= p[1]);
        data.put("v", version(exam));
        return data;
    }

    /** Checks the submitted scores against the question (and its steps or sub-questions) and puts them on the mark. */
    private static void scoreMark(JSONObject q, JSONArray scores, JSONObject mark) {
        if (q.getIntValue("isCut") == 2) {
            JSONArray parts = new JSONArray();
            double sum = 0;
            for (JSONObject sub : objs(q.getJSONArray("subQuestions"))) {
                JSONObject given = null;
                for (int i = 1; i < scores.size(); i++) {
                    if (scores.getJSONObject(i).getLongValue("examPaperQuestionItemId") == sub.getLongValue("id")) {
                        given = scores.getJSONObject(i);
                    }
                }
                if (given == null || given.get("readScore") == null) {
                    throw new ServerStandIn.Refused("1", String.format("第%s题还未打分", sub.getString("structureNumber")));
                }
                double score = checkScore(given.getDoubleValue("readScore"), sub.getDoubleValue("score"));
                JSONObject part = new JSONObject(true);
                part.put("questionId", sub.getLongValue("id"));
                part.put("score", score);
                part.put("marks", given.getString("marks"));
                part.put("answerStatus", given.getIntValue("answerStatus"));
                parts.add(part);
                sum += score;
            }
            if (Math.abs(sum - scores.getJSONObject(0).getDoubleValue("readScore")) > 1e-6) {
                throw new ServerStandIn.Refused("1", "小题得分之和与总分不一致");
            }
            mark.put("score", sum);
            mark.put("parts", parts);
            return;
        }
        JSONObject given = scores.getJSONObject(0);
        if (given.get("readScore") == null) throw new ServerStandIn.Refused("1", "请先打分，再提交");
        double score = checkScore(given.getDoubleValue("readScore"), q.getDoubleValue("score"));
        String steps = given.getString("steps");
        if (q.getIntValue("isStep") == 1 && !isEmpty(steps)) {
            JSONArray stepscore = q.getJSONArray("stepscore");
            double sum = 0;
            for (String step : steps.split(",")) {
                String[] kv = step.split(":");
                int index = Integer.parseInt(kv[0]) - 1;
                if (index < 0 || index >= stepscore.size()) throw new ServerStandIn.Refused("1", "步骤分有误");
                sum += checkScore(Double.parseDouble(kv[1]), stepscore.getJSONObject(index).getDoubleValue("stepNoScore"));
            }
            if (Math.abs(sum - score) > 1e-6) throw new ServerStandIn.Refused("1", "步骤分之和与得分不一致");
            mark.put("steps", steps);
        }
        mark.put("score", score);
        mark.put("marks", given.getString("marks"));
        mark.put("answerStatus", given.getIntValue("answerStatus"));
    }

    private static double checkScore(double score, double full) {
        if (score < 0 || score > full) {
            throw new ServerStandIn.Refused("1", String.format("得分不能超过满分（%s分）", format(full)));
        }
        return score;
    }

    // ---------------------------------------------------------------- records and returns

    /** This account's returned marks of the paper, oldest first. */
    private List<JSONObject> returns(Call c, JSONObject paper) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : marks()) {
            if (m.getLongValue("examPaperId") == paper.getLongValue("examPaperId") && m.getLongValue("accountId") == c.accountId()
                    && m.getIntValue("isReturn") == 1) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing(m -> m.getString("addTime")));
        return list;
    }

    private JSONObject record(JSONObject paper, JSONObject m) {
        JSONObject r = new JSONObject(true);
        r.put("examMarkingScoreId", m.getIntValue("id"));
        r.put("examStudentSubjectiveId", m.getLongValue("examStudentSubjectiveId") != 0 ? m.getLongValue("examStudentSubjectiveId")
                : sheetId(m.getLongValue("questionId"), m.getLongValue("studentId")));
        r.put("examPaperQuestionItemId", m.getLongValue("questionId"));
        r.put("structureNumber", server.structureNumber(paper.getLongValue("examPaperId"), m.getLongValue("questionId")));
        r.put("readScore", m.get("score"));
        r.put("addTime", m.getString("addTime"));
        r.put("isProblemPaper", m.getString("problemType") != null ? 1 : 0);
        r.put("isReturn", m.getIntValue("isReturn"));
        r.put("whyReturn", m.getString("whyReturn"));
        r.put("answerStatus", m.getIntValue("answerStatus"));
        return r;
    }

    Object returnCountList(Call c) {
        JSONObject paper = paper(c);
        JSONArray list = new JSONArray();
        for (JSONObject m : returns(c, paper)) {
            list.add(record(paper, m));
        }
        JSONObject data = new JSONObject(true);
        data.put("returnCountList", list);
        return data;
    }

    /** returnOrRemark 1: my returned marks of the paper, the asked question's first; 2: my marks of a question (records), newest first. */
    Object returnList(Call c) {
        JSONObject exam = exam(c);
        JSONObject paper = paper(c);
        long questionId = c.longParam("examPaperQuestionItemId", -1);
        List<JSONObject> rows = new ArrayList<>();
        if (c.intParam("returnOrRemark", 1) == 1) {
            List<JSONObject> returns = returns(c, paper);
            returns.sort(Comparator.comparing(m -> m.getLongValue("questionId") != questionId));
            for (JSONObject m : returns) {
                rows.add(record(paper, m));
            }
        } else {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject m : marksOf(paper, myQuestion(c, paper, questionId))) {
                if (m.getLongValue("accountId") == c.accountId()) mine.add(m);
            }
            mine.sort(Comparator.comparing((JSONObject m) -> m.getString("addTime")).reversed());
            for (JSONObject m : mine) {
                rows.add(record(paper, m));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("returnList", ServerStandIn.page(c, rows));
        data.put("v", version(exam));
        return data;
    }

    /** The sheet of one of my marks, with what I gave it, for a re-mark. */
    Object returnDetail(Call c) {
        JSONObject exam = exam(c);
        JSONObject paper = paper(c);
        JSONObject mark = myMark(c, c.longParam("examMarkingScoreId", -1));
        if (mark.getLongValue("examPaperId") != paper.getLongValue("examPaperId")) throw new ServerStandIn.Refused("1", "阅卷记录不存在");
        JSONObject q = myQuestion(c, paper, mark.getLongValue("questionId"));
        JSONObject student = null;
        for (JSONObject s : server.studentsOf(paper)) {
            if (s.getLongValue("studentId") == mark.getLongValue("studentId")) student = s;
        }
        if (student == null) throw new ServerStandIn.Refused("1", "试卷不存在");
        JSONObject data = new JSONObject(true);
        data.put("v", version(exam));
        JSONArray details = new JSONArray();
        if (q.getIntValue("isCut") == 2) {
            data.put("cutExamPaperQuestionItemId", q.getString("id"));
            data.put("question", detail(c, exam, paper, q, q, student, mark));
            for (JSONObject sub : objs(q.getJSONArray("subQuestions"))) {
                details.add(detail(c, exam, paper, q, sub, student, mark));
            }
        } else {
            details.add(detail(c, exam, paper, q, q, student, mark));
        }
        data.put("questions", details);
        return data;
    }
}
