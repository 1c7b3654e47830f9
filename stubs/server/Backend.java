// Replacement backend for the tests and the start command: its state, seeded from seed.json, and the answer of every Api.kt endpoint.
package stubs.server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every answer is a {code, message, data} map whose data uses the field names of the app's models.
 * Codes: 0 ok, 1000 a request the state refuses, 2001 no session for an endpoint that needs a
 * user, 4000 order already finished, 4001 coins and coupons too low. One lock guards the state.
 */
final class Backend {
    static final int OK = 0, FAILED = 1000, SESSION_INVALID = 2001, ORDER_DONE = 4000, BALANCE_LOW = 4001;
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Endpoints that act on the signed-in user; without a known token they answer 2001. */
    private static final Set<String> NEEDS_USER = new HashSet<>(Arrays.asList(
            "user/getUser", "user/buyCatalogs", "user/buyStory", "user/getStoryOrderHistory", "user/reward",
            "user/delUserByUserName", "story/addStoryToBookRack", "story/getBookRack", "story/delStoryToBookRack",
            "story/delSingleStoryFromBookRack", "story/saveReadHistory", "story/getHistoryRead",
            "story/delReadHistoryId", "story/setStoryPraise", "evaluate/setEvaluate", "evaluate/setEvaluatePraise",
            "evaluate/setEvaluateSub", "task/getTask", "task/finishTask", "task/finishLineTask", "order/finishOrder",
            "app/postFed", "app/readFed", "app/getFeds", "app/getFedCommunicates", "app/replayFed"));

    // The seed, as seed.json holds it.
    static final class Seed {
        NewUser newUser;
        List<Story> stories;
        List<Tab> tabs;
        Map<String, List<Integer>> channel;
        List<Product> products;
        List<Task> tasks;
        List<LineTask> lineTasks;
        Map<String, Integer> attributions;
        Version version;
    }

    static final class NewUser {
        String nickname;
        int money;
    }

    static final class Story {
        int id, sex, isVideo, status, score, readCount, popularity, recommendState, price, chapterPrice;
        String storyName, authorName, storyRemark, typeName;
        List<String> typeList;
        List<Chapter> chapters;
        /** Ids of the users who like the story. */
        transient Set<Integer> praisers = new HashSet<>();
    }

    static final class Chapter {
        String chapterName, text;
        int price;
        transient int id, index;
        transient Story story;
    }

    static final class Tab {
        int id;
        String sectionName;
        List<Section> sections;
    }

    static final class Section {
        int sectionId;
        String sectionName;
        List<Integer> storyIds;
    }

    static final class Product {
        String googleProductId, name, describe, discountSlogan;
        boolean discount;
        int productType, moneyCount, vipTime, securitiesCount, securitiesOvertime;
    }

    static final class Task {
        int id, finishCount, money, securities, securitiesTime;
        String action, taskName, describe;
    }

    static final class LineTask {
        int id;
        String type, taskName, describe;
        List<Subset> subsets;
    }

    static final class Subset {
        int id, nextTaskTime, securities, securitiesTime;
        String subsetName, aliasName;
    }

    static final class Version {
        int versionCode;
        String versionName, url, updateContent;
        boolean isForce, isIgnorable;
    }

    // The state the requests build.
    static final class User {
        int id, money;
        String token, deviceId, openId, nickname, headIcon, fcmToken;
        long createdAt, vipUntil;
        boolean isnew;
        final List<Coupon> coupons = new ArrayList<>();
        final Set<Integer> paidChapters = new HashSet<>();
        final Set<Integer> boughtStories = new HashSet<>();
        /** storyId -> rack id, in the order added. */
        final LinkedHashMap<Integer, Integer> rack = new LinkedHashMap<>();
        /** storyId -> last chapter id, oldest first. */
        final LinkedHashMap<Integer, Integer> history = new LinkedHashMap<>();
        /** task id -> times finished. */
        final Map<Integer, Integer> tasksDone = new HashMap<>();
        /** subset id -> finish time. */
        final Map<Integer, Long> subsetsDone = new HashMap<>();
        final List<Map<String, Object>> consumes = new ArrayList<>();
    }

    static final class Coupon {
        int count, surplus;
        long overdueTime;
        String channel;
    }

    static final class Comment {
        int id, storyId, userId, score;
        String nickName, userIcon, content;
        long createTime;
        final Set<Integer> praisers = new HashSet<>();
        final List<Map<String, Object>> subs = new ArrayList<>();
    }

