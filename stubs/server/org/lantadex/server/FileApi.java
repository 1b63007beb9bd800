/*
 * Stand-in for the app's API server: cloud folders and files (FileDirService, GroupFileService), storage
 * figures and file tokens (FileService), the self-hosted file store that the tokens point at (type 2,
 * URLs signed as FileTokenInfo.encode and FileHelper.generateSignUrl do), and the web pages the app opens.
 */
package org.lantadex.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

final class FileApi {
    private static final long GIB = 1024L * 1024 * 1024;

    /** one object of the file store, and whose space it counts in: a user (type 0), a group (type 1) or a coterie */
    static final class StoredObject {
        byte[] bytes = new byte[0];
        long userId;
        int type;
        long id;
        long cloudId;
    }

    static void routes(ApiServer s) {
        Data d = s.data;
        s.get("api/file/user/storage", true, r -> r.l("groupId") != null && r.l("groupId") > 0
                ? storage(d, 1, r.l("groupId"), r.userId) : storage(d, 0, 0, r.userId));
        s.get("api/file/group/storage", true, r -> storage(d, 1, r.id("groupId"), r.userId));
        s.get("api/file/coterie/storage", true, r -> storage(d, 2, r.id("coterieId"), r.userId));
        s.get("api/file/upload/token", true, r -> {
            long id = r.l("id") == null ? 0 : r.l("id");
            int type = id == 0 ? 0 : r.i("type", 0);
            String name = r.s("objectName");
            StoredObject o = name == null ? null : d.objects.get(name);
            if (o == null || o.userId != r.userId) {
                String ext = r.s("ext") == null || r.s("ext").isEmpty() ? "" : "." + r.s("ext").replaceFirst("^\\.", "");
                name = r.userId + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
                o = new StoredObject();
                o.userId = r.userId;
                o.type = type;
                o.id = id;
                JSONObject space = type == 1 ? d.groups.get(id) : type == 0 ? d.user(r.userId) : d.coterie(id);
                if (space == null) {
                    throw new ApiServer.Fail("no such group");
                }
                o.cloudId = space.getLongValue("cloudId");
                d.objects.put(name, o);
            }
            return token(d, name, o.cloudId);
        });
        s.get("api/file/download/token", true, r -> {
            StoredObject o = d.objects.get(r.need("objectName"));
            if (o == null) {
                throw new ApiServer.Fail(404, 404, "no such file");
            }
            return token(d, r.s("objectName"), o.cloudId);
        });
        // the store's chunk upload: endpoint + "upload?apiVer&fileId&fileLength&key&offset&token&sign"
        s.post("file/upload", false, r -> {
            checkSign(d, r);
            StoredObject o = d.objects.get(r.need("fileId"));
            if (o == null) {
                throw new ApiServer.Fail(404, 404, "no such file");
            }
            byte[] chunk = r.parts.getOrDefault("file", new byte[0]);
            int offset = (int) Math.min(r.id("offset"), o.bytes.length);
            byte[] bytes = Arrays.copyOf(o.bytes, offset + chunk.length);
            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
            o.bytes = bytes;
            return new JSONObject().fluentPut("cloudId", o.cloudId).fluentPut("length", (long) bytes.length)
                    .fluentPut("url", r.s("fileId"));
        });

        for (String scope : new String[]{"coterie", "group"}) {
            s.get("api/" + scope + "/file/list", true, r -> {
                long groupId = groupId(d, r);
                long parentId = r.l("parentId") == null ? 0 : r.l("parentId");
                int type = r.i("type", 0);
                List<JSONObject> rows = Data.select(d.files.values(), f -> inScope(f, groupId, r.userId)
                        && f.getLongValue("parentId") == parentId && (type == 0 || f.getIntValue("type") == type),
                        Comparator.comparingInt((JSONObject f) -> f.getIntValue("file")).thenComparing(f -> f.getString("name")));
                rows.replaceAll(f -> {
                    JSONObject out = new JSONObject(new LinkedHashMap<>(f));
                    if (f.getIntValue("file") == 0) {
                        out.fluentPut("fileCount", children(d, f, 1)).fluentPut("folderCount", children(d, f, 0));
                    }
                    return out;
                });
                return rows;
            });
            s.post("api/" + scope + "/file/create", true, r -> {
                JSONObject f = add(d, r, groupId(d, r));
                f.fluentPut("file", 0).fluentPut("name", r.need("name"));
                return null;
            });
            s.post("api/" + scope + "/file/upload", true, r -> {
                JSONObject f = add(d, r, groupId(d, r));
                f.fluentPut("file", 1).fluentPut("name", r.need("name")).fluentPut("cloudId", r.l("cloudId"))
                        .fluentPut("url", r.s("url")).fluentPut("thumb", r.s("thumb")).fluentPut("ext", r.s("ext"))
                        .fluentPut("length", r.l("length") == null ? 0 : r.l("length"));
                if (r.l("modifiedTime") != null) {
                    f.put("modifiedTime", r.l("modifiedTime"));
                }
                return null;
            });
            s.post("api/" + scope + "/file/rename", true, r -> {
                file(d, r.id("id"), r.userId).put("name", r.need("name"));
                return null;
            });
            s.post("api/" + scope + "/file/ext/modify", true, r -> {
                file(d, r.id("id"), r.userId).put("ext", r.s("ext"));
                return null;
            });
            s.post("api/" + scope + "/file/delete", true, r -> {
                List<Long> gone = new ArrayList<>();
                for (long id : r.ids("idList")) {
                    gone.add(file(d, id, r.userId).getLong("id"));
                }
                for (int i = 0; i < gone.size(); i++) {
                    long parent = gone.get(i);
                    d.files.values().stream().filter(f -> f.getLongValue("parentId") == parent).forEach(f -> gone.add(f.getLong("id")));
                }
                d.files.keySet().removeAll(gone);
                return null;
            });
            s.post("api/" + scope + "/file/move", true, r -> {
                long targetId = r.l("targetId") == null ? 0 : r.l("targetId");
                for (long id : r.ids("idList")) {
                    JSONObject f = file(d, id, r.userId);
                    for (JSONObject p = d.files.get(targetId); p != null; p = d.files.get(p.getLong("parentId"))) {
                        if (p == f) {
                            throw new ApiServer.Fail("cannot move a folder into itself");
                        }
                    }
                    JSONObject target = targetId == 0 ? null : file(d, targetId, r.userId);
                    if (target != null && (target.getIntValue("file") != 0 || target.getLongValue("groupId") != f.getLongValue("groupId"))) {
                        throw new ApiServer.Fail("the target is not a folder here");
                    }
                    f.fluentPut("parentId", targetId).fluentPut("modifiedTime", System.currentTimeMillis());
                }
                return null;
            });
        }
    }

