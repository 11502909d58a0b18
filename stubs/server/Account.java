/*
 * Part of the backend stand-in (see Backend): accounts and the shell around them. SMS codes it
 * issues and checks, login by code or WeChat id, tokens, profile edits, bind phone/WeChat, logout,
 * site texts, app version, notice, messages, feedback, crash reports, wallet, beans ledger,
 * invitations and the birthday gift.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static server.Backend.*;

final class Account {
    private static final String[] EDITABLE = {"userName", "birthday", "sex", "idNumber", "realName", "avatar",
            "bkImg", "bgImg", "signature", "wxName"};

    final Backend b;
    final Map<String, JsonObject> users = new LinkedHashMap<>();   // pkMemberId -> user ("_" fields are private)
    final Map<String, String> tokens = new HashMap<>();            // token -> pkMemberId
    final Map<String, String> codes = new HashMap<>();             // phone -> pending SMS code
    final List<JsonObject> messages;
    final Map<String, Set<String>> readMessages = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>(), crashes = new ArrayList<>();
    final List<JsonObject> beanRecords = new ArrayList<>();
    JsonObject notice;                                              // what notice.json serves
    List<JsonObject> versions;                                      // published app versions, newest last
    private final Random random = new Random();

    Account(Backend b) {
        this.b = b;
        for (JsonObject u : b.seedList("users")) users.put(str(u, "pkMemberId"), u);
        messages = b.seedList("messages");
        notice = b.seedObj("notice");
        versions = b.seedList("appVersions");

        b.on("notice.json", r -> {
            JsonObject o = envelope(0, "SUCCESS");
            for (String k : notice.keySet()) o.add(k, notice.get(k));
            return new Raw(o);
        });
        b.on("login/send-verify-code", r -> {
            String phone = r.s("phoneNo");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail(10010, "请输入正确的手机号");
            codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            return "验证码已发送";
        });
        b.on("login/login-by-sms-code", r -> {
            String phone = checkCode(r);
            JsonObject u = byField("phoneNo", phone);
            if (u == null) u = create(phone, null, null);
            return login(u);
        });
        b.on("login/login-by-wx", r -> {
            String unionId = r.s("unionId");
            if (unionId == null) throw fail(10012, "微信授权失败");
            JsonObject u = byField("_unionId", unionId);
            if (u == null) {
                u = create("", r.s("wxName"), r.s("wxAvatar"));
                u.addProperty("_unionId", unionId);
                u.addProperty("wxName", r.s("wxName"));
            }
            return login(u);
        });
        b.on("login/login-by-um login/login-by-ali", r -> {
            throw fail(10012, "该登录方式暂不可用");
        });
        b.on("login/ali-auth-info", r -> {
            throw fail(10012, "支付宝授权暂不可用");
        });
        b.on("login/bind/wx", r -> {
            JsonObject u = r.user();
            if ("true".equals(r.s("bindFlag"))) {
                JsonObject other = byField("_unionId", r.s("unionId"));
                if (other != null && other != u) throw fail(10013, "该微信已绑定其他账号");
                u.addProperty("_unionId", r.s("unionId"));
                u.addProperty("wxName", r.s("wxName"));
            } else {
                u.remove("_unionId");
                u.addProperty("wxName", "");
            }
            return null;
        });
        b.on("login/login-out", r -> {
            r.user();
            tokens.remove(r.headers.get("token"));
            return o("type", 1, "infoContent", "已退出登录");
        });
        b.on("user/get-user-info", r -> view(r.user()));
        b.on("user/get-user-info-list", r -> {
            JsonArray out = new JsonArray();
            JsonArray ids = r.body.has("memberIds") ? r.body.getAsJsonArray("memberIds") : new JsonArray();
            ids.forEach(id -> {
                JsonObject u = users.get(id.getAsString());
                if (u != null) out.add(pick(u, "pkMemberId", "sex", "signature", "avatar", "userName"));
            });
            return out;
        });
        b.on("user/update-user-info", r -> {
            JsonObject u = r.user();
            for (String k : EDITABLE) if (r.body.has(k) && !r.body.get(k).isJsonNull()) u.add(k, r.body.get(k));
            return view(u);
        });
        b.on("user/upload-file", r -> {
            if (r.parts.isEmpty()) throw fail(10020, "请选择文件");
            Part p = r.parts.get(0);
            return b.store(p.fileName, p.type, p.data, r.uid());
        });
        b.on("user/bind-phone-no", r -> {
            JsonObject u = r.user();
            String phone = checkCode(r);
            JsonObject other = byField("phoneNo", phone);
            if (other != null && other != u) throw fail(10014, "该手机号已绑定其他账号");
            u.addProperty("phoneNo", phone);
            JsonObject v = view(u);
            v.addProperty("token", r.headers.get("token"));   // the app stores the token this answer carries
            return v;
        });
        b.on("user/me", r -> {
            JsonObject u = r.user();
            boolean banned = u.has("_banned");
            return o("type", banned ? 3 : 0, "bannedNotice", banned ? str(u, "_banned") : "");
        });
        b.on("user/get-user-count-info", r -> countInfo(r.uid()));
        b.on("common/get-site-info", r -> {
            String text = str(b.seed.getAsJsonObject("siteInfo"), r.s("infoType"));
            if (text == null) throw fail(10075, "没有该内容");
            return o("type", 0, "infoContent", text);
        });
        b.on("common/check-app-version", r -> {
            for (int i = versions.size() - 1; i >= 0; i--) if (eq(versions.get(i), "type", String.valueOf(r.i("type", 1)))) return versions.get(i);
            throw fail(10075, "暂无版本信息");
        });
        b.on("common/recommend/get-enable-status", r -> {
            JsonObject u = r.me();
            return o("enable", u == null ? 1 : num(u, "_recommend", 1));
        });
        b.on("record/app_exception", r -> {
            JsonObject c = r.body.deepCopy();
            c.addProperty("memberId", r.meId());
            c.addProperty("receivedTime", now());
            crashes.add(c);
            return null;
        });
        b.on("user/add-feedback", r -> {
            if (r.s("content") == null) throw fail(10021, "请填写反馈内容");
            JsonObject f = pick(r.body, "content", "contact", "imageUrl", "typeString");
            f.addProperty("memberId", r.uid());
            f.addProperty("createTime", now());
            feedback.add(f);
            return null;
        });
        b.on("msg/get-system-list", r -> page(messageList(r.uid(), 1, null), r.i("pageNum", 1), r.i("pageSize", 10)));
        b.on("msg/get-active-list", r -> page(messageList(r.uid(), 2, r.s("type")), r.i("pageNum", 1), r.i("pageSize", 10)));
        b.on("msg/get-system-info msg/get-active-info", r -> {
            String uid = r.uid();
            JsonObject m = find(messages, "id", r.s("id"));
            if (m == null) throw fail(10075, "消息不存在");
            readMessages.computeIfAbsent(uid, k -> new HashSet<>()).add(str(m, "id"));
            return message(uid, m);
        });
        b.on("index/get-invite-member", r -> {
            r.user();
            return o("images", b.seed.getAsJsonArray("invitePosters"));
        });
        b.on("user/get-invite-member-list", r -> {
            String uid = r.uid(), search = r.s("searchValue");
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject u : users.values()) {
                if (!eq(u, "_inviter", uid)) continue;
                if (search != null && !(str(u, "userName") + str(u, "phoneNo")).contains(search)) continue;
                String group = str(u, "createTime").substring(0, 7);
                JsonObject m = view(u);
                m.addProperty("groupName", group);
                groups.computeIfAbsent(group, k -> new JsonArray()).add(m);
            }
            JsonArray list = new JsonArray();
            int n = 0;
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                list.add(o("groupName", g.getKey(), "memberList", g.getValue()));
                n += g.getValue().size();
            }
            return o("inviteNum", n, "dataList", list);
        });
        b.on("sign/hang-out-bean-by-invite-member", r -> {
            JsonObject u = r.user();
            int n = 0;
            for (JsonObject m : users.values()) {
                if (eq(m, "_inviter", str(u, "pkMemberId")) && !m.has("_inviteRewarded")) {
                    m.addProperty("_inviteRewarded", true);
                    n++;
                }
            }
            if (n > 0) addBeans(str(u, "pkMemberId"), n * 10, 6, "邀请好友奖励");
            return view(u);
        });
        b.on("my-page/get-wallet-info my-page/get-app-store-settle-amount my-page/get-app-partner-settle-amount",
                r -> wallet(r.user()));
        b.on("withdraw/account-info", r -> {
            double balance = dbl(r.user(), "_balance");
            return o("incomeTotal", balance, "incomeInProcess", 0, "incomeAvailable", balance, "incomeCleared", 0);
        });
        b.on("settle/store-total-settle-amount", r -> o("settleAmount", dbl(r.user(), "_balance")));
        b.on("settle/store-settled-list settle/store-unsettled-list", r -> {
            r.user();
            return r.page(new ArrayList<>());
        });
        b.on("user/user-hx-config user/coopoo-hx-config user/supplier-hx-config", r -> {
            String uid = r.uid();
            return o("username", "kf_" + uid, "password", token(uid).substring(0, 12),
                    "hxNo", "kefu_" + (r.s("supplierId") == null ? "platform" : r.s("supplierId")),
                    "hxConfigId", r.s("supplierId") == null ? "1" : r.s("supplierId"), "skillGroup", "default");
        });
        b.on("user/refresh-rong-token", r -> {
            JsonObject u = r.user();
            String t = "rong-" + UUID.randomUUID();
            u.addProperty("rongCloudToken", t);
            return t;
        });
        b.on("convert-short-url", r -> {
            String url = r.s("originUrl");
            if (url == null) throw fail(10022, "链接不能为空");
            return new Raw(withData(b.shortLink(url)));
        });
        b.on("common/get-wx-mini-qrcode", r -> new Raw(withData(
                b.shortLink("https://mp.weixin.example/" + r.s("page") + "?scene=" + r.s("scene")))));
        b.on("activity/get-birthday-gift-coupon", r -> birthday(r.user()));
        b.on("activity/receive-birthday-gift-coupon", r -> {
            JsonObject u = r.user();
            JsonObject gift = birthday(u);
            if (num(gift, "type", 0) == 0) throw fail(10030, "暂无可领取的生日礼包");
            u.addProperty("_birthdayGift", Calendar.getInstance().get(Calendar.YEAR));
            JsonObject conf = b.seedObj("birthdayGift");
            b.shop.grantCoupon(str(u, "pkMemberId"), str(conf, "couponTypeId"), num(conf, "validDays", 30));
            gift.addProperty("type", 0);
            return gift;
        });
    }

    // ------------------------------------------------------------------ users and tokens

    JsonObject byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject byField(String k, String v) {
        for (JsonObject u : users.values()) if (eq(u, k, v)) return u;
        return null;
    }

    private JsonObject create(String phone, String name, String avatar) {
        String id = "M" + b.nextId();
        JsonObject u = o("pkMemberId", id,
                "userName", name != null ? name : "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : id),
                "phoneNo", phone, "sex", 0, "avatar", avatar == null ? "" : avatar, "bkImg", "", "bgImg", 0,
                "signature", "", "createTime", now(), "vipLevel", 0, "isBigShot", 0, "accountType", 0, "wxName", "",
                "realName", "", "idNumber", "", "birthday", "", "rongCloudToken", "", "points", 0, "identityFlag", 0,
                "lifeCycleStatus", 0, "isBindStore", false, "storeLevel", 0, "userOpenId", users.size() + 10001);
        users.put(id, u);
        return u;
    }

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "pkMemberId"));
        JsonObject v = view(u);
        v.addProperty("token", token);
        return v;
    }

    private String token(String uid) {
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(uid)) return e.getKey();
        return UUID.randomUUID().toString();
    }

    /** Checks the request's phoneNo/verifyCode against the issued code and uses the code up. */
    private String checkCode(Req r) {
        String phone = r.s("phoneNo"), code = r.s("verifyCode");
        if (phone == null || code == null || !code.equals(codes.get(phone))) throw fail(10011, "验证码错误");
        codes.remove(phone);
        return phone;
    }

    /** The user as the app sees it (UserInfoBean): private "_" fields left out, beans as points. */
    JsonObject view(JsonObject u) {
        JsonObject v = new JsonObject();
        for (String k : u.keySet()) if (!k.startsWith("_")) v.add(k, u.get(k));
        v.addProperty("points", num(u, "_beans", 0));
        // the daily "use the app" task (code 19): how long the app counts, and whether it is done today
        JsonObject task = find(b.community.tasks, "code", "19");
        if (task != null) {
            if (!v.has("inviteMemberAppBrowsingTime")) v.addProperty("inviteMemberAppBrowsingTime", num(task, "browseTime", 0));
            int done = b.community.taskProgress.getOrDefault(str(u, "pkMemberId") + "|" + now().substring(0, 10) + "|19", 0);
            v.addProperty("beansByInviteMemberFlag", done >= num(task, "target", 1));
        }
        return v;
    }

    /** A short public card of a member (avatar, name, signature). */
    JsonObject card(String memberId) {
        JsonObject u = users.get(memberId);
        if (u == null) return o("memberId", memberId, "userName", "", "avatar", "", "signature", "");
        return o("memberId", memberId, "userName", str(u, "userName"), "avatar", str(u, "avatar"),
                "userAvatar", str(u, "avatar"), "signature", str(u, "signature"));
    }

    private JsonObject wallet(JsonObject u) {
        String uid = str(u, "pkMemberId");
        return o("currentBalance", dbl(u, "_balance"), "totalBeanQty", num(u, "_beans", 0),
                "unusedCouponCount", b.shop.unusedCoupons(uid), "noSettlementAmount", 0,
                "waitingForSettlementAmount", 0, "settledAmount", 0);
    }

    private JsonObject countInfo(String uid) {
        JsonObject c = b.community.socialCounts(uid, uid);
        int sys = 0, act = 0;
        JsonObject lastSys = null, lastAct = null;
        for (JsonObject m : messages) {
            boolean unread = !readMessages.getOrDefault(uid, Set.of()).contains(str(m, "id"));
            if (num(m, "_box", 1) == 1) {
                if (unread) sys++;
                if (lastSys == null || str(m, "createTime").compareTo(str(lastSys, "createTime")) > 0) lastSys = message(uid, m);
            } else {
                if (unread) act++;
                if (lastAct == null || str(m, "createTime").compareTo(str(lastAct, "createTime")) > 0) lastAct = message(uid, m);
            }
        }
        JsonObject o = o("msgSystemUnreadNum", sys, "msgActiveUnreadNum", act,
                "followNum", c.get("followNum"), "fansNum", c.get("fansNum"), "publishNum", c.get("publishNum"),
                "startsNum", c.get("startsNum"), "collectionNum", c.get("collectionNum"),
                "collectGoodsCount", b.shop.favouriteCount(uid), "unusedCouponCount", b.shop.unusedCoupons(uid),
                "orderCount", b.shop.orderCount(uid));
        o.add("msgSystem", lastSys);
        o.add("msgActive", lastAct);
        return o;
    }

    // ------------------------------------------------------------------ messages

    private List<JsonObject> messageList(String uid, int box, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            if (num(m, "_box", 1) != box) continue;
            if (type != null && !type.equals("0") && !eq(m, "msgType", type)) continue;
            out.add(message(uid, m));
        }
        return out;
    }

    private JsonObject message(String uid, JsonObject m) {
        JsonObject v = new JsonObject();
        for (String k : m.keySet()) if (!k.startsWith("_")) v.add(k, m.get(k));
        boolean read = readMessages.getOrDefault(uid, Set.of()).contains(str(m, "id"));
        v.addProperty("status", read ? 1 : 0);
        v.addProperty("readId", read ? uid : null);
        return v;
    }

    // ------------------------------------------------------------------ beans ledger

    /** Adds (or with n < 0 spends) beans and writes a record; fails when the balance is short. */
    void addBeans(String uid, int n, int type, String text) {
        JsonObject u = users.get(uid);
        int have = num(u, "_beans", 0);
        if (have + n < 0) throw fail(10040, "靠谱豆不足");
        u.addProperty("_beans", have + n);
        beanRecords.add(0, o("pkRecId", Integer.parseInt(b.nextId()), "memberId", uid, "type", type,
                "opType", n >= 0 ? 1 : 2, "beanNum", String.valueOf(Math.abs(n)), "typeText", text, "createTime", now()));
    }

    private JsonObject birthday(JsonObject u) {
        JsonObject conf = b.seedObj("birthdayGift");
        Calendar now = Calendar.getInstance();
        String birthday = str(u, "birthday");
        boolean month = birthday != null && birthday.length() >= 7
                && Integer.parseInt(birthday.substring(5, 7)) == now.get(Calendar.MONTH) + 1;
        boolean received = num(u, "_birthdayGift", 0) == now.get(Calendar.YEAR);
        now.set(Calendar.DAY_OF_MONTH, now.getActualMaximum(Calendar.DAY_OF_MONTH));
        return o("type", month && !received ? 1 : 0, "ActivityType", 1, "validDays", num(conf, "validDays", 30),
                "expireDate", date(now.getTimeInMillis()).substring(0, 10) + " 23:59:59");
    }

    private static JsonObject withData(String data) {
        JsonObject o = envelope(0, "SUCCESS");
        o.addProperty("data", data);
        return o;
    }
}