    static final class Reward {
        int storyId, userId, amount;
        String nickName, icon;
        long time;
    }

    static final class Ticket {
        int id, userId, unread;
        String title, content;
        long time;
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    private final Seed seed;
    private final String base;
    private final Map<Integer, Story> stories = new LinkedHashMap<>();
    private final Map<Integer, Chapter> chapters = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Reward> rewards = new ArrayList<>();
    private final List<Ticket> tickets = new ArrayList<>();
    /** purchase token -> user id, for orders already finished. */
    private final Map<String, Integer> orders = new HashMap<>();
    private int nextId = 10001;

    Backend(String seedJson, String base) {
        this.seed = new Gson().fromJson(seedJson, Seed.class);
        this.base = base;
        for (Story s : seed.stories) {
            stories.put(s.id, s);
            for (int i = 0; i < s.chapters.size(); i++) {
                Chapter c = s.chapters.get(i);
                c.id = s.id * 1000 + i + 1;
                c.index = i;
                c.story = s;
                chapters.put(c.id, c);
            }
        }
    }

    static Map<String, Object> ok(Object data) {
        return map("code", OK, "message", "success", "data", data);
    }

    static Map<String, Object> fail(int code, String message) {
        return map("code", code, "message", message);
    }

    /** A map of the given keys and values, in order; null values are left out of the JSON. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    synchronized Map<String, Object> call(String name, Map<String, String> p, String token) {
        User user = null;
        for (User u : users) if (u.token.equals(token)) user = u;
        switch (name) {
            case "user/loginByDeviceId": return loginByDeviceId(p);
            case "user/loginByOpenid": return loginByOpenid(p);
            case "app/checkUpdate": return checkUpdate(p);
            case "event/sendEvent": return ok(true);
            case "event/getAttributedStoryIdByClid": return ok(seed.attributions.get(p.get("clid")));
            case "attribute/uploadAppAttribute": return ok(true);
            case "fcm/postFcmDeviceToken":
                if (user != null) user.fcmToken = p.get("fcmToken");
                return ok(true);
            case "story/channel": return channel(num(p, "sex"));
            case "story/getTabs": return getTabs();
            case "story/getSectionData": return getSectionData(num(p, "tabId"));
            case "story/getMoreSectionData": return getMoreSectionData(p);
            case "story/getRecommendStories": return getRecommendStories();
            case "story/searchStory": return searchStory(p.getOrDefault("content", ""), user);
            case "story/searchKeyRecommends": return searchKeyRecommends(num(p, "gender"));
            case "story/getStoryInfo": return getStoryInfo(num(p, "id"), user);
            case "story/getCatalogs": return getCatalogs(num(p, "id"), user);
            case "story/checkChapterIsPay": return checkChapterIsPay(num(p, "catalogId"), user);
            case "story/getRecommend": return getRecommend(num(p, "storyId"), user);
            case "story/getReward": return getReward(num(p, "storyId"));
            case "story/getRanking": return getRanking(num(p, "storyId"));
            case "evaluate/getEvaluate": return getEvaluate(num(p, "storyId"), user);
            case "evaluate/getEvaluateSub": return getEvaluateSub(num(p, "themeId"));
            case "product/getSellProducts": return getSellProducts(num(p, "productType"));
            default:
                if (!NEEDS_USER.contains(name)) return fail(FAILED, "unknown endpoint " + name);
        }
        if (user == null) return fail(SESSION_INVALID, "session invalid, please log in again");
        switch (name) {
            case "user/getUser": return ok(userJson(user));
            case "user/delUserByUserName": users.remove(user); return ok(true);
            case "user/buyCatalogs": return buyCatalogs(user, p.getOrDefault("catalogsID", ""));
            case "user/buyStory": return buyStory(user, num(p, "storyId"));
            case "user/getStoryOrderHistory": return ok(reversed(user.consumes));
            case "user/reward": return reward(user, num(p, "storyID"), num(p, "count"));
            case "story/addStoryToBookRack": return addStoryToBookRack(user, num(p, "storyId"));
            case "story/getBookRack": return getBookRack(user);
            case "story/delStoryToBookRack":
                Set<Integer> rackIds = ids(p.get("bookRackId"));
                user.rack.values().removeIf(rackIds::contains);
                return ok("removed");
            case "story/delSingleStoryFromBookRack": user.rack.remove(num(p, "storyId")); return ok(true);
            case "story/saveReadHistory": return saveReadHistory(user, num(p, "storyId"), num(p, "id"));
            case "story/getHistoryRead": return getHistoryRead(user);
            case "story/delReadHistoryId":
                user.history.keySet().removeAll(ids(p.get("readHistoryIds")));
                return ok(true);
            case "story/setStoryPraise": return setStoryPraise(user, num(p, "storyId"), p.get("state"));
            case "evaluate/setEvaluate": return setEvaluate(user, p);
            case "evaluate/setEvaluatePraise": return setEvaluatePraise(user, num(p, "themeId"), p.get("state"));
            case "evaluate/setEvaluateSub": return setEvaluateSub(user, num(p, "themeId"), p.getOrDefault("content", ""));
            case "task/getTask": return ok(map("taskInfos", taskInfos(user), "lineTasks", lineTasks(user)));
            case "task/finishTask": return finishTask(user, num(p, "taskId"), p.get("action"));
            case "task/finishLineTask": return finishLineTask(user, num(p, "taskId"), num(p, "subSetId"));
            case "order/finishOrder": return finishOrder(user, p.getOrDefault("productId", ""), p.getOrDefault("purchaseToken", ""));
            case "app/postFed": return postFed(user, p.getOrDefault("issueTitle", ""), p.getOrDefault("content", ""));
            case "app/getFeds": return getFeds(user);
            case "app/readFed": return readFed(user, num(p, "fedId"));
            case "app/getFedCommunicates": return getFedCommunicates(user, num(p, "fedId"));
            case "app/replayFed": return replayFed(user, num(p, "fedId"), p.getOrDefault("content", ""));
            default: return fail(FAILED, "unknown endpoint " + name);
        }
    }

    // ---- users

    private Map<String, Object> loginByDeviceId(Map<String, String> p) {
        String deviceId = p.getOrDefault("deviceID", "");
        if (deviceId.isEmpty()) return fail(FAILED, "missing device id");
        User user = null;
        for (User u : users) if (u.openId == null && deviceId.equals(u.deviceId)) user = u;
        if (user == null) {
            user = newUser(seed.newUser.nickname + " " + nextId, null);
            user.deviceId = deviceId;
        } else {
            user.isnew = false;
        }
        return ok(userJson(user));
    }

    private Map<String, Object> loginByOpenid(Map<String, String> p) {
        String openId = p.getOrDefault("userChannel", "") + ":" + p.getOrDefault("openID", "");
        if (p.getOrDefault("openID", "").isEmpty()) return fail(FAILED, "missing open id");
        User user = null;
        for (User u : users) if (openId.equals(u.openId)) user = u;
        if (user == null) {
            String nickName = p.getOrDefault("nickName", "");
            user = newUser(nickName.isEmpty() ? seed.newUser.nickname + " " + nextId : nickName, p.get("icon"));
            user.openId = openId;
        } else {
            user.isnew = false;
        }
        return ok(userJson(user));
    }

    private User newUser(String nickname, String headIcon) {
        User user = new User();
        user.id = nextId++;
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.nickname = nickname;
        user.headIcon = headIcon;
        user.money = seed.newUser.money;
        user.createdAt = System.currentTimeMillis();
        user.isnew = true;
        users.add(user);
        return user;
    }

    private static boolean isVip(User user) {
        return user != null && user.vipUntil > System.currentTimeMillis();
    }

    private Map<String, Object> userJson(User u) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> securities = new ArrayList<>();
        int validated = 0;
        for (Coupon c : u.coupons) {
            securities.add(map("count", c.count, "overdueTime", c.overdueTime, "used", c.surplus == 0 ? 1 : 0,
                    "surplus", c.surplus, "channel", c.channel));
            if (c.surplus > 0 && c.overdueTime > now) validated += c.surplus;
        }
        return map("id", u.id, "token", u.token, "nickname", u.nickname, "headIcon", u.headIcon,
                "money", String.valueOf(u.money), "vip", isVip(u), "vipTime", u.vipUntil > 0 ? u.vipUntil : null,
                "createdAt", u.createdAt, "isnew", u.isnew, "validatedCouponsAmount", validated,
                "securities", securities);
    }

    /** Coupons that can still pay, the soonest to expire first. */
    private static List<Coupon> usableCoupons(User u) {
        long now = System.currentTimeMillis();
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : u.coupons) if (c.surplus > 0 && c.overdueTime > now) list.add(c);
        list.sort(Comparator.comparingLong(c -> c.overdueTime));
        return list;
    }