    /** the group of a group call (a member's only), or 0 for the user's own drive */
    private static long groupId(Data d, ApiServer.Req r) {
        Long groupId = r.l("groupId");
        if (groupId == null || groupId == 0) {
            if (r.path.startsWith("api/group/")) {
                throw new ApiServer.Fail("groupId is required");
            }
            return 0;
        }
        if (!d.groupMembers.containsKey(groupId + "-" + r.userId)) {
            throw new ApiServer.Fail(403, 3, "not a member of the group");
        }
        return groupId;
    }

    private static boolean inScope(JSONObject f, long groupId, long userId) {
        return groupId > 0 ? f.getLongValue("groupId") == groupId : f.getLongValue("groupId") == 0 && f.getLongValue("userId") == userId;
    }

    private static JSONObject add(Data d, ApiServer.Req r, long groupId) {
        long parentId = r.l("parentId") == null ? 0 : r.l("parentId");
        if (parentId != 0 && file(d, parentId, r.userId).getIntValue("file") != 0) {
            throw new ApiServer.Fail("the parent is not a folder");
        }
        long id = d.id();
        JSONObject f = new JSONObject(new LinkedHashMap<>()).fluentPut("id", id).fluentPut("type", r.path.startsWith("api/group/") ? 1 : 0).fluentPut("groupId", groupId)
                .fluentPut("userId", r.userId).fluentPut("parentId", parentId).fluentPut("cloudId", 0L).fluentPut("length", 0L)
                .fluentPut("modifiedTime", System.currentTimeMillis()).fluentPut("auditing", 0);
        d.files.put(id, f);
        return f;
    }

    private static JSONObject file(Data d, long id, long userId) {
        JSONObject f = d.files.get(id);
        if (f == null) {
            throw new ApiServer.Fail("no such file");
        }
        long groupId = f.getLongValue("groupId");
        if (groupId > 0 ? !d.groupMembers.containsKey(groupId + "-" + userId) : f.getLongValue("userId") != userId) {
            throw new ApiServer.Fail(403, 3, "not your file");
        }
        return f;
    }

    private static int children(Data d, JSONObject folder, int file) {
        return (int) d.files.values().stream().filter(f -> f.getLongValue("parentId") == folder.getLongValue("id")
                && f.getIntValue("file") == file).count();
    }

