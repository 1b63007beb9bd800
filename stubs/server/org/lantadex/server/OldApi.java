/*
 * Stand-in for the app's API server: the older API that the older screens call through
 * com.dalvorio.util.http.HttpUtil (apiVer "1.1", paths ending in ".htm", the token a form field), on the
 * same data as the main endpoints and mostly through them, answering in the shapes that the older
 * converters read ({error, message, data}: JSONObjectResult, UploadResult; lists as {paging, rows});
 * and the older cloud host that CloudInfo signs its upload and download URLs for.
 */
package org.lantadex.server;

import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;

final class OldApi {
    static void routes(ApiServer s) {
        Data d = s.data;
        on(s, "users/mobile/user/login.htm", false, r -> {
            JSONObject t = (JSONObject) call(s, "POST api/user/login", r);
            return user(s, t.getLongValue("userId"), t.getString("token"));
        });
        on(s, "users/mobile/user/quickLogin.htm", true, r -> user(s, r.userId, r.s("token")));
        on(s, "users/mobile/user/getSetting.htm", true, r -> user(s, r.userId, r.s("token")));
        on(s, "users/mobile/user/logout.htm", true, r -> {
            d.sessions.remove(r.s("token"));
            return null;
        });
        on(s, "users/mobile/user/updateDevice.htm", true, r -> {
            d.user(r.userId).fluentPut("deviceId", r.s("deviceId")).fluentPut("deviceType", r.s("type"));
            return null;
        });
        // validPhone 1 (the registration form): the number must not be registered yet
        on(s, "users/mobile/user/verificationCode.htm", false, r -> {
            if (r.i("validPhone", 0) == 1 && d.userByAccount(r.need("phone")) != null) {
                throw new ApiServer.Fail("the phone number is registered already");
            }
            r.params.remove("validPhone");
            return call(s, "POST api/captcha/phone/send", r);
        });
        on(s, "users/mobile/user/resetPassword.htm", false, r -> call(s, "POST api/user/password/reset", r));
        on(s, "users/mobile/user/register.htm", false, r -> call(s, "POST api/user/register", r,
                "name", "realName", "adCode", "regionId", "school", "unitName"));
        on(s, "users/mobile/user/setting.htm", true, r -> call(s, "POST api/user/setting", r,
                "name", "realName", "adCode", "regionId", "school", "unitName"));
        on(s, "users/mobile/user/modifyPhone.htm", true, r -> call(s, "POST api/user/mobile/modify", r));

        on(s, "common/mobile/region/districtList.htm", false, r -> {
            Long parentId = r.l("adCode") == null || r.l("adCode") == 0 ? null : r.l("adCode");
            return rows(Data.select(d.regions, x -> Objects.equals(x.getLong("parentId"), parentId), null),
                    x -> pick(x, "adCode", "id", "name", "name").fluentPut("hasChild", x.getIntValue("hasChild") == 1));
        });
        on(s, "common/mobile/cloud/getCloudExt.htm", true, r -> {
            long id = r.id("id");
            int type = r.i("type", 0);
            JSONObject space = type == 1 ? d.groups.get(id) : type == 2 ? d.coterie(id) : null;
            if (type == 1 && space == null) {
                throw new ApiServer.Fail("no such group");
            }
            return cloud(s, space == null ? id : space.getLongValue("cloudId"));
        });

        on(s, "group/mobile/group/getGroupList.htm", true, r -> rows(call(s, "GET api/user/group/list", r), OldApi::group));
        on(s, "group/mobile/group/bind.htm", true, r -> {
            long id = r.id("unitId");
            call(s, "POST api/user/group/bind", r, "unitId", "id");
            return group(d.groups.containsKey(id) ? d.groups.get(id)
                    : d.groups.values().stream().filter(g -> g.getLongValue("cloudId") == id).findFirst().orElseThrow());
        });
        on(s, "group/mobile/group/delete.htm", true, r -> call(s, "POST api/user/group/unbind", r, "unitId", "id"));

        on(s, "knowledge/mobile/coterie/createCoterie.htm", true, r -> {
            call(s, "POST api/coterie/info/create", r, "briefIntroduction", "introduction", "headUrl", "head", "unitId", "groupId");
            long id = 0;
            for (long key : d.coteries.keySet()) {
                id = key;
            }
            d.coterie(id).fluentPut("isPublic", r.i("isPublic", 0)).fluentPut("headCloudId", r.l("headCloudId"));
            return new JSONObject().fluentPut("coterieId", id);
        });
        on(s, "knowledge/mobile/coterie/sessionList.htm", true, r -> {
            if (r.l("coterieId") != null && r.l("coterieId") == 0) {
                r.params.remove("coterieId");
            }
            return rows(call(s, "GET api/coterie/info/list", r, "coterieId", "id"), c -> coterie(d, c, r.userId));
        });
        on(s, "knowledge/mobile/coterie/coterieDetails.htm", true, r -> coterie(d,
                (JSONObject) call(s, "GET api/coterie/info/{id}", r, "coterieId", "id"), r.userId));
        on(s, "knowledge/mobile/coterie/coterieRights.htm", true, r -> coterie(d,
                (JSONObject) call(s, "GET api/coterie/info/{id}", r, "coterieId", "id"), r.userId));
        on(s, "knowledge/mobile/coterie/userCoterieList.htm", true, r -> rows(call(s, "GET api/coterie/info/list_by_user", r),
                c -> pick(c, "id", "id", "userId", "userId", "coterieId", "id", "name", "name", "headCloudId", "cloudId",
                        "headUrl", "headUrl", "message", "message", "updateTime", "messageTime", "isOwner", "owner", "unitId", "groupId")));
        on(s, "knowledge/mobile/coterie/coterieSetting.htm", true, r -> {
            for (String count : new String[]{"fansCount", "memberCount", "knowledgeCount"}) {
                r.params.remove(count);
            }
            if (!d.isAdmin(r.id("coterieId"), r.userId)) {
                r.params.keySet().retainAll(List.of("coterieId", "isNoDisturb", "apiVer"));
            }
            return call(s, "POST api/coterie/info/setting", r, "coterieId", "id", "coterieName", "name",
                    "briefIntroduction", "introduction", "headUrl", "head", "isMembersUpload", "memberUpload",
                    "isContactInformation", "showContact", "telephone", "contactPhone", "qq", "contactQq", "weixin", "contactWeixin",
                    "isVotingPattern", "openVote", "votingRules", "voteRules", "votingStartTime", "voteStart",
                    "votingEndTime", "voteEnd", "canAdd", "join", "addReview", "joinVerify", "isNoDisturb", "noDisturb");
        });
        // type 1 leaves the coterie, 2 dismisses it
        on(s, "knowledge/mobile/coterie/exitCoterie.htm", true, r -> r.i("type", 1) == 2
                ? call(s, "POST api/coterie/info/dismiss", r, "coterieId", "id") : call(s, "POST api/coterie/member/exit", r));
        on(s, "knowledge/mobile/coterie/followCoterie.htm", true, r -> call(s, "POST api/coterie/member/follow", r));
        on(s, "knowledge/mobile/coterie/applyJoin.htm", true, r -> call(s, "POST api/coterie/member/join/apply", r));
        on(s, "knowledge/mobile/coterie/members.htm", true, r -> {
            long coterieId = r.id("coterieId");
            return paged(call(s, "GET api/coterie/member/list", r, "searchKey", "keyword", "type", "identity", "rows", "limit"),
                    m -> member(d, coterieId, m));
        });
        // identity 0 blacklist, 2 fan, 3 member, 4 admin, 5 owner (the coterie given up to them)
        on(s, "knowledge/mobile/coterie/addMember.htm", true, r -> {
            long coterieId = r.id("coterieId");
            int identity = r.i("identity", 3);
            r.params.put("identity", List.of(String.valueOf(identity == 5 ? 4 : identity == 4 ? 3 : identity)));
            JSONObject m = (JSONObject) call(s, "POST api/coterie/member/add", r, "identity", "type");
            if (identity == 3 || identity == 4) {
                m.put("admin", identity == 4 ? 1 : 0);
            }
            return member(d, coterieId, m);
        });
        on(s, "knowledge/mobile/coterie/deleteMember.htm", true, r -> call(s, "POST api/coterie/member/delete", r));
        on(s, "knowledge/mobile/message/sendMessage.htm", true, r -> call(s, "POST api/coterie/message/send", r));
        on(s, "knowledge/mobile/coterie/addRecommendedCoterie.htm", true, r -> {
            d.checkAdmin(r.id("coterieId"), r.userId);
            d.coterie(r.id("targetCoterieId"));
            d.links.add(r.id("coterieId") + "-" + r.id("targetCoterieId"));
            return null;
        });
        on(s, "knowledge/mobile/coterie/deleteRecommendedCoterie.htm", true, r -> {
            d.checkAdmin(r.id("coterieId"), r.userId);
            d.links.remove(r.id("coterieId") + "-" + r.id("targetCoterieId"));
            return null;
        });
        on(s, "knowledge/mobile/coterie/recommendedCoterieList.htm", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : d.coteries.values()) {
                if (d.links.contains(r.id("coterieId") + "-" + c.get("id"))) {
                    out.add(pick(c, "id", "id", "coterieId", "id", "unitId", "groupId", "name", "name", "headCloudId", "cloudId",
                            "headUrl", "head", "message", "message", "updateTime", "updateTime").fluentPut("selfId", r.id("coterieId")));
                }
            }
            return out;
        });

        on(s, "knowledge/mobile/classification/classificationList.htm", true, r ->
                classifications((List<?>) call(s, "GET api/coterie/classification/tree", r)));
        on(s, "knowledge/mobile/classification/addClassification.htm", true, r -> pick((JSONObject) call(s,
                "POST api/coterie/classification/add", r, "parentClassificationId", "parentId", "classificationName", "name"),
                "classificationId", "id", "classificationName", "name"));
        on(s, "knowledge/mobile/classification/renameClassification.htm", true, r ->
                call(s, "POST api/coterie/classification/rename", r, "classificationId", "id", "newName", "name"));
        on(s, "knowledge/mobile/classification/deleteClassification.htm", true, r ->
                call(s, "POST api/coterie/classification/delete", r, "classificationId", "id"));
        // type 0 moves the classification into the target, 1 moves its knowledge there
        on(s, "knowledge/mobile/classification/moveClassification.htm", true, r -> {
            if (r.i("type", 0) == 0) {
                return call(s, "POST api/coterie/classification/move", r, "classificationId", "id", "targetClassificationId", "targetId");
            }
            long from = r.id("classificationId");
            r.params.put("idList", Data.select(d.knowledge.values(), k -> k.getLongValue("classificationId") == from, null)
                    .stream().map(k -> k.getString("id")).toList());
            return call(s, "POST api/coterie/knowledge/classification", r, "targetClassificationId", "classificationId");
        });
        on(s, "knowledge/mobile/classification/modifyKnowledgeClassification.htm", true, r ->
                call(s, "POST api/coterie/knowledge/classification", r, "knowledgeIdList", "idList", "targetClassificationId", "classificationId"));

        on(s, "knowledge/mobile/knowle/knowledgeList.htm", true, r -> paged(call(s, "GET api/coterie/knowledge/list", r,
                "searchKey", "keyword", "rows", "limit"), OldApi::knowledge));
        on(s, "knowledge/mobile/knowle/knowledgeContent.htm", true, r ->
                knowledge((JSONObject) call(s, "GET api/coterie/knowledge/get", r, "knowledgeId", "id")));
        on(s, "knowledge/mobile/knowle/releaseKnowledge.htm", true, r -> {
            if (r.s("isPublic") != null) {
                r.params.put("openState", List.of(r.i("isPublic", 0) == 1 ? "0" : "2"));
            }
            return knowledge((JSONObject) call(s, "POST api/coterie/knowledge/release", r, "briefIntroduction", "introduction",
                    "imageCloudId", "cloudId", "isVoting", "vote", "isHomework", "homework"));
        });
        on(s, "knowledge/mobile/knowle/modifyKnowledge.htm", true, r -> call(s, "POST api/coterie/knowledge/modify", r,
                "knowledgeId", "id", "briefIntroduction", "introduction", "imageCloudId", "cloudId", "isVoting", "vote",
                "isHomework", "homework"));
        on(s, "knowledge/mobile/knowle/deleteKnowledge.htm", true, r ->
                call(s, "POST api/coterie/knowledge/delete", r, "knowledgeIdList", "idList"));
        // type 1 likes, 2 reads, 3 shares
        on(s, "knowledge/mobile/knowle/updateCount.htm", true, r -> {
            int type = r.i("type", 1);
            r.params.put("likes", List.of("1"));
            call(s, type == 1 ? "POST api/coterie/knowledge/likes" : type == 2 ? "GET api/coterie/knowledge/get"
                    : "POST api/coterie/knowledge/share", r, "knowledgeId", "id");
            return null;
        });
        on(s, "knowledge/mobile/knowle/myHistory.htm", true, r -> paged(call(s, "GET api/coterie/knowledge/history", r, "rows", "limit"),
                h -> pick(h, "knowledgeId", "knowledgeId", "coterieId", "coterieId", "title", "knowledgeTitle", "time", "browseTime",
                        "headCloudId", "coterieCloudId", "headUrl", "coterieHeadUrl")));
        on(s, "knowledge/mobile/vote/addVote.htm", true, r -> call(s, "POST api/coterie/vote/add", r));
        on(s, "knowledge/mobile/vote/statistics.htm", true, r -> {
            JSONObject p = (JSONObject) call(s, "GET api/coterie/vote/statistic", r, "rows", "limit");
            return paged(p, v -> pick(v, "knowledgeId", "id", "title", "title", "coterieId", "coterieId", "votingCount", "count"))
                    .fluentPut("startTime", p.get("startTime")).fluentPut("endTime", p.get("endTime"));
        });
        on(s, "knowledge/mobile/search/knowledge.htm", true, r -> {
            String search = r.s("search") == null ? "" : r.s("search");
            List<JSONObject> rows = Data.select(d.knowledge.values(), k -> String.valueOf(k.get("title")).contains(search)
                    || String.valueOf(k.get("introduction")).contains(search), null);
            rows.replaceAll(k -> KnowledgeApi.view(d, k, r.userId));
            r.params.put("limit", r.params.getOrDefault("rows", List.of()));
            return paged(Data.page(rows, r), OldApi::knowledge);
        });
        on(s, "knowledge/mobile/search/coterie.htm", true, r -> {
            String search = r.s("search") == null ? "" : r.s("search");
            List<JSONObject> rows = Data.select(d.coteries.values(), c -> String.valueOf(c.get("name")).contains(search)
                    || String.valueOf(c.get("cloudId")).equals(search), null);
            rows.replaceAll(c -> CoterieApi.view(d, c, r.userId));
            r.params.put("limit", r.params.getOrDefault("rows", List.of()));
            return paged(Data.page(rows, r), c -> coterie(d, c, r.userId));
        });

        on(s, "knowledge/mobile/comment/commentList.htm", true, r -> paged(call(s, "GET api/coterie/comment/list", r, "rows", "limit"),
                c -> pick(c, "commentId", "id", "coterieId", "coterieId", "knowledgeId", "knowledgeId", "commenter", "userName",
                        "commenterId", "userId", "headCloudId", "userCloudId", "headUrl", "userHeadUrl", "likeCount", "likesCount",
                        "isLike", "like", "carefullyChosen", "carefullyChosen", "releaseTime", "createTime", "attachments", "content")));
        on(s, "knowledge/mobile/comment/releaseComment.htm", true, r -> call(s, "POST api/coterie/comment/release", r));
        on(s, "knowledge/mobile/comment/deleteComment.htm", true, r -> call(s, "POST api/coterie/comment/delete", r, "commentIdList", "idList"));
        // type 1 likes, 2 takes the like back, 3 chooses, 4 unchooses
        on(s, "knowledge/mobile/comment/updateCount.htm", true, r -> {
            int type = r.i("type", 1);
            r.params.put(type <= 2 ? "likes" : "carefullyChosen", List.of(type % 2 == 1 ? "1" : "0"));
            return call(s, type <= 2 ? "POST api/coterie/comment/likes" : "POST api/coterie/comment/carefully_chosen", r,
                    "commentIdList", "idList");
        });

        on(s, "knowledge/mobile/message/myMessage.htm", true, r -> paged(call(s, "GET api/coterie/message/list", r, "rows", "limit"),
                m -> pick(m, "messageId", "id", "messageType", "type", "coterieId", "coterieId", "name", "coterieName",
                        "headCloudId", "coterieCloudId", "headUrl", "coterieHeadUrl", "releaseTime", "createTime", "message", "content",
                        "extData", "data")));

        // isCorrect 0: the user's own answers; 1: the corrections of userId's answers
        on(s, "knowledge/mobile/answer/uploadAnswer.htm", true, r -> call(s, r.i("isCorrect", 0) == 1
                ? "POST api/coterie/answer/correct" : "POST api/coterie/answer/upload", r, "results", "content"));
        on(s, "knowledge/mobile/answer/answerResult.htm", true, r -> paged(call(s, "GET api/coterie/answer/result", unset(r,
                "questionId", "userId"), "startTime", "start", "endTime", "end", "rows", "limit"), a -> pick(a, "id", "number",
                "knowledgeId", "knowledgeId", "userId", "userId", "name", "userRealName", "headCloudId", "userCloudId",
                "headUrl", "userHeadUrl", "questionType", "type", "questionId", "number", "result", "content")));
        on(s, "knowledge/mobile/answer/statisticsSubject.htm", true, r -> rows(call(s, "GET api/coterie/answer/statistics_subject", r,
                "startTime", "start", "endTime", "end"), a -> pick(a, "subjectId", "id", "knowledgeId", "knowledgeId",
                "questionId", "questionId", "rightCount", "rightCount", "wrongCount", "wrongCount", "noCorrectCount", "unknownCount")
                .fluentPut("isSubjective", a.getIntValue("questionType") == 0 ? 1 : 0)));
        on(s, "knowledge/mobile/answer/statisticsPerson.htm", true, r -> paged(call(s, "GET api/coterie/answer/statistics_person", r,
                "startTime", "start", "endTime", "end", "rows", "limit", "isMember", "filter"), a -> pick(a, "personId", "id", "knowledgeId", "knowledgeId",
                "name", "userRealName", "userId", "userId", "headCloudId", "cloudId", "headUrl", "headUrl", "rightCount", "rightCount",
                "wrongCount", "wrongCount", "noCorrectCount", "unknownCount")));
        on(s, "knowledge/mobile/answer/myAnswer.htm", true, r -> paged(call(s, "GET api/coterie/answer/history", r, "rows", "limit"),
                a -> pick(a, "knowledgeId", "knowledgeId", "coterieId", "coterieId", "title", "knowledgeTitle", "time", "answerTime",
                        "headCloudId", "coterieCloudId", "headUrl", "coterieHeadUrl")));

        on(s, "knowledge/mobile/file_dir/list.htm", true, r -> rows(call(s, "GET api/coterie/file/list", r, "folderId", "parentId"),
                f -> pick(f, "fileId", "id", "fileName", "name", "cloudId", "cloudId", "fileUrl", "url", "thumbUrl", "thumb",
                        "isFile", "file", "modifiedTime", "modifiedTime", "fileLength", "length", "folderCount", "folderCount",
                        "fileCount", "fileCount", "parentId", "parentId")));
        on(s, "knowledge/mobile/file_dir/createFolder.htm", true, r -> call(s, "POST api/coterie/file/create", r, "folderId", "parentId"));
        on(s, "knowledge/mobile/file_dir/uploadFile.htm", true, r -> call(s, "POST api/coterie/file/upload", r, "folderId", "parentId",
                "fileName", "name", "fileUrl", "url", "fileLength", "length", "thumbUrl", "thumb"));
        on(s, "knowledge/mobile/file_dir/rename.htm", true, r -> call(s, "POST api/coterie/file/rename", r, "fileId", "id"));
        on(s, "knowledge/mobile/file_dir/move.htm", true, r -> call(s, "POST api/coterie/file/move", r, "fileIdList", "idList"));
        on(s, "knowledge/mobile/file_dir/delete.htm", true, r -> call(s, "POST api/coterie/file/delete", r, "fileIdList", "idList"));
    }

    /** the older API's answer: error 0 for success */
    static JSONObject result(int error, String message, Object data) {
        return new JSONObject(new LinkedHashMap<>()).fluentPut("error", error).fluentPut("message", message).fluentPut("data", data);
    }

    private static void on(ApiServer s, String path, boolean token, ApiServer.Handler h) {
        s.get(path, token, h);
        s.post(path, token, h);
    }

    /** runs a main endpoint on this request, its parameters renamed (older name, main name, …) */
    private static Object call(ApiServer s, String key, ApiServer.Req r, String... renames) throws Exception {
        r.params.remove("token");
        for (int i = 0; i < renames.length; i += 2) {
            List<String> v = r.params.remove(renames[i]);
            if (v != null) {
                r.params.put(renames[i + 1], v);
            }
        }
        return s.routes.get(key).handle(r);
    }

    /** drops the parameters that the older screens send as 0 for "any" */
    private static ApiServer.Req unset(ApiServer.Req r, String... names) {
        for (String name : names) {
            if ("0".equals(r.s(name))) {
                r.params.remove(name);
            }
        }
        return r;
    }

    /** a new row of the older field names (older name, main name, …) */
    private static JSONObject pick(JSONObject from, String... names) {
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < names.length; i += 2) {
            out.put(names[i], from.get(names[i + 1]));
        }
        return out;
    }

    private static List<JSONObject> rows(Object list, Function<JSONObject, JSONObject> row) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : (List<?>) list) {
            out.add(row.apply((JSONObject) o));
        }
        return out;
    }

    /** a main page {total, rows, page, limit} as the older list views read it: {paging: {page, rows, total}, rows} */
    private static JSONObject paged(Object page, Function<JSONObject, JSONObject> row) {
        JSONObject p = (JSONObject) page;
        return new JSONObject().fluentPut("paging", new JSONObject().fluentPut("page", p.get("page"))
                .fluentPut("rows", p.get("limit")).fluentPut("total", p.get("total"))).fluentPut("rows", rows(p.get("rows"), row));
    }

    /** QQTUserInfo, with the token and the user's cloud */
    private static JSONObject user(ApiServer s, long userId, String token) {
        JSONObject u = s.data.user(userId);
        return pick(u, "userId", "id", "userName", "name", "name", "realName", "phone", "phone", "headUrl", "headUrl",
                "school", "unitName", "district", "regionNameUri", "adCode", "regionId", "pushService", "pushService",
                "hasSound", "hasSound", "hasVibration", "hasVibration").fluentPut("token", token)
                .fluentPut("headCloudId", u.getOrDefault("headCloudId", u.get("cloudId")))
                .fluentPut("serverTime", System.currentTimeMillis()).fluentPut("clouds", List.of(cloud(s, u.getLongValue("cloudId"))));
    }

    /** CloudInfo: the older cloud host of a user's, group's or coterie's space, and the code its URLs are signed with */
    private static JSONObject cloud(ApiServer s, long cloudId) {
        return s.data.clouds.computeIfAbsent(cloudId, id -> new JSONObject().fluentPut("cloudId", id).fluentPut("name", "cloud " + id)
                .fluentPut("host", s.baseUrl + "cloud/" + id + "/").fluentPut("verificationCode", UUID.randomUUID().toString()));
    }

    private static JSONObject group(JSONObject g) {
        // bound at once: never awaiting approval (flag 1)
        return pick(g, "unitId", "id", "name", "name").fluentPut("flag", 0);
    }

    /** 0 blacklist, 1 tourist, 2 fan, 3 member, 4 admin, 5 owner */
    private static int identity(Data d, long coterieId, long userId) {
        JSONObject m = d.member(coterieId, userId);
        return m != null && m.getIntValue("owner") == 1 ? 5 : m != null && m.getIntValue("admin") == 1 ? 4 : d.identity(coterieId, userId);
    }

    /** QQTCoterieMember */
    private static JSONObject member(Data d, long coterieId, JSONObject m) {
        return pick(m, "memberId", "id", "userId", "id", "name", "realName", "headCloudId", "cloudId", "headUrl", "headUrl",
                "school", "unitName").fluentPut("coterieId", coterieId).fluentPut("identity", identity(d, coterieId, m.getLongValue("id")));
    }

    /** a main CoterieInfo as SessionInfo, CoterieDetails, CoterieRights and QQTSearchCoterie read it */
    private static JSONObject coterie(Data d, JSONObject c, long userId) {
        return pick(c, "id", "id", "coterieId", "id", "name", "name", "coterieName", "name", "headUrl", "head", "message", "message",
                "unreadCount", "noRead", "topMost", "top", "mostTop", "top", "isNoDisturb", "noDisturb", "unitId", "groupId",
                "unitName", "groupName", "isPublic", "isPublic", "knowledgeCount", "knowledgeCount", "memberCount", "memberCount",
                "fansCount", "fansCount", "briefIntroduction", "introduction", "isMembersUpload", "memberUpload",
                "isContactInformation", "showContact", "telephone", "contactPhone", "qq", "contactQq", "weixin", "contactWeixin",
                "isPayToJoin", "isPayToJoin", "isVotingPattern", "openVote", "isVoteOpen", "openVote", "votingRules", "voteRules",
                "votingStartTime", "voteStart", "votingEndTime", "voteEnd", "canAdd", "join", "addReview", "joinVerify",
                "isExpired", "expired").fluentPut("headCloudId", c.getLongValue("headCloudId") == 0 ? c.get("cloudId") : c.get("headCloudId"))
                .fluentPut("updateTime", c.get("messageTime") == null ? c.get("updateTime") : c.get("messageTime"))
                .fluentPut("identity", identity(d, c.getLongValue("id"), userId)).fluentPut("sessionType", 0)
                .fluentPut("unitMember", c.get("groupIdentity") == null ? 0 : 1);
    }

    /** a main KnowledgeInfo as KnowledgeInfo, QQTKnowledgeList and QQTSearchKnowledge read it */
    private static JSONObject knowledge(JSONObject k) {
        return pick(k, "knowledgeId", "id", "coterieId", "coterieId", "coterieName", "coterieName", "title", "title",
                "classification", "classificationName", "classificationId", "classificationId", "briefIntroduction", "introduction",
                "imageCloudId", "cloudId", "imageUrl", "imageUrl", "imageWidth", "imageWidth", "imageHeight", "imageHeight",
                "publisher", "realName", "publisherId", "userId", "releaseTime", "releaseTime", "shareCount", "shareCount",
                "likeCount", "likesCount", "readCount", "readCount", "isLike", "hasLikes", "isVoting", "vote", "voteCount", "voteCount",
                "commentCount", "commentCount", "replyCount", "commentCount", "content", "content", "exercise", "exercise",
                "isHomework", "homework").fluentPut("isPublic", k.getIntValue("openState") == 0 ? 1 : 0)
                // the older release sends the groups and their count apart; KnowledgeInfo reads them as one Exercise
                .fluentPut("exercise", k.getString("exercise") == null || !k.getString("exercise").startsWith("[") ? k.get("exercise")
                        : new JSONObject().fluentPut("count", k.getIntValue("exerciseCount")).fluentPut("questions", k.getString("exercise"))
                        .fluentPut("isHomework", k.getIntValue("homework")).toJSONString())
                .fluentPut("hasContent", k.getString("content") == null || k.getString("content").isEmpty() ? 0 : 1);
    }

    /** QQTClassificationList: the tree with its children as "childs" */
    private static List<JSONObject> classifications(List<?> tree) {
        return rows(tree, x -> pick(x, "id", "id", "name", "name", "parentId", "parentId")
                .fluentPut("childs", classifications((List<?>) x.get("children")))
                .fluentPut("hasChild", !((List<?>) x.get("children")).isEmpty()));
    }

    /**
     * The older cloud host ("cloud/{cloudId}/"): "upload.htm" takes a multipart "file" and answers as UploadResult reads it;
     * a GET of the returned url gives the bytes back. Both need CloudInfo's auth_key: "{valid}-0-0-{md5}", the MD5 of
     * "{path}-{valid}-0-0-{verificationCode}", valid until the time it names.
     */
    static boolean serveStatic(ApiServer api, ApiServer.Req r) throws Exception {
        String[] path = r.path.split("/", 3);
        if (path.length < 3 || !path[0].equals("cloud")) {
            return false;
        }
        Data d = api.data;
        byte[] bytes;
        synchronized (d) {
            JSONObject cloud = d.clouds.get(Long.valueOf(path[1]));
            String[] key = String.valueOf(r.s("auth_key")).split("-", 4);
            if (cloud == null || key.length < 4 || Long.parseLong(key[0]) < System.currentTimeMillis()
                    || !key[3].equals(md5("/" + r.path + "-" + key[0] + "-0-0-" + cloud.getString("verificationCode")))) {
                throw new ApiServer.Fail(403, 403, "unsigned or expired");
            }
            if (r.ex.getRequestMethod().equals("POST") && path[2].equals("upload.htm")) {
                FileApi.StoredObject o = new FileApi.StoredObject();
                o.bytes = r.parts.getOrDefault("file", new byte[0]);
                o.cloudId = cloud.getLongValue("cloudId");
                for (JSONObject u : d.users.values()) {
                    o.userId = u.getLongValue("cloudId") == o.cloudId ? u.getLongValue("id") : o.userId;
                }
                for (JSONObject g : d.groups.values()) {
                    o.type = g.getLongValue("cloudId") == o.cloudId ? 1 : o.type;
                    o.id = g.getLongValue("cloudId") == o.cloudId ? g.getLongValue("id") : o.id;
                }
                for (JSONObject c : d.coteries.values()) {
                    o.type = c.getLongValue("cloudId") == o.cloudId ? 2 : o.type;
                    o.id = c.getLongValue("cloudId") == o.cloudId ? c.getLongValue("id") : o.id;
                }
                String url = UUID.randomUUID().toString().replace("-", "");
                d.objects.put("cloud/" + o.cloudId + "/" + url, o);
                ApiServer.send(r.ex, 200, result(0, "", new JSONObject().fluentPut("cloudId", o.cloudId).fluentPut("url", url)
                        .fluentPut("length", (long) o.bytes.length).fluentPut("host", cloud.get("host"))));
                return true;
            }
            FileApi.StoredObject o = d.objects.get(r.path);
            if (o == null) {
                throw new ApiServer.Fail(404, 404, "no such file");
            }
            bytes = o.bytes;
        }
        String type = URLConnection.guessContentTypeFromName(r.path);
        ApiServer.send(r.ex, 200, type == null ? "application/octet-stream" : type, bytes);
        return true;
    }

    private static String md5(String text) throws Exception {
        return String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }
}
