/*
 * Part of the backend stand-in (see Backend): shopping. Catalogue, home modules, themes, search and
 * flash sale from the seed; favourites, cart, addresses, invoices, orders and their states (confirm,
 * create, pay, cancel, refund, return, logistics, review, write-off), coupons and stores held in memory.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Backend.*;

final class Shop {
    private static final long PAY_WINDOW = 30 * 60 * 1000L;

    final Backend b;
    final List<JsonObject> goods, themes, stores, couponTypes, comments;
    final JsonObject flash;
    final Map<String, Set<String>> favourites = new HashMap<>(), flashSubs = new HashMap<>();
    final List<JsonObject> cart = new ArrayList<>(), addresses = new ArrayList<>(), orders = new ArrayList<>(),
            coupons = new ArrayList<>(), invoices = new ArrayList<>();
    final Map<String, Integer> searches = new LinkedHashMap<>();
    private long flashFrom = System.currentTimeMillis();

    Shop(Backend b) {
        this.b = b;
        goods = b.seedList("goods");
        themes = b.seedList("themes");
        stores = b.seedList("stores");
        couponTypes = b.seedList("couponTypes");
        comments = b.seedList("goodsComments");
        flash = b.seedObj("flashSale");
        catalogue();
        home();
        cartAndOrders();
        couponsAndStores();
    }

    // ================================================================== catalogue

    JsonObject goods(String id) {
        JsonObject g = find(goods, "goodsId", id);
        if (g == null) throw fail(10050, "商品不存在");
        return g;
    }

    JsonObject sku(JsonObject g, String skuId) {
        for (JsonElement e : g.getAsJsonArray("skus")) if (eq(e.getAsJsonObject(), "skuId", skuId)) return e.getAsJsonObject();
        return g.getAsJsonArray("skus").get(0).getAsJsonObject();
    }

    static double minPrice(JsonObject g) {
        double p = Double.MAX_VALUE;
        for (JsonElement e : g.getAsJsonArray("skus")) p = Math.min(p, dbl(e.getAsJsonObject(), "salePrice"));
        return p;
    }

    private static double maxPrice(JsonObject g) {
        double p = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) p = Math.max(p, dbl(e.getAsJsonObject(), "salePrice"));
        return p;
    }

    boolean favourite(String uid, String goodsId) {
        return uid != null && favourites.getOrDefault(uid, Set.of()).contains(goodsId);
    }

    /** A goods card under the names the app's list beans use; flags as booleans or as 0/1. */
    JsonObject card(JsonObject g, String uid, boolean boolFlags) {
        String id = str(g, "goodsId"), img = str(g, "img");
        boolean fav = favourite(uid, id), hot = num(g, "isHot", 0) == 1, isNew = num(g, "isNew", 0) == 1;
        double price = minPrice(g);
        return o("goodsId", id, "goodsName", str(g, "goodsName"), "sellingPoint", str(g, "sellingPoint"),
                "goodsCoverImgUrl", img, "goodsImageUrl", img, "goodsImgUrl", img, "goodCoverImgUrl", img,
                "goodsCoverImageUrl", img, "goodsHorizontalImgUrl", str(g, "imgWide"),
                "goodsPrice", price, "salePrice", price, "marketPrice", dbl(g, "marketPrice"),
                "saleVolume", num(g, "saleVolume", 0), "status", 1, "categoryId", num(g, "categoryId", 0),
                "isFavorite", boolFlags ? (Object) fav : (Object) (fav ? 1 : 0),
                "isHot", boolFlags ? (Object) hot : (Object) (hot ? 1 : 0),
                "isNew", boolFlags ? (Object) isNew : (Object) (isNew ? 1 : 0));
    }

    JsonArray cards(Iterable<JsonElement> ids, String uid, boolean boolFlags) {
        JsonArray a = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject g = find(goods, "goodsId", id.getAsString());
            if (g != null) a.add(card(g, uid, boolFlags));
        }
        return a;
    }

    List<JsonObject> cardList(List<JsonObject> gs, String uid, boolean boolFlags) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : gs) out.add(card(g, uid, boolFlags));
        return out;
    }

    /** The flash-sale entry for a goods or marketing id while the sale runs (null otherwise). */
    JsonObject flashItem(String goodsId, String marketingGoodsId) {
        for (JsonElement e : flash.getAsJsonArray("goods")) {
            JsonObject m = e.getAsJsonObject();
            if (eq(m, "marketingGoodsId", marketingGoodsId) || (marketingGoodsId == null && eq(m, "goodsId", goodsId)))
                return m;
        }
        return null;
    }

    long flashStart() {
        return flashFrom + (long) (dbl(flash, "startsInHours") * 3600_000L);
    }

    private long flashEnd() {
        return flashStart() + (long) (dbl(flash, "hours") * 3600_000L);
    }

    boolean flashRunning() {
        long now = System.currentTimeMillis();
        return now >= flashStart() && now < flashEnd();
    }

    /** The merchant schedules the flash sale to start in hours (negative: it started that long ago). */
    void scheduleFlash(double startsInHours) {
        flashFrom = System.currentTimeMillis();
        flash.addProperty("startsInHours", startsInHours);
    }

    /** The sale's clock as the app counts it down: seconds until it starts, then seconds it still runs. */
    private long[] flashSeconds() {
        long now = System.currentTimeMillis();
        return new long[]{Math.max(0, (flashStart() - now) / 1000), Math.max(0, (flashEnd() - Math.max(now, flashStart())) / 1000)};
    }

    private boolean flashSubscribed(String uid, JsonObject m) {
        return uid != null && flashSubs.getOrDefault(uid, Set.of()).contains(str(m, "marketingGoodsId"));
    }

    /** A flash-sale goods card; status as the goods state (1 on sale, 3 sold out). */
    private JsonObject flashGoods(JsonObject m, String uid) {
        JsonObject g = goods(str(m, "goodsId"));
        JsonObject c = card(g, uid, false);
        c.addProperty("marketingGoodsId", str(m, "marketingGoodsId"));
        c.addProperty("promotionPrice", dbl(m, "promotionPrice"));
        c.addProperty("stock", num(m, "stock", 0));
        c.addProperty("isBuy", flashRunning() && num(m, "stock", 0) > 0);
        c.addProperty("isSubscribed", flashSubscribed(uid, m) ? 1 : 0);
        c.addProperty("status", num(m, "stock", 0) > 0 ? 1 : 3);
        return c;
    }

    private void catalogue() {
        b.on("goods/v2/detail", r -> {
            String uid = r.meId();
            JsonObject g = goods(r.s("goodsId"));
            JsonObject d = pick(g, "goodsId", "goodsName", "sellingPoint", "supplierId", "purchaseLimit");
            d.addProperty("goodsCoverImgUrl", str(g, "img"));
            d.addProperty("goodsVideoUrl", str(g, "video"));
            d.add("goodsImgUrlList", g.get("imgs"));
            d.addProperty("goodsContentDetail", str(g, "detail"));
            d.addProperty("minGoodsSalePrice", minPrice(g));
            d.addProperty("maxGoodsSalePrice", maxPrice(g));
            d.addProperty("marketPrice", dbl(g, "marketPrice"));
            d.addProperty("saleVolume", num(g, "saleVolume", 0));
            d.addProperty("goodsCategory", num(g, "categoryId", 0));
            d.addProperty("type", 0);
            d.addProperty("goodsType", 0);
            d.addProperty("isFavorite", favourite(uid, str(g, "goodsId")) ? 1 : 0);
            d.addProperty("isNewUserActivity", 0);
            d.addProperty("userPurchaseLimitText", num(g, "purchaseLimit", 0) > 0 ? "限购" + num(g, "purchaseLimit", 0) + "件" : "");
            JsonArray specs = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("specs")) {
                JsonObject s = e.getAsJsonObject();
                JsonArray values = new JsonArray();
                int i = 0;
                for (JsonElement v : s.getAsJsonArray("values"))
                    values.add(o("specificationValue", v.getAsString(), "specificationValueId", str(s, "name") + (i++)));
                specs.add(o("specificationName", str(s, "name"), "specificationValueList", values));
            }
            d.add("specificationList", specs);
            JsonArray skus = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("skus")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.addProperty("goodsId", str(g, "goodsId"));
                if (!s.has("goodsImgUrl")) s.addProperty("goodsImgUrl", str(g, "img"));
                if (!s.has("marketPrice")) s.addProperty("marketPrice", dbl(g, "marketPrice"));
                skus.add(s);
            }
            d.add("skuList", skus);
            JsonObject m = flashItem(str(g, "goodsId"), r.s("marketingGoodsId"));
            if (m != null) {
                d.addProperty("goodsMarketingId", str(m, "marketingGoodsId"));
                long[] t = flashSeconds();
                d.addProperty("preheatTime", String.valueOf(t[0]));
                d.addProperty("activityTime", String.valueOf(t[1]));
                d.add("goodsDetailFlashSaleVO", o("marketPrice", dbl(g, "marketPrice"),
                        "promotionPrice", dbl(m, "promotionPrice"), "salePrice", minPrice(g)));
                d.addProperty("isSubscribed", flashGoods(m, uid).get("isSubscribed").getAsInt());
            }
            return d;
        });
        b.on("shopping-cart/goods-sku", r -> {
            JsonObject d = (JsonObject) b.routeData("goods/v2/detail", r);
            return pick(d, "skuList", "specificationList", "purchaseLimit", "userPurchaseLimitText");
        });
        b.on("goods/recommend-goods-list", r -> r.page(cardList(filter(goods, g -> num(g, "recommend", 0) == 1), r.meId(), false)));
        b.on("home/hot-search-record", r -> o("hotSearchRecordList", hotWords()));
        b.on("home/search-goods", r -> {
            String text = r.s("searchText");
            if (text != null) searches.merge(text, 1, Integer::sum);
            List<JsonObject> hits = filter(goods, g -> text == null || (str(g, "goodsName") + str(g, "sellingPoint")).contains(text));
            JsonObject p = r.page(cardList(hits, r.meId(), false));
            p.add("hotSearchRecordList", hotWords());
            return p;
        });
        b.on("goods/favorite/add", r -> {
            goods(r.s("goodsId"));
            favourites.computeIfAbsent(r.uid(), k -> new LinkedHashSet<>()).add(r.s("goodsId"));
            return o("type", 1, "infoContent", "收藏成功");
        });
        b.on("goods/favorite/cancel", r -> {
            favourites.getOrDefault(r.uid(), new LinkedHashSet<>()).remove(r.s("goodsId"));
            return o("type", 0, "infoContent", "已取消收藏");
        });
        b.on("goods/favorite/list", r -> {
            String uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (String id : favourites.getOrDefault(uid, Set.of())) {
                JsonObject g = find(goods, "goodsId", id);
                if (g != null) out.add(0, card(g, uid, false));
            }
            return r.page(out);
        });
        b.on("goods-comment/list", r -> {
            String id = r.s("goodsId");
            int type = r.i("type", 0);
            return r.page(filter(comments, c -> eq(c, "goodsId", id) && (type != 2 || str(c, "imagesUrl") != null && !str(c, "imagesUrl").isEmpty())));
        });
        b.on("goods-comment/count", r -> {
            List<JsonObject> all = filter(comments, c -> eq(c, "goodsId", r.s("goodsId")));
            return o("all", all.size(), "imageComment", filter(all, c -> str(c, "imagesUrl") != null && !str(c, "imagesUrl").isEmpty()).size());
        });
        b.on("goods/leifeng-goods-activity/list", r -> {
            String uid = r.meId();
            List<JsonObject> list = new ArrayList<>();
            long[] t = flashSeconds();
            for (JsonElement e : flash.getAsJsonArray("goods")) {
                // Before the start the list's status is the reminder: 0 may be reminded, 1 reminded; then the goods state.
                JsonObject m = e.getAsJsonObject(), c = flashGoods(m, uid);
                if (t[0] > 0) c.addProperty("status", flashSubscribed(uid, m) ? 1 : 0);
                list.add(c);
            }
            return o("goodsActivityName", str(flash, "goodsActivityName"), "bannerUrl", str(flash, "bannerUrl"),
                    "preheatTime", t[0], "activityTime", t[1], "advert", flash.get("advert"), "page", r.page(list));
        });
        b.on("goods/leifeng-goods-activity/subscription", r -> {
            String m = r.s("marketingGoodsId");
            if (flashItem(null, m) == null) throw fail(10051, "活动商品不存在");
            Set<String> s = flashSubs.computeIfAbsent(r.uid(), k -> new LinkedHashSet<>());
            boolean on = s.add(m);
            if (!on) s.remove(m);
            return o("type", on ? 1 : 0, "infoContent", on ? "预约成功" : "已取消预约", "isSubscribe", on);
        });
        b.on("goods/theme/v2/detail", r -> {
            JsonObject t = theme(r.s("goodsThemeId"));
            return o("themeName", str(t, "themeName"), "goodsThemeProductRowList", t.has("rows") ? t.get("rows") : new JsonArray());
        });
        b.on("user/save-receipt-info", r -> {
            JsonObject inv = pick(r.body, "type", "title", "content", "companyName", "companyTaxNo", "mobile", "email", "name", "isCompany");
            inv.addProperty("id", b.nextId());
            inv.addProperty("memberId", r.uid());
            inv.addProperty("createTime", now());
            inv.addProperty("updateTime", now());
            invoices.add(inv);
            return inv;
        });
    }

    private JsonArray hotWords() {
        List<Map.Entry<String, Integer>> top = new ArrayList<>(searches.entrySet());
        top.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        Set<String> words = new LinkedHashSet<>();
        for (Map.Entry<String, Integer> e : top) if (words.size() < 5) words.add(e.getKey());
        for (JsonElement w : b.seed.getAsJsonArray("hotSearch")) words.add(w.getAsString());
        return arr(words);
    }

    // ================================================================== home and themes

    JsonObject theme(String id) {
        JsonObject t = find(themes, "themeId", id);
        if (t == null) throw fail(10052, "专题不存在");
        return t;
    }

    /** A theme as NewThemeModel: its items with goods expanded for the caller. */
    private JsonObject themeModel(JsonObject t, String uid) {
        JsonArray items = new JsonArray();
        if (t.has("items")) for (JsonElement e : t.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject().deepCopy();
            if (it.has("goodsIds")) {
                JsonArray gs = cards(it.remove("goodsIds").getAsJsonArray(), uid, false);
                for (JsonElement g : gs) {
                    g.getAsJsonObject().addProperty("themeItemId", num(it, "themeItemId", 0));
                    g.getAsJsonObject().addProperty("title", str(it, "title"));
                }
                it.add("goodsInfoList", gs);
            }
            items.add(it);
        }
        JsonObject m = o("themeId", num(t, "themeId", 0), "themeName", str(t, "themeName"), "themeItemList", items);
        JsonArray second = new JsonArray();
        for (JsonObject c : children(str(t, "themeId")))
            second.add(o("secondThemeId", num(c, "themeId", 0), "secondThemeName", str(c, "themeName"),
                    "secondThemeItemList", themeModel(c, uid).get("themeItemList")));
        m.add("secondThemeDetail", second);
        return m;
    }

    private List<JsonObject> children(String parentId) {
        return filter(themes, t -> eq(t, "parentId", parentId));
    }

    private JsonObject tabBar(JsonObject t) {
        JsonArray inner = new JsonArray();
        for (JsonObject c : children(str(t, "themeId")))
            inner.add(o("themeId", num(c, "themeId", 0), "themeName", str(c, "themeName")));
        return o("name", str(t, "themeName"), "styleType", num(t, "styleType", 0), "bannerItem", t.get("bannerItem"), "innerList", inner);
    }

    private JsonObject advertsFor(String key) {
        JsonObject a = b.seedObj("adverts");
        return a.has(key) ? a.getAsJsonObject(key) : null;
    }

    private void home() {
        b.on("home/switch", r -> b.seedObj("homeSwitch"));
        b.on("home/banner-list", r -> {
            // An activity banner carries the whole activity, as the caller stands in it, in its activityJson.
            JsonArray out = new JsonArray();
            for (JsonObject banner : b.seedList("banners")) {
                String json = str(banner, "activityJson");
                if (json != null && json.startsWith("{")) {
                    JsonObject a = blindBox(str(com.google.gson.JsonParser.parseString(json).getAsJsonObject(), "activityId"), r.meId());
                    if (a != null) banner.addProperty("activityJson", GSON.toJson(a));
                }
                out.add(banner);
            }
            return out;
        });
        b.on("home/advert", r -> b.seedObj("adverts"));
        b.on("home/advert/page", r -> b.seedObj("splashAdvert"));
        b.on("category/list", r -> {
            int level = r.i("level", 1);
            return arr(filter(b.seedList("categories"), c -> num(c, "level", 1) == level));
        });
        b.on("ranking/outer", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : b.seedList("rankings")) {
                k.add("goodsList", cards(k.remove("goodsIds").getAsJsonArray(), r.meId(), false));
                out.add(k);
            }
            return Backend.page(out, 1, r.i("pageSize", -1));
        });
        b.on("theme/outer", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : themes) if (num(t, "level", 0) == 0 && num(t, "home", 0) == 1)
                out.add(o("themeId", num(t, "themeId", 0), "themeName", str(t, "themeName"), "secondImageUrl", str(t, "image")));
            return Backend.page(out, 1, r.i("pageSize", -1));
        });
        b.on("theme/item/list", r -> {
            JsonObject t = filter(themes, x -> num(x, "homeItems", 0) == 1).get(0);     // the home's own theme
            JsonArray second = themeModel(t, r.meId()).getAsJsonArray("secondThemeDetail");
            return o("firstThemeId", num(t, "themeId", 0), "firstThemeName", str(t, "themeName"),
                    "firstsThemeStyleType", num(t, "styleType", 0), "secondThemeDetail", second);
        });
        b.on("home/theme-bottom", r -> themeModel(filter(themes, t -> num(t, "bottom", 0) == 1).get(0), r.meId()));
        b.on("theme/info/*", r -> {
            JsonObject t = theme(r.tail);
            return o("themeId", num(t, "themeId", 0), "level", num(t, "level", 0));
        });
        b.on("theme/item/list/* theme/inner/*", r -> themeModel(theme(r.tail), r.meId()));
        b.on("theme/inner", r -> {
            List<JsonObject> out = new ArrayList<>();
            if (r.s("id") == null) {
                // The exclusive mall's pages: one theme per tab of theme/inner/list, in its order.
                for (JsonObject c : children(str(filter(themes, t -> num(t, "mall", 0) == 1).get(0), "themeId"))) out.add(themeModel(c, r.meId()));
                return arr(out);
            }
            JsonObject t = theme(r.s("id"));
            out.add(themeModel(t, r.meId()));
            for (JsonObject c : children(str(t, "themeId"))) out.add(themeModel(c, r.meId()));
            return arr(out);
        });
        b.on("theme/more", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : themes) if (!eq(t, "themeId", r.s("id")) && num(t, "level", 0) == num(theme(r.s("id")), "level", 0))
                out.add(o("themeId", num(t, "themeId", 0), "imageUrl", str(t, "image"), "introduction", str(t, "introduction")));
            return out;
        });
        b.on("theme/inner/list/*", r -> tabBar(theme(r.tail)));
        b.on("theme/inner/list", r -> tabBar(filter(themes, t -> num(t, "mall", 0) == 1).get(0)));
        b.on("home/goods/new", r -> homeGoods(r, "isNew", "newGoods"));
        b.on("home/goods/featured", r -> homeGoods(r, "featured", "featuredGoods"));
        b.on("home/goods/good", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : goods) all.add(card(g, r.meId(), true));
            JsonObject p = r.page(all);
            return o("advert", advertsFor("goodGoods"), "goodsList", p);
        });
        b.on("home/video-review-list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : b.seedList("videoReviews")) {
                v.add("goodsList", cards(v.remove("goodsIds").getAsJsonArray(), r.meId(), false));
                out.add(v);
            }
            return out;
        });
        b.on("home/activity", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : flash.getAsJsonArray("goods")) list.add(flashGoods(e.getAsJsonObject(), r.meId()));
            JsonObject live = b.community.currentLive();
            return o("liveStatus", live == null ? 0 : num(live, "status", 0), "liveId", live == null ? null : str(live, "liveId"),
                    "activityCouponRemindList", new JsonArray(),
                    "flashSaleGoodsActivity", o("goodsActivityId", str(flash, "goodsActivityId"), "imageUrl", str(flash, "imageUrl"),
                            "preheatTime", flashSeconds()[0], "activityTime", flashSeconds()[1], "marketingGoodsList", list));
        });
        b.on("index", r -> {
            JsonObject live = b.community.currentLive();
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject t : themes) if (num(t, "level", 0) == 0)
                records.add(o("goodsThemeId", str(t, "themeId"), "themeName", str(t, "themeName"), "description", str(t, "introduction"), "type", 1));
            return o("liveStatus", live == null ? 0 : num(live, "status", 0), "liveId", live == null ? null : str(live, "liveId"),
                    "bannerList", b.seed.getAsJsonArray("banners"), "goodsThemePage", r.page(records));
        });
        b.on("activity/v2/index", r -> b.seedObj("newcomerActivities"));
        b.on("activity/blind-box/info activity/new-user/info", r -> {
            JsonObject a = blindBox(r.s("activityId"), r.meId());
            if (a == null) throw fail(10053, "活动不存在");
            return a;
        });
        b.on("activity/blind-box/create-order", r -> {
            JsonObject a = find(b.seedList("blindBoxes"), "activityId", r.s("activityId"));
            if (a == null) throw fail(10053, "活动不存在");
            JsonObject g = goods(str(a, "goodsId"));
            JsonObject o = newOrder(r.uid(), "blindbox", 1, null);
            o.addProperty("activityId", str(a, "activityId"));
            addItem(o, g, sku(g, null), 1, dbl(a, "payAmount"), str(a, "marketingGoodsId"));
            return str(o, "orderNo");
        });
    }

    /** A blind-box or newcomer activity with the caller's status in it (null: no such activity). */
    private JsonObject blindBox(String activityId, String uid) {
        JsonObject a = find(b.seedList("blindBoxes"), "activityId", activityId);
        if (a == null) return null;
        JsonObject bought = uid == null ? null : latest(filter(orders, x -> eq(x, "memberId", uid) && eq(x, "activityId", activityId)));
        a.addProperty("status", bought == null ? 0 : num(bought, "orderStatus", 0) == 2 ? 1 : 2);
        a.addProperty("orderNo", bought == null ? null : str(bought, "orderNo"));
        return a;
    }

    private JsonObject homeGoods(Req r, String flag, String advert) {
        List<JsonObject> gs = filter(goods, g -> num(g, flag, 0) == 1 || g.has(flag) && g.get(flag).getAsJsonPrimitive().isBoolean() && g.get(flag).getAsBoolean());
        JsonArray list = new JsonArray();
        for (JsonObject g : gs) {
            JsonObject c = card(g, r.meId(), true);
            c.addProperty("type", flag.equals("isNew") ? 2 : 1);
            list.add(c);
        }
        return o("advert", advertsFor(advert), "goodsList", list);
    }

    // ================================================================== cart, confirm, orders

    JsonObject address(String uid, String id) {
        if (id == null) {
            List<JsonObject> mine = filter(addresses, a -> eq(a, "memberId", uid));
            for (JsonObject a : mine) if (num(a, "isDefault", 0) == 1) return a;
            return mine.isEmpty() ? null : mine.get(0);
        }
        JsonObject a = find(addresses, "id", id);
        if (a == null || !eq(a, "memberId", uid)) throw fail(10060, "收货地址不存在");
        return a;
    }

    private JsonObject cartItem(String uid, String id) {
        JsonObject c = find(cart, "userShoppingCartItemId", id);
        if (c == null || !eq(c, "memberId", uid)) throw fail(10061, "购物车商品不存在");
        return c;
    }

    /** Price of one unit: live price, running flash price or the sku price. */
    private double unitPrice(JsonObject g, JsonObject sku, String marketingGoodsId, String liveGoodsId) {
        if (liveGoodsId != null) {
            JsonObject lg = b.community.liveGoods(liveGoodsId);
            if (lg != null && eq(lg, "goodsId", str(g, "goodsId"))) return dbl(lg, "buyPrice");
        }
        JsonObject m = marketingGoodsId == null ? null : flashItem(null, marketingGoodsId);
        if (m != null && flashRunning()) return dbl(m, "promotionPrice");
        return dbl(sku, "salePrice");
    }

    private JsonObject lineInfo(JsonObject g, JsonObject sku, int n, String mk, String live) {
        return o("goodsName", str(g, "goodsName"), "goodsSinglePrice", unitPrice(g, sku, mk, live),
                "goodsCoverImgUrl", str(g, "img"), "goodsNum", String.valueOf(n), "skuText", str(sku, "skuText"),
                "liveGoodsId", live, "goodsId", str(g, "goodsId"), "skuId", str(sku, "skuId"), "goodsMarketingId", mk);
    }

    /** ConfirmOrderBean for lines {goods, sku, n, marketingId, liveGoodsId}. */
    private JsonObject confirm(String uid, List<Object[]> lines) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        double total = 0;
        int count = 0, delivery = 1;
        for (Object[] l : lines) {
            JsonObject g = (JsonObject) l[0], sku = (JsonObject) l[1];
            int n = (Integer) l[2];
            JsonObject info = lineInfo(g, sku, n, (String) l[3], (String) l[4]);
            double sum = dbl(info, "goodsSinglePrice") * n;
            JsonObject grp = groups.computeIfAbsent(str(g, "supplierId"), k -> o("supplierId", num(g, "supplierIdNo", 1),
                    "supplierName", str(g, "supplierName"), "goodsInfoList", new JsonArray(), "sumPrice", 0.0,
                    "goodsCount", "0", "isCompany", false, "receiptId", null, "remark", ""));
            grp.getAsJsonArray("goodsInfoList").add(info);
            grp.addProperty("sumPrice", dbl(grp, "sumPrice") + sum);
            grp.addProperty("goodsCount", String.valueOf(num(grp, "goodsCount", 0) + n));
            total += sum;
            count += n;
            delivery = Math.max(delivery, num(g, "deliveryType", 1));
        }
        JsonObject first = lines.isEmpty() ? new JsonObject() : lineInfo((JsonObject) lines.get(0)[0], (JsonObject) lines.get(0)[1],
                (Integer) lines.get(0)[2], (String) lines.get(0)[3], (String) lines.get(0)[4]);
        JsonObject c = first.deepCopy();
        c.addProperty("goodsNum", lines.isEmpty() ? 0 : (Integer) lines.get(0)[2]);
        c.addProperty("sumPrice", String.valueOf(total));
        c.addProperty("totalSumPrice", String.valueOf(total));
        c.addProperty("totalGoodsCount", count);
        c.addProperty("supplierName", lines.isEmpty() ? "" : str((JsonObject) lines.get(0)[0], "supplierName"));
        c.addProperty("deliveryType", delivery);
        c.addProperty("type", delivery);
        c.addProperty("isFirst", orderCount(uid) == 0);

        c.add("supplierGoodsVOList", arr(groups.values()));
        JsonObject a = address(uid, null);
        c.add("address", a == null ? o("id", "") : pick(a, "id", "receiveUser", "receivePhone", "provinceText", "cityText", "areaText", "address"));
        // A member of a store orders through it; anyone else is offered the first store, and becomes its member
        // with the order (isCombineStore 0: the app asks first).
        JsonObject u = b.account.users.get(uid);
        JsonObject st = bound(u);
        c.addProperty("isCombineStore", st != null ? 1 : 0);
        if (st == null) st = stores.get(0);
        c.add("storeInfo", o("storeId", str(st, "id"), "storeName", str(st, "storeName"),
                "storeAddress", str(st, "address"), "phoneNo", str(st, "phoneNo"), "enable", num(st, "enable", 1)));
        return c;
    }

    /** The store the user is a member of, or null. */
    private JsonObject bound(JsonObject u) {
        return u.has("storeId") && !u.get("storeId").isJsonNull() ? find(stores, "id", str(u, "storeId")) : null;
    }

    /** An order of one who is no store's member yet makes them a member of the order's store. */
    private void join(String uid, String storeId) {
        JsonObject u = b.account.users.get(uid), st = find(stores, "id", storeId);
        if (bound(u) == null && st != null) {
            u.addProperty("storeId", num(st, "id", 0));
            u.addProperty("isBindStore", true);
        }
    }

    JsonObject newOrder(String uid, String kind, int delivery, JsonObject body) {
        JsonObject o = o("id", Integer.parseInt(b.nextId()), "orderNo", "NO" + System.currentTimeMillis() + b.nextId(),
                "memberId", uid, "kind", kind, "orderStatus", 2, "deliveryMethod", delivery, "isClosed", 0,
                "orderTime", now(), "created", System.currentTimeMillis(), "orderPayAmount", 0.0, "goodsCount", 0,
                "items", new JsonArray(), "traces", new JsonArray(), "remark", "");
        o.addProperty("code", "order@" + str(o, "orderNo"));             // the pickup QR the store scans
        if (body != null) {
            for (String k : new String[]{"remark", "receiptId", "appointmentDate"}) if (str(body, k) != null) o.addProperty(k, str(body, k));
            if (delivery == 2) {
                JsonObject st = find(stores, "id", str(body, "storeId"));
                if (st == null) throw fail(10062, "请选择门店");
                o.addProperty("storeId", str(st, "id"));
                o.addProperty("storeName", str(st, "storeName"));
                o.addProperty("storeAddress", str(st, "address"));
                o.addProperty("appointmentMobile", str(body, "mobile"));
            } else {
                JsonObject a = address(uid, str(body, "addressId"));
                if (a == null) throw fail(10060, "请选择收货地址");
                o.addProperty("receiverName", str(a, "receiveUser"));
                o.addProperty("receiverPhone", str(a, "receivePhone"));
                o.addProperty("receiverAddress", str(a, "provinceText") + str(a, "cityText") + str(a, "areaText") + str(a, "address"));
            }
            JsonObject inv = find(invoices, "id", str(body, "receiptId"));
            if (inv != null) {
                o.addProperty("receiptName", str(inv, "name") != null ? str(inv, "name") : str(inv, "companyName"));
                o.addProperty("receiptType", num(inv, "type", 0));
            }
        }
        trace(o, "订单已提交，等待付款");
        orders.add(o);
        return o;
    }

    void addItem(JsonObject o, JsonObject g, JsonObject sku, int n, double price, String mk) {
        if (n <= 0) throw fail(10063, "购买数量有误");
        if (num(sku, "stock", 0) < n) throw fail(10064, str(g, "goodsName") + " 库存不足");
        sku.addProperty("stock", num(sku, "stock", 0) - n);
        o.getAsJsonArray("items").add(o("orderItemId", b.nextId(), "goodsId", str(g, "goodsId"), "skuId", str(sku, "skuId"),
                "goodsName", str(g, "goodsName"), "goodsCoverImgUrl", str(g, "img"), "skuText", str(sku, "skuText"),
                "goodsPrice", price, "goodsNum", n, "orderItemStatus", 0, "goodsMarketingId", mk));
        o.addProperty("orderPayAmount", dbl(o, "orderPayAmount") + price * n);
        o.addProperty("goodsCount", num(o, "goodsCount", 0) + n);
        o.addProperty("supplierName", str(g, "supplierName"));
        o.addProperty("supplierId", str(g, "supplierId"));
    }

    private static void trace(JsonObject o, String text) {
        o.getAsJsonArray("traces").add(o("acceptTime", now(), "acceptStation", text, "action", text, "location", ""));
    }

    private static JsonObject latest(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    JsonObject order(String uid, String orderNo) {
        expire();
        JsonObject o = find(orders, "orderNo", orderNo);
        if (o == null || uid != null && !eq(o, "memberId", uid)) throw fail(10065, "订单不存在");
        return o;
    }

    private JsonObject item(String uid, String itemId) {
        for (JsonObject o : orders) for (JsonElement e : o.getAsJsonArray("items"))
            if (eq(e.getAsJsonObject(), "orderItemId", itemId) && eq(o, "memberId", uid)) {
                e.getAsJsonObject().add("_order", new com.google.gson.JsonPrimitive(str(o, "orderNo")));
                return e.getAsJsonObject();
            }
        throw fail(10066, "订单商品不存在");
    }

    /** Unpaid orders close when the pay window has passed; their stock returns. */
    private void expire() {
        long now = System.currentTimeMillis();
        for (JsonObject o : orders)
            if (num(o, "orderStatus", 0) == 2 && now - o.get("created").getAsLong() > PAY_WINDOW) close(o, "超时未支付，订单已关闭");
    }

    private void close(JsonObject o, String why) {
        o.addProperty("orderStatus", 0);
        o.addProperty("isClosed", 1);
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = find(goods, "goodsId", str(it, "goodsId"));
            if (g != null) {
                JsonObject s = sku(g, str(it, "skuId"));
                s.addProperty("stock", num(s, "stock", 0) + num(it, "goodsNum", 0));
            }
        }
        trace(o, why);
    }

    /** Marks an order paid (the payment provider's notice): goods wait for shipping or pickup. */
    void paid(JsonObject o, int channel) {
        if (num(o, "orderStatus", 0) != 2) return;
        o.addProperty("payChannel", channel);
        o.addProperty("payTime", now());
        String kind = str(o, "kind");
        if ("coupon".equals(kind)) {
            o.addProperty("orderStatus", 8);
            grantCoupon(str(o, "memberId"), str(o, "couponTypeId"), 0);
        } else o.addProperty("orderStatus", num(o, "deliveryMethod", 1) == 2 ? 5 : 6);
        for (JsonElement e : o.getAsJsonArray("items")) e.getAsJsonObject().addProperty("orderItemStatus", 1);
        trace(o, "支付成功，等待" + (num(o, "deliveryMethod", 1) == 2 ? "到店提货" : "商家发货"));
    }

    /** Merchant side: a paid order ships (6 -> 7) and a shipped one is delivered (7 -> 8). */
    void advance(JsonObject o) {
        int s = num(o, "orderStatus", 0);
        if (s == 6) {
            o.addProperty("orderStatus", 7);
            o.addProperty("expressCompanyName", "顺丰速运");
            o.addProperty("expressCompanyCode", "SF");
            o.addProperty("expressNo", "SF" + str(o, "id") + "0001");
            for (JsonElement e : o.getAsJsonArray("items"))       // shipped goods go back by return, no longer by refund
                if (num(e.getAsJsonObject(), "orderItemStatus", 0) == 1) e.getAsJsonObject().addProperty("orderItemStatus", 6);
            trace(o, "商家已发货，快件已揽收");
        } else if (s == 7 || s == 5) complete(o, s == 7 ? "快件已签收" : "已到店提货");
    }

    private void complete(JsonObject o, String why) {
        o.addProperty("orderStatus", 8);
        for (JsonElement e : o.getAsJsonArray("items"))                // refunded or returning goods keep their state
            if (num(e.getAsJsonObject(), "orderItemStatus", 0) == 1) e.getAsJsonObject().addProperty("orderItemStatus", 6);
        trace(o, why);
    }

    int orderCount(String uid) {
        return filter(orders, o -> eq(o, "memberId", uid) && !eq(o, "kind", "coupon")).size();
    }

    private JsonObject listView(JsonObject o) {
        JsonObject v = pick(o, "id", "orderNo", "orderPayAmount", "goodsCount", "orderStatus", "deliveryMethod", "isClosed",
                "expressCompanyName", "expressCompanyCode", "expressNo", "supplierName", "remark");
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = pick(e.getAsJsonObject(), "orderItemId", "goodsName", "goodsCoverImgUrl", "skuText", "orderItemStatus",
                    "goodsPrice", "goodsNum");
            it.addProperty("orderNo", str(o, "orderNo"));
            items.add(it);
        }
        v.add("orderItemList", items);
        return v;
    }

    private boolean statusMatches(JsonObject o, Integer want) {
        if (want == null) return true;
        int s = num(o, "orderStatus", 0);
        if (want == 1) return s == 8 && o.getAsJsonArray("items").get(0).getAsJsonObject().get("orderItemStatus").getAsInt() == 6;
        if (want == 11) return s == 3 || s == 4 || s >= 9;
        return s == want;
    }

    private List<JsonObject> myOrders(String uid, String kind, Integer status) {
        expire();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders)
            if (eq(o, "memberId", uid) && (kind == null ? !eq(o, "kind", "bean") && !eq(o, "kind", "coupon") : eq(o, "kind", kind))
                    && statusMatches(o, status)) out.add(0, listView(o));
        return out;
    }

    private void cartAndOrders() {
        b.on("shopping-cart/goods-num", r -> {
            String uid = r.meId();
            int n = 0;
            for (JsonObject c : cart) if (eq(c, "memberId", uid)) n += num(c, "goodsNum", 0);
            JsonObject o = envelope(0, "SUCCESS");
            o.addProperty("data", n);
            return new Raw(o);
        });
        b.on("shopping-cart/add", r -> {
            String uid = r.uid();
            JsonObject g = goods(r.s("goodsId"));
            JsonObject sku = sku(g, r.s("skuId"));
            int n = r.i("goodsNum", 1);
            JsonObject c = null;
            for (JsonObject x : cart)
                if (eq(x, "memberId", uid) && eq(x, "skuId", str(sku, "skuId")) && eq(x, "goodsId", str(g, "goodsId"))) c = x;
            int total = (c == null ? 0 : num(c, "goodsNum", 0)) + n;
            if (total > num(sku, "stock", 0)) throw fail(10064, "库存不足");
            if (c == null) {
                c = o("userShoppingCartItemId", b.nextId(), "memberId", uid, "goodsId", str(g, "goodsId"), "skuId", str(sku, "skuId"),
                        "marketingGoodsId", r.s("marketingGoodsId"), "liveGoodsId", r.s("liveGoodsId"), "createTime", now());
                cart.add(c);
            }
            c.addProperty("goodsNum", total);
            return o("type", 1, "infoContent", "已加入购物车");
        });
        b.on("shopping-cart/list", r -> {
            String uid = r.uid();
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            JsonArray off = new JsonArray();
            for (JsonObject c : cart) {
                if (!eq(c, "memberId", uid)) continue;
                JsonObject g = goods(str(c, "goodsId")), sku = sku(g, str(c, "skuId"));
                JsonObject it = o("id", str(c, "userShoppingCartItemId"), "userShoppingCartItemId", str(c, "userShoppingCartItemId"),
                        "memberId", uid, "goodsId", str(g, "goodsId"), "goodsName", str(g, "goodsName"), "goodsCoverImg", str(g, "img"),
                        "goodsNum", num(c, "goodsNum", 1), "stock", num(sku, "stock", 0), "skuId", str(sku, "skuId"),
                        "skuText", str(sku, "skuText"), "goodsPrice", unitPrice(g, sku, str(c, "marketingGoodsId"), str(c, "liveGoodsId")),
                        "userLimit", num(g, "purchaseLimit", 0), "marketingGoodsId", str(c, "marketingGoodsId"),
                        "liveGoodsId", str(c, "liveGoodsId"), "deliveryMethod", num(g, "deliveryType", 1));
                if (num(g, "offSale", 0) == 1 || num(sku, "stock", 0) == 0) {
                    off.add(it);
                    continue;
                }
                groups.computeIfAbsent(str(g, "supplierId"), k -> o("supplierName", str(g, "supplierName"), "isSale", true,
                        "goodsList", new JsonArray())).getAsJsonArray("goodsList").add(it);
            }
            for (JsonObject grp : groups.values()) grp.addProperty("size", grp.getAsJsonArray("goodsList").size());
            return o("onSale", arr(groups.values()), "offSale", off);
        });
        b.on("shopping-cart/change-goods-num", r -> {
            JsonObject c = cartItem(r.uid(), r.s("shoppingCartItemId"));
            int n = r.i("goodsNum", 1);
            if (n < 1) throw fail(10063, "购买数量有误");
            if (n > num(sku(goods(str(c, "goodsId")), str(c, "skuId")), "stock", 0)) throw fail(10064, "库存不足");
            c.addProperty("goodsNum", n);
            return o("type", 1, "infoContent", "已修改");
        });
        b.on("shopping-cart/change-goods-sku", r -> {
            JsonObject c = cartItem(r.uid(), r.s("shoppingCartItemId"));
            JsonObject sku = sku(goods(str(c, "goodsId")), r.s("skuId"));
            c.addProperty("skuId", str(sku, "skuId"));
            if (r.s("goodsNum") != null) c.addProperty("goodsNum", r.i("goodsNum", 1));
            return o("type", 1, "infoContent", "已修改");
        });
        b.on("shopping-cart/remove", r -> {
            String uid = r.uid();
            for (String id : String.valueOf(r.s("shoppingCartItemIds")).split(",")) cart.remove(cartItem(uid, id.trim()));
            return "已删除";
        });
        b.on("order/v2/goods-confirm-order", r -> {
            JsonObject g = goods(r.s("goodsId"));
            List<Object[]> lines = new ArrayList<>();
            lines.add(new Object[]{g, sku(g, r.s("skuId")), r.i("goodsNum", 1), r.s("marketingGoodsId"), r.s("liveGoodsId")});
            return confirm(r.uid(), lines);
        });
        b.on("order/v2/shopping-cart-confirm-order", r -> {
            String uid = r.uid();
            List<Object[]> lines = new ArrayList<>();
            for (String id : String.valueOf(r.s("shoppingCartItemIds")).split(",")) {
                JsonObject c = cartItem(uid, id.trim()), g = goods(str(c, "goodsId"));
                lines.add(new Object[]{g, sku(g, str(c, "skuId")), num(c, "goodsNum", 1), str(c, "marketingGoodsId"), str(c, "liveGoodsId")});
            }
            return confirm(uid, lines);
        });
        b.on("order/v2/goods-create-order", r -> {
            String uid = r.uid();
            JsonObject g = goods(r.s("goodsId"));
            JsonObject sku = sku(g, r.s("skuId"));
            int n = r.i("goodsNum", 1);
            if (num(g, "purchaseLimit", 0) > 0 && n > num(g, "purchaseLimit", 0)) throw fail(10067, "超出限购数量");
            JsonObject o = newOrder(uid, "goods", r.i("deliveryMethod", 1), r.body);
            addItem(o, g, sku, n, unitPrice(g, sku, r.s("marketingGoodsId"), r.s("liveGoodsId")), r.s("marketingGoodsId"));
            join(uid, r.s("storeId"));
            JsonObject m = r.s("marketingGoodsId") == null ? null : flashItem(null, r.s("marketingGoodsId"));
            if (m != null) m.addProperty("stock", Math.max(0, num(m, "stock", 0) - n));
            return o("orderNoList", arr(List.of(str(o, "orderNo"))));
        });
        b.on("order/v2/shopping-cart-create-order", r -> {
            String uid = r.uid();
            List<String> nos = new ArrayList<>();
            JsonArray groups = r.body.has("orderList") ? r.body.getAsJsonArray("orderList") : new JsonArray();
            if (groups.size() == 0) throw fail(10063, "请选择商品");
            for (JsonElement ge : groups) {
                JsonObject grp = ge.getAsJsonObject(), body = r.body.deepCopy();
                body.add("remark", grp.get("remark"));
                body.add("receiptId", grp.get("receiptId"));
                JsonObject o = newOrder(uid, "goods", r.i("deliveryMethod", 1), body);
                for (JsonElement ie : grp.getAsJsonArray("orderItemList")) {
                    JsonObject it = ie.getAsJsonObject(), g = goods(str(it, "goodsId")), sku = sku(g, str(it, "skuId"));
                    addItem(o, g, sku, num(it, "goodsNum", 1), unitPrice(g, sku, str(it, "marketingGoodsId"), str(it, "liveGoodsId")),
                            str(it, "marketingGoodsId"));
                }
                nos.add(str(o, "orderNo"));
            }
            join(uid, r.s("storeId"));
            if (r.body.has("shoppingCartItemIds"))
                for (JsonElement id : r.body.getAsJsonArray("shoppingCartItemIds")) cart.remove(find(cart, "userShoppingCartItemId", id.getAsString()));
            return o("orderNoList", arr(nos));
        });
        b.on("order/confirm-bean-order", r -> {
            String uid = r.uid();
            JsonObject g = b.community.beanGoods(r.s("goodsId"));
            int n = r.i("goodsNum", 1);
            JsonObject line = o("goodsId", str(g, "goodsId"), "goodsName", str(g, "goodsName"), "frontImageUrl", str(g, "frontImageUrl"),
                    "buyNum", n, "needBeanQty", num(g, "needBeanQty", 0));
            JsonObject a = address(uid, null);
            return o("supplierBeanGoodsVO", o("supplierName", str(g, "brandName"), "sumBeanNum", n * num(g, "needBeanQty", 0),
                    "remark", "", "goodList", arr(List.of(line))), "deliveryType", 2, "type", 1,
                    "address", a == null ? o("id", "") : pick(a, "id", "receiveUser", "receivePhone", "provinceText", "cityText", "areaText", "address"));
        });
        b.on("order/create-bean-order", r -> {
            String uid = r.uid();
            JsonObject g = b.community.beanGoods(r.s("goodsId"));
            int n = r.i("goodsNum", 1);
            if (num(g, "stockQty", 0) < n) throw fail(10064, "库存不足");
            b.account.addBeans(uid, -n * num(g, "needBeanQty", 0), 3, "兑换商品：" + str(g, "goodsName"));
            JsonObject o = newOrder(uid, "bean", 1, r.body);
            g.addProperty("stockQty", num(g, "stockQty", 0) - n);
            g.addProperty("saleQty", num(g, "saleQty", 0) + n);
            o.getAsJsonArray("items").add(o("orderItemId", b.nextId(), "goodsId", str(g, "goodsId"), "goodsName", str(g, "goodsName"),
                    "goodsCoverImgUrl", str(g, "frontImageUrl"), "goodsPrice", num(g, "needBeanQty", 0), "goodsNum", n,
                    "orderItemStatus", 1, "orderType", 2, "skuText", ""));
            o.addProperty("orderPayAmount", n * num(g, "needBeanQty", 0));
            o.addProperty("goodsCount", n);
            o.addProperty("supplierName", str(g, "brandName"));
            o.addProperty("orderStatus", 6);
            trace(o, "兑换成功，等待商家发货");
            return str(o, "orderNo");
        });
        b.on("order/user-bean-order-list", r -> {
            Integer st = r.s("orderStatus") == null ? null : r.i("orderStatus", 0);
            return r.page(myOrders(r.uid(), "bean", st));
        });
        b.on("pay/goods-order", r -> {
            String uid = r.uid();
            JsonObject on = r.body.has("orderNoList") && r.body.get("orderNoList").isJsonObject() ? r.body.getAsJsonObject("orderNoList") : r.body;
            JsonArray nos = on.getAsJsonArray("orderNoList");
            if (nos == null || nos.size() == 0) throw fail(10068, "订单号不能为空");
            double total = 0;
            for (JsonElement n : nos) {
                JsonObject o = order(uid, n.getAsString());
                if (num(o, "orderStatus", 0) != 2) throw fail(10069, "订单状态已变更");
                total += dbl(o, "orderPayAmount");
                o.addProperty("_payChannel", num(on, "payChannel", 2));
            }
            List<String> list = new ArrayList<>();
            for (JsonElement n : nos) list.add(n.getAsString());
            return payInfo(String.join(",", list), total, num(on, "payChannel", 2));
        });
        b.on("pay/coupon-order", r -> {
            JsonObject o = order(r.uid(), r.s("orderNo"));
            if (num(o, "orderStatus", 0) != 2) throw fail(10069, "订单状态已变更");
            o.addProperty("_payChannel", r.i("payChannel", 2));
            return payInfo(str(o, "orderNo"), dbl(o, "orderPayAmount"), r.i("payChannel", 2));
        });
        b.on("pay/notify", r -> {
            for (String no : String.valueOf(r.s("outTradeNo")).split(",")) paid(order(null, no), num(order(null, no), "_payChannel", 2));
            return "success";
        });
        b.on("order/user-order-list", r -> {
            Integer st = r.s("orderStatus") == null ? null : r.i("orderStatus", 0);
            return r.page(myOrders(r.uid(), null, st));
        });
        b.on("order/detail", r -> detail(order(r.uid(), r.s("orderNo"))));
        b.on("order/cancel", r -> {
            JsonObject o = order(r.uid(), r.s("orderNo"));
            if (num(o, "orderStatus", 0) != 2) throw fail(10069, "当前订单不能取消");
            close(o, "订单已取消");
            return o("type", 1, "infoContent", "订单已取消");
        });
        b.on("order/user-order-statistic", r -> {
            String uid = r.uid();
            int[] n = new int[13];
            int review = 0, after = 0;
            expire();
            for (JsonObject o : orders) {
                if (!eq(o, "memberId", uid) || eq(o, "kind", "coupon")) continue;
                n[num(o, "orderStatus", 0)]++;
                if (statusMatches(o, 1)) review++;
                if (statusMatches(o, 11)) after++;
            }
            return o("waitingPayOrderCount", n[2], "waitingSendOrderCount", n[6] + n[5], "waitingReceiverOrderCount", n[7],
                    "waitingCommentOrderCount", review, "waitingReturnOrderCount", after, "quantityOfReturnNoticeOrderCount", n[9]);
        });
        b.on("my-page/get-new-order-list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : myOrders(r.uid(), null, null))
                if (out.size() < 3 && num(o, "orderStatus", 0) > 1 && num(o, "orderStatus", 0) < 8) out.add(o);
            return out;
        });
        b.on("refund/order-item", r -> {
            String uid = r.uid();
            JsonObject it = item(uid, r.s("orderItemId"));
            JsonObject o = order(uid, str(it, "_order"));
            int s = num(o, "orderStatus", 0);
            if (s != 5 && s != 6) throw fail(10070, "当前订单不支持退款");
            it.addProperty("orderItemStatus", 5);
            it.addProperty("refundReason", r.s("refundReason"));
            trace(o, "退款成功：" + str(it, "goodsName"));
            if (allItems(o, 5)) o.addProperty("orderStatus", 4);
            return o("type", 1, "infoContent", "退款申请已提交");
        });
        b.on("express/order-return-address", r -> {
            JsonObject o = order(r.uid(), r.s("orderNo"));
            JsonObject s = find(b.seedList("suppliers"), "supplierId", str(o, "supplierId"));
            return s == null ? new JsonObject() : s.getAsJsonObject("returnAddress");
        });
        b.on("express/return-goods", r -> {
            String uid = r.uid();
            JsonObject it = item(uid, r.s("orderItemId"));
            JsonObject o = order(uid, str(it, "_order"));
            int s = num(o, "orderStatus", 0);
            if (s != 7 && s != 8) throw fail(10071, "当前订单不支持退货");
            JsonObject ret = pick(r.body, "goodsWeight", "reason", "remark", "senderAddress", "senderCityName", "senderExpAreaName",
                    "senderMobile", "senderName", "senderProvinceName");
            ret.addProperty("pickupCode", String.format("%04d", (int) (Math.random() * 10000)));
            ret.addProperty("previousStatus", num(it, "orderItemStatus", 0));
            ret.addProperty("previousOrderStatus", s);
            ret.addProperty("createTime", now());
            it.add("_return", ret);
            it.addProperty("orderItemStatus", 8);
            o.addProperty("orderStatus", 9);
            trace(o, "退货申请已提交，等待快递上门取件");
            return null;
        });
        b.on("express/return-goods-info", r -> {
            String uid = r.uid();
            JsonObject it = item(uid, r.s("orderItemId"));
            JsonObject o = order(uid, str(it, "_order"));
            JsonObject ret = it.has("_return") ? it.getAsJsonObject("_return") : null;
            if (ret == null) throw fail(10072, "没有退货信息");
            JsonObject back = (JsonObject) b.routeData("express/order-return-address", r, "orderNo", str(o, "orderNo"));
            return o("orderItemId", str(it, "orderItemId"), "orderItemStatus", String.valueOf(num(it, "orderItemStatus", 0)),
                    "goodsName", str(it, "goodsName"), "goodsImage", str(it, "goodsCoverImgUrl"), "goodsNum", num(it, "goodsNum", 1),
                    "goodsPrice", dbl(it, "goodsPrice"), "skuText", str(it, "skuText"), "goodsWeight", num(ret, "goodsWeight", 1),
                    "personName", str(ret, "senderName"), "personTel", str(ret, "senderMobile"), "mobile", str(ret, "senderMobile"),
                    "address", str(ret, "senderProvinceName") + str(ret, "senderCityName") + str(ret, "senderExpAreaName") + str(ret, "senderAddress"),
                    "pickupCode", str(ret, "pickupCode"), "collectDate", str(ret, "createTime").substring(0, 10),
                    "startDate", str(ret, "createTime").substring(0, 10) + " 09:00:00", "endDate", str(ret, "createTime").substring(0, 10) + " 18:00:00", "expressNo", null, "name", str(o, "supplierName"),
                    "supplierName", str(o, "supplierName"), "receiverName", str(back, "addrName"), "receiverMobile", str(back, "mobilePhone"),
                    "receiverAddress", str(back, "provincetext") + str(back, "citytext") + str(back, "areaText") + str(back, "addrDtl"));
        });
        b.on("express/cancel-return-goods-reservation", r -> {
            String uid = r.uid();
            JsonObject it = item(uid, r.s("orderItemId"));
            JsonObject o = order(uid, str(it, "_order"));
            if (!it.has("_return") || num(it, "orderItemStatus", 0) != 8) throw fail(10072, "当前状态不能取消退货");
            JsonObject ret = it.remove("_return").getAsJsonObject();
            it.addProperty("orderItemStatus", num(ret, "previousStatus", 6));
            o.addProperty("orderStatus", num(ret, "previousOrderStatus", 8));
            trace(o, "退货已取消");
            return null;
        });
        b.on("express/logistics-info", r -> {
            JsonObject o = order(r.meId(), r.s("orderNo"));
            JsonArray traces = new JsonArray();
            for (JsonElement t : o.getAsJsonArray("traces")) traces.add(t);
            // total: the order's parcels (one here); index asks for one of them
            return o("total", "1", "expressRouteInfo", o("shipperCode", str(o, "expressCompanyCode"),
                    "logisticCode", str(o, "expressNo"), "state", num(o, "orderStatus", 0) == 8 ? "3" : num(o, "orderStatus", 0) == 7 ? "2" : "0",
                    "success", "true", "total", "1", "traces", traces));
        });
        b.on("goods-comment/comment", r -> {
            String uid = r.uid();
            JsonObject u = b.account.users.get(uid);
            JsonArray list = r.body.has("goodsCommentList") ? r.body.getAsJsonArray("goodsCommentList") : new JsonArray();
            if (list.size() == 0) throw fail(10073, "请填写评价");
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject(), it = item(uid, str(c, "orderItemId"));
                if (num(it, "orderItemStatus", 0) != 6) throw fail(10074, "该商品不能评价");
                it.addProperty("orderItemStatus", 7);
                comments.add(0, o("goodsCommentId", b.nextId(), "goodsId", str(it, "goodsId"), "skuInfo", str(it, "skuText"),
                        "commentContent", str(c, "commentContent"), "imagesUrl", str(c, "imagesUrl"),
                        "memberAvatarUrl", str(u, "avatar"), "memberNickname", str(u, "userName"), "commentDate", now(),
                        "efficiency", num(c, "efficiency", 5), "conform", num(c, "conform", 5), "manner", num(c, "manner", 5), "isEval", 1));
            }
            return o("type", 1, "infoContent", "评价成功");
        });
        b.on("order/write-off", r -> {
            JsonObject o = order(null, r.s("orderNo"));
            staffOf(r.user(), str(o, "storeId"));
            if (num(o, "orderStatus", 0) != 5) throw fail(10075, "该订单不能核销");
            complete(o, "已到店提货");
            return "核销成功";
        });
    }

    private static boolean allItems(JsonObject o, int status) {
        for (JsonElement e : o.getAsJsonArray("items")) if (num(e.getAsJsonObject(), "orderItemStatus", 0) != status) return false;
        return true;
    }

    private JsonObject payInfo(String orderNos, double total, int channel) {
        // The prepay id is made here from the hash of the joined order numbers, so the same order
        // numbers always give the same id. In WeChat Pay it is returned by the unified order
        // request instead.
        String prepay = "PP" + Math.abs(orderNos.hashCode());
        // The partnerId is a fixed value and the sign is just the prepay id again. In WeChat Pay
        // the partner id comes from the merchant account and the sign is computed over the other
        // payment fields with the merchant key.
        String wx = GSON.toJson(o("partnerId", "stand-in-partner", "prepayId", prepay, "nonceStr", b.nextId(),
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay", "sign", prepay, "outTradeNo", orderNos));
        // This order string carries no sign or sign_type parameter, unlike Alipay's app payment
        // orderStr, which the merchant signs. total_amount is the summed total with two decimals,
        // so 19.9 becomes 19.90.
        String ali = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + orderNos + "&total_amount="
                + String.format("%.2f", total) + "&notify_url=" + b.baseUrl() + "/api/portal/pay/notify";
        return o("wxPayInfo", channel == 1 ? null : wx, "aliPayInfo", channel == 1 ? ali : null);
    }

    private JsonObject detail(JsonObject o) {
        JsonObject d = pick(o, "orderNo", "orderStatus", "appointmentDate", "deliveryMethod", "receiptName", "receiptId", "receiptType",
                "storeName", "storeAddress", "receiverName", "receiverAddress", "receiverPhone", "appointmentMobile", "isClosed",
                "payChannel", "payTime", "code", "orderTime", "remark");
        if (num(o, "orderStatus", 0) == 2)
            d.addProperty("remainWaitingPayTime", Math.max(0, (o.get("created").getAsLong() + PAY_WINDOW - System.currentTimeMillis()) / 1000));
        JsonArray infos = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject v = pick(o, "orderNo", "deliveryMethod", "supplierName", "appointmentDate", "appointmentMobile", "receiverName",
                    "receiverAddress", "receiverPhone", "storeAddress", "storeName");
            v.add("goodsId", it.get("goodsId"));
            v.addProperty("goodsSinglePrice", String.valueOf(dbl(it, "goodsPrice")));
            for (String k : new String[]{"goodsName", "goodsCoverImgUrl", "goodsNum", "orderItemId", "orderItemStatus", "skuText", "skuId", "goodsMarketingId"})
                if (it.has(k)) v.add(k, it.get(k));
            infos.add(v);
        }
        d.add("orderItem", o("goodsCount", num(o, "goodsCount", 0), "sumPrice", dbl(o, "orderPayAmount"),
                "supplierId", str(o, "supplierId"), "supplierName", str(o, "supplierName"), "goodsInfoList", infos));
        return d;
    }

    // ================================================================== coupons, addresses, stores

    int unusedCoupons(String uid) {
        return couponsOf(uid, 0).size();
    }

    int favouriteCount(String uid) {
        return favourites.getOrDefault(uid, Set.of()).size();
    }

    private List<JsonObject> couponsOf(String uid, int type) {
        String today = now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : coupons) {
            if (!eq(c, "memberId", uid)) continue;
            boolean used = num(c, "isUse", 0) == 1, expired = str(c, "invaildDate").compareTo(today) < 0;
            c.addProperty("isInvalid", expired && !used ? 1 : 0);
            if (type == 0 && !used && !expired || type == 1 && used || type == 2 && (used || expired)) out.add(0, c);
        }
        return out;
    }

    JsonObject couponType(String id) {
        JsonObject t = find(couponTypes, "id", id);
        if (t == null) throw fail(10080, "优惠券不存在");
        return t;
    }

    /** Gives uid a coupon of the type, valid for days (or the type's own validity). */
    JsonObject grantCoupon(String uid, String typeId, int days) {
        JsonObject t = couponType(typeId);
        if (days <= 0) days = num(t, "validDays", 30);
        String serial = "C" + b.nextId();
        JsonObject c = pick(t, "couponName", "faceValue", "buyPrice", "type", "useWay", "useGoodsType", "goodsId", "marketingGoodsId",
                "goodsActivityId", "applyClause", "context", "storeId");
        c.addProperty("id", b.nextId());
        c.addProperty("couponTypeId", typeId);
        c.addProperty("bkCouponTypeId", num(t, "id", 0));
        c.addProperty("serialNo", serial);
        c.addProperty("qrcode", "coupon@" + serial + "@");
        c.addProperty("memberId", uid);
        c.addProperty("createTime", now());
        c.addProperty("invaildDate", date(System.currentTimeMillis() + days * 86_400_000L));
        c.addProperty("isUse", 0);
        c.addProperty("isCoupon", true);
        coupons.add(c);
        return c;
    }

    private void couponsAndStores() {
        b.on("coupon/get-coupon-list", r -> r.page(couponsOf(r.uid(), r.i("type", 0))));
        b.on("coupon/write-off-record", r -> {
            String uid = r.uid();
            return r.page(filter(coupons, c -> eq(c, "writeOffBy", uid)));
        });
        b.on("coupon/get-coupon-info", r -> {
            JsonObject c = find(coupons, "id", r.s("id"));
            JsonObject t = couponType(c != null ? str(c, "couponTypeId") : r.s("id"));
            JsonObject d = pick(t, "id", "couponName", "faceValue", "buyPrice", "applyClause", "context", "buyLimit", "stock", "imageList", "totalSales");
            d.addProperty("createTime", now());
            d.addProperty("virtualCode", c == null ? null : str(c, "serialNo"));
            List<JsonObject> rec = new ArrayList<>();
            for (JsonObject g : filter(goods, g -> num(g, "recommend", 0) == 1)) {
                JsonObject x = card(g, r.meId(), false);
                x.addProperty("isBeans", false);
                rec.add(x);
            }
            d.add("recommendGoodsList", arr(rec));
            return d;
        });
        b.on("order/create-coupon-order", r -> {
            String uid = r.uid();
            JsonObject t = couponType(r.s("typeId"));
            if (num(t, "stock", 0) <= 0) throw fail(10081, "优惠券已售罄");
            int limit = num(t, "buyLimit", 0);
            if (limit > 0 && filter(orders, o -> eq(o, "memberId", uid) && eq(o, "couponTypeId", str(t, "id")) && num(o, "orderStatus", 0) != 0).size() >= limit)
                throw fail(10082, "已达购买上限");
            t.addProperty("stock", num(t, "stock", 0) - 1);
            t.addProperty("totalSales", num(t, "totalSales", 0) + 1);
            JsonObject o = newOrder(uid, "coupon", 1, null);
            o.addProperty("couponTypeId", str(t, "id"));
            o.addProperty("orderPayAmount", dbl(t, "buyPrice"));
            o.addProperty("liveId", r.s("liveId"));
            if (dbl(t, "buyPrice") <= 0) paid(o, 0);                   // a free coupon is the user's at once
            JsonObject u = b.account.users.get(uid), c = latest(filter(coupons, x -> eq(x, "memberId", uid)));
            // status 10: waits for payment; 20: the coupon waits to be used (written off)
            return o("orderNo", str(o, "orderNo"), "orderMoney", dbl(t, "buyPrice"), "createTime", str(o, "orderTime"),
                    "seqId", num(o, "id", 0), "status", num(o, "orderStatus", 0) == 2 ? 10 : 20, "mobile", str(u, "phoneNo"),
                    "memberId", uid, "uptTime", now(), "virtualCode", num(o, "orderStatus", 0) == 2 || c == null ? null : str(c, "serialNo"));
        });
        b.on("coupon/distribute", r -> {
            String uid = r.uid();
            JsonObject lg = b.community.liveGoods(r.s("liveGoodsId"));
            if (lg == null || str(lg, "couponTypeId") == null) throw fail(10080, "优惠券不存在");
            if (!filter(coupons, c -> eq(c, "memberId", uid) && eq(c, "couponTypeId", str(lg, "couponTypeId"))).isEmpty())
                throw fail(10082, "您已领取过该优惠券");
            grantCoupon(uid, str(lg, "couponTypeId"), 0);
            return o("type", 1, "infoContent", "领取成功");
        });
        b.on("coupon/check-status", r -> {
            JsonObject c = find(coupons, "serialNo", r.s("serialNo"));
            if (c == null) throw fail(10080, "优惠券不存在");
            return o("isUse", num(c, "isUse", 0), "useTime", str(c, "useTime"));
        });
        b.on("coupon/write-off", r -> {
            String staff = r.uid();
            JsonObject c = find(coupons, "serialNo", r.s("serialNo"));
            if (c == null) throw fail(10080, "优惠券不存在");
            staffOf(r.user(), str(c, "storeId"));
            if (num(c, "isUse", 0) == 1) throw fail(10083, "优惠券已使用");
            if (str(c, "invaildDate").compareTo(now()) < 0) throw fail(10084, "优惠券已过期");
            c.addProperty("isUse", 1);
            c.addProperty("useTime", now());
            c.addProperty("writeOffBy", staff);
            return "核销成功";
        });
        b.on("address/get-list", r -> {
            String uid = r.uid();
            int size = r.headers.containsKey("pagesize") ? Integer.parseInt(r.headers.get("pagesize")) : r.i("pageSize", 10);
            List<JsonObject> mine = filter(addresses, a -> eq(a, "memberId", uid));
            mine.sort(Comparator.comparingInt(a -> -num(a, "isDefault", 0)));
            return Backend.page(mine, r.i("pageNum", 1), size);
        });
        b.on("address/get-address-by-id", r -> address(r.uid(), r.s("id")));
        b.on("address/add address/update", r -> {
            String uid = r.uid();
            for (String k : new String[]{"receiveUser", "receivePhone", "address"})
                if (r.s(k) == null) throw fail(10085, "请完善收货信息");
            JsonObject a = r.s("id") == null ? null : address(uid, r.s("id"));
            if (a == null) {
                a = o("id", Integer.parseInt(b.nextId()), "memberId", uid, "createTime", now());
                addresses.add(a);
            }
            for (String k : new String[]{"receiveUser", "receivePhone", "provinceId", "provinceText", "cityId", "cityText", "areaId",
                    "areaText", "address", "sex", "isDefault"})
                if (r.body.has(k)) a.add(k, r.body.get(k));
            if (num(a, "isDefault", 0) == 1 || filter(addresses, x -> eq(x, "memberId", uid)).size() == 1) {
                for (JsonObject x : addresses) if (eq(x, "memberId", uid)) x.addProperty("isDefault", 0);
                a.addProperty("isDefault", 1);
            }
            return o("type", 1, "infoContent", "保存成功");
        });
        b.on("address/delete", r -> {
            addresses.remove(address(r.uid(), r.s("id")));
            return o("type", 1, "infoContent", "删除成功");
        });
        // Tianditu's place search (http://api.tianditu.gov.cn/v2/search, the POI picker's outside host; answered in its own
        // shape, not the envelope): seed places within queryRadius metres of pointLonlat ("lng,lat") whose name or address
        // holds keyWord, nearest first; start is the offset of the page, count its size.
        b.on("search", r -> {
            JsonObject q = com.google.gson.JsonParser.parseString(String.valueOf(r.s("postStr"))).getAsJsonObject();
            String key = str(q, "keyWord") == null ? "" : str(q, "keyWord");
            String[] at = String.valueOf(str(q, "pointLonlat")).split(",");
            double lng, lat;
            try {
                lng = Double.parseDouble(at[0]);
                lat = Double.parseDouble(at[1]);
            } catch (RuntimeException e) {
                return new Raw(o("status", o("infocode", 2001, "cndesc", "参数错误：pointLonlat")));
            }
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : b.seedList("places")) {
                String[] ll = str(p, "lonlat").split(",");
                double m = distance(lat, lng, Double.parseDouble(ll[1]), Double.parseDouble(ll[0])) * 1000;
                if (!(str(p, "name") + str(p, "address")).contains(key) || m > dbl(q, "queryRadius")) continue;
                p.addProperty("_m", m);
                p.addProperty("distance", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
                hits.add(p);
            }
            hits.sort(Comparator.comparingDouble(p -> dbl(p, "_m")));
            for (JsonObject p : hits) p.remove("_m");
            int from = Math.min(num(q, "start", 0), hits.size()), to = Math.min(from + num(q, "count", 10), hits.size());
            return new Raw(o("resultType", 1, "count", hits.size(), "keyWord", key, "pois", arr(hits.subList(from, to)),
                    "status", o("infocode", 1000, "cndesc", "服务正常")));
        });
        b.on("store/get-store-list", r -> arr(nearStores(r)));
        b.on("store/store-list-page", r -> o("storeList", arr(nearStores(r)), "fillImg", b.seedObj("storePage").get("fillImg")));
        b.on("store/auto-bind-store", r -> {
            JsonObject u = r.user();
            List<JsonObject> near = nearStores(r);
            if (near.isEmpty()) throw fail(1054, "附近暂无门店");
            JsonObject st = bound(u);                                  // a member stays with their store
            if (st == null) {
                st = find(stores, "id", str(near.get(0), "id"));
                u.addProperty("storeId", num(st, "id", 0));
                u.addProperty("isBindStore", true);
            }
            JsonObject d = st.deepCopy();
            JsonObject at = find(near, "id", str(st, "id"));
            d.add("distance", at == null ? null : at.get("distance"));
            return d;
        });
    }

    /** Only a store's own account writes off, and only what that store may take (storeId null: any store). */
    private static void staffOf(JsonObject u, String storeId) {
        if (num(u, "accountType", 0) != 2 || str(u, "storeId") == null) throw fail(10086, "仅门店店员可以核销");
        if (storeId != null && !storeId.equals(str(u, "storeId"))) throw fail(10087, "非本门店的券码，不能核销");
    }

    /** Stores by distance from lat/lng (km), filtered by name. */
    private List<JsonObject> nearStores(Req r) {
        double lat = r.s("lat") == null ? 0 : Double.parseDouble(r.s("lat")), lng = r.s("lng") == null ? 0 : Double.parseDouble(r.s("lng"));
        String name = r.s("storeName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stores) {
            if (name != null && !str(s, "storeName").contains(name)) continue;
            JsonObject v = s.deepCopy();
            double km = r.s("lat") == null ? 0 : distance(lat, lng, dbl(s, "lat"), dbl(s, "lng"));
            v.addProperty("distance", String.format("%.1f", km));
            v.addProperty("storeId", num(s, "id", 0));
            out.add(v);
        }
        out.sort(Comparator.comparingDouble(s -> dbl(s, "distance")));
        return out;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