    /** FileStorageInfo of a user's own space (type 0), a group's (1): the files its cloud holds; or a coterie's (2): its stored objects */
    private static JSONObject storage(Data d, int type, long id, long userId) {
        if (type == 2) {
            d.coterie(id);
        }
        long use = 0;
        if (type == 2) {
            for (StoredObject o : d.objects.values()) {
                use += o.type > 1 && o.id == id ? o.bytes.length : 0;
            }
        } else {
            for (JSONObject f : d.files.values()) {
                use += f.getIntValue("file") == 1 && inScope(f, type == 1 ? id : 0, userId) ? f.getLongValue("length") : 0;
            }
        }
        long max = type == 1 ? 10 * GIB : GIB;
        return new JSONObject().fluentPut("userId", userId).fluentPut("groupId", type == 1 ? id : 0L)
                .fluentPut("coterieId", type == 2 ? id : 0L).fluentPut("maxStorage", max).fluentPut("useStorage", use)
                .fluentPut("freeStorage", Math.max(0, max - use));
    }

    /** FileTokenInfo of type 2 (the self-hosted store): a key and secret that sign the store's URLs */
    private static JSONObject token(Data d, String objectName, long cloudId) {
        String key = UUID.randomUUID().toString().replace("-", "");
        String secret = UUID.randomUUID().toString().replace("-", "");
        d.keys.put(key, secret);
        return new JSONObject().fluentPut("accessKeyId", key).fluentPut("accessKeySecret", secret).fluentPut("securityToken", null)
                .fluentPut("bucketName", null).fluentPut("objectName", objectName).fluentPut("endpoint", d.baseUrl + "file/")
                .fluentPut("cloudId", cloudId).fluentPut("type", 2);
    }

    /** sign = MD5(secret + path + "?" + the query before "&sign="), as FileHelper.generateSignUrl makes it */
    private static void checkSign(Data d, ApiServer.Req r) throws Exception {
        String raw = r.ex.getRequestURI().getRawQuery();
        int at = raw == null ? -1 : raw.lastIndexOf("&sign=");
        String secret = d.keys.get(r.s("key"));
        if (at < 0 || secret == null) {
            throw new ApiServer.Fail(403, 403, "unsigned or unknown key");
        }
        String signed = "/" + r.path + "?" + URLDecoder.decode(raw.substring(0, at).replace("+", "%2B"), StandardCharsets.UTF_8);
        byte[] md5 = MessageDigest.getInstance("MD5").digest((secret + signed).getBytes(StandardCharsets.UTF_8));
        // hex, with or without its leading zeros
        if (!new BigInteger(1, md5).toString(16).equalsIgnoreCase(String.valueOf(r.s("sign")).replaceFirst("^0+", ""))) {
            throw new ApiServer.Fail(403, 403, "bad sign");
        }
    }

    /** the store's downloads (endpoint + objectName, signed) and the pages the app opens in its browser */
    static boolean serveStatic(ApiServer api, ApiServer.Req r) throws Exception {
        Data d = api.data;
        String path = r.path.replaceFirst("^/+", "");
        if (path.startsWith("file/") && r.ex.getRequestMethod().equals("GET")) {
            byte[] bytes;
            synchronized (d) {
                checkSign(d, r);
                StoredObject o = d.objects.get(path.substring(5));
                if (o == null) {
                    throw new ApiServer.Fail(404, 404, "no such file");
                }
                bytes = o.bytes;
            }
            String range = r.ex.getRequestHeaders().getFirst("range");
            int from = range == null || !range.startsWith("bytes=") ? 0
                    : Math.min(bytes.length, Integer.parseInt(range.substring(6, range.indexOf('-'))));
            if (from > 0) {
                r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
            }
            String type = URLConnection.guessContentTypeFromName(path);
            ApiServer.send(r.ex, from > 0 ? 206 : 200, type == null ? "application/octet-stream" : type,
                    Arrays.copyOfRange(bytes, from, bytes.length));
            return true;
        }
        String title;
        if (path.equals("protocol/privacyPolicy.html")) {
            title = "Privacy policy";
        } else if (path.equals("protocol/courseMakerUserAgreement.html")) {
            title = "User agreement";
        } else if (path.startsWith("main/coterie/share/")) {
            JSONObject k;
            synchronized (d) {
                k = d.knowledge.get(Long.valueOf(path.substring(19)));
            }
            title = k == null ? "No such knowledge" : k.getString("title");
        } else if (path.startsWith("main/basics/complaint/")) {
            title = "Report";
        } else if (path.equals("common/phone/help/index.htm")) {
            title = "Help";
        } else {
            return false;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>Served by the API server stand-in.</p></body></html>";
        ApiServer.send(r.ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        return true;
    }
}
