package com.weltato.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.weltato.server.ServerStandIn.Call;
import com.weltato.server.ServerStandIn.Refused;

import static com.weltato.server.ServerStandIn.has;
import static com.weltato.server.ServerStandIn.isEmpty;
import static com.weltato.server.ServerStandIn.now;
import static com.weltato.server.ServerStandIn.objs;

/**
 * Part of the server stand-in (see ServerStandIn): arbitration. A double-marked question's answer sheet waits for
 * arbitration when the first two scores stored for it in state "marks" differ by more than the question's
 * arbitrationScore (the rule ServerStandIn.progress counts by), so marks stored through api/marking/mark feed it too.
 * An arbiter of the paper (its "arbitrators") sees those sheets with both markers' names, scores and marks; the score
 * given is kept in state "arbitrations" ({examPaperId, questionId, studentId, accountId, score, addTime}) as the
 * sheet's final score, and a re-arbitration replaces it. Sheet ids are MarkingApi's.
 */
final class ArbitrationApi {

    private final ServerStandIn server;

    /** A sheet waiting for (or given) arbitration: the two markers' marks and the arbitration, if any. */
    static final class Dispute {
        JSONObject question;
        JSONObject student;
        JSONObject first;
        JSONObject second;
        JSONObject arbitration;

        long sheetId() {
            return MarkingApi.sheetId(question.getLongValue("id"), student.getLongValue("studentId"));
        }
    }

    ArbitrationApi(ServerStandIn server) {
        this.server = server;
        server.endpoint("api/marking/arbitrationDetail", this::arbitrationDetail);
        server.endpoint("api/marking/zcProgress", this::zcProgress);
        server.endpoint("api/marking/arbitrationMark", this::arbitrationMark);
        server.endpoint("api/marking/hasZcList", this::hasZcList);
    }

