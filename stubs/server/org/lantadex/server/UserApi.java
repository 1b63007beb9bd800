/*
 * Stand-in for the app's API server: accounts (UserService, CaptchaService), the basics (areas, regions,
 * units, languages, posters, search, socket messages), groups (UserGroupService) and the version check.
 */
package org.lantadex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

final class UserApi {
    private static final Set<String> NOT_SETTINGS = Set.of("id", "phone", "password", "apiVer", "email");

    static void routes(ApiServer s) {
        Data d = s.data;
        s.post("api/captcha/phone/send", false, r -> {
            String phone = r.need("phone");
            if (r.i("validPhone", 0) == 1 && d.userByAccount(phone) == null) {
                throw new ApiServer.Fail("the phone number is not registered");
            }
            d.code(phone);
            return null;
        });
        s.post("api/captcha/email/send", false, r -> {
            d.code(r.need("email"));
            return null;
        });
        s.post("api/user/register", false, r -> {
            String phone = r.need("phone");
            d.checkCode(phone, r.s("code"));
            if (d.userByAccount(phone) != null) {
                throw new ApiServer.Fail("the phone number is registered already");
            }
            long id = d.id();
            JSONObject u = new JSONObject().fluentPut("id", id).fluentPut("phone", phone).fluentPut("name", r.s("realName"))
                    .fluentPut("realName", r.s("realName")).fluentPut("cloudId", d.cloudId()).fluentPut("headUrl", null)
                    .fluentPut("unitName", r.s("unitName")).fluentPut("email", r.s("email"))
                    .fluentPut("occupation", r.s("occupation")).fluentPut("userCode", r.s("userCode"))
                    .fluentPut("pushService", 1).fluentPut("hasSound", 1).fluentPut("hasVibration", 1);
            setRegion(d, u, r.l("regionId"));
            d.users.put(id, u);
            d.passwords.put(id, r.need("password"));
            return null;
        });
        s.post("api/user/login", false, r -> {
            JSONObject u = d.userByAccount(r.need("account"));
            String password = r.need("password");
            if (u == null) {
                throw new ApiServer.Fail("wrong account or password");
            }
            if (r.i("type", 0) == 1) {
                d.checkCode(u.getString("phone"), password);
            } else if (!password.equalsIgnoreCase(d.passwords.get(u.getLong("id")))) {
                throw new ApiServer.Fail("wrong account or password");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            d.sessions.put(token, u.getLong("id"));
            return tokenInfo(u, token);
        });
        // the keep-alive exchanges the token: the old one ends, a new one is handed out
        s.get("api/user/validate", true, r -> {
            d.sessions.remove(r.ex.getRequestHeaders().getFirst("X-Token"));
            String token = UUID.randomUUID().toString().replace("-", "");
            d.sessions.put(token, r.userId);
            return tokenInfo(d.user(r.userId), token);
        });
        s.post("api/user/logout", true, r -> {
            d.sessions.remove(r.ex.getRequestHeaders().getFirst("X-Token"));
            return null;
        });
        s.post("api/user/password/reset", false, r -> {
            JSONObject u = account(d, r.need("phone"));
            d.checkCode(r.need("phone"), r.s("code"));
            d.passwords.put(u.getLong("id"), r.need("password"));
            return null;
        });
        s.post("api/user/lock/reset", false, r -> {
            account(d, r.need("phone"));
            d.checkCode(r.need("phone"), r.s("code"));
            return null;
        });
        s.post("api/user/password/resetByEmail", false, r -> {
            JSONObject u = byEmail(d, r);
            d.passwords.put(u.getLong("id"), r.need("password"));
            return null;
        });
        s.post("api/user/lock/resetByEmail", false, r -> {
            byEmail(d, r);
            return null;
        });
        s.get("api/user/info", true, r -> d.user(r.userId));
        s.get("api/user/info/{id}", true, r -> d.user(r.id("id")));
        s.post("api/user/dismiss", true, r -> {
            JSONObject u = d.user(r.userId);
            if (!r.need("password").equalsIgnoreCase(d.passwords.get(r.userId))) {
                throw new ApiServer.Fail("wrong password");
            }
            d.checkCode(u.getString("phone"), r.s("code"));
            d.users.remove(r.userId);
            d.sessions.values().removeIf(id -> id == r.userId);
            d.members.values().removeIf(m -> m.getLongValue("id") == r.userId);
            return null;
        });
        s.post("api/user/email/bind", true, r -> {
            d.checkCode(r.need("email"), r.s("code"));
            d.user(r.userId).put("email", r.s("email"));
            return null;
        });
        s.post("api/user/mobile/bind", true, r -> {
            free(d, r.need("phone"));
            d.checkCode(r.need("phone"), r.s("code"));
            d.user(r.userId).put("phone", r.s("phone"));
            d.passwords.put(r.userId, r.need("password"));
            return null;
        });
        s.post("api/user/mobile/modify", true, r -> {
            JSONObject u = d.user(r.userId);
            free(d, r.need("newPhone"));
            d.checkCode(u.getString("phone"), r.s("phoneCode"));
            d.checkCode(r.need("newPhone"), r.s("newPhoneCode"));
            u.put("phone", r.s("newPhone"));
            return null;
        });
        s.post("api/user/setting", true, r -> {
            JSONObject u = d.user(r.userId);
            r.params.forEach((k, v) -> {
                if (!NOT_SETTINGS.contains(k)) {
                    u.put(k, v.get(0));
                }
            });
            if (r.s("realName") != null) {
                u.put("name", r.s("realName"));
            }
            if (r.s("name") != null) {
                u.put("realName", r.s("name"));
            }
            if (r.l("regionId") != null) {
                setRegion(d, u, r.l("regionId"));
            }
            return null;
        });

        s.get("api/area/list", false, r -> d.areas);
        s.get("api/region/list", false, r -> Data.select(d.regions,
                x -> java.util.Objects.equals(x.getLong("parentId"), r.l("parentId") == null || r.l("parentId") == 0 ? null : r.l("parentId")), null));
        s.get("api/region/tree", false, r -> tree(d.regions, null));
        s.get("api/user/unit/search", false, r -> {
            Map<String, Integer> counts = new TreeMap<>();
            String name = r.s("name") == null ? "" : r.s("name");
            d.users.values().forEach(u -> {
                String unit = u.getString("unitName");
                if (unit != null && unit.contains(name)) {
                    counts.merge(unit, 1, Integer::sum);
                }
            });
            List<JSONObject> out = new ArrayList<>();
            counts.forEach((unit, n) -> out.add(new JSONObject().fluentPut("name", unit).fluentPut("count", n)));
            return out;
        });
        s.get("api/language/list", false, r -> List.of(new JSONObject().fluentPut("code", "zh").fluentPut("name", "中文"),
                new JSONObject().fluentPut("code", "en").fluentPut("name", "English")));
        s.get("api/poster/app", false, r -> List.of());
        s.get("api/search/list", false, r -> List.of());
        s.post("api/socket/message", true, r -> {
            System.out.println("[API server stand-in] socket message to device " + r.s("deviceId") + ": " + r.s("message"));
            d.sockets.computeIfAbsent(r.need("deviceId"), k -> new ArrayList<>()).add(r.need("message"));
            return null;
        });
        // the device's side of the relay: the messages waiting for it, handed over once
        s.get("api/socket/message", false, r -> d.sockets.remove(r.need("deviceId")));
        // the product's published versions newer than the asking one, the newest first
        s.get("api/upgrade/version/check", true, r -> Data.select(d.versions, v -> v.getString("product").equals(r.s("product"))
                && newer(v.getString("name"), String.valueOf(r.s("version"))) > 0, (a, b) -> newer(b.getString("name"), a.getString("name"))));
        // not the app's: how a release is published, its package a file of the publisher's in the file store, and withdrawn
        s.post("admin/upgrade/version/publish", true, r -> {
            FileApi.StoredObject o = d.objects.get(r.need("objectName"));
            if (o == null || o.userId != r.userId) {
                throw new ApiServer.Fail(404, 404, "no such file");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            String secret = UUID.randomUUID().toString().replace("-", "");
            d.keys.put(key, secret);
            String query = "key=" + key;
            byte[] md5 = java.security.MessageDigest.getInstance("MD5")
                    .digest((secret + "/file/" + r.s("objectName") + "?" + query).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            d.versions.add(new JSONObject().fluentPut("product", r.need("product")).fluentPut("name", r.need("name"))
                    .fluentPut("updater", r.s("updater")).fluentPut("fileUrl", d.baseUrl + "file/" + r.s("objectName") + "?" + query
                            + "&sign=" + new java.math.BigInteger(1, md5).toString(16)));
            return null;
        });
        s.post("admin/upgrade/version/withdraw", true, r -> {
            d.versions.removeIf(v -> v.getString("product").equals(r.need("product")) && v.getString("name").equals(r.need("name")));
            return null;
        });

        s.get("api/user/group/list", true, r -> Data.select(d.groups.values(),
                g -> d.groupMembers.containsKey(g.getLong("id") + "-" + r.userId), null).stream()
                .map(g -> new JSONObject(new java.util.HashMap<>(g)).fluentPut("identity",
                        d.groupMembers.get(g.getLong("id") + "-" + r.userId))).toList());
        s.post("api/user/group/bind", true, r -> {
            JSONObject g = d.groups.get(r.id("id"));
            if (g == null) {
                g = d.groups.values().stream().filter(x -> x.getLong("cloudId") == r.id("id")).findFirst()
                        .orElseThrow(() -> new ApiServer.Fail("no such group"));
            }
            d.groupMembers.putIfAbsent(g.getLong("id") + "-" + r.userId, 1);
            return null;
        });
        s.post("api/user/group/unbind", true, r -> {
            d.groupMembers.remove(r.id("id") + "-" + r.userId);
            return null;
        });
    }

    /** above 0 when version a is newer than b ("1.10" after "1.9"; a part that is not a number counts 0) */
    private static int newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject tokenInfo(JSONObject u, String token) {
        return new JSONObject().fluentPut("cloudId", u.get("cloudId")).fluentPut("token", token)
                .fluentPut("userId", u.get("id")).fluentPut("time", System.currentTimeMillis());
    }

    private static JSONObject account(Data d, String phone) {
        JSONObject u = d.userByAccount(phone);
        if (u == null) {
            throw new ApiServer.Fail("the phone number is not registered");
        }
        return u;
    }

    private static void free(Data d, String phone) {
        if (d.userByAccount(phone) != null) {
            throw new ApiServer.Fail("the phone number is registered already");
        }
    }

    private static JSONObject byEmail(Data d, ApiServer.Req r) {
        JSONObject u = account(d, r.need("account"));
        if (!r.need("email").equals(u.getString("email"))) {
            throw new ApiServer.Fail("the e-mail is not the account's");
        }
        d.checkCode(r.need("email"), r.s("code"));
        return u;
    }

    private static void setRegion(Data d, JSONObject u, Long regionId) {
        d.regions.stream().filter(x -> x.getLong("id").equals(regionId)).findFirst().ifPresent(x -> u.fluentPut("regionId", regionId)
                .fluentPut("regionName", x.getString("name")).fluentPut("regionNameUri", x.getString("nameUri"))
                .fluentPut("regionIdUri", x.getString("idUri")));
    }

    static List<JSONObject> tree(List<JSONObject> rows, Long parentId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            if (java.util.Objects.equals(row.getLong("parentId"), parentId)) {
                List<JSONObject> children = tree(rows, row.getLong("id"));
                JSONObject node = new JSONObject(new java.util.LinkedHashMap<>(row)).fluentPut("children", children);
                node.putIfAbsent("hasChild", !children.isEmpty());
                out.add(node);
            }
        }
        return out;
    }
}
