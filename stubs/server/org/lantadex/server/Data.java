/*
 * Stand-in for the app's API server: its data, held in memory (rows as fastjson objects under the field
 * names that the app's entity classes read).
 */
package org.lantadex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

final class Data {
    String baseUrl;
    private long nextId = 1000;
    private final Random random = new Random();

    final Map<Long, JSONObject> users = new LinkedHashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    /** phone or e-mail → the verification code last sent to it */
    final Map<String, String> codes = new HashMap<>();
    final List<JSONObject> areas = new ArrayList<>();
    final List<JSONObject> regions = new ArrayList<>();
    final Map<Long, JSONObject> groups = new LinkedHashMap<>();
    /** "groupId-userId" → identity */
    final Map<String, Integer> groupMembers = new HashMap<>();
    final Map<Long, JSONObject> coteries = new LinkedHashMap<>();
    /** "coterieId-userId" → MemberList row plus the member's own settings (top, noRead, noDisturb) */
    final Map<String, JSONObject> members = new LinkedHashMap<>();
    final Map<Long, JSONObject> classifications = new LinkedHashMap<>();
    final Map<Long, JSONObject> knowledge = new LinkedHashMap<>();
    final Map<Long, JSONObject> comments = new LinkedHashMap<>();
    /** "knowledge-id-userId", "comment-id-userId", "vote-id-userId" */
    final Map<String, Boolean> marks = new HashMap<>();
    /** "knowledgeId-userId-questionId" → AnswerInfo row */
    final Map<String, JSONObject> answers = new LinkedHashMap<>();
    /** "userId-knowledgeId" → KnowledgeHistory row */
    final Map<String, JSONObject> history = new LinkedHashMap<>();
    final Map<Long, JSONObject> messages = new LinkedHashMap<>();
    /** the socket relay: device id → the messages waiting for it */
    final Map<String, List<String>> sockets = new HashMap<>();
    final Map<Long, JSONObject> files = new LinkedHashMap<>();
    /** the file store: object name → bytes and owner (FileApi) */
    final Map<String, FileApi.StoredObject> objects = new HashMap<>();
    /** access key id → secret, for the signed URLs of the file store */
    final Map<String, String> keys = new HashMap<>();
    /** the older API's cloud hosts (OldApi): cloudId → CloudInfo row with its verification code */
    final Map<Long, JSONObject> clouds = new HashMap<>();
    /** the older API's recommended coteries: "coterieId-targetCoterieId" */
    final java.util.Set<String> links = new java.util.LinkedHashSet<>();
    /** published app versions (UserApi): product, name, updater, fileUrl */
    final List<JSONObject> versions = new ArrayList<>();