    private static int balance(User u) {
        int sum = u.money;
        for (Coupon c : usableCoupons(u)) sum += c.surplus;
        return sum;
    }

    /** Pays with coupons first, then coins; returns the coins spent. The caller checks the balance. */
    private static int pay(User u, int cost) {
        for (Coupon c : usableCoupons(u)) {
            int used = Math.min(c.surplus, cost);
            c.surplus -= used;
            cost -= used;
        }
        u.money -= cost;
        return cost;
    }

    private static void credit(User u, int money, int securities, int days, String channel) {
        u.money += money;
        if (securities > 0) {
            Coupon c = new Coupon();
            c.count = securities;
            c.surplus = securities;
            c.overdueTime = System.currentTimeMillis() + days * DAY;
            c.channel = channel;
            u.coupons.add(c);
        }
    }

    // ---- stories and chapters

    private String cover(Story s) {
        return base + "files/cover-" + s.id + ".png";
    }

    private static boolean unlocked(User u, Chapter c) {
        return c.price <= 0 || isVip(u) || u != null && (u.paidChapters.contains(c.id) || u.boughtStories.contains(c.story.id));
    }

    private Map<String, Object> indexJson(Story s) {
        return map("storyId", s.id, "storyName", s.storyName, "storyRemark", s.storyRemark, "storyUrl", cover(s),
                "typeName", s.typeName, "status", s.status, "isVideo", s.isVideo, "recommendState", s.recommendState,
                "readCount", s.readCount);
    }