    /** readpaper with isArbitration=1 (MarkingApi hands it over): the double-marked questions and their disputes. */
    Object readpaper(Call c) {
        JSONObject paper = paper(c);
        JSONArray questions = new JSONArray();
        for (JSONObject q : objs(paper.getJSONArray("questions"))) {
            if (q.getIntValue("singleOrDouble") < 2) continue;
            JSONObject row = ServerStandIn.pick(q, "id", "indexNum", "structureNumber", "score", "singleOrDouble",
                    "arbitrationScore", "cutPos");
            JSONArray list = new JSONArray();
            for (Dispute d : disputes(paper, q)) {
                list.add(record(d));
            }
            row.put("arbitrationList", list);
            questions.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("questions", questions);
        return data;
    }

    /** The sheet asked for (examStudentSubjectiveId, re-arbitration) or else the first one still waiting. */
    Object arbitrationDetail(Call c) {
        JSONObject paper = paper(c);
        JSONObject q = question(c, paper);
        List<JSONObject> questions = new ArrayList<>();
        Dispute d = isEmpty(c.param("examStudentSubjectiveId")) ? null : dispute(c, paper);
        if (d == null) {
            for (Dispute open : disputes(paper, q)) {
                if (open.arbitration == null) {
                    d = open;
                    break;
                }
            }
        } else if (d.question.getLongValue("id") != q.getLongValue("id")) {
            throw new Refused("1", "该试卷不属于本题");
        }
        if (d != null) {
            JSONObject detail = new JSONObject(true);
            detail.put("examStudentSubjectiveId", d.sheetId());
            detail.put("examId", c.intParam("examId", 0));
            detail.put("examPaperId", paper.getIntValue("examPaperId"));
            detail.put("structureNumber", q.getString("structureNumber"));
            detail.put("courseName", paper.getString("courseName"));
            detail.put("scoreValue", q.getDoubleValue("score"));
            detail.put("finallyScore", d.arbitration == null ? null : d.arbitration.getDouble("score"));
            JSONArray files = new JSONArray();
            JSONObject file = new JSONObject(true);
            file.put("fileUrl", ServerStandIn.url(c, "files/sheet.png"));
            files.add(file);
            detail.put("files", files);
            JSONArray scores = new JSONArray();
            for (JSONObject m : new JSONObject[]{d.first, d.second}) {
                JSONObject account = server.account(m.getLongValue("accountId"));
                JSONObject s = new JSONObject(true);
                s.put("examMarkingScoreId", m.getIntValue("id"));
                s.put("accountId", m.getIntValue("accountId"));
                s.put("accountName", account == null ? "" : account.getString("accountName"));
                s.put("readScore", m.getDoubleValue("score"));
                s.put("marks", m.getString("marks") == null ? "" : m.getString("marks"));
                s.put("answerStatus", m.getIntValue("answerStatus"));
                s.put("addTime", m.getString("addTime"));
                s.put("examItemId", d.sheetId());
                s.put("examPaperQuestionItemId", q.getIntValue("id"));
                s.put("structureNumber", q.getString("structureNumber"));
                s.put("arbitrationScoreLine", q.getDoubleValue("arbitrationScore"));
                scores.add(s);
            }
            detail.put("makingScores", scores);
            questions.add(detail);
        }
        JSONObject data = new JSONObject(true);
        data.put("questions", questions);
        return data;
    }

    /** Of a question's disputed sheets, how many are arbitrated. */
    Object zcProgress(Call c) {
        JSONObject paper = paper(c);
        List<Dispute> all = disputes(paper, question(c, paper));
        int done = 0;
        for (Dispute d : all) {
            if (d.arbitration != null) done++;
        }
        JSONObject progress = new JSONObject(true);
        progress.put("hasZcCount", done);
        progress.put("allZcCount", all.size());
        return progress;
    }

    /** Stores the arbiter's score of a disputed sheet as its final score, replacing an earlier arbitration. */
    Object arbitrationMark(Call c) {
        JSONObject paper = paper(c);
        Dispute d = dispute(c, paper);
        String value = c.param("arbitrationScore");
        double score;
        try {
            score = Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            throw new Refused("1", "请先打分，再提交");
        }
        if (score < 0 || score > d.question.getDoubleValue("score")) {
            throw new Refused("1", "仲裁分超出本题分值");
        }
        JSONObject a = d.arbitration;
        if (a == null) {
            a = new JSONObject(true);
            a.put("examPaperId", paper.getLongValue("examPaperId"));
            a.put("questionId", d.question.getLongValue("id"));
            a.put("studentId", d.student.getLongValue("studentId"));
            server.state.getJSONArray("arbitrations").add(a);
        }
        a.put("accountId", c.accountId());
        a.put("score", score);
        a.put("addTime", now());
        return null;
    }

    /** The sheets of a question this account arbitrated, last arbitrated first. */
    Object hasZcList(Call c) {
        JSONObject paper = paper(c);
        List<Dispute> mine = new ArrayList<>();
        for (Dispute d : disputes(paper, question(c, paper))) {
            if (d.arbitration != null && d.arbitration.getLongValue("accountId") == c.accountId()) mine.add(d);
        }
        mine.sort(Comparator.comparing((Dispute d) -> d.arbitration.getString("addTime")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (Dispute d : mine) {
            rows.add(record(d));
        }
        JSONObject page = ServerStandIn.page(c, rows);
        JSONObject data = new JSONObject(true);
        data.put("zcs", page.getJSONArray("list"));
        data.put("totalRow", page.get("totalRow"));
        return data;
    }

    // ---------------------------------------------------------------- disputes

    private static JSONObject record(Dispute d) {
        JSONObject r = new JSONObject(true);
        r.put("examItemId", d.sheetId());
        r.put("examPaperQuestionItemId", d.question.getIntValue("id"));
        r.put("structureNumber", d.question.getString("structureNumber"));
        double a = d.first.getDoubleValue("score");
        double b = d.second.getDoubleValue("score");
        r.put("mi", Math.min(a, b));
        r.put("mx", Math.max(a, b));
        r.put("arbitrationScoreLine", d.question.getDoubleValue("arbitrationScore"));
        r.put("arbitrationScore", d.arbitration == null ? null : d.arbitration.getDouble("score"));
        return r;
    }

    /** The disputed sheets of a double-marked question, in the order of the paper's students. */
    List<Dispute> disputes(JSONObject paper, JSONObject q) {
        List<Dispute> list = new ArrayList<>();
        if (q.getIntValue("singleOrDouble") < 2) return list;
        long paperId = paper.getLongValue("examPaperId");
        long questionId = q.getLongValue("id");
        for (JSONObject s : server.studentsOf(paper)) {
            long studentId = s.getLongValue("studentId");
            List<JSONObject> scored = new ArrayList<>();
            for (JSONObject m : objs(server.state.getJSONArray("marks"))) {
                if (m.getLongValue("examPaperId") == paperId && m.getLongValue("questionId") == questionId
                        && m.getLongValue("studentId") == studentId && m.get("score") != null) {
                    scored.add(m);
                }
            }
            if (scored.size() < 2 || Math.abs(scored.get(0).getDoubleValue("score") - scored.get(1).getDoubleValue("score"))
                    <= q.getDoubleValue("arbitrationScore")) {
                continue;
            }
            Dispute d = new Dispute();
            d.question = q;
            d.student = s;
            d.first = scored.get(0);
            d.second = scored.get(1);
            for (JSONObject a : objs(server.state.getJSONArray("arbitrations"))) {
                if (a.getLongValue("examPaperId") == paperId && a.getLongValue("questionId") == questionId
                        && a.getLongValue("studentId") == studentId) {
                    d.arbitration = a;
                }
            }
            list.add(d);
        }
        return list;
    }

    /** The disputed sheet named by examStudentSubjectiveId. */
    private Dispute dispute(Call c, JSONObject paper) {
        long sheet = c.longParam("examStudentSubjectiveId", -1);
        if (sheet < 0) throw new Refused("1", "缺少试卷编号");
        long[] ids = MarkingApi.sheetOf(sheet);
        for (JSONObject q : objs(paper.getJSONArray("questions"))) {
            if (q.getLongValue("id") != ids[0]) continue;
            for (Dispute d : disputes(paper, q)) {
                if (d.sheetId() == sheet) return d;
            }
        }
        throw new Refused("1", "该试卷不需要仲裁");
    }

    /** The exam paper asked for, which this account must arbitrate. */
    private JSONObject paper(Call c) {
        long examId = c.longParam("examId", -1);
        long paperId = c.longParam("examPaperId", -1);
        for (JSONObject exam : objs(server.state.getJSONArray("exams"))) {
            if (exam.getLongValue("examId") != examId) continue;
            for (JSONObject paper : objs(exam.getJSONArray("papers"))) {
                if (paper.getLongValue("examPaperId") != paperId) continue;
                if (!has(paper.getJSONArray("arbitrators"), c.accountId())) {
                    throw new Refused("1", "没有该试卷的仲裁权限");
                }
                return paper;
            }
        }
        throw new Refused("1", "试卷不存在");
    }

    private static JSONObject question(Call c, JSONObject paper) {
        long id = c.longParam("examPaperQuestionItemId", -1);
        for (JSONObject q : objs(paper.getJSONArray("questions"))) {
            if (q.getLongValue("id") == id) return q;
        }
        throw new Refused("1", "试题不存在");
    }
}