    Data() {
        areas.add(new JSONObject().fluentPut("id", 1L).fluentPut("name", "CHN").fluentPut("code", "86")
                .fluentPut("sortName", "C").fluentPut("regex", "^1\\d{10}$"));
        areas.add(new JSONObject().fluentPut("id", 2L).fluentPut("name", "HKG").fluentPut("code", "852")
                .fluentPut("sortName", "H").fluentPut("regex", "^\\d{8}$"));
        JSONObject top = region(null, "Beijing", true);
        region(top.getLong("id"), "Haidian", false);
        region(top.getLong("id"), "Chaoyang", false);
        region(null, "Shanghai", false);
        long groupId = id();
        groups.put(groupId, new JSONObject().fluentPut("id", groupId).fluentPut("userId", 0L).fluentPut("name", "Demo group")
                .fluentPut("cloudId", cloudId()).fluentPut("status", 1)
                .fluentPut("expired", System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
    }

    private JSONObject region(Long parentId, String name, boolean hasChild) {
        JSONObject parent = parentId == null ? null : regions.stream().filter(r -> r.getLong("id").equals(parentId))
                .findFirst().orElse(null);
        long id = id();
        JSONObject r = new JSONObject().fluentPut("id", id).fluentPut("name", name).fluentPut("parentId", parentId)
                .fluentPut("nameUri", parent == null ? name : parent.getString("nameUri") + "/" + name)
                .fluentPut("idUri", parent == null ? "" + id : parent.getString("idUri") + "/" + id)
                .fluentPut("hasChild", hasChild ? 1 : 0).fluentPut("orderName", name);
        regions.add(r);
        return r;
    }

    long id() {
        return ++nextId;
    }

    long cloudId() {
        return 100000 + random.nextInt(900000);
    }

    String code(String to) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(to, code);
        System.out.println("[API server stand-in] verification code for " + to + ": " + code);
        return code;
    }

    void checkCode(String to, String code) {
        if (code == null || !code.equals(codes.get(to))) {
            throw new ApiServer.Fail("wrong verification code");
        }
        codes.remove(to);
    }

    JSONObject user(long id) {
        JSONObject u = users.get(id);
        if (u == null) {
            throw new ApiServer.Fail("no such user");
        }
        return u;
    }

    JSONObject userByAccount(String account) {
        return users.values().stream().filter(u -> account.equals(u.getString("phone"))
                || account.equals(u.getString("email")) || account.equals(String.valueOf(u.get("cloudId"))))
                .findFirst().orElse(null);
    }

    JSONObject coterie(long id) {
        JSONObject c = coteries.get(id);
        if (c == null) {
            throw new ApiServer.Fail("no such coterie");
        }
        return c;
    }

    JSONObject member(long coterieId, long userId) {
        return members.get(coterieId + "-" + userId);
    }

    /** 3 member, 2 fan, 1 tourist (no row), 0 black */
    int identity(long coterieId, long userId) {
        JSONObject m = member(coterieId, userId);
        return m == null || m.getIntValue("apply") == 1 ? 1 : m.getIntValue("identity");
    }

    boolean isAdmin(long coterieId, long userId) {
        JSONObject m = member(coterieId, userId);
        return m != null && (m.getIntValue("owner") == 1 || m.getIntValue("admin") == 1);
    }

    void checkAdmin(long coterieId, long userId) {
        if (!isAdmin(coterieId, userId)) {
            throw new ApiServer.Fail(403, 3, "no right to do this in the coterie");
        }
    }

    JSONObject knowledge(long id) {
        JSONObject k = knowledge.get(id);
        if (k == null) {
            throw new ApiServer.Fail("no such knowledge");
        }
        return k;
    }

    void message(long userId, long coterieId, int type, String title, String content, String data) {
        JSONObject c = coteries.get(coterieId);
        long id = id();
        long now = System.currentTimeMillis();
        messages.put(id, new JSONObject().fluentPut("id", id).fluentPut("title", title).fluentPut("content", content)
                .fluentPut("userId", userId).fluentPut("coterieId", coterieId).fluentPut("data", data)
                .fluentPut("type", type).fluentPut("state", 0).fluentPut("createTime", now)
                .fluentPut("coterieName", c == null ? null : c.getString("name"))
                .fluentPut("coterieCloudId", c == null ? null : c.get("cloudId"))
                .fluentPut("coterieHeadUrl", c == null ? null : c.getString("head")));
        JSONObject m = member(coterieId, userId);
        if (m != null) {
            m.put("noRead", m.getIntValue("noRead") + 1);
        }
        if (c != null) {
            // the coterie's last message is this one, at its time
            c.fluentPut("message", content).fluentPut("messageTime", now);
        }
    }

    /** Paging: total, rows, page, limit */
    static JSONObject page(List<JSONObject> all, ApiServer.Req r) {
        int page = Math.max(1, r.i("page", 1));
        int limit = Math.max(1, r.i("limit", r.i("pageSize", 50)));
        int from = (int) Math.min(all.size(), (long) (page - 1) * limit);
        int to = (int) Math.min(all.size(), (long) from + limit);
        return new JSONObject().fluentPut("total", all.size()).fluentPut("rows", new ArrayList<>(all.subList(from, to)))
                .fluentPut("page", page).fluentPut("limit", limit);
    }

    static List<JSONObject> select(Iterable<JSONObject> rows, Predicate<JSONObject> where, Comparator<JSONObject> order) {
        List<JSONObject> out = new ArrayList<>();
        rows.forEach(row -> {
            if (where.test(row)) {
                out.add(row);
            }
        });
        if (order != null) {
            out.sort(order);
        }
        return out;
    }
}