    private Map<String, Object> chapterJson(Chapter c, User u) {
        Map<String, Object> m = map("id", c.id, "storyId", c.story.id, "chapterName", c.chapterName,
                "sort", c.index + 1, "index", c.index, "chapterCount", c.text.length(), "price", c.price,
                "paid", u != null && u.paidChapters.contains(c.id));
        if (c.story.isVideo == 1) m.put("streamUrl", base + "files/episode-" + c.id + ".mp4");
        return m;
    }

    private Map<String, Object> storyJson(Story s, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        int words = 0;
        boolean free = true;
        for (Chapter c : s.chapters) {
            list.add(chapterJson(c, u));
            words += c.text.length();
            free &= c.price <= 0;
        }
        int evaluates = 0;
        for (Comment c : comments) if (c.storyId == s.id) evaluates++;
        boolean praised = u != null && s.praisers.contains(u.id);
        Integer rackId = u == null ? null : u.rack.get(s.id);
        return map("id", s.id, "storyName", s.storyName, "authorName", s.authorName, "storyRemark", s.storyRemark,
                "remark", s.storyRemark, "storyUrl", cover(s), "typeName", s.typeName, "storyTypeName", s.typeName,
                "typeList", s.typeList, "status", s.status, "isVideo", s.isVideo, "isFree", free ? 1 : 0,
                "price", s.price, "chapterPrice", s.chapterPrice, "score", s.score, "readCount", s.readCount,
                "popularity", s.popularity, "praiseCount", s.praisers.size(), "praiseState", praised ? 0 : 1,
                "praiseId", praised ? s.id : 0, "evaluateCount", evaluates, "storyCount", (float) words,
                "recommendState", s.recommendState, "bookrackId", rackId == null ? 0 : rackId,
                "purchased", u != null && u.boughtStories.contains(s.id), "chatalogs", list);
    }

