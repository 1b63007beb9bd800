/*
 * Stand-in for the app's API server: coteries (CoterieService), their members and rights
 * (MemberService), classifications (ClassificationService), messages (MessageService) and votes
 * (VoteService).
 */
package org.lantadex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class CoterieApi {
    /** settings a member keeps for themself; the rest are the coterie's own and need an admin */
    private static final Set<String> MEMBER_SETTINGS = Set.of("top", "noDisturb");
    private static final Set<String> NOT_SETTINGS = Set.of("id", "userId", "apiVer", "createTime");

    static void routes(ApiServer s) {
        Data d = s.data;
        s.post("api/coterie/info/create", true, r -> {
            long id = d.id();
            long now = System.currentTimeMillis();
            Long cloudId = r.l("cloudId");
            JSONObject c = new JSONObject().fluentPut("id", id).fluentPut("userId", r.userId).fluentPut("name", r.need("name"))
                    .fluentPut("cloudId", cloudId == null || cloudId == 0 ? d.cloudId() : cloudId).fluentPut("head", r.s("head"))
                    .fluentPut("introduction", r.s("introduction")).fluentPut("memberUpload", 1).fluentPut("showContact", 0)
                    .fluentPut("openVote", 0).fluentPut("voteRules", 0).fluentPut("join", 1).fluentPut("joinVerify", 0)
                    .fluentPut("upperVip", 0).fluentPut("groupId", r.l("groupId")).fluentPut("createTime", now)
                    .fluentPut("updateTime", now);
            d.coteries.put(id, c);
            join(d, id, r.userId, 3).fluentPut("owner", 1).fluentPut("admin", 1);
            return view(d, c, r.userId);
        });
        s.get("api/coterie/info/list", true, r -> {
            Long id = r.l("id") == null || r.l("id") == 0 ? null : r.l("id");
            Long since = r.l("updateTime");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : d.coteries.values()) {
                JSONObject m = d.member(c.getLongValue("id"), r.userId);
                if (m != null && m.getIntValue("identity") >= 2 && (id == null || id == c.getLongValue("id"))
                        && (since == null || Math.max(c.getLongValue("updateTime"), c.getLongValue("messageTime")) >= since)) {
                    out.add(view(d, c, r.userId));
                }
            }
            if (id == null && "2.0".equals(r.s("apiVer"))) {
                // the two message rows of the app's list (API 2.0): 1 verification messages (type 2), 2 the user's other messages
                out.add(messageRow(d, r.userId, 1, "Verification messages"));
                out.add(messageRow(d, r.userId, 2, "My messages"));
            }
            return out;
        });
        s.get("api/coterie/info/{id}", true, r -> view(d, d.coterie(r.id("id")), r.userId));
        s.get("api/coterie/info/list_by_user", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : d.coteries.values()) {
                JSONObject m = d.member(c.getLongValue("id"), r.id("userId"));
                if (m != null && m.getIntValue("identity") >= 2 && (r.i("flag", 0) == 0 || m.getIntValue("owner") == 1)) {
                    out.add(new JSONObject().fluentPut("id", c.get("id")).fluentPut("userId", r.id("userId"))
                            .fluentPut("owner", m.get("owner")).fluentPut("name", c.get("name")).fluentPut("cloudId", c.get("cloudId"))
                            .fluentPut("headUrl", c.get("head")).fluentPut("message", c.get("message"))
                            .fluentPut("messageTime", c.get("messageTime")).fluentPut("groupId", c.get("groupId")));
                }
            }
            return out;
        });
        s.post("api/coterie/info/reset_no_read", true, r -> {
            long id = r.id("id");
            if (id == 1 || id == 2) {
                d.messages.values().stream().filter(x -> isRowMessage(x, r.userId, id)).forEach(x -> x.put("read", 1));
                return null;
            }
            JSONObject m = d.member(id, r.userId);
            if (m != null) {
                m.put("noRead", 0);
            }
            return null;
        });
        s.post("api/coterie/info/dismiss", true, r -> {
            long id = r.id("id");
            JSONObject m = d.member(id, r.userId);
            if (m == null || m.getIntValue("owner") != 1) {
                throw new ApiServer.Fail(403, 3, "only the owner can dismiss the coterie");
            }
            d.coteries.remove(id);
            d.members.values().removeIf(x -> x.getLongValue("coterieId") == id);
            d.classifications.values().removeIf(x -> x.getLongValue("coterieId") == id);
            d.knowledge.values().removeIf(x -> x.getLongValue("coterieId") == id);
            return null;
        });
        s.post("api/coterie/info/setting", true, r -> {
            long id = r.id("id");
            JSONObject c = d.coterie(id);
            JSONObject m = d.member(id, r.userId);
            r.params.forEach((k, v) -> {
                if (NOT_SETTINGS.contains(k)) {
                    return;
                }
                if (MEMBER_SETTINGS.contains(k)) {
                    if (m == null) {
                        throw new ApiServer.Fail("not a member of the coterie");
                    }
                    m.put(k, Integer.valueOf(v.get(0)));
                } else {
                    d.checkAdmin(id, r.userId);
                    c.put(k, v.get(0));
                }
            });
            c.put("updateTime", System.currentTimeMillis());
            return null;
        });

        s.post("api/coterie/member/add", true, r -> {
            long coterieId = r.id("coterieId");
            long userId = r.id("userId");
            int type = r.i("type", 1);
            d.coterie(coterieId);
            d.checkAdmin(coterieId, r.userId);
            d.user(userId);
            if (type == 4) {
                // give the coterie up to this member
                JSONObject self = d.member(coterieId, r.userId);
                if (self.getIntValue("owner") != 1) {
                    throw new ApiServer.Fail(403, 3, "only the owner can give the coterie up");
                }
                self.put("owner", 0);
                JSONObject m = join(d, coterieId, userId, 3).fluentPut("owner", 1).fluentPut("admin", 1);
                d.coterie(coterieId).put("userId", userId);
                return m;
            }
            JSONObject m = join(d, coterieId, userId, type == 1 ? 3 : type).fluentPut("apply", 0);
            if (type == 3) {
                m.put("admin", 1);
            }
            if (type == 0) {
                m.fluentPut("admin", 0).fluentPut("vip", 0);
            }
            return m;
        });
        s.post("api/coterie/member/join/apply", true, r -> {
            long coterieId = r.id("coterieId");
            JSONObject c = d.coterie(coterieId);
            JSONObject old = d.member(coterieId, r.userId);
            if (old != null && old.getIntValue("identity") == 0) {
                throw new ApiServer.Fail(403, 3, "you are on the coterie's blacklist");
            }
            if (c.getIntValue("joinVerify") != 1) {
                return join(d, coterieId, r.userId, 3).fluentPut("apply", 0);
            }
            JSONObject m = join(d, coterieId, r.userId, old == null ? 1 : old.getIntValue("identity")).fluentPut("apply", 1);
            JSONObject u = d.user(r.userId);
            String ext = JSON.toJSONString(new JSONObject().fluentPut("type", 1).fluentPut("state", 0)
                    .fluentPut("coterieId", coterieId).fluentPut("userId", r.userId).fluentPut("cloudId", u.get("cloudId"))
                    .fluentPut("headUrl", u.get("headUrl")));
            for (JSONObject admin : new ArrayList<>(d.members.values())) {
                if (admin.getLongValue("coterieId") == coterieId && d.isAdmin(coterieId, admin.getLongValue("id"))) {
                    d.message(admin.getLongValue("id"), coterieId, 2, u.getString("name") + " asks to join",
                            r.s("message") == null ? "" : r.s("message"), ext);
                }
            }
            return m;
        });
        s.post("api/coterie/member/delete", true, r -> {
            long coterieId = r.id("coterieId");
            d.checkAdmin(coterieId, r.userId);
            for (long userId : r.ids("userIdList")) {
                JSONObject m = d.member(coterieId, userId);
                if (m != null && m.getIntValue("admin") == 1 && m.getIntValue("owner") != 1) {
                    m.put("admin", 0);
                } else if (m != null && m.getIntValue("owner") != 1) {
                    d.members.remove(coterieId + "-" + userId);
                }
            }
            return null;
        });
        s.post("api/coterie/member/exit", true, r -> {
            long coterieId = r.id("coterieId");
            JSONObject m = d.member(coterieId, r.userId);
            if (m != null && m.getIntValue("owner") == 1) {
                throw new ApiServer.Fail("the owner cannot leave the coterie; give it up or dismiss it");
            }
            d.members.remove(coterieId + "-" + r.userId);
            return null;
        });
        s.post("api/coterie/member/follow", true, r -> {
            long coterieId = r.id("coterieId");
            d.coterie(coterieId);
            JSONObject m = d.member(coterieId, r.userId);
            if (r.i("follow", 1) == 1) {
                if (m == null || m.getIntValue("identity") < 2) {
                    join(d, coterieId, r.userId, 2);
                }
            } else if (m != null && m.getIntValue("identity") == 2) {
                d.members.remove(coterieId + "-" + r.userId);
            }
            return null;
        });
        s.get("api/coterie/member/list", true, r -> {
            long coterieId = r.id("coterieId");
            List<Long> identities = r.ids("identity");
            String keyword = r.s("keyword");
            return Data.page(Data.select(d.members.values(), m -> m.getLongValue("coterieId") == coterieId
                    && (identities.isEmpty() || identities.contains(m.getLongValue("identity")))
                    && (keyword == null || keyword.isEmpty() || String.valueOf(m.get("name")).contains(keyword)
                    || String.valueOf(m.get("realName")).contains(keyword) || String.valueOf(m.get("cloudId")).contains(keyword))
                    && (r.i("apply", 0) == 0 || m.getIntValue("apply") == 1) && (r.i("vip", 0) == 0 || m.getIntValue("vip") == 1)
                    && (r.i("admin", 0) == 0 || m.getIntValue("admin") == 1)
                    && (r.i("owner", 0) == 0 || m.getIntValue("owner") == 1), null), r);
        });

        s.get("api/coterie/classification/tree", true, r -> UserApi.tree(Data.select(d.classifications.values(),
                x -> x.getLongValue("coterieId") == r.id("coterieId"), Comparator.comparingInt(x -> x.getIntValue("sortIndex"))), null));
        s.post("api/coterie/classification/add", true, r -> {
            long coterieId = r.id("coterieId");
            d.checkAdmin(coterieId, r.userId);
            Long parentId = r.l("parentId");
            parentId = parentId == null || parentId == 0 ? null : parentId;
            long id = d.id();
            JSONObject x = new JSONObject().fluentPut("id", id).fluentPut("name", r.need("name")).fluentPut("parentId", parentId)
                    .fluentPut("coterieId", coterieId).fluentPut("sortIndex", siblings(d, coterieId, parentId).size());
            d.classifications.put(id, x);
            return x;
        });
        s.post("api/coterie/classification/rename", true, r -> {
            JSONObject x = classification(d, r.id("id"), r.userId);
            x.put("name", r.need("name"));
            return null;
        });
        s.post("api/coterie/classification/move", true, r -> {
            // type 0: into the target (the top when there is none); 1: its knowledge into the target; 2: after it
            JSONObject x = classification(d, r.id("id"), r.userId);
            long coterieId = x.getLongValue("coterieId");
            Long targetId = r.l("targetId");
            targetId = targetId == null || targetId == 0 ? null : targetId;
            int type = r.i("type", 0);
            JSONObject target = targetId == null ? null : classification(d, targetId, r.userId);
            if (type == 1) {
                d.knowledge.values().stream().filter(k -> k.getLongValue("classificationId") == x.getLongValue("id"))
                        .forEach(k -> k.fluentPut("classificationId", target == null ? null : target.get("id"))
                                .fluentPut("classificationName", target == null ? null : target.get("name")));
                return null;
            }
            for (JSONObject p = target; type == 0 && p != null; p = d.classifications.get(p.getLong("parentId"))) {
                if (p == x) {
                    throw new ApiServer.Fail("cannot move a classification into itself");
                }
            }
            Long parentId = type == 0 || target == null ? targetId : target.getLong("parentId");
            List<JSONObject> list = siblings(d, coterieId, parentId);
            list.remove(x);
            int at = type == 0 || target == null ? list.size() : list.indexOf(target) + 1;
            list.add(at, x);
            x.put("parentId", parentId);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).put("sortIndex", i);
            }
            return null;
        });
        s.post("api/coterie/classification/delete", true, r -> {
            JSONObject x = classification(d, r.id("id"), r.userId);
            List<Long> gone = new ArrayList<>(List.of(x.getLong("id")));
            for (int i = 0; i < gone.size(); i++) {
                long parent = gone.get(i);
                d.classifications.values().stream().filter(c -> Objects.equals(c.getLong("parentId"), parent))
                        .forEach(c -> gone.add(c.getLong("id")));
            }
            d.classifications.keySet().removeAll(gone);
            d.knowledge.values().stream().filter(k -> gone.contains(k.getLong("classificationId")))
                    .forEach(k -> k.fluentPut("classificationId", null).fluentPut("classificationName", null));
            return null;
        });

        s.get("api/coterie/message/list", true, r -> Data.page(Data.select(d.messages.values(),
                m -> m.getLongValue("userId") == r.userId && (r.ids("type").isEmpty() || r.ids("type").contains(m.getLongValue("type"))),
                Comparator.comparingLong((JSONObject m) -> m.getLongValue("createTime")).reversed()), r));
        s.post("api/coterie/message/handler", true, r -> {
            JSONObject m = d.messages.get(r.id("id"));
            if (m == null || m.getLongValue("userId") != r.userId) {
                throw new ApiServer.Fail("no such message");
            }
            JSONObject how = JSON.parseObject(r.s("data") == null ? "{}" : r.s("data"));
            JSONObject ext = JSON.parseObject(m.getString("data"));
            if (how.getIntValue("type") == 1 && ext != null) {
                long coterieId = ext.getLongValue("coterieId");
                d.checkAdmin(coterieId, r.userId);
                JSONObject applicant = d.member(coterieId, ext.getLongValue("userId"));
                if (applicant != null && applicant.getIntValue("apply") == 1) {
                    applicant.put("apply", 0);
                    if (how.getIntValue("pass") == 1) {
                        applicant.put("identity", 3);
                    }
                }
                ext.put("state", how.getIntValue("pass"));
                m.put("data", JSON.toJSONString(ext));
            }
            m.put("state", 1);
            return null;
        });
        s.post("api/coterie/message/delete", true, r -> {
            List<Long> ids = r.ids("idList");
            List<Long> types = r.ids("type");
            d.messages.values().removeIf(m -> m.getLongValue("userId") == r.userId
                    && (ids.isEmpty() ? types.contains(m.getLongValue("type")) : ids.contains(m.getLong("id"))));
            return null;
        });
        s.post("api/coterie/message/send", true, r -> {
            long coterieId = r.id("coterieId");
            d.checkAdmin(coterieId, r.userId);
            String ext = JSON.toJSONString(new JSONObject().fluentPut("type", 0).fluentPut("coterieId", coterieId)
                    .fluentPut("userId", r.userId));
            for (long userId : r.ids("userIdList")) {
                d.message(userId, coterieId, 0, d.coterie(coterieId).getString("name"), r.need("message"), ext);
            }
            return null;
        });

        s.get("api/coterie/vote/statistic", true, r -> {
            JSONObject c = d.coterie(r.id("coterieId"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject k : d.knowledge.values()) {
                if (k.getLongValue("coterieId") == c.getLongValue("id") && k.getIntValue("vote") == 1) {
                    rows.add(new JSONObject().fluentPut("id", k.get("id")).fluentPut("title", k.get("title"))
                            .fluentPut("count", k.getIntValue("voteCount")).fluentPut("coterieId", k.get("coterieId")));
                }
            }
            rows.sort(Comparator.comparingInt((JSONObject x) -> x.getIntValue("count")).reversed());
            return Data.page(rows, r).fluentPut("startTime", c.get("voteStart")).fluentPut("endTime", c.get("voteEnd"));
        });
        s.post("api/coterie/vote/add", true, r -> {
            JSONObject k = d.knowledge(r.id("knowledgeId"));
            JSONObject c = d.coterie(k.getLongValue("coterieId"));
            long now = System.currentTimeMillis();
            if (c.getIntValue("openVote") != 1 || k.getIntValue("vote") != 1
                    || c.getLongValue("voteStart") > now || (c.getLongValue("voteEnd") > 0 && c.getLongValue("voteEnd") < now)) {
                throw new ApiServer.Fail("voting is not open");
            }
            if (d.marks.putIfAbsent("vote-" + k.get("id") + "-" + r.userId, true) != null) {
                throw new ApiServer.Fail("you have voted already");
            }
            k.put("voteCount", k.getIntValue("voteCount") + 1);
            return null;
        });
    }

    /** adds or updates the user's member row with this identity */
    static JSONObject join(Data d, long coterieId, long userId, int identity) {
        JSONObject u = d.user(userId);
        JSONObject m = d.members.computeIfAbsent(coterieId + "-" + userId, k -> new JSONObject(new LinkedHashMap<>())
                .fluentPut("id", userId).fluentPut("coterieId", coterieId).fluentPut("apply", 0).fluentPut("vip", 0)
                .fluentPut("admin", 0).fluentPut("owner", 0).fluentPut("top", 0).fluentPut("noRead", 0).fluentPut("noDisturb", 0));
        return m.fluentPut("name", u.get("name")).fluentPut("realName", u.get("realName")).fluentPut("cloudId", u.get("cloudId"))
                .fluentPut("headUrl", u.get("headUrl")).fluentPut("unitName", u.get("unitName")).fluentPut("identity", identity);
    }

    /** CoterieInfo as the user sees it: the coterie with the user's own membership and its group */
    static JSONObject view(Data d, JSONObject c, long userId) {
        long id = c.getLongValue("id");
        JSONObject out = new JSONObject(new LinkedHashMap<>(c));
        JSONObject m = d.member(id, userId);
        out.put("identity", d.identity(id, userId));
        for (String key : List.of("noRead", "top", "apply", "vip", "admin", "owner", "noDisturb", "expired")) {
            out.put(key, m == null ? 0 : m.get(key));
        }
        int knowledge = 0;
        for (JSONObject k : d.knowledge.values()) {
            knowledge += k.getLongValue("coterieId") == id ? 1 : 0;
        }
        int members = 0;
        int fans = 0;
        for (JSONObject x : d.members.values()) {
            if (x.getLongValue("coterieId") == id && x.getIntValue("apply") == 0) {
                members += x.getIntValue("identity") == 3 ? 1 : 0;
                fans += x.getIntValue("identity") == 2 ? 1 : 0;
            }
        }
        out.fluentPut("knowledgeCount", knowledge).fluentPut("memberCount", members).fluentPut("fansCount", fans);
        JSONObject g = c.getLong("groupId") == null ? null : d.groups.get(c.getLong("groupId"));
        if (g != null) {
            out.fluentPut("groupName", g.get("name")).fluentPut("groupExpired", g.get("expired"))
                    .fluentPut("groupIdentity", d.groupMembers.get(g.get("id") + "-" + userId));
        }
        return out;
    }

    /** row 1 holds the verification messages (type 2), row 2 the user's other messages */
    private static boolean isRowMessage(JSONObject m, long userId, long row) {
        return m.getLongValue("userId") == userId && (m.getIntValue("type") == 2) == (row == 1);
    }

    private static JSONObject messageRow(Data d, long userId, long row, String name) {
        List<JSONObject> list = Data.select(d.messages.values(), m -> isRowMessage(m, userId, row),
                Comparator.comparingLong((JSONObject m) -> m.getLongValue("createTime")).reversed());
        JSONObject last = list.isEmpty() ? null : list.get(0);
        return new JSONObject().fluentPut("id", row).fluentPut("name", name).fluentPut("identity", 3)
                .fluentPut("noRead", list.stream().filter(m -> m.getIntValue("read") == 0).count())
                .fluentPut("message", last == null ? null : last.get("content"))
                .fluentPut("messageTime", last == null ? null : last.get("createTime"));
    }

    private static List<JSONObject> siblings(Data d, long coterieId, Long parentId) {
        return Data.select(d.classifications.values(), x -> x.getLongValue("coterieId") == coterieId
                && Objects.equals(x.getLong("parentId"), parentId), Comparator.comparingInt(x -> x.getIntValue("sortIndex")));
    }

    private static JSONObject classification(Data d, long id, long userId) {
        JSONObject x = d.classifications.get(id);
        if (x == null) {
            throw new ApiServer.Fail("no such classification");
        }
        d.checkAdmin(x.getLongValue("coterieId"), userId);
        return x;
    }
}
