/*
 * Part of the backend stand-in (see Backend): beans mall, bean tasks, sign-in and rewards; community
 * notes with likes, collects, browse counts, comments and replies, follows, topics, social notices,
 * reports and uploads; lives (seeded rooms, follow, watch and like counts, start and end by the anchor).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Backend.*;

final class Community {
    final Backend b;
    final List<JsonObject> beanGoods, tasks, posts, topics, lives, comments = new ArrayList<>(),
            notices = new ArrayList<>(), reports = new ArrayList<>();
    final Map<String, Set<String>> follows = new HashMap<>(), likes = new HashMap<>(), collects = new HashMap<>(),
            commentLikes = new HashMap<>(), liveFollows = new HashMap<>();
    final Map<String, Integer> taskProgress = new HashMap<>();   // uid|day|code -> completed items
    final Map<String, Set<String>> signDays = new HashMap<>();   // uid -> yyyy-MM-dd

    Community(Backend b) {
        this.b = b;
        beanGoods = b.seedList("beanGoods");
        tasks = b.seedList("rewardTasks");
        posts = b.seedList("posts");
        topics = b.seedList("topics");
        lives = b.seedList("lives");
        for (JsonObject f : b.seedList("follows"))
            follows.computeIfAbsent(str(f, "memberId"), k -> new LinkedHashSet<>()).add(str(f, "followId"));
        beans();
        notes();
        people();
        live();
    }

    // ================================================================== beans

    JsonObject beanGoods(String id) {
        JsonObject g = find(beanGoods, "goodsId", id);
        if (g == null) throw fail(10050, "商品不存在");
        return g;
    }

    private static String today() {
        return now().substring(0, 10);
    }

    /** Counts one step of a daily task; the task's beans are paid when it is complete. */
    private JsonObject progress(String uid, int code) {
        JsonObject t = find(tasks, "code", String.valueOf(code));
        if (t == null) throw fail(10036, "任务不存在");
        String key = uid + "|" + today() + "|" + code;
        int done = taskProgress.getOrDefault(key, 0), target = num(t, "target", 1);
        if (done >= target) throw fail(10036, "今日任务已完成");
        taskProgress.put(key, ++done);
        if (done == target) b.account.addBeans(uid, num(t, "beansNum", 0), 1, str(t, "name"));
        return taskView(uid, t);
    }

    private JsonObject taskView(String uid, JsonObject t) {
        int done = taskProgress.getOrDefault(uid + "|" + today() + "|" + num(t, "code", 0), 0);
        JsonObject v = pick(t, "beansRewardId", "code", "name", "note", "beansNum", "browseTime");
        v.addProperty("completedItems", done);
        v.addProperty("status", done >= num(t, "target", 1) ? 1 : 0);
        return v;
    }

    private void beans() {
        b.on("bean-goods/list", r -> {
            int from = r.i("beanStartRange", 0), to = r.i("beanEndRange", Integer.MAX_VALUE);
            String name = r.s("goodsName"), col = r.s("orderColumn");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : beanGoods) {
                int need = num(g, "needBeanQty", 0);
                if (need < from || need > to || name != null && !str(g, "goodsName").contains(name)) continue;
                JsonObject v = g.deepCopy();
                v.addProperty("beans", need);
                out.add(v);
            }
            if (col != null) {
                String key = col.contains("sale") ? "saleQty" : col.contains("time") ? "createTime" : "needBeanQty";
                Comparator<JsonObject> c = Comparator.comparingDouble(g -> dbl(g, key));
                out.sort("desc".equalsIgnoreCase(r.s("orderSeq")) ? c.reversed() : c);
            }
            return r.page(out);
        });
        b.on("bean-goods/detail", r -> {
            JsonObject g = beanGoods(r.s("id")).deepCopy();
            JsonArray rec = new JsonArray();
            for (JsonObject o : beanGoods) if (!eq(o, "goodsId", str(g, "goodsId")) && rec.size() < 4) rec.add(o);
            g.add("recommendList", rec);
            return g;
        });
        b.on("index/bean-banner", r -> b.seedObj("beanBanner"));
        b.on("user/get-bean-rec-list", r -> {
            String uid = r.uid(), op = r.s("opType"), start = r.s("startCreateTime"), end = r.s("endCreateTime");
            return r.page(filter(b.account.beanRecords, x -> eq(x, "memberId", uid) && (op == null || op.equals("0") || eq(x, "opType", op))
                    && (start == null || str(x, "createTime").compareTo(start) >= 0)
                    && (end == null || str(x, "createTime").compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0)));
        });
        b.on("bean/reward/list", r -> {
            String uid = r.uid();
            JsonArray out = new JsonArray();
            for (JsonObject t : tasks) if (r.s("type") == null || num(t, "type", 1) == r.i("type", 1)) out.add(taskView(uid, t));
            return out;
        });
        b.on("bean/reward/record", r -> progress(r.uid(), r.i("code", 0)));
        b.on("sign/hang-out-bean-by-view-goods", r -> progress(r.uid(), 1));
        b.on("sign/hang-out-bean-by-share-posts", r -> progress(r.uid(), 13));
        b.on("sign/receive-bean-by-view-goods", r -> {
            JsonObject t = find(tasks, "beansRewardId", r.s("rewardId"));
            if (t == null) throw fail(10036, "任务不存在");
            return progress(r.uid(), num(t, "code", 0));
        });
        b.on("sign/sign-in", r -> {
            String uid = r.uid();
            if (!signDays.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(today())) throw fail(10037, "今天已签到");
            b.account.addBeans(uid, signBeans(streak(uid)), 2, "每日签到");
            return o("type", 1, "infoContent", "签到成功");
        });
        b.on("sign/sign-detail-info", r -> {
            String uid = r.uid();
            JsonObject u = r.user();
            Set<String> days = signDays.getOrDefault(uid, Set.of());
            JsonArray seven = new JsonArray(), thirty = new JsonArray();
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -3);
            for (int i = 0; i < 30; i++) {
                String d = date(c.getTimeInMillis()).substring(0, 10);
                JsonObject day = o("date", d, "beanNum", signBeans(i + 1), "isSignIn", days.contains(d) ? 1 : 0);
                if (i < 7) seven.add(day);
                thirty.add(day);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            JsonArray taskList = new JsonArray();
            for (JsonObject t : tasks) {
                JsonObject v = taskView(uid, t);
                taskList.add(o("rewardId", str(t, "beansRewardId"), "type", num(t, "code", 0), "name", str(t, "name"),
                        "ruleDesc", str(t, "note"), "processNum", num(v, "completedItems", 0), "endNum", num(t, "target", 1),
                        "rewardBeanNum", String.valueOf(num(t, "beansNum", 0)), "status", num(v, "status", 0)));
            }
            return o("continueSignDay", streak(uid), "currBeanQty", num(u, "_beans", 0), "frozeBeanQty", 0,
                    "totalBeanQty", num(u, "_beans", 0), "isSignIn", days.contains(today()) ? 1 : 0, "isReceiveReward", 0,
                    "ruleText", str(b.seed.getAsJsonObject("siteInfo"), "sign_rules"), "signSevenDayList", seven,
                    "signThirtyDayList", thirty, "taskList", taskList, "recommendGoodsList",
                    arr(b.shop.cardList(filter(b.shop.goods, g -> num(g, "recommend", 0) == 1), uid, false)));
        });
    }

    private int streak(String uid) {
        Set<String> days = signDays.getOrDefault(uid, Set.of());
        Calendar c = Calendar.getInstance();
        if (!days.contains(today())) c.add(Calendar.DAY_OF_MONTH, -1);
        int n = 0;
        while (days.contains(date(c.getTimeInMillis()).substring(0, 10))) {
            n++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    private static int signBeans(int day) {
        return day % 7 == 0 ? 20 : 5;
    }

    // ================================================================== notes, comments, topics

    private JsonObject post(String id) {
        JsonObject p = find(posts, "postsId", id);
        if (p == null || p.has("deleted")) throw fail(10090, "笔记不存在或已删除");
        return p;
    }

    private static JsonObject cover(JsonObject p) {
        if (p.has("coverFile") && !p.get("coverFile").isJsonNull()) return p.getAsJsonObject("coverFile");
        JsonArray res = p.has("resourceList") ? p.getAsJsonArray("resourceList") : new JsonArray();
        return res.size() > 0 ? res.get(0).getAsJsonObject() : null;
    }

    private int count(Map<String, Set<String>> m, String id) {
        return m.getOrDefault(id, Set.of()).size();
    }

    private int has(Map<String, Set<String>> m, String id, String uid) {
        return uid != null && m.getOrDefault(id, Set.of()).contains(uid) ? 1 : 0;
    }

    /** A note as the list beans show it (DiscoverBean.RecordsBean). */
    private JsonObject card(JsonObject p, String viewer) {
        String id = str(p, "postsId");
        JsonObject author = b.account.card(str(p, "memberId")), cov = cover(p);
        JsonObject v = pick(p, "postsId", "memberId", "postTitle", "postContent", "postType", "createTime", "resourceList");
        v.addProperty("memberNickname", str(author, "userName"));
        v.addProperty("memberAvatar", str(author, "avatar"));
        v.add("coverFile", cov);
        v.addProperty("url", cov == null ? null : str(cov, "url"));
        v.addProperty("likesCount", count(likes, id));
        v.addProperty("collectCount", count(collects, id));
        v.addProperty("commentCount", filter(comments, c -> eq(c, "postsId", id) && !c.has("deleted")).size());
        v.addProperty("browseCount", num(p, "browseCount", 0));
        v.addProperty("isLiked", has(likes, id, viewer));
        v.addProperty("isCollected", has(collects, id, viewer));
        return v;
    }

    private List<JsonObject> cards(List<JsonObject> ps, String viewer) {
        List<JsonObject> out = new ArrayList<>();
        ps.sort(Comparator.comparing((JsonObject p) -> str(p, "createTime")).reversed());
        for (JsonObject p : ps) if (!p.has("deleted")) out.add(card(p, viewer));
        return out;
    }

    private JsonArray talks(JsonObject p, String key) {
        JsonArray out = new JsonArray();
        if (p.has(key)) for (JsonElement id : p.getAsJsonArray(key)) {
            JsonObject t = find(topics, "subjectId", id.getAsString());
            if (t != null) out.add(pick(t, "subjectId", "subjectName"));
        }
        return out;
    }

    private JsonObject detail(JsonObject p, String viewer) {
        JsonObject d = card(p, viewer);
        for (String k : new String[]{"locationName", "latitude", "longitude", "storeId", "storeName"}) if (p.has(k)) d.add(k, p.get(k));
        d.addProperty("isSubscribed", viewer != null && follows.getOrDefault(viewer, Set.of()).contains(str(p, "memberId")) ? 1 : 0);
        JsonArray goodsList = new JsonArray();
        if (p.has("goodsIds")) for (JsonElement id : p.getAsJsonArray("goodsIds")) {
            JsonObject g = find(b.shop.goods, "goodsId", id.getAsString());
            if (g != null) goodsList.add(pick(b.shop.card(g, viewer, false), "goodsCoverImgUrl", "goodsId", "goodsName",
                    "marketPrice", "salePrice", "sellingPoint", "saleVolume"));
        }
        d.add("goodsList", goodsList);
        d.add("relTownTalkList", talks(p, "subjectIds"));
        d.add("contentTownTalkList", talks(p, "contentSubjectIds"));
        JsonArray rel = d.getAsJsonArray("relTownTalkList");
        if (rel.size() > 0) {
            d.add("townTalkId", rel.get(0).getAsJsonObject().get("subjectId"));
            d.add("townTalkName", rel.get(0).getAsJsonObject().get("subjectName"));
        }
        JsonArray at = new JsonArray();
        if (p.has("atMemberIds")) for (JsonElement id : p.getAsJsonArray("atMemberIds"))
            at.add(pick(b.account.card(id.getAsString()), "memberId", "avatar", "userName"));
        d.add("atMemberList", at);
        JsonArray rec = new JsonArray();
        for (JsonObject o : posts)
            if (rec.size() < 4 && !o.has("deleted") && !eq(o, "postsId", str(p, "postsId")) && eq(o, "memberId", str(p, "memberId"))) {
                JsonObject c = card(o, viewer);
                rec.add(o("postsId", str(o, "postsId"), "coverImage", str(c, "url"), "postType", num(o, "postType", 1),
                        "postTitle", str(o, "postTitle"), "browseCount", num(o, "browseCount", 0), "commentCount", num(c, "commentCount", 0)));
            }
        d.add("recommendPostsList", rec);
        d.addProperty("total", num(d, "commentCount", 0));
        return d;
    }

    private void toggle(Map<String, Set<String>> m, String id, String uid, boolean on) {
        if (on) m.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(uid);
        else m.getOrDefault(id, new LinkedHashSet<>()).remove(uid);
    }

    /** A social notice for memberId: kind 1 like/collect, 2 follow, 3 comment/@. */
    private void notice(String to, String from, int kind, int type, String postsId, String text) {
        if (to == null || to.equals(from)) return;
        notices.add(0, o("to", to, "memberId", from, "kind", kind, "type", type, "recordType", type, "postsId", postsId,
                "commentContent", text, "createTime", now(), "read", false));
    }

    private JsonObject comment(JsonObject c, String viewer, boolean withReplies) {
        String id = str(c, "id");
        JsonObject by = b.account.card(str(c, "memberId"));
        JsonObject v = pick(c, "id", "comment", "createTime", "commentType");
        boolean deleted = c.has("deleted");
        v.addProperty("isDelete", deleted ? 1 : 0);
        if (deleted) v.addProperty("comment", "该评论已删除");
        v.addProperty("commentatorMemberId", str(c, "memberId"));
        v.addProperty("commentatorMemberNickname", str(by, "userName"));
        v.addProperty("commentatorMemberAvatar", str(by, "avatar"));
        v.addProperty("replyCommentMemberNickname", str(c, "replyTo") == null ? null : str(b.account.card(str(c, "replyTo")), "userName"));
        v.addProperty("isLiked", has(commentLikes, id, viewer));
        v.addProperty("likesCount", count(commentLikes, id));
        v.addProperty("isAuthor", eq(post(str(c, "postsId")), "memberId", str(c, "memberId")) ? 1 : 0);
        JsonArray at = new JsonArray();
        if (c.has("atMemberIds")) for (JsonElement m : c.getAsJsonArray("atMemberIds"))
            at.add(pick(b.account.card(m.getAsString()), "memberId", "userName"));
        v.add("atMemberList", at);
        if (withReplies) {
            List<JsonObject> replies = filter(comments, x -> eq(x, "parentId", id));
            JsonArray first = new JsonArray();
            for (JsonObject x : replies) if (first.size() < 2) first.add(comment(x, viewer, false));
            v.add("replyList", first);
            v.addProperty("replyCount", replies.size());
            v.addProperty("total", replies.size());
            v.addProperty("replyPageNum", 1);
        }
        return v;
    }

    private JsonObject topic(JsonObject t) {
        JsonObject v = pick(t, "subjectId", "subjectName", "subjectContent", "subjectImage", "subjectStatus", "isActivity");
        v.addProperty("relPosts", filter(posts, p -> !p.has("deleted") && p.has("subjectIds")
                && p.getAsJsonArray("subjectIds").toString().contains("\"" + str(t, "subjectId") + "\"")).size());
        return v;
    }

    /** Stores a published note from a PublishBean body. */
    private JsonObject write(JsonObject p, Req r) {
        JsonObject body = r.body;
        for (String k : new String[]{"postTitle", "postContent", "postType", "resourceList", "coverFile", "locationName", "latitude", "longitude"})
            if (body.has(k) && !body.get(k).isJsonNull()) p.add(k, body.get(k));
        if (!p.has("coverFile") && body.has("coverImageFile")) p.add("coverFile", body.get("coverImageFile"));
        if (body.has("goodsIdList")) p.add("goodsIds", body.get("goodsIdList"));
        if (body.has("relSubjectIdList")) p.add("subjectIds", body.get("relSubjectIdList"));
        if (body.has("contentSubjectIdList")) p.add("contentSubjectIds", body.get("contentSubjectIdList"));
        if (body.has("atMemberIdList")) p.add("atMemberIds", body.get("atMemberIdList"));
        JsonObject store = str(body, "relStore") == null ? null : find(b.shop.stores, "id", str(body, "relStore"));
        if (store != null) {
            p.addProperty("storeId", num(store, "id", 0));
            p.addProperty("storeName", str(store, "storeName"));
        }
        if (str(p, "postTitle") == null && str(p, "postContent") == null) throw fail(10091, "请填写笔记内容");
        if (p.has("atMemberIds")) for (JsonElement m : p.getAsJsonArray("atMemberIds"))
            notice(m.getAsString(), str(p, "memberId"), 3, 3, str(p, "postsId"), str(p, "postTitle"));
        return p;
    }

    private void notes() {
        b.on("posts/discover-list", r -> {
            String subject = r.s("subjectId");
            List<JsonObject> list = cards(filter(posts, p -> subject == null
                    || p.has("subjectIds") && p.getAsJsonArray("subjectIds").toString().contains("\"" + subject + "\"")), r.meId());
            if (r.i("type", 0) == 1) list.sort(Comparator.comparingInt(c -> -num(c, "likesCount", 0)));
            return r.page(list);
        });
        b.on("posts/follow-list", r -> {
            String uid = r.uid();
            Set<String> f = follows.getOrDefault(uid, Set.of());
            return r.page(cards(filter(posts, p -> f.contains(str(p, "memberId"))), uid));
        });
        b.on("posts/mine-list", r -> {
            String who = r.s("memberId") != null ? r.s("memberId") : r.uid();
            return r.page(cards(filter(posts, p -> eq(p, "memberId", who)), r.meId()));
        });
        b.on("posts/collect-posts-list", r -> {
            String who = r.s("memberId") != null ? r.s("memberId") : r.uid();
            return r.page(cards(filter(posts, p -> has(collects, str(p, "postsId"), who) == 1), r.meId()));
        });
        b.on("posts/detail", r -> r.page(cards(filter(posts, p -> eq(p, "postsId", r.s("postsId"))), r.meId())));
        b.on("posts/big-shot-member-posts-list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : posts) {
                JsonObject u = b.account.users.get(str(p, "memberId"));
                if (!p.has("deleted") && u != null && num(u, "isBigShot", 0) == 1) out.add(card(p, r.meId()));
            }
            return Backend.page(out, 1, 10);
        });
        b.on("posts/v3/detail", r -> detail(post(r.s("postsId")), r.meId()));
        b.on("posts/browse", r -> {
            JsonObject p = post(r.s("postsId"));
            p.addProperty("browseCount", num(p, "browseCount", 0) + 1);
            return null;
        });
        b.on("posts/like-posts", r -> react(r, likes, true, 1));
        b.on("posts/cancel-like-posts", r -> react(r, likes, false, 1));
        b.on("posts/collect", r -> react(r, collects, true, 2));
        b.on("posts/cancel-collect", r -> react(r, collects, false, 2));
        b.on("posts/remove-posts", r -> {
            JsonObject p = post(r.s("postsId"));
            if (!eq(p, "memberId", r.uid())) throw fail(10092, "只能删除自己的笔记");
            p.addProperty("deleted", true);
            return null;
        });
        b.on("posts/v2/publish", r -> {
            JsonObject p = o("postsId", b.nextId(), "memberId", r.uid(), "createTime", now(), "browseCount", 0, "postType", 1);
            posts.add(write(p, r));
            return str(p, "postsId");
        });
        b.on("posts/update", r -> {
            JsonObject p = post(r.s("postsId"));
            if (!eq(p, "memberId", r.uid())) throw fail(10092, "只能编辑自己的笔记");
            write(p, r);
            return str(p, "postsId");
        });
        b.on("posts-comment/list", r -> {
            String id = r.s("postsId") != null ? r.s("postsId") : r.s("postId");
            post(id);
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : comments) if (eq(c, "postsId", id) && str(c, "parentId") == null) top.add(0, comment(c, r.meId(), true));
            JsonObject page = r.page(top);
            return o("commentCount", filter(comments, c -> eq(c, "postsId", id) && !c.has("deleted")).size(), "total", top.size(),
                    "postsCommentVOPage", page, "records", page.get("records"));
        });
        b.on("posts-comment/reply-list", r -> {
            List<JsonObject> replies = new ArrayList<>();
            for (JsonObject c : comments) if (eq(c, "parentId", r.s("commentId"))) replies.add(comment(c, r.meId(), false));
            JsonObject page = r.page(replies);
            return o("total", replies.size(), "postsCommentVOPage", page, "records", page.get("records"));
        });
        b.on("posts-comment/publish", r -> {
            String uid = r.uid(), postsId = r.s("postId") != null ? r.s("postId") : r.s("parentPostId");
            JsonObject p = post(postsId);
            String text = r.s("comment");
            if (text == null) throw fail(10093, "请输入评论内容");
            JsonObject parent = r.s("parentCommentId") == null ? null : find(comments, "id", r.s("parentCommentId"));
            JsonObject c = o("id", b.nextId(), "postsId", postsId, "memberId", uid, "comment", text, "createTime", now(),
                    "commentType", parent == null ? 1 : 2, "parentId", parent == null ? null : str(parent, "parentId") != null ? str(parent, "parentId") : str(parent, "id"),
                    "replyTo", r.s("replyCommentMemberId") != null ? r.s("replyCommentMemberId") : parent == null ? null : str(parent, "memberId"));
            JsonArray at = new JsonArray();
            if (r.body.has("atMemberParamList")) for (JsonElement e : r.body.getAsJsonArray("atMemberParamList")) {
                at.add(str(e.getAsJsonObject(), "memberId"));
                notice(str(e.getAsJsonObject(), "memberId"), uid, 3, 3, postsId, text);
            }
            c.add("atMemberIds", at);
            comments.add(c);
            notice(parent == null ? str(p, "memberId") : str(c, "replyTo"), uid, 3, parent == null ? 1 : 2, postsId, text);
            return comment(c, uid, true);
        });
        b.on("posts-comment/like-comment", r -> likeComment(r, true));
        b.on("posts-comment/cancel-like-comment", r -> likeComment(r, false));
        b.on("posts-comment/remove-comment", r -> {
            String uid = r.uid();
            JsonObject c = find(comments, "id", r.s("commentId"));
            if (c == null) throw fail(10094, "评论不存在");
            if (!eq(c, "memberId", uid) && !eq(post(str(c, "postsId")), "memberId", uid)) throw fail(10095, "无权删除该评论");
            c.addProperty("deleted", true);
            return comment(c, uid, false);
        });
        b.on("town-talk/list", r -> {
            String text = r.s("searchText");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : topics) if (text == null || str(t, "subjectName").contains(text)) out.add(topic(t));
            return r.page(out);
        });
        b.on("town-talk/detail", r -> {
            JsonObject t = find(topics, "subjectId", r.s("subjectId"));
            if (t == null) throw fail(10096, "话题不存在");
            return topic(t);
        });
        b.on("town-talk/hot-list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : topics) {
                JsonObject v = topic(t);
                Set<String> avatars = new LinkedHashSet<>();
                int interactions = 0;
                for (JsonObject p : posts) {
                    if (p.has("deleted") || !p.has("subjectIds") || !p.getAsJsonArray("subjectIds").toString().contains("\"" + str(t, "subjectId") + "\"")) continue;
                    avatars.add(str(b.account.card(str(p, "memberId")), "avatar"));
                    interactions += count(likes, str(p, "postsId")) + count(collects, str(p, "postsId"));
                }
                v.addProperty("interactionCount", interactions);
                v.addProperty("newTrendsCount", num(v, "relPosts", 0));
                v.addProperty("avatarList", String.join(",", avatars));
                out.add(v);
            }
            out.sort(Comparator.comparingInt(v -> -num(v, "relPosts", 0)));
            return Backend.page(out, 1, 10);
        });
        b.on("common/report", r -> {
            if (r.s("reportObjectId") == null) throw fail(10097, "举报对象不能为空");
            JsonObject rep = pick(r.body, "reportObjectId", "reportContent", "reportType", "reportObjectType", "link");
            rep.addProperty("memberId", r.uid());
            rep.addProperty("createTime", now());
            reports.add(rep);
            return null;
        });
        b.on("common/batch-upload", r -> {
            String uid = r.uid();
            JsonArray out = new JsonArray();
            for (Part p : r.parts) if (p.fileName != null) out.add(b.store(p.fileName, p.type, p.data, uid));
            if (out.size() == 0 && "POST".equals(r.method)) throw fail(10020, "请选择文件");
            return out;
        });
    }

    private Object likeComment(Req r, boolean on) {
        String uid = r.uid();
        JsonObject c = find(comments, "id", r.s("commentId"));
        if (c == null) throw fail(10094, "评论不存在");
        toggle(commentLikes, str(c, "id"), uid, on);
        if (on) notice(str(c, "memberId"), uid, 1, 3, str(c, "postsId"), str(c, "comment"));
        return null;
    }

    private Object react(Req r, Map<String, Set<String>> m, boolean on, int type) {
        String uid = r.uid();
        JsonObject p = post(r.s("postsId"));
        boolean changed = on != (has(m, str(p, "postsId"), uid) == 1);
        toggle(m, str(p, "postsId"), uid, on);
        if (on && changed) notice(str(p, "memberId"), uid, 1, type, str(p, "postsId"), str(p, "postTitle"));
        return null;
    }

    // ================================================================== people: follows, notices

    /** Counts shown on a user page (UserImData) and in the mine tab. */
    JsonObject socialCounts(String memberId, String viewer) {
        int fans = 0, received = 0, mine = 0, collected = 0;
        for (Set<String> f : follows.values()) if (f.contains(memberId)) fans++;
        for (JsonObject p : posts) {
            if (p.has("deleted")) continue;
            if (eq(p, "memberId", memberId)) {
                mine++;
                received += count(likes, str(p, "postsId")) + count(collects, str(p, "postsId"));
            }
            if (has(collects, str(p, "postsId"), memberId) == 1) collected++;
        }
        return o("followNum", follows.getOrDefault(memberId, Set.of()).size(), "fansNum", fans, "publishNum", mine,
                "startsNum", received, "collectionNum", collected, "collectionOtherNum", received);
    }

    private JsonObject person(String memberId, String viewer) {
        JsonObject c = b.account.card(memberId);
        boolean iFollow = viewer != null && follows.getOrDefault(viewer, Set.of()).contains(memberId);
        boolean followsMe = viewer != null && follows.getOrDefault(memberId, Set.of()).contains(viewer);
        c.addProperty("memberAvatar", str(c, "avatar"));
        c.addProperty("memberNickname", str(c, "userName"));
        c.addProperty("isSub", !iFollow);             // as the follow list reads it: true offers "关注"
        c.addProperty("isFollowed", iFollow ? 1 : 0);
        c.addProperty("isMutualFollow", iFollow && followsMe ? 1 : 0);
        return c;
    }

    private List<JsonObject> people(Iterable<String> ids, String viewer, String search) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject p = person(id, viewer);
            if (search == null || String.valueOf(str(p, "userName")).contains(search)) out.add(p);
        }
        return out;
    }

    private List<JsonObject> fansOf(String memberId, String viewer, String search) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) if (e.getValue().contains(memberId)) ids.add(e.getKey());
        return people(ids, viewer, search);
    }

    private List<JsonObject> noticeList(String uid, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : notices) {
            if (!eq(n, "to", uid) || num(n, "kind", 0) != kind) continue;
            JsonObject v = person(str(n, "memberId"), uid);
            for (String k : new String[]{"postsId", "type", "recordType", "commentContent", "createTime"}) v.add(k, n.get(k));
            JsonObject p = str(n, "postsId") == null ? null : find(posts, "postsId", str(n, "postsId"));
            if (p != null) {
                JsonObject cv = cover(p);
                v.addProperty("postType", num(p, "postType", 1));
                v.addProperty("url", cv == null ? null : str(cv, "url"));
                v.addProperty("isLiked", has(likes, str(p, "postsId"), uid));
            }
            out.add(v);
        }
        return out;
    }

    private void people() {
        b.on("user/subscribe", r -> {
            String uid = r.uid(), who = r.s("memberId");
            if (who == null || who.equals(uid)) throw fail(10098, "不能关注自己");
            if (follows.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(who)) notice(who, uid, 2, 1, null, null);
            return o("type", 1, "infoContent", "关注成功", "isSubscribe", true);
        });
        b.on("user/cancel-subscription", r -> {
            follows.getOrDefault(r.uid(), new LinkedHashSet<>()).remove(r.s("memberId"));
            return o("type", 0, "infoContent", "已取消关注", "isSubscribe", false);
        });
        b.on("user/user-subscription-list", r -> {
            String uid = r.uid();
            List<String> ids = new ArrayList<>(follows.getOrDefault(uid, Set.of()));
            return r.page(people(ids, uid, r.s("searchText")));
        });
        b.on("user/user-follower-list", r -> {
            String uid = r.uid();
            return r.page(fansOf(r.s("memberId") != null ? r.s("memberId") : uid, uid, r.s("searchText")));
        });
        b.on("user/user-subscription-book", r -> {
            String uid = r.uid();
            Map<String, JsonArray> groups = new java.util.TreeMap<>();
            for (JsonObject p : people(follows.getOrDefault(uid, Set.of()), uid, null)) {
                String name = String.valueOf(str(p, "userName"));
                char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
                groups.computeIfAbsent(c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#", k -> new JsonArray()).add(p);
            }
            JsonArray out = new JsonArray();
            groups.forEach((k, v) -> out.add(o("groupName", k, "memberSubscriptionList", v)));
            return out;
        });
        b.on("user/get-user-social-info", r -> {
            String viewer = r.meId(), who = r.s("memberId") != null ? r.s("memberId") : r.uid();
            JsonObject u = b.account.users.get(who);
            if (u == null) throw fail(10099, "用户不存在");
            JsonObject v = socialCounts(who, viewer);
            v.addProperty("memberId", who);
            v.addProperty("userName", str(u, "userName"));
            v.addProperty("userAvatar", str(u, "avatar"));
            v.addProperty("signature", str(u, "signature"));
            v.addProperty("bkImg", str(u, "bkImg"));
            v.addProperty("userOpenId", str(u, "userOpenId"));
            v.addProperty("isFollow", viewer != null && follows.getOrDefault(viewer, Set.of()).contains(who) ? 1 : 0);
            return v;
        });
        b.on("posts/user-collect-like-list", r -> r.page(noticeList(r.uid(), 1)));
        b.on("posts/user-at-reply-list", r -> r.page(noticeList(r.uid(), 3)));
        b.on("user/social-notice", r -> {
            String uid = r.uid();
            int[] n = new int[4];
            for (JsonObject x : notices) if (eq(x, "to", uid) && !x.get("read").getAsBoolean()) n[num(x, "kind", 0)]++;
            return o("likeAndCollect", n[1], "follow", n[2], "commentAndAt", n[3]);
        });
        b.on("user/read-social-notice", r -> {
            String uid = r.uid();
            int type = r.i("type", 0), kind = type == 1 ? 1 : type == 2 ? 2 : 3;
            for (JsonObject x : notices) if (eq(x, "to", uid) && num(x, "kind", 0) == kind) x.addProperty("read", true);
            return null;
        });
    }

    // ================================================================== lives

    JsonObject currentLive() {
        for (JsonObject l : lives) if (num(l, "status", 0) == 1) return l;
        return lives.isEmpty() ? null : lives.get(0);
    }

    JsonObject liveGoods(String liveGoodsId) {
        for (JsonObject l : lives) for (JsonElement e : l.getAsJsonArray("goods"))
            if (eq(e.getAsJsonObject(), "id", liveGoodsId)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject liveById(String id) {
        JsonObject l = find(lives, "liveId", id);
        if (l == null) throw fail(10100, "直播不存在");
        return l;
    }

    private JsonObject liveGoodsView(JsonObject l, JsonObject lg, String uid) {
        JsonObject v = lg.deepCopy();
        v.addProperty("liveId", str(l, "liveId"));
        JsonObject g = find(b.shop.goods, "goodsId", str(lg, "goodsId"));
        if (g != null) {
            JsonObject c = b.shop.card(g, uid, false);
            v.addProperty("goodsName", str(g, "goodsName"));
            v.addProperty("minGoodsSalePrice", dbl(lg, "buyPrice"));
            v.addProperty("maxGoodsSalePrice", Shop.minPrice(g));
            v.addProperty("saleVolume", String.valueOf(num(g, "saleVolume", 0)));
            v.addProperty("goodsImageUrl", str(g, "img"));
            v.addProperty("goodsPrice", String.valueOf(dbl(lg, "buyPrice")));
            v.add("isHot", c.get("isHot"));
            v.add("isNew", c.get("isNew"));
            v.add("goodsCoverImgFile", o("url", str(g, "img")));
        }
        JsonObject ct = str(lg, "couponTypeId") == null ? null : find(b.shop.couponTypes, "id", str(lg, "couponTypeId"));
        if (ct != null) {
            v.addProperty("haveCouponFlag", 1);
            v.addProperty("faceValue", dbl(ct, "faceValue"));
            v.addProperty("couponName", str(ct, "couponName"));
            v.addProperty("applyClause", str(ct, "applyClause"));
        }
        return v;
    }

    private JsonObject liveView(JsonObject l, String uid) {
        JsonObject v = new JsonObject();
        for (String k : l.keySet()) if (!k.equals("goods")) v.add(k, l.get(k));
        JsonObject anchor = b.account.card(str(l, "memberId"));
        v.addProperty("name", str(anchor, "userName"));
        v.addProperty("headerUrl", str(anchor, "avatar"));
        v.addProperty("liveMemberId", str(l, "memberId"));
        v.addProperty("followNum", count(liveFollows, str(l, "liveId")));
        v.addProperty("isFollow", has(liveFollows, str(l, "liveId"), uid));
        JsonArray goods = new JsonArray(), coupons = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("goods")) {
            JsonObject lg = liveGoodsView(l, e.getAsJsonObject(), uid);
            (lg.has("goodsId") && str(lg, "goodsId") != null ? goods : coupons).add(lg);
        }
        v.add("liveGoodsList", goods);
        v.add("liveCouponList", coupons);
        v.addProperty("isGoods", goods.size() > 0 ? 1 : 0);
        return v;
    }

    private JsonObject ownLive(Req r) {
        String uid = r.uid();
        for (JsonObject l : lives) if (eq(l, "memberId", uid)) return l;
        throw fail(12016, "您还没有直播间");
    }

    private void live() {
        b.on("home/live", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : lives) {
                JsonArray gs = new JsonArray();
                for (JsonElement e : l.getAsJsonArray("goods")) {
                    JsonObject v = liveGoodsView(l, e.getAsJsonObject(), r.meId());
                    if (str(v, "goodsId") != null)
                        gs.add(o("goodsId", str(v, "goodsId"), "goodsName", str(v, "goodsName"), "goodsImageUrl", str(v, "goodsImageUrl"), "liveGoodsId", str(v, "id")));
                }
                out.add(o("liveId", str(l, "liveId"), "imageUrl", str(l, "img"), "status", num(l, "status", 0), "viewType", 1, "goodsList", gs));
            }
            return o("liveList", out);
        });
        b.on("live/get-manager-live-Info", r -> liveView(liveById(r.s("liveId")), r.meId()));
        b.on("live/info/*", r -> {
            JsonObject v = liveView(liveById(r.tail), r.meId());
            return o("liveRecordUrl", str(v, "liveRecordUrl"), "liveGoodsList", v.get("liveGoodsList"));
        });
        b.on("live/get-live-record-list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : lives) if (str(l, "liveRecordUrl") != null) out.add(liveView(l, r.meId()));
            return o("liveVOPage", r.page(out));
        });
        b.on("live/get-manager-live-list", r -> {
            String uid = r.uid();
            JsonArray out = new JsonArray();
            for (JsonObject l : lives) if (eq(l, "memberId", uid) || num(b.account.users.get(uid), "accountType", 0) == 2) out.add(liveView(l, uid));
            return out;
        });
        b.on("live/follow-live", r -> {
            JsonObject l = liveById(r.s("liveId"));
            String uid = r.uid();
            boolean on = has(liveFollows, str(l, "liveId"), uid) == 0;
            toggle(liveFollows, str(l, "liveId"), uid, on);
            return o("isFollow", on ? 1 : 0);
        });
        b.on("live/collect-watch", r -> {
            JsonObject l = liveById(r.s("liveId"));
            l.addProperty("watchCount", String.valueOf(num(l, "watchCount", 0) + 1));
            l.addProperty("viewCount", num(l, "viewCount", 0) + 1);
            return null;
        });
        b.on("live/collect-start", r -> {
            JsonObject l = liveById(r.s("liveId"));
            l.addProperty("likesCount", num(l, "likesCount", 0) + Math.max(0, r.i("number", 0)));
            return o("type", 1, "infoContent", String.valueOf(num(l, "likesCount", 0)));
        });
        b.on("live/store-start-live live/manager-start-live", r -> {
            JsonObject l = r.s("liveId") == null ? ownLive(r) : liveById(r.s("liveId"));
            if (!eq(l, "memberId", r.uid())) throw fail(12016, "您不是该直播间的主播");
            l.addProperty("status", 1);
            l.addProperty("liveBegin", now());
            l.addProperty("liveBeginTimestamp", System.currentTimeMillis());
            JsonObject v = liveView(l, r.uid());
            v.addProperty("liveUrl", "rtmp://127.0.0.1/live/" + str(l, "liveId"));
            return v;
        });
        b.on("live/store-end-live live/manager-end-live", r -> {
            JsonObject l = liveById(r.s("liveId"));
            if (!eq(l, "memberId", r.uid())) throw fail(12016, "您不是该直播间的主播");
            l.addProperty("status", 2);
            l.addProperty("liveEnd", now());
            if (!"false".equals(r.s("saveVideo"))) l.addProperty("liveRecordUrl", str(l, "livePlayUrl"));
            return liveView(l, r.uid());
        });
        b.on("common/setting", r -> {
            String uid = r.uid();
            for (JsonObject l : lives) if (eq(l, "memberId", uid)) return o("living", num(l, "status", 0) == 1, "liveId", str(l, "liveId"));
            return o("living", false, "liveId", null);
        });
    }
}
