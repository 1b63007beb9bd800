/*
 * Stand-in for the app's API server: knowledge with its content and exercises (KnowledgeService),
 * comments and likes (CommentService), answers, statistics and corrections (AnswerService).
 */
package org.lantadex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class KnowledgeApi {
    private static final String[] FIELDS = {"title", "introduction", "cloudId", "imageUrl", "imageLength", "imageWidth",
            "imageHeight", "content", "exerciseCount", "exercise", "homework", "openState", "vote"};

    static void routes(ApiServer s) {
        Data d = s.data;
        s.post("api/coterie/knowledge/release", true, r -> {
            JSONObject first = null;
            for (Object t : JSON.parseArray(r.need("target"))) {
                JSONObject target = (JSONObject) t;
                long coterieId = target.getLongValue("coterieId");
                JSONObject c = d.coterie(coterieId);
                JSONObject m = d.member(coterieId, r.userId);
                if (!d.isAdmin(coterieId, r.userId) && (m == null || m.getIntValue("identity") < 3
                        || c.getIntValue("memberUpload") != 1)) {
                    throw new ApiServer.Fail(403, 3, "no right to release knowledge in " + c.getString("name"));
                }
                long id = d.id();
                JSONObject u = d.user(r.userId);
                JSONObject k = new JSONObject(new LinkedHashMap<>()).fluentPut("id", id).fluentPut("userId", r.userId)
                        .fluentPut("orderIndex", id).fluentPut("releaseTime", System.currentTimeMillis())
                        .fluentPut("coterieId", coterieId).fluentPut("coterieName", c.get("name"))
                        .fluentPut("realName", u.get("realName")).fluentPut("userName", u.get("name"))
                        .fluentPut("shareCount", 0).fluentPut("likesCount", 0).fluentPut("readCount", 0)
                        .fluentPut("commentCount", 0).fluentPut("voteCount", 0);
                fill(k, r);
                setClassification(d, k, target.getLong("classificationId"));
                d.knowledge.put(id, k);
                c.put("updateTime", System.currentTimeMillis());
                first = first == null ? view(d, k, r.userId) : first;
            }
            return first;
        });
        s.post("api/coterie/knowledge/modify", true, r -> {
            JSONObject k = own(d, r.id("id"), r.userId);
            fill(k, r);
            return null;
        });
        s.post("api/coterie/knowledge/delete", true, r -> {
            for (long id : r.ids("idList")) {
                own(d, id, r.userId);
                d.knowledge.remove(id);
                d.comments.values().removeIf(c -> c.getLongValue("knowledgeId") == id);
                d.answers.values().removeIf(a -> a.getLongValue("knowledgeId") == id);
            }
            return null;
        });
        s.post("api/coterie/knowledge/share", true, r -> {
            JSONObject k = d.knowledge(r.id("id"));
            k.put("shareCount", k.getIntValue("shareCount") + 1);
            return null;
        });
        s.post("api/coterie/knowledge/open_state", true, r -> {
            for (long id : r.ids("idList")) {
                own(d, id, r.userId).put("openState", r.i("openState", 2));
            }
            return null;
        });
        s.post("api/coterie/knowledge/classification", true, r -> {
            for (long id : r.ids("idList")) {
                setClassification(d, own(d, id, r.userId), r.l("classificationId"));
            }
            return null;
        });
        s.post("api/coterie/knowledge/likes", true, r -> {
            JSONObject k = d.knowledge(r.id("id"));
            like(d, k, "knowledge-" + k.get("id") + "-" + r.userId, r.i("likes", 1) == 1);
            return null;
        });
        s.get("api/coterie/knowledge/list", true, r -> {
            long coterieId = r.id("coterieId");
            long classificationId = r.l("classificationId") == null ? 0 : r.l("classificationId");
            String keyword = r.s("keyword");
            String order = new String[]{"releaseTime", "releaseTime", "likesCount", "readCount", "commentCount", "shareCount",
                    "voteCount"}[Math.max(0, Math.min(6, r.i("orderType", 0)))];
            List<JSONObject> rows = Data.select(d.knowledge.values(), k -> k.getLongValue("coterieId") == coterieId
                    && (classificationId == 0 || k.getLongValue("classificationId") == classificationId)
                    && (keyword == null || keyword.isEmpty() || String.valueOf(k.get("title")).contains(keyword)
                    || String.valueOf(k.get("introduction")).contains(keyword)),
                    Comparator.comparingLong((JSONObject k) -> k.getLongValue(order)).reversed());
            rows.replaceAll(k -> view(d, k, r.userId));
            return Data.page(rows, r);
        });
        s.get("api/coterie/knowledge/get", true, r -> {
            JSONObject k = d.knowledge(r.id("id"));
            JSONObject out = view(d, k, r.userId);
            if (out.getIntValue("authorized") == 1) {
                k.put("readCount", k.getIntValue("readCount") + 1);
                JSONObject c = d.coterie(k.getLongValue("coterieId"));
                d.history.remove(r.userId + "-" + k.get("id"));
                d.history.put(r.userId + "-" + k.get("id"), new JSONObject().fluentPut("userId", r.userId)
                        .fluentPut("knowledgeId", k.get("id")).fluentPut("browseTime", System.currentTimeMillis())
                        .fluentPut("coterieId", c.get("id")).fluentPut("knowledgeTitle", k.get("title"))
                        .fluentPut("coterieCloudId", c.get("cloudId")).fluentPut("coterieHeadUrl", c.get("head")));
            }
            return out;
        });
        s.get("api/coterie/knowledge/history", true, r -> {
            List<JSONObject> rows = Data.select(d.history.values(), h -> h.getLongValue("userId") == r.userId
                    && (r.s("keyword") == null || String.valueOf(h.get("knowledgeTitle")).contains(r.s("keyword"))), null);
            java.util.Collections.reverse(rows);
            return Data.page(rows, r);
        });
        s.post("api/coterie/knowledge/history/delete", true, r -> {
            for (long id : r.ids("idList")) {
                d.history.remove(r.userId + "-" + id);
            }
            return null;
        });

        s.get("api/coterie/comment/list", true, r -> {
            long knowledgeId = r.id("knowledgeId");
            List<JSONObject> rows = Data.select(d.comments.values(), c -> c.getLongValue("knowledgeId") == knowledgeId
                    && (r.i("type", 0) == 0 || c.getIntValue("carefullyChosen") == 1),
                    Comparator.comparingLong((JSONObject c) -> c.getLongValue("createTime")).reversed());
            rows.replaceAll(c -> new JSONObject(new LinkedHashMap<>(c)).fluentPut("like",
                    d.marks.containsKey("comment-" + c.get("id") + "-" + r.userId) ? 1 : 0));
            return Data.page(rows, r);
        });
        s.post("api/coterie/comment/release", true, r -> {
            JSONObject k = d.knowledge(r.id("knowledgeId"));
            if (view(d, k, r.userId).getIntValue("authorized") != 1) {
                throw new ApiServer.Fail(403, 3, "no right to comment on this knowledge");
            }
            JSONObject u = d.user(r.userId);
            long id = d.id();
            d.comments.put(id, new JSONObject(new LinkedHashMap<>()).fluentPut("id", id).fluentPut("userId", r.userId)
                    .fluentPut("coterieId", k.get("coterieId")).fluentPut("knowledgeId", k.get("id"))
                    .fluentPut("content", r.need("content")).fluentPut("likesCount", 0).fluentPut("carefullyChosen", 0)
                    .fluentPut("createTime", System.currentTimeMillis()).fluentPut("userName", u.get("name"))
                    .fluentPut("realName", u.get("realName")).fluentPut("userCloudId", u.get("cloudId"))
                    .fluentPut("userHeadUrl", u.get("headUrl")));
            k.put("commentCount", k.getIntValue("commentCount") + 1);
            return null;
        });
        s.post("api/coterie/comment/likes", true, r -> {
            for (long id : r.ids("idList")) {
                JSONObject c = comment(d, id);
                like(d, c, "comment-" + id + "-" + r.userId, r.i("likes", 1) == 1);
            }
            return null;
        });
        s.post("api/coterie/comment/delete", true, r -> {
            for (long id : r.ids("idList")) {
                JSONObject c = comment(d, id);
                JSONObject k = d.knowledge.get(c.getLongValue("knowledgeId"));
                if (c.getLongValue("userId") != r.userId && !manages(d, k, r.userId)) {
                    throw new ApiServer.Fail(403, 3, "no right to delete the comment");
                }
                d.comments.remove(id);
                if (k != null) {
                    k.put("commentCount", k.getIntValue("commentCount") - 1);
                }
            }
            return null;
        });
        s.post("api/coterie/comment/carefully_chosen", true, r -> {
            for (long id : r.ids("idList")) {
                JSONObject c = comment(d, id);
                if (!manages(d, d.knowledge.get(c.getLongValue("knowledgeId")), r.userId)) {
                    throw new ApiServer.Fail(403, 3, "no right to choose comments");
                }
                c.put("carefullyChosen", r.i("carefullyChosen", 1));
            }
            return null;
        });

        s.post("api/coterie/answer/upload", true, r -> {
            JSONObject k = d.knowledge(r.id("knowledgeId"));
            JSONObject u = d.user(r.userId);
            for (Object o : JSON.parseArray(r.need("content"))) {
                JSONObject a = (JSONObject) o;
                JSONObject row = new JSONObject(new LinkedHashMap<>()).fluentPut("userId", r.userId)
                        .fluentPut("knowledgeId", k.get("id")).fluentPut("number", a.getIntValue("questionId"))
                        .fluentPut("coterieId", k.get("coterieId")).fluentPut("type", a.getIntValue("questionType"))
                        .fluentPut("content", a.getString("result")).fluentPut("createTime", System.currentTimeMillis())
                        .fluentPut("position", a.getIntValue("questionId")).fluentPut("userName", u.get("name"))
                        .fluentPut("userRealName", u.get("realName")).fluentPut("userCloudId", u.get("cloudId"))
                        .fluentPut("userHeadUrl", u.get("headUrl"));
                right(row, a.getIntValue("right"));
                d.answers.put(k.get("id") + "-" + r.userId + "-" + a.getIntValue("questionId"), row);
            }
            return null;
        });
        s.post("api/coterie/answer/correct", true, r -> {
            JSONObject k = d.knowledge(r.id("knowledgeId"));
            if (!manages(d, k, r.userId)) {
                throw new ApiServer.Fail(403, 3, "no right to correct answers");
            }
            for (Object o : JSON.parseArray(r.need("content"))) {
                JSONObject a = (JSONObject) o;
                JSONObject row = d.answers.get(k.get("id") + "-" + r.id("userId") + "-" + a.getIntValue("questionId"));
                if (row == null) {
                    throw new ApiServer.Fail("no answer to question " + a.getIntValue("questionId"));
                }
                right(row, a.getIntValue("right"));
                if (a.getString("result") != null) {
                    row.put("content", a.getString("result"));
                }
            }
            return null;
        });
        s.get("api/coterie/answer/result", true, r -> Data.page(answers(d, r, r.l("userId")), r));
        s.get("api/coterie/answer/statistics_person", true, r -> {
            List<JSONObject> answers = answers(d, r, null);
            JSONObject k = d.knowledge(r.id("knowledgeId"));
            long coterieId = k.getLongValue("coterieId");
            // filter 0 keeps the coterie's members who have not answered, with nothing counted; 1 leaves them out
            if (r.i("filter", 0) == 0 && manages(d, k, r.userId)) {
                for (JSONObject m : d.members.values()) {
                    if (m.getLongValue("coterieId") == coterieId && d.identity(coterieId, m.getLongValue("id")) == 3) {
                        answers.add(new JSONObject().fluentPut("userId", m.getLongValue("id")).fluentPut("knowledgeId", k.get("id")));
                    }
                }
            }
            return Data.page(sum(d, answers, "userId"), r);
        });
        s.get("api/coterie/answer/statistics_subject", true, r -> sum(d, answers(d, r, null), "number"));
        s.get("api/coterie/answer/history", true, r -> {
            Map<Long, JSONObject> rows = new LinkedHashMap<>();
            for (JSONObject a : d.answers.values()) {
                JSONObject k = d.knowledge.get(a.getLongValue("knowledgeId"));
                String keyword = r.s("keyword");
                if (a.getLongValue("userId") == r.userId && k != null
                        && (keyword == null || String.valueOf(k.get("title")).contains(keyword))) {
                    JSONObject c = d.coteries.get(k.getLongValue("coterieId"));
                    rows.put(k.getLong("id"), new JSONObject().fluentPut("userId", r.userId).fluentPut("knowledgeId", k.get("id"))
                            .fluentPut("coterieId", k.get("coterieId")).fluentPut("coterieCloudId", c == null ? null : c.get("cloudId"))
                            .fluentPut("coterieHeadUrl", c == null ? null : c.get("head")).fluentPut("knowledgeTitle", k.get("title"))
                            .fluentPut("answerTime", a.get("createTime")));
                }
            }
            return Data.page(new ArrayList<>(rows.values()), r);
        });
    }

    private static void fill(JSONObject k, ApiServer.Req r) {
        for (String field : FIELDS) {
            if (r.s(field) != null) {
                k.put(field, r.s(field));
            }
        }
        for (String number : new String[]{"imageLength", "imageWidth", "imageHeight", "exerciseCount", "homework", "openState", "vote"}) {
            k.put(number, r.i(number, k.getIntValue(number)));
        }
        k.putIfAbsent("openState", 2);
    }

    /** KnowledgeInfo as the user sees it: their like and vote, and whether they may open it */
    static JSONObject view(Data d, JSONObject k, long userId) {
        long coterieId = k.getLongValue("coterieId");
        JSONObject m = d.member(coterieId, userId);
        int identity = d.identity(coterieId, userId);
        int need = k.getIntValue("openState") == 0 ? 1 : k.getIntValue("openState") == 1 ? 2 : 3;
        boolean vip = k.getIntValue("openState") != 3 || (m != null && m.getIntValue("vip") == 1);
        boolean authorized = k.getLongValue("userId") == userId || d.isAdmin(coterieId, userId)
                || (identity >= need && vip);
        JSONObject out = new JSONObject(new LinkedHashMap<>(k)).fluentPut("authorized", authorized ? 1 : 0)
                .fluentPut("hasLikes", d.marks.containsKey("knowledge-" + k.get("id") + "-" + userId) ? 1 : 0)
                .fluentPut("hasVote", d.marks.containsKey("vote-" + k.get("id") + "-" + userId) ? 1 : 0);
        if (!authorized) {
            out.fluentPut("content", null).fluentPut("exercise", null);
        }
        return out;
    }

    /** the knowledge, when the user released it or runs its coterie */
    private static JSONObject own(Data d, long id, long userId) {
        JSONObject k = d.knowledge(id);
        if (!manages(d, k, userId)) {
            throw new ApiServer.Fail(403, 3, "no right to change this knowledge");
        }
        return k;
    }

    private static boolean manages(Data d, JSONObject k, long userId) {
        return k != null && (k.getLongValue("userId") == userId || d.isAdmin(k.getLongValue("coterieId"), userId));
    }

    private static void setClassification(Data d, JSONObject k, Long classificationId) {
        JSONObject x = classificationId == null ? null : d.classifications.get(classificationId);
        if (x != null && x.getLongValue("coterieId") != k.getLongValue("coterieId")) {
            throw new ApiServer.Fail("the classification is not the coterie's");
        }
        k.fluentPut("classificationId", x == null ? null : x.get("id")).fluentPut("classificationName", x == null ? null : x.get("name"));
    }

    private static void like(Data d, JSONObject row, String mark, boolean like) {
        boolean had = like ? d.marks.putIfAbsent(mark, true) != null : d.marks.remove(mark) == null;
        if (!had) {
            row.put("likesCount", row.getIntValue("likesCount") + (like ? 1 : -1));
        }
    }

    private static JSONObject comment(Data d, long id) {
        JSONObject c = d.comments.get(id);
        if (c == null) {
            throw new ApiServer.Fail("no such comment");
        }
        return c;
    }

    /** right: 1 right, 2 wrong, 0 not known */
    private static void right(JSONObject row, int right) {
        row.fluentPut("rightCount", right == 1 ? 1 : 0).fluentPut("wrongCount", right == 2 ? 1 : 0)
                .fluentPut("unknownCount", right == 1 || right == 2 ? 0 : 1);
    }

    /** the knowledge's answers within start…end; only the user's own unless they run it */
    private static List<JSONObject> answers(Data d, ApiServer.Req r, Long userId) {
        JSONObject k = d.knowledge(r.id("knowledgeId"));
        boolean all = manages(d, k, r.userId);
        Long questionId = r.l("questionId");
        long start = r.l("start") == null ? 0 : r.l("start");
        long end = r.l("end") == null || r.l("end") == 0 ? Long.MAX_VALUE : r.l("end");
        return Data.select(d.answers.values(), a -> a.getLongValue("knowledgeId") == k.getLongValue("id")
                && (all || a.getLongValue("userId") == r.userId) && (userId == null || a.getLongValue("userId") == userId)
                && (questionId == null || a.getLongValue("number") == questionId)
                && a.getLongValue("createTime") >= start && a.getLongValue("createTime") <= end,
                Comparator.comparingInt(a -> a.getIntValue("number")));
    }

    /** statistics: answers summed by user (AnswerStatisticsPerson) or by question (AnswerStatisticsSubject) */
    private static List<JSONObject> sum(Data d, List<JSONObject> answers, String by) {
        Map<Long, JSONObject> out = new TreeMap<>();
        for (JSONObject a : answers) {
            JSONObject row = out.computeIfAbsent(a.getLongValue(by), key -> {
                JSONObject x = new JSONObject(new LinkedHashMap<>()).fluentPut("id", key).fluentPut("knowledgeId", a.get("knowledgeId"))
                        .fluentPut("rightCount", 0).fluentPut("wrongCount", 0).fluentPut("unknownCount", 0);
                if (by.equals("userId")) {
                    JSONObject u = d.users.get(key);
                    x.fluentPut("userId", key).fluentPut("userName", u == null ? null : u.get("name"))
                            .fluentPut("userRealName", u == null ? null : u.get("realName"))
                            .fluentPut("cloudId", u == null ? null : u.get("cloudId")).fluentPut("headUrl", u == null ? null : u.get("headUrl"));
                } else {
                    x.fluentPut("questionId", a.get("number")).fluentPut("questionType", a.get("type"));
                }
                return x;
            });
            for (String count : new String[]{"rightCount", "wrongCount", "unknownCount"}) {
                row.put(count, row.getIntValue(count) + a.getIntValue(count));
            }
        }
        return new ArrayList<>(out.values());
    }
}