    private List<Map<String, Object>> indexList(List<Integer> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : ids) if (stories.containsKey(id)) list.add(indexJson(stories.get(id)));
        return list;
    }

    private Map<String, Object> channel(int sex) {
        Map<String, Object> res = map("sex", sex);
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, List<Integer>> e : seed.channel.entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : e.getValue()) {
                Story s = stories.get(id);
                if (s == null || s.sex != sex) continue;
                Map<String, Object> item = indexJson(s);
                if (e.getKey().equals("free")) item.put("endTime", System.currentTimeMillis() + DAY);
                if (e.getKey().equals("searchPush")) names.add(s.storyName);
                list.add(item);
            }
            res.put(e.getKey(), list);
        }
        res.put("searchPushChar", names);
        return ok(res);
    }

    private Map<String, Object> getTabs() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Tab t : seed.tabs) list.add(map("id", t.id, "sectionName", t.sectionName));
        return ok(list);
    }

    private Map<String, Object> getSectionData(int tabId) {
        for (Tab t : seed.tabs) {
            if (t.id != tabId) continue;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Section s : t.sections) {
                list.add(map("sectionId", s.sectionId, "sectionName", s.sectionName, "stories", indexList(s.storyIds)));
            }
            return ok(list);
        }
        return fail(FAILED, "no such tab");
    }

    private Map<String, Object> getMoreSectionData(Map<String, String> p) {
        int sectionId = num(p, "sectionId"), pageNum = Math.max(1, num(p, "pageNum")), pageSize = Math.max(1, num(p, "pageSize"));
        for (Tab t : seed.tabs) {
            for (Section s : t.sections) {
                if (s.sectionId != sectionId) continue;
                List<Map<String, Object>> all = indexList(s.storyIds);
                int from = Math.min(all.size(), (pageNum - 1) * pageSize);
                return ok(all.subList(from, Math.min(all.size(), from + pageSize)));
            }
        }
        return fail(FAILED, "no such section");
    }

    private Map<String, Object> getRecommendStories() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Story s : stories.values()) if (s.isVideo == 1) list.add(indexJson(s));
        return ok(list);
    }

    private Map<String, Object> searchStory(String content, User u) {
        String key = content.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Story s : stories.values()) {
            String text = (s.storyName + " " + s.authorName + " " + s.typeName).toLowerCase(Locale.ROOT);
            if (!key.isEmpty() && text.contains(key)) list.add(storyJson(s, u));
        }
        return ok(list);
    }

    private Map<String, Object> searchKeyRecommends(int gender) {
        List<String> list = new ArrayList<>();
        for (Story s : stories.values()) if (s.sex == gender) list.add(s.storyName);
        return ok(list);
    }

    private Map<String, Object> getStoryInfo(int id, User u) {
        Story s = stories.get(id);
        if (s == null) return fail(FAILED, "no such story");
        s.readCount++;
        return ok(storyJson(s, u));
    }

    /** The chapter with its text in remark; a locked chapter gets only its first paragraph. */
    private Map<String, Object> getCatalogs(int id, User u) {
        Chapter c = chapters.get(id);
        if (c == null) return fail(FAILED, "no such chapter");
        Map<String, Object> m = chapterJson(c, u);
        m.put("remark", unlocked(u, c) ? c.text : c.text.split("\n")[0]);
        return ok(m);
    }

    private Map<String, Object> checkChapterIsPay(int id, User u) {
        Chapter c = chapters.get(id);
        if (c == null) return fail(FAILED, "no such chapter");
        return ok(unlocked(u, c));
    }

    private Map<String, Object> getRecommend(int storyId, User u) {
        Story story = stories.get(storyId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Story s : stories.values()) {
            if (s.id != storyId && (story == null || s.isVideo == story.isVideo)) list.add(storyJson(s, u));
        }
        return ok(list);
    }

    // ---- purchases

    private Map<String, Object> buyCatalogs(User u, String catalogsIds) {
        List<Chapter> toBuy = new ArrayList<>();
        int cost = 0;
        for (Integer id : ids(catalogsIds)) {
            Chapter c = chapters.get(id);
            if (c == null) return fail(FAILED, "no such chapter");
            if (!unlocked(u, c)) {
                toBuy.add(c);
                cost += c.price;
            }
        }
        if (cost > balance(u)) return fail(BALANCE_LOW, "balance too low");
        for (Chapter c : toBuy) {
            int coins = pay(u, c.price);
            u.paidChapters.add(c.id);
            consume(u, c.story, c.id, c.chapterName, c.price, coins);
        }
        return ok(true);
    }

    private Map<String, Object> buyStory(User u, int storyId) {
        Story s = stories.get(storyId);
        if (s == null || s.price <= 0) return fail(FAILED, "this story is not sold whole");
        if (u.boughtStories.contains(s.id)) return ok(true);
        if (s.price > balance(u)) return fail(BALANCE_LOW, "balance too low");
        int coins = pay(u, s.price);
        u.boughtStories.add(s.id);
        consume(u, s, null, "Whole book", s.price, coins);
        return ok(true);
    }

    private void consume(User u, Story s, Integer chapterId, String chapterName, int price, int coins) {
        u.consumes.add(map("id", u.consumes.size() + 1, "userId", u.id, "storyId", s.id, "catalogsId", chapterId,
                "storName", s.storyName, "catalogName", chapterName, "price", price, "money", coins,
                "amount", String.valueOf(price), "createTime", System.currentTimeMillis()));
    }

    private Map<String, Object> reward(User u, int storyId, int count) {
        Story s = stories.get(storyId);
        if (s == null || count <= 0) return fail(FAILED, "no such story or amount");
        if (count > u.money) return fail(BALANCE_LOW, "balance too low");
        u.money -= count;
        Reward r = new Reward();
        r.storyId = storyId;
        r.userId = u.id;
        r.amount = count;
        r.nickName = u.nickname;
        r.icon = u.headIcon;
        r.time = System.currentTimeMillis();
        rewards.add(r);
        return ok(userJson(u));
    }

    /** The latest tips to the story, newest first. */
    private Map<String, Object> getReward(int storyId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = rewards.size() - 1; i >= 0; i--) {
            Reward r = rewards.get(i);
            if (r.storyId == storyId) {
                list.add(map("nickName", r.nickName, "moneyx", r.amount, "userId", r.userId, "icon", r.icon, "index", list.size() + 1));
            }
        }
        return ok(list);
    }

    /** Fans by their total tips to the story, highest first, ranked from 1. */
    private Map<String, Object> getRanking(int storyId) {
        Map<Integer, Reward> totals = new LinkedHashMap<>();
        for (Reward r : rewards) {
            if (r.storyId != storyId) continue;
            Reward t = totals.computeIfAbsent(r.userId, k -> new Reward());
            t.userId = r.userId;
            t.nickName = r.nickName;
            t.icon = r.icon;
            t.amount += r.amount;
        }
        List<Reward> sorted = new ArrayList<>(totals.values());
        sorted.sort((a, b) -> b.amount - a.amount);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reward t : sorted) {
            list.add(map("nickName", t.nickName, "moneyx", t.amount, "userId", t.userId, "icon", t.icon, "index", list.size() + 1));
        }
        return ok(list);
    }

    private Map<String, Object> getSellProducts(int productType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : seed.products) {
            if (productType >= 0 && p.productType != productType) continue;
            list.add(map("googleProductId", p.googleProductId, "name", p.name, "describe", p.describe,
                    "discountSlogan", p.discountSlogan, "discount", p.discount));
        }
        return ok(list);
    }

    /** Credits a Play purchase once: coins (and coupons) or VIP days. */
    private Map<String, Object> finishOrder(User u, String productId, String purchaseToken) {
        if (orders.containsKey(purchaseToken)) return fail(ORDER_DONE, "order already finished");
        for (Product p : seed.products) {
            if (!p.googleProductId.equals(productId)) continue;
            orders.put(purchaseToken, u.id);
            if (p.productType == 0) {
                u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + p.vipTime * DAY;
            }
            credit(u, p.productType == 0 ? 0 : p.moneyCount, p.securitiesCount, p.securitiesOvertime, "recharge");
            return ok("finished");
        }
        return fail(FAILED, "no such product");
    }

    // ---- shelf and history

    private Map<String, Object> addStoryToBookRack(User u, int storyId) {
        if (!stories.containsKey(storyId)) return fail(FAILED, "no such story");
        Integer rackId = u.rack.get(storyId);
        if (rackId == null) {
            rackId = nextId++;
            u.rack.put(storyId, rackId);
        }
        return ok(String.valueOf(rackId));
    }

    private Map<String, Object> getBookRack(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer storyId : u.rack.keySet()) list.add(0, storyJson(stories.get(storyId), u));
        return ok(list);
    }

    private Map<String, Object> saveReadHistory(User u, int storyId, int chapterId) {
        Chapter c = chapters.get(chapterId);
        if (c == null || c.story.id != storyId) return fail(FAILED, "no such chapter");
        u.history.remove(storyId);
        u.history.put(storyId, chapterId);
        return ok(true);
    }

    /** Newest first; each story's curChapterIndex is the position of the chapter last read. */
    private Map<String, Object> getHistoryRead(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : u.history.entrySet()) {
            Map<String, Object> story = storyJson(stories.get(e.getKey()), u);
            story.put("curChapterIndex", chapters.get(e.getValue()).index);
            list.add(0, map("story", story));
        }
        return ok(list);
    }

    /** state "0" likes, "1" takes the like back. */
    private Map<String, Object> setStoryPraise(User u, int storyId, String state) {
        Story s = stories.get(storyId);
        if (s == null) return fail(FAILED, "no such story");
        if ("0".equals(state)) s.praisers.add(u.id);
        else s.praisers.remove(u.id);
        return ok(true);
    }

    // ---- comments

    private Map<String, Object> setEvaluate(User u, Map<String, String> p) {
        Comment c = new Comment();
        c.storyId = num(p, "storyId");
        if (!stories.containsKey(c.storyId)) return fail(FAILED, "no such story");
        c.id = nextId++;
        c.userId = u.id;
        c.nickName = u.nickname;
        c.userIcon = u.headIcon;
        c.content = p.getOrDefault("content", "");
        c.score = num(p, "score");
        c.createTime = System.currentTimeMillis();
        comments.add(c);
        return ok(c.id);
    }

    private Map<String, Object> getEvaluate(int storyId, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.storyId != storyId) continue;
            boolean praised = u != null && c.praisers.contains(u.id);
            list.add(0, map("id", c.id, "storyId", c.storyId, "userId", c.userId, "nickName", c.nickName,
                    "userIcon", c.userIcon, "content", c.content, "score", c.score,
                    "createTime", String.valueOf(c.createTime), "updateTime", String.valueOf(c.createTime),
                    "praiseCount", c.praisers.size(), "praiseState", praised ? 0 : 1, "praiseId", praised ? c.id : 0,
                    "subCount", c.subs.size(), "state", 1, "vip", false));
        }
        return ok(list);
    }

    private Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    /** state "0" likes, "1" takes the like back. */
    private Map<String, Object> setEvaluatePraise(User u, int themeId, String state) {
        Comment c = comment(themeId);
        if (c == null) return fail(FAILED, "no such comment");
        if ("0".equals(state)) c.praisers.add(u.id);
        else c.praisers.remove(u.id);
        return ok(true);
    }

    private Map<String, Object> setEvaluateSub(User u, int themeId, String content) {
        Comment c = comment(themeId);
        if (c == null) return fail(FAILED, "no such comment");
        String time = String.valueOf(System.currentTimeMillis());
        c.subs.add(map("id", nextId++, "content", content, "createTime", time, "updateTime", time, "userId", u.id,
                "nickName", u.nickname, "userIcon", u.headIcon, "themeId", themeId, "state", 1));
        return ok(true);
    }

    private Map<String, Object> getEvaluateSub(int themeId) {
        Comment c = comment(themeId);
        if (c == null) return fail(FAILED, "no such comment");
        return ok(c.subs);
    }

    // ---- tasks

    private Map<String, Object> taskJson(Task t, User u) {
        int done = u.tasksDone.getOrDefault(t.id, 0);
        return map("id", t.id, "action", t.action, "taskName", t.taskName, "describe", t.describe,
                "finishCount", t.finishCount, "finish", done, "complete", done >= t.finishCount, "money", t.money,
                "securities", t.securities, "securitiesTime", t.securitiesTime, "autoLoop", 0, "state", 1);
    }

    private List<Map<String, Object>> taskInfos(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Task t : seed.tasks) list.add(taskJson(t, u));
        return list;
    }

    private Map<String, Object> subsetJson(LineTask t, int index, User u) {
        Subset s = t.subsets.get(index);
        Long finishTime = u.subsetsDone.get(s.id);
        return map("id", s.id, "taskId", t.id, "index", index, "subsetName", s.subsetName, "aliasName", s.aliasName,
                "nextTaskTime", s.nextTaskTime, "securities", s.securities, "securitiesTime", s.securitiesTime,
                "finish", finishTime != null, "finishTime", finishTime);
    }

    private List<Map<String, Object>> lineTasks(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (LineTask t : seed.lineTasks) {
            List<Map<String, Object>> subsets = new ArrayList<>();
            for (int i = 0; i < t.subsets.size(); i++) subsets.add(subsetJson(t, i, u));
            list.add(map("id", t.id, "type", t.type, "taskName", t.taskName, "describe", t.describe,
                    "length", t.subsets.size(), "state", 1, "subsets", subsets));
        }
        return list;
    }

    /** Counts one more finish of an action task and credits its reward, up to finishCount times. */
    private Map<String, Object> finishTask(User u, int taskId, String action) {
        for (Task t : seed.tasks) {
            if (t.id != taskId || action != null && !action.equals(t.action)) continue;
            int done = u.tasksDone.getOrDefault(t.id, 0);
            if (done >= t.finishCount) return fail(FAILED, "task already finished");
            u.tasksDone.put(t.id, done + 1);
            credit(u, t.money, t.securities, t.securitiesTime, t.action);
            return ok(taskJson(t, u));
        }
        return fail(FAILED, "no such task");
    }

    /** Finishes one step of a line task once and credits its coupons; a week sign-in takes one step a day. */
    private Map<String, Object> finishLineTask(User u, int taskId, int subsetId) {
        for (LineTask t : seed.lineTasks) {
            if (t.id != taskId) continue;
            for (int i = 0; i < t.subsets.size(); i++) {
                Subset s = t.subsets.get(i);
                if (s.id != subsetId) continue;
                if (u.subsetsDone.containsKey(s.id)) return fail(FAILED, "already finished");
                if (t.type.equals("week_sign")) {
                    long today = System.currentTimeMillis() / DAY;
                    for (Subset other : t.subsets) {
                        Long time = u.subsetsDone.get(other.id);
                        if (time != null && time / DAY == today) return fail(FAILED, "already signed in today");
                    }
                }
                u.subsetsDone.put(s.id, System.currentTimeMillis());
                credit(u, 0, s.securities, s.securitiesTime, t.type);
                return ok(subsetJson(t, i, u));
            }
        }
        return fail(FAILED, "no such task");
    }

    // ---- feedback and app

    private Map<String, Object> postFed(User u, String title, String content) {
        Ticket t = new Ticket();
        t.id = nextId++;
        t.userId = u.id;
        t.title = title;
        t.content = content;
        t.time = System.currentTimeMillis();
        tickets.add(t);
        return ok(true);
    }

    private Ticket ticket(User u, int id) {
        for (Ticket t : tickets) if (t.id == id && t.userId == u.id) return t;
        return null;
    }

    private Map<String, Object> getFeds(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Ticket t : tickets) {
            if (t.userId != u.id) continue;
            boolean replied = false;
            for (Map<String, Object> m : t.messages) replied |= Boolean.TRUE.equals(m.get("isCsReply"));
            list.add(0, map("id", t.id, "fedTitle", t.title, "content", t.content, "time", t.time,
                    "readCount", t.unread, "isReply", replied, "isSolve", false));
        }
        return ok(list);
    }

    private Map<String, Object> readFed(User u, int id) {
        Ticket t = ticket(u, id);
        if (t == null) return fail(FAILED, "no such feedback");
        t.unread = 0;
        return ok(true);
    }

    /** The ticket's own text first, then the messages in the order sent. */
    private Map<String, Object> getFedCommunicates(User u, int id) {
        Ticket t = ticket(u, id);
        if (t == null) return fail(FAILED, "no such feedback");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map("id", t.id, "fedTitle", t.title, "content", t.content, "time", t.time, "isCsReply", false));
        list.addAll(t.messages);
        return ok(list);
    }

    private Map<String, Object> replayFed(User u, int id, String content) {
        Ticket t = ticket(u, id);
        if (t == null) return fail(FAILED, "no such feedback");
        t.messages.add(map("id", nextId++, "content", content, "time", System.currentTimeMillis(), "isCsReply", false));
        return ok(true);
    }

    private Map<String, Object> checkUpdate(Map<String, String> p) {
        Version v = seed.version;
        return ok(map("url", v.url, "hasUpdate", num(p, "versionCode") < v.versionCode, "isForce", v.isForce,
                "isIgnorable", v.isIgnorable, "versionName", v.versionName,
                "versionCode", String.valueOf(v.versionCode), "updateContent", v.updateContent));
    }

    // ---- helpers

    /** The parameter as a number; -1 when it is missing or not a number. */
    private static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A comma list of numbers, e.g. "3,7,9"; blanks and non-numbers are skipped. */
    private static Set<Integer> ids(String list) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (list == null) return ids;
        for (String s : list.split(",")) {
            try {
                ids.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
                // skipped
            }
        }
        return ids;
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
