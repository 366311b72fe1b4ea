// Stand-in for the comments server of the landaZo SDK, which can't be had here. It keeps spots,
// users, sessions and conversations in memory and answers every call from them; nothing is canned.
package stubserver.comments;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import stubserver.auth.AuthServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * The SDK reaches it at {@code <server>/landazo/} (its base URL setting, "landazo.base.url"), plus the
 * two calls the SDK makes and its web page (index.html) from the host's root. Sessions travel in the authorization header; a call
 * without a known token gets a new guest session. {@code POST /landazo/admin/spot} stands in for the
 * publisher's admin panel: it changes the config of a spot (the kill switch among it).
 *
 * Single sign-on: start gives code A; the publisher's backend turns it into code B, here
 * {@code <code A>:<the publisher's user id>:<the user's name>}; complete signs the session in as that
 * user. That backend stands here too, at {@code POST /landazo/sso/code-b}, for the readers of the
 * sign-in stand-in.
 *
 * A post's conversation starts with the comments that comments.json in the data folder (the
 * property "stubserver.data", default stubs/server/data) gives its post id, in every spot.
 */
public final class CommentsServer {

    static final String PREFIX = "/landazo/";

    private final Gson gson = new Gson();
    private final Map<String, Spot> spots = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> codesA = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final Map<String, Notification> notifications = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final JsonObject seeds;

    private CommentsServer(JsonObject seeds) {
        this.seeds = seeds;
    }

    /** Registers the comments server's handlers on the given server; each call starts a fresh state. */
    public static void register(HttpServer server) {
        Path data = Paths.get(System.getProperty("stubserver.data", "stubs/server/data")).resolve("comments.json");
        JsonObject seeds;
        try {
            seeds = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        CommentsServer comments = new CommentsServer(seeds);
        server.createContext(PREFIX, comments::handle);
        server.createContext(PREFIX + "sso/code-b", comments::codeB);
        server.createContext("/conversation/typing/create", comments::handle);
        server.createContext("/conversation/sign-upload", comments::handle);
        server.createContext("/index.html", comments::webModule);
    }

    private static final class Spot {
        final String id;
        boolean enabled = true;
        boolean forceRegister;
        boolean allowGuestsToLike = true;
        boolean realtimeEnabled;
        boolean readOnly;
        String name;

        Spot(String id) {
            this.id = id;
            this.name = "Spot " + id;
        }
    }

    private static final class User {
        final String id;
        String displayName;
        final boolean registered;
        final Set<String> followers = new HashSet<>();
        long lastSeen;

        User(String id, String displayName, boolean registered) {
            this.id = id;
            this.displayName = displayName;
            this.registered = registered;
        }
    }

    private static final class Comment {
        final String id;
        final String conversationId;
        final String userId;
        final String rootId;
        final String replyToId;
        final int depth;
        final double writtenAt;
        JsonArray content;
        JsonElement additionalData;
        boolean edited;
        boolean deleted;
        int reports;
        final Map<String, Integer> ranks = new HashMap<>();

        Comment(String id, String conversationId, String userId, String rootId, String replyToId, int depth, double writtenAt) {
            this.id = id;
            this.conversationId = conversationId;
            this.userId = userId;
            this.rootId = rootId;
            this.replyToId = replyToId;
            this.depth = depth;
            this.writtenAt = writtenAt;
        }

        int up() {
            return (int) ranks.values().stream().filter(r -> r > 0).count();
        }

        int down() {
            return (int) ranks.values().stream().filter(r -> r < 0).count();
        }
    }

    private static final class Conversation {
        final String id;
        final List<Comment> comments = new ArrayList<>();
        final Map<String, Double> typing = new HashMap<>();
        final Map<String, Long> viewers = new HashMap<>();
        String extractUrl;

        Conversation(String id) {
            this.id = id;
        }

        List<Comment> children(String parentId) {
            return comments.stream()
                    .filter(c -> parentId == null ? c.replyToId == null : parentId.equals(c.replyToId))
                    .collect(Collectors.toList());
        }
    }

    private static final class Notification {
        final String id;
        final String type;
        final String userId;
        final String fromUserId;
        final String messageId;
        final String conversationId;
        final double time;
        boolean read;

        Notification(String id, String type, String userId, String fromUserId, String messageId, String conversationId, double time) {
            this.id = id;
            this.type = type;
            this.userId = userId;
            this.fromUserId = fromUserId;
            this.messageId = messageId;
            this.conversationId = conversationId;
            this.time = time;
        }
    }

    /** A call turned away, with its HTTP status. */
    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Call {
        final HttpExchange exchange;
        final String path;
        final JsonElement body;
        final Map<String, String> query;
        String token;
        User user;

        Call(HttpExchange exchange, String path, JsonElement body, Map<String, String> query) {
            this.exchange = exchange;
            this.path = path;
            this.body = body;
            this.query = query;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() throws Refusal {
            if (body == null || !body.isJsonObject()) {
                throw new Refusal(400, "a JSON object body is expected");
            }
            return body.getAsJsonObject();
        }

        String string(String name) throws Refusal {
            JsonElement value = json().get(name);
            if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
                throw new Refusal(400, name + " is missing");
            }
            return value.getAsString();
        }

        String optString(String name) throws Refusal {
            JsonElement value = json().get(name);
            return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String fullPath = exchange.getRequestURI().getPath();
            String path = fullPath.startsWith(PREFIX) ? fullPath.substring(PREFIX.length()) : fullPath.substring(1);
            JsonElement body = readBody(exchange);
            Call call = new Call(exchange, path, body, query(exchange.getRequestURI()));
            JsonElement answer;
            synchronized (this) {
                answer = route(call);
            }
            send(exchange, 200, answer == null ? "" : gson.toJson(answer));
        } catch (Refusal refusal) {
            JsonObject error = new JsonObject();
            error.addProperty("error", refusal.getMessage());
            send(exchange, refusal.status, gson.toJson(error));
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            send(exchange, 500, gson.toJson(error));
        }
    }

    /**
     * The publisher's single sign-on proxy: for the form field code_a and the reader's id token
     * (authorization: Bearer) that the sign-in stand-in issued, code B,
     * {"code_b": "<code A>:<the reader's id>:<the reader's name>"}.
     */
    private void codeB(HttpExchange exchange) throws IOException {
        String form;
        try (InputStream in = exchange.getRequestBody()) {
            form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String codeA = form(form).get("code_a");
        String authorization = exchange.getRequestHeaders().getFirst("authorization");
        AuthServer.Reader reader = authorization == null || !authorization.startsWith("Bearer ") ? null
                : AuthServer.readerOf(authorization.substring("Bearer ".length()));
        JsonObject json = new JsonObject();
        if (codeA == null || codeA.isEmpty() || reader == null) {
            json.addProperty("error", "code_a and the reader's id token are needed");
            send(exchange, 401, gson.toJson(json));
            return;
        }
        json.addProperty("code_b", codeA + ":" + reader.id + ":" + reader.name);
        send(exchange, 200, gson.toJson(json));
    }

    private JsonElement route(Call call) throws Refusal {
        String method = call.exchange.getRequestMethod();
        if (call.path.equals("admin/spot")) {
            return updateSpot(call);
        }
        authenticate(call);
        switch (method + " " + call.path) {
            case "GET config/get":
                return config(call);
            case "POST user/data":
                return user(call.user);
            case "POST user/sso/start":
                return startSSO(call);
            case "POST user/sso/complete":
                return completeSSO(call);
            case "POST user/logout":
                return logout(call);
            case "POST user/single-use-token":
                return singleUseToken(call);
            case "POST conversation/read":
                return readConversation(call);
            case "POST conversation/count":
                return counters(call);
            case "POST conversation/async":
                return extract(call);
            case "POST conversation/realtime/read":
                return realtime(call);
            case "POST conversation/comment":
                return createComment(call);
            case "PATCH conversation/comment":
                return editComment(call);
            case "DELETE conversation/comment":
                return deleteComment(call);
            case "POST rank/rank/message":
                return rank(call);
            case "POST conversation/message/share":
                return share(call);
            case "POST conversation/report/message":
                return report(call);
            case "POST conversation/typing/create":
                return typing(call);
            case "POST conversation/sign-upload":
                return signUpload(call);
            case "POST profile/user":
                return profile(call);
            case "POST profile/user/posts":
                return posts(call);
            case "POST follow/follow":
            case "POST follow/unfollow":
                return follow(call, call.path.endsWith("/follow"));
            case "POST notifications/feed":
                return notificationFeed(call);
            case "POST notifications/count":
                return notificationCount(call);
            case "POST notifications/mark-as-read":
                return markAsRead(call);
            case "POST event":
            case "POST event/error":
                events.add(call.json());
                return null;
            case "GET ads/config":
                return adConfig(call);
            case "POST ab-test/groups":
                return abTestGroups(call);
            default:
                throw new Refusal(404, "no such call: " + method + " " + call.path);
        }
    }

    // ---- sessions and spots

    /**
     * Finds the session of the call's token, or opens a guest session and sends its token back in the
     * authorization header.
     */
    private void authenticate(Call call) {
        String token = call.header("authorization");
        String userId = token == null ? null : sessions.get(token);
        if (userId == null) {
            token = "Bearer " + UUID.randomUUID();
            User guest = new User("u" + ids.incrementAndGet(), "Guest", false);
            users.put(guest.id, guest);
            sessions.put(token, guest.id);
            userId = guest.id;
        }
        call.token = token;
        call.user = users.get(userId);
        call.user.lastSeen = System.currentTimeMillis();
        call.exchange.getResponseHeaders().set("authorization", token);
    }

    private Spot spot(Call call) {
        String spotId = call.query.getOrDefault("spot_id", call.header("x-spot-id"));
        return spots.computeIfAbsent(spotId == null ? "" : spotId, Spot::new);
    }

    /** Refuses every conversation call of a spot whose config disables the SDK. */
    private Spot enabledSpot(Call call) throws Refusal {
        Spot spot = spot(call);
        if (!spot.enabled) {
            throw new Refusal(403, "the SDK is disabled for spot " + spot.id);
        }
        return spot;
    }

    private JsonElement updateSpot(Call call) throws Refusal {
        Spot spot = spots.computeIfAbsent(call.string("spot_id"), Spot::new);
        JsonObject json = call.json();
        if (json.has("enabled")) spot.enabled = json.get("enabled").getAsBoolean();
        if (json.has("force_register")) spot.forceRegister = json.get("force_register").getAsBoolean();
        if (json.has("allow_guests_to_like")) spot.allowGuestsToLike = json.get("allow_guests_to_like").getAsBoolean();
        if (json.has("realtime_enabled")) spot.realtimeEnabled = json.get("realtime_enabled").getAsBoolean();
        if (json.has("read_only")) spot.readOnly = json.get("read_only").getAsBoolean();
        if (json.has("name")) spot.name = json.get("name").getAsString();
        return null;
    }

    private String base(Call call) {
        return "http://" + call.header("Host") + PREFIX;
    }

    private JsonElement config(Call call) {
        Spot spot = spot(call);
        JsonObject init = new JsonObject();
        init.addProperty("brand_color", "#3C8CE7");
        init.addProperty("id", spot.id);
        init.addProperty("main_language", "en");
        init.addProperty("monetized", false);
        init.addProperty("name", spot.name);
        init.addProperty("policy.force_register", spot.forceRegister);
        init.addProperty("policy.allow_guests_to_like", spot.allowGuestsToLike);
        init.addProperty("sort_by", "best");
        init.addProperty("website_url", base(call) + "site/" + spot.id);
        JsonArray networks = new JsonArray();
        networks.add("google");
        networks.add("email");
        init.add("connect_networks", networks);
        init.addProperty("sso_enabled", true);
        init.addProperty("giphy_level", "pg");

        JsonObject conversation = new JsonObject();
        conversation.addProperty("notify_typing_interval_sec", 5);
        conversation.addProperty("communityGuidelinesEnabled", false);
        conversation.addProperty("disable_image_upload_button", false);

        JsonObject pubmatic = new JsonObject();
        pubmatic.addProperty("pub_id", "");
        pubmatic.addProperty("ad_unit_id", "");
        pubmatic.addProperty("profile_id", 0);
        JsonObject mobileSdk = new JsonObject();
        mobileSdk.addProperty("enabled", spot.enabled);
        mobileSdk.addProperty("realtime_enabled", spot.realtimeEnabled);
        mobileSdk.addProperty("typing_enabled", spot.realtimeEnabled);
        mobileSdk.addProperty("blitz_enabled", spot.realtimeEnabled);
        mobileSdk.addProperty("profile_enabled", true);
        mobileSdk.addProperty("notifications_enabled", true);
        mobileSdk.addProperty("social_connect_enabled", true);
        mobileSdk.addProperty("config_validation_time_seconds", 3600);
        mobileSdk.addProperty("openweb_website_url", base(call) + "about");
        mobileSdk.addProperty("openweb_privacy_url", base(call) + "privacy");
        mobileSdk.addProperty("openweb_terms_url", base(call) + "terms");
        mobileSdk.addProperty("play_store_url", "");
        mobileSdk.add("pubmatic_config", pubmatic);

        JsonObject realtime = new JsonObject();
        realtime.addProperty("start_timeout_milliseconds", 1000);
        JsonObject shared = new JsonObject();
        shared.addProperty("enable_comment_labels", false);
        shared.add("comment_labels", new JsonObject());
        shared.addProperty("votes_type", "like");
        JsonObject abTests = new JsonObject();
        abTests.add("versions", new JsonArray());

        JsonObject config = new JsonObject();
        config.add("init", init);
        config.add("conversation", conversation);
        config.add("realtime", realtime);
        config.add("mobile-sdk", mobileSdk);
        config.add("shared", shared);
        config.add("ab_test_config", abTests);
        return config;
    }

    // ---- users

    private JsonObject user(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("display_name", user.displayName);
        json.addProperty("user_name", user.displayName.toLowerCase().replace(' ', '_'));
        json.add("image_id", JsonNull.INSTANCE);
        json.addProperty("is_admin", false);
        json.addProperty("is_journalist", false);
        json.addProperty("is_moderator", false);
        json.addProperty("is_community_moderator", false);
        json.addProperty("is_super_admin", false);
        json.addProperty("online", System.currentTimeMillis() - user.lastSeen < ONLINE_MILLIS);
        json.addProperty("token_expiration", System.currentTimeMillis() / 1000 + SESSION_SECONDS);
        json.addProperty("registered", user.registered);
        return json;
    }

    private JsonElement startSSO(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        if (!spot.id.equals(call.string("spot_id"))) {
            throw new Refusal(400, "spot_id does not match the session's spot");
        }
        String codeA = "A" + UUID.randomUUID().toString().replace("-", "");
        codesA.put(codeA, call.token);
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        json.addProperty("auto_complete", false);
        json.addProperty("code_a", codeA);
        return json;
    }

    private JsonElement completeSSO(Call call) throws Refusal {
        String[] codeB = call.string("code_b").split(":", 3);
        if (codeB.length != 3 || codeB[1].isEmpty() || !call.token.equals(codesA.remove(codeB[0]))) {
            throw new Refusal(400, "code B does not answer a code A of this session");
        }
        String userId = "sso-" + codeB[1];
        User user = users.computeIfAbsent(userId, id -> new User(id, codeB[2], true));
        sessions.put(call.token, user.id);
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        json.addProperty("auto_complete", false);
        json.addProperty("token", call.token);
        json.addProperty("network_id", spot(call).id);
        json.add("user", user(user));
        return json;
    }

    private JsonElement logout(Call call) {
        User guest = new User("u" + ids.incrementAndGet(), "Guest", false);
        users.put(guest.id, guest);
        sessions.put(call.token, guest.id);
        return null;
    }

    private JsonElement singleUseToken(Call call) throws Refusal {
        if (!call.token.equals(call.string("access_token"))) {
            throw new Refusal(401, "access_token is not this session's token");
        }
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, call.user.id);
        JsonObject json = new JsonObject();
        json.addProperty("single_use_token", ticket);
        return json;
    }

    /**
     * The service's web page at the host's root, {@code index.html?module_name=user-profile}: the profile
     * of the user whom single_use_ticket (once) or else user_id names, with the name and comments count.
     */
    private void webModule(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI());
        String ticket = query.get("single_use_ticket");
        String name;
        int count;
        synchronized (this) {
            User user = users.get(ticket == null ? query.get("user_id") : tickets.remove(ticket));
            if (user == null || !"user-profile".equals(query.get("module_name"))) {
                send(exchange, 404, "text/html", "<title>No such profile</title>");
                return;
            }
            name = user.displayName;
            count = commentsOf(user).size();
        }
        String comments = count + (count == 1 ? " comment" : " comments");
        send(exchange, 200, "text/html", "<html><head><title>" + name + ": " + comments + "</title></head><body><h1>"
                + name + "</h1><p>" + comments + "</p></body></html>");
    }

    // ---- conversations

    private Conversation conversation(Call call, Spot spot) throws Refusal {
        String postId = call.header("x-post-id");
        if (postId == null || postId.isEmpty()) {
            throw new Refusal(400, "x-post-id is missing");
        }
        return conversation(spot, spot.id + "_" + postId);
    }

    /** Each conversation ("<spot id>_<post id>") is made here on first use, with its post's seeded comments. */
    private Conversation conversation(Spot spot, String id) throws Refusal {
        if (!id.startsWith(spot.id + "_")) {
            throw new Refusal(400, "conversation " + id + " is not of spot " + spot.id);
        }
        Conversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new Conversation(id);
            conversations.put(id, conversation);
            String postId = id.substring(spot.id.length() + 1);
            if (seeds.has(postId)) {
                seed(conversation, seeds.getAsJsonArray(postId), null, null, 0);
            }
        }
        return conversation;
    }

    /** Writes the comments of the data file, each {"author", "text", "replies"}, a minute apart in the past hour. */
    private void seed(Conversation conversation, JsonArray comments, String rootId, String replyToId, int depth) {
        for (JsonElement element : comments) {
            JsonObject seed = element.getAsJsonObject();
            String author = seed.get("author").getAsString();
            User user = users.computeIfAbsent("seed-" + author, id -> new User(id, author, true));
            Comment comment = new Comment("m" + ids.incrementAndGet(), conversation.id, user.id, rootId, replyToId, depth,
                    now() - 3600 + 60 * conversation.comments.size());
            JsonObject text = new JsonObject();
            text.addProperty("type", "text");
            text.addProperty("text", seed.get("text").getAsString());
            comment.content = new JsonArray();
            comment.content.add(text);
            conversation.comments.add(comment);
            if (seed.has("replies")) {
                seed(conversation, seed.getAsJsonArray("replies"), rootId == null ? comment.id : rootId, comment.id, depth + 1);
            }
        }
    }

    private static Comparator<Comment> order(String sortBy) {
        switch (sortBy == null ? "best" : sortBy) {
            case "newest":
                return Comparator.comparingDouble((Comment c) -> c.writtenAt).reversed();
            case "oldest":
                return Comparator.comparingDouble((Comment c) -> c.writtenAt);
            default:
                return Comparator.comparingInt((Comment c) -> c.up() - c.down()).reversed()
                        .thenComparing(Comparator.comparingDouble((Comment c) -> c.writtenAt).reversed());
        }
    }

    private JsonElement readConversation(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        Conversation conversation = conversation(call, spot);
        JsonObject request = call.json();
        int offset = request.has("offset") ? request.get("offset").getAsInt() : 0;
        int count = request.has("count") ? request.get("count").getAsInt() : 16;
        int depth = request.has("depth") ? request.get("depth").getAsInt() : 2;
        String sortBy = call.optString("sort_by");
        String parentId = call.optString("parent_id");
        List<Comment> level = conversation.children(parentId);
        level.sort(parentId == null ? order(sortBy) : order("oldest"));
        List<Comment> page = level.subList(Math.min(offset, level.size()), Math.min(offset + count, level.size()));

        Map<String, User> involved = new LinkedHashMap<>();
        JsonArray comments = new JsonArray();
        for (Comment comment : page) {
            comments.add(comment(conversation, comment, call.user, depth - 1, involved));
        }
        JsonObject users = new JsonObject();
        involved.values().forEach(u -> users.add(u.id, user(u)));

        JsonObject json = new JsonObject();
        json.add("comments", comments);
        json.addProperty("conversation_id", conversation.id);
        json.addProperty("has_next", offset + page.size() < level.size());
        json.addProperty("max_depth", 2);
        json.addProperty("messages_count", (int) conversation.comments.stream().filter(c -> !c.deleted).count());
        json.addProperty("offset", offset + page.size());
        json.addProperty("sort_by", sortBy == null ? "best" : sortBy);
        json.add("users", users);
        json.add("community_question", JsonNull.INSTANCE);
        json.addProperty("read_only", spot.readOnly);
        conversation.viewers.put(call.user.id, System.currentTimeMillis());

        JsonObject answer = new JsonObject();
        answer.add("conversation", json);
        answer.add("user", user(call.user));
        if (conversation.extractUrl != null) {
            answer.add("extract_data", extractData(conversation.extractUrl));
        }
        return answer;
    }

    /** A comment with its replies, [depth] levels down, at most two replies a comment. */
    private JsonObject comment(Conversation conversation, Comment comment, User viewer, int depth, Map<String, User> involved) {
        User author = users.get(comment.userId);
        involved.put(author.id, author);
        List<Comment> replies = conversation.children(comment.id);
        replies.sort(order("oldest"));
        JsonArray replyJson = new JsonArray();
        if (depth > 0) {
            replies.stream().limit(REPLIES_SHOWN).forEach(r -> replyJson.add(comment(conversation, r, viewer, depth - 1, involved)));
        }
        JsonObject rank = new JsonObject();
        rank.addProperty("ranks_up", comment.up());
        rank.addProperty("ranks_down", comment.down());
        rank.addProperty("ranked_by_current_user", comment.ranks.getOrDefault(viewer.id, 0));
        JsonObject commentUsers = new JsonObject();
        commentUsers.add(author.id, user(author));

        JsonObject json = new JsonObject();
        json.add("content", comment.deleted ? new JsonArray() : comment.content);
        json.addProperty("deleted", comment.deleted);
        json.addProperty("depth", comment.depth);
        json.addProperty("edited", comment.edited);
        json.addProperty("has_next", replies.size() > replyJson.size() && depth > 0);
        json.addProperty("id", comment.id);
        json.addProperty("offset", replyJson.size());
        json.addProperty("parent_id", comment.replyToId);
        json.add("rank", rank);
        json.add("replies", replyJson);
        json.addProperty("replies_count", replies.size());
        json.addProperty("total_replies_count", descendants(conversation, comment.id));
        json.addProperty("root_comment", comment.rootId);
        json.addProperty("status", "published");
        json.addProperty("time", comment.writtenAt);
        json.addProperty("user_id", comment.userId);
        json.add("users", commentUsers);
        json.addProperty("written_at", comment.writtenAt);
        json.addProperty("published", true);
        json.add("additional_data", comment.additionalData == null ? JsonNull.INSTANCE : comment.additionalData);
        return json;
    }

    private int descendants(Conversation conversation, String commentId) {
        return conversation.children(commentId).stream().mapToInt(c -> 1 + descendants(conversation, c.id)).sum();
    }

    private Comment find(Conversation conversation, String messageId) throws Refusal {
        return conversation.comments.stream().filter(c -> c.id.equals(messageId)).findFirst()
                .orElseThrow(() -> new Refusal(404, "no message " + messageId + " in " + conversation.id));
    }

    /** The parts of a posted comment; an empty or blank comment is turned away. */
    private JsonArray content(Call call) throws Refusal {
        JsonElement content = call.json().get("content");
        if (content == null || !content.isJsonArray() || content.getAsJsonArray().size() == 0) {
            throw new Refusal(400, "a comment needs content");
        }
        for (JsonElement part : content.getAsJsonArray()) {
            JsonObject object = part.getAsJsonObject();
            String type = object.has("type") ? object.get("type").getAsString() : "";
            boolean text = type.equals("text") && object.has("text") && !object.get("text").getAsString().trim().isEmpty();
            boolean media = (type.equals("image") && object.has("imageId")) || (type.equals("animation") && object.has("originalUrl"));
            if (!text && !media) {
                throw new Refusal(400, "an empty " + type + " part");
            }
        }
        return content.getAsJsonArray();
    }

    private void checkMayWrite(Spot spot, Call call) throws Refusal {
        if (spot.readOnly) {
            throw new Refusal(400, "the conversation is read-only");
        }
        if (spot.forceRegister && !call.user.registered) {
            throw new Refusal(401, "guests may not comment on spot " + spot.id);
        }
    }

    private JsonElement createComment(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        Conversation conversation = conversation(call, spot);
        checkMayWrite(spot, call);
        JsonArray content = content(call);
        JsonObject metadata = call.json().has("metadata") ? call.json().getAsJsonObject("metadata") : new JsonObject();
        if (!call.user.registered && metadata.has("display_name") && !metadata.get("display_name").getAsString().isEmpty()) {
            call.user.displayName = metadata.get("display_name").getAsString();
        }
        String rootId = call.optString("parent_id");
        String replyToId = metadata.has("reply_to") && metadata.get("reply_to").isJsonObject()
                ? metadata.getAsJsonObject("reply_to").get("reply_to_id").getAsString() : rootId;
        int depth = 0;
        if (replyToId != null) {
            Comment repliedTo = find(conversation, replyToId);
            depth = repliedTo.depth + 1;
            if (!repliedTo.userId.equals(call.user.id)) {
                addNotification("reply", repliedTo.userId, call.user.id, repliedTo.id, conversation.id);
            }
        }
        Comment comment = new Comment("m" + ids.incrementAndGet(), conversation.id, call.user.id, rootId, replyToId, depth, now());
        comment.content = content;
        comment.additionalData = call.json().get("additional_data");
        conversation.comments.add(comment);
        return comment(conversation, comment, call.user, 0, new HashMap<>());
    }

    private Comment ownComment(Call call, Conversation conversation) throws Refusal {
        Comment comment = find(conversation, call.string("message_id"));
        if (!comment.userId.equals(call.user.id)) {
            throw new Refusal(403, "message " + comment.id + " is not the user's own");
        }
        return comment;
    }

    private JsonElement editComment(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        Conversation conversation = conversation(call, spot);
        checkMayWrite(spot, call);
        Comment comment = ownComment(call, conversation);
        comment.content = content(call);
        comment.edited = true;
        return comment(conversation, comment, call.user, 0, new HashMap<>());
    }

    /** A comment with replies stays, marked deleted; one without is removed. */
    private JsonElement deleteComment(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        Conversation conversation = conversation(call, spot);
        Comment comment = ownComment(call, conversation);
        boolean softDeleted = !conversation.children(comment.id).isEmpty();
        if (softDeleted) {
            comment.deleted = true;
        } else {
            conversation.comments.remove(comment);
        }
        JsonObject json = new JsonObject();
        json.addProperty("comments_count", (int) conversation.children(null).stream().filter(c -> !c.deleted).count());
        json.addProperty("conversation_id", conversation.id);
        json.addProperty("etag", conversation.comments.size());
        json.addProperty("id", comment.id);
        json.addProperty("messages_count", (int) conversation.comments.stream().filter(c -> !c.deleted).count());
        json.addProperty("soft_deleted", softDeleted);
        return json;
    }

    private JsonElement rank(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        Conversation conversation = conversation(call, spot);
        if (!call.user.registered && !spot.allowGuestsToLike) {
            throw new Refusal(401, "guests may not rank on spot " + spot.id);
        }
        Comment comment = find(conversation, call.string("message_id"));
        String operation = call.string("operation");
        switch (operation) {
            case "like":
                comment.ranks.put(call.user.id, 1);
                if (!comment.userId.equals(call.user.id)) {
                    addNotification("like", comment.userId, call.user.id, comment.id, conversation.id);
                }
                break;
            case "dislike":
                comment.ranks.put(call.user.id, -1);
                break;
            case "toggle-off":
                comment.ranks.remove(call.user.id);
                break;
            default:
                throw new Refusal(400, "no rank operation " + operation);
        }
        JsonObject rank = new JsonObject();
        rank.addProperty("ranks_up", comment.up());
        rank.addProperty("ranks_down", comment.down());
        rank.addProperty("ranked_by_current_user", comment.ranks.getOrDefault(call.user.id, 0));
        JsonObject ranked = new JsonObject();
        ranked.addProperty("id", comment.id);
        ranked.add("rank", rank);
        JsonObject json = new JsonObject();
        json.add(comment.replyToId == null ? "comment" : "reply", ranked);
        json.addProperty("conversation_id", conversation.id);
        json.addProperty("operation", operation);
        return json;
    }

    private JsonElement share(Call call) throws Refusal {
        Conversation conversation = conversation(call, enabledSpot(call));
        Comment comment = find(conversation, call.string("message_id"));
        JsonObject json = new JsonObject();
        json.addProperty("reference", base(call) + "share/" + conversation.id + "/" + comment.id);
        return json;
    }

    private JsonElement report(Call call) throws Refusal {
        Conversation conversation = conversation(call, enabledSpot(call));
        find(conversation, call.string("message_id")).reports++;
        return null;
    }

    private JsonElement typing(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        Conversation conversation = conversation(spot, call.string("conversation_id"));
        conversation.typing.put(call.user.id, now());
        return null;
    }

    /** The upload signature: a SHA-1 of the parameters to sign and the spot's secret. */
    private JsonElement signUpload(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        String query = call.string("query");
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((query + spot.id).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            JsonObject json = new JsonObject();
            json.addProperty("signature", hex.toString());
            return json;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement counters(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        JsonObject counts = new JsonObject();
        for (JsonElement id : call.json().getAsJsonArray("conversation_ids")) {
            Conversation conversation = conversations.get(spot.id + "_" + id.getAsString());
            List<Comment> live = conversation == null ? new ArrayList<>()
                    : conversation.comments.stream().filter(c -> !c.deleted).collect(Collectors.toList());
            JsonObject counter = new JsonObject();
            counter.addProperty("comments", (int) live.stream().filter(c -> c.replyToId == null).count());
            counter.addProperty("replies", (int) live.stream().filter(c -> c.replyToId != null).count());
            counts.add(id.getAsString(), counter);
        }
        JsonObject json = new JsonObject();
        json.add("counts", counts);
        return json;
    }

    private JsonElement extract(Call call) throws Refusal {
        Conversation conversation = conversation(call, enabledSpot(call));
        conversation.extractUrl = call.string("host_url");
        return null;
    }

    /** What the server read from the article's url: its last path segment is its title. */
    private JsonObject extractData(String url) {
        String path = URI.create(url).getPath();
        String title = path == null || path.isEmpty() ? url : path.substring(path.lastIndexOf('/') + 1).replace('-', ' ');
        JsonObject json = new JsonObject();
        json.addProperty("description", "");
        json.addProperty("height", 0);
        json.addProperty("image_id", "");
        json.addProperty("service", URI.create(url).getHost());
        json.addProperty("thumbnail_url", "");
        json.addProperty("title", title);
        json.addProperty("type", "article");
        json.addProperty("url", url);
        json.addProperty("width", 0);
        return json;
    }

    /**
     * Real-time data of the conversations asked for: counts, the messages written since the asked
     * time, who typed in the last seconds and how many viewed in the last minute.
     */
    private JsonElement realtime(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        JsonObject request = call.json();
        double since = request.get("timestamp").getAsDouble();
        JsonObject data = new JsonObject();
        String[] keys = {"conversation/count-messages", "conversation/typing-v2-users", "online/users-count",
                "conversation/new-messages", "conversation/typing-v2-count", "online/users",
                "conversation/updated-messages", "conversation/deleted-messages"};
        for (String key : keys) {
            data.add(key, new JsonObject());
        }
        for (JsonElement entry : request.getAsJsonObject("data").getAsJsonArray("conversation/count-messages")) {
            String id = entry.getAsJsonObject().get("conversation_id").getAsString();
            Conversation conversation = conversation(spot, id);
            conversation.viewers.put(call.user.id, System.currentTimeMillis());
            JsonObject count = new JsonObject();
            count.addProperty("Comments", (int) conversation.comments.stream().filter(c -> c.replyToId == null && !c.deleted).count());
            count.addProperty("Replies", (int) conversation.comments.stream().filter(c -> c.replyToId != null && !c.deleted).count());
            data.getAsJsonObject("conversation/count-messages").add(id, single(count));

            double now = now();
            List<String> typing = conversation.typing.entrySet().stream()
                    .filter(e -> now - e.getValue() < TYPING_SECONDS).map(Map.Entry::getKey).collect(Collectors.toList());
            JsonArray typingUsers = new JsonArray();
            typing.forEach(userId -> typingUsers.add(realtimeUser(users.get(userId))));
            JsonObject overall = new JsonObject();
            overall.add("users", typingUsers);
            overall.addProperty("count", typing.size());
            overall.addProperty("key", "overall");
            data.getAsJsonObject("conversation/typing-v2-users").add(id, single(overall));

            JsonObject viewers = new JsonObject();
            viewers.addProperty("count", (int) conversation.viewers.values().stream()
                    .filter(t -> System.currentTimeMillis() - t < ONLINE_MILLIS).count());
            data.getAsJsonObject("online/users-count").add(id, single(viewers));

            JsonArray fresh = new JsonArray();
            conversation.comments.stream()
                    .filter(c -> c.replyToId == null && !c.deleted && c.writtenAt > since && !c.userId.equals(call.user.id))
                    .forEach(c -> fresh.add(comment(conversation, c, call.user, 0, new HashMap<>())));
            data.getAsJsonObject("conversation/new-messages").add(id, fresh);
        }
        JsonObject json = new JsonObject();
        json.add("data", data);
        json.addProperty("next_fetch", 5);
        json.addProperty("timestamp", (long) now());
        return json;
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private JsonObject realtimeUser(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.id);
        json.addProperty("display_name", user.displayName);
        json.addProperty("user_name", user.displayName.toLowerCase().replace(' ', '_'));
        json.addProperty("registered", user.registered);
        json.add("image_id", JsonNull.INSTANCE);
        return json;
    }

    // ---- profiles

    private User profileUser(Call call) throws Refusal {
        User user = users.get(call.string("user_id"));
        if (user == null) {
            throw new Refusal(404, "no user " + call.string("user_id"));
        }
        return user;
    }

    private List<Comment> commentsOf(User user) {
        return conversations.values().stream().flatMap(c -> c.comments.stream())
                .filter(c -> c.userId.equals(user.id) && !c.deleted)
                .sorted(order("newest"))
                .collect(Collectors.toList());
    }

    private JsonElement profile(Call call) throws Refusal {
        enabledSpot(call);
        User user = profileUser(call);
        List<Comment> comments = commentsOf(user);
        int likes = comments.stream().mapToInt(Comment::up).sum();
        JsonObject base = new JsonObject();
        base.addProperty("display_name", user.displayName);
        base.add("image_id", JsonNull.INSTANCE);
        base.addProperty("score", comments.size() * 10 + likes * 50);
        base.addProperty("registered", user.registered);
        base.addProperty("private_profile", false);
        base.addProperty("online", System.currentTimeMillis() - user.lastSeen < ONLINE_MILLIS);
        base.addProperty("followed", user.followers.contains(call.user.id));
        JsonObject summary = new JsonObject();
        summary.addProperty("total_comments", comments.size());
        summary.addProperty("total_likes_received", likes);
        JsonObject json = new JsonObject();
        json.add("base", base);
        json.add("summary", summary);
        return json;
    }

    private JsonElement posts(Call call) throws Refusal {
        enabledSpot(call);
        User user = profileUser(call);
        int offset = Integer.parseInt(call.query.getOrDefault("offset", "0"));
        int count = Integer.parseInt(call.query.getOrDefault("count", "8"));
        List<Comment> comments = commentsOf(user);
        List<Comment> page = comments.subList(Math.min(offset, comments.size()), Math.min(offset + count, comments.size()));
        JsonArray items = new JsonArray();
        JsonObject involved = new JsonObject();
        for (Comment comment : page) {
            JsonObject message = new JsonObject();
            message.addProperty("id", comment.id);
            message.addProperty("type", comment.replyToId == null ? "comment" : "reply");
            message.addProperty("time", comment.writtenAt);
            message.add("content", comment.content);
            if (comment.replyToId != null) {
                String repliedTo = find(conversations.get(comment.conversationId), comment.replyToId).userId;
                message.addProperty("reply_to", repliedTo);
                involved.add(repliedTo, user(users.get(repliedTo)));
            }
            JsonObject article = new JsonObject();
            article.addProperty("description", comment.conversationId);
            article.add("thumbnail_url", JsonNull.INSTANCE);
            JsonObject data = new JsonObject();
            data.add("messages", single(message));
            data.add("conversation", article);
            JsonObject item = new JsonObject();
            item.add("data", data);
            items.add(item);
        }
        JsonObject cursor = new JsonObject();
        cursor.addProperty("offset", offset + page.size());
        cursor.addProperty("count", count);
        cursor.addProperty("has_next", offset + page.size() < comments.size());
        JsonObject json = new JsonObject();
        json.add("items", items);
        json.add("cursor", cursor);
        json.add("users", involved);
        return json;
    }

    private JsonElement follow(Call call, boolean follow) throws Refusal {
        enabledSpot(call);
        User user = users.get(call.string("followee_user_id"));
        if (user == null || !call.user.registered) {
            throw new Refusal(400, "only a registered user may follow a known user");
        }
        if (follow) {
            user.followers.add(call.user.id);
        } else {
            user.followers.remove(call.user.id);
        }
        return null;
    }

    // ---- notifications

    private void addNotification(String type, String userId, String fromUserId, String messageId, String conversationId) {
        Notification notification = new Notification("n" + ids.incrementAndGet(), type, userId, fromUserId, messageId, conversationId, now());
        notifications.put(notification.id, notification);
    }

    private List<Notification> notificationsOf(User user) {
        return notifications.values().stream().filter(n -> n.userId.equals(user.id)).collect(Collectors.toList());
    }

    private JsonElement notificationFeed(Call call) throws Refusal {
        enabledSpot(call);
        JsonArray feed = new JsonArray();
        for (Notification notification : notificationsOf(call.user)) {
            User from = users.get(notification.fromUserId);
            JsonObject author = new JsonObject();
            author.addProperty("display_name", from.displayName);
            author.add("avatar", JsonNull.INSTANCE);
            author.addProperty("created_at", notification.time);
            JsonObject message = new JsonObject();
            message.addProperty("id", notification.messageId);
            JsonObject json = new JsonObject();
            json.addProperty("entity_id", notification.id);
            json.addProperty("event_name", notification.type);
            json.add("origin_url", JsonNull.INSTANCE);
            json.addProperty("post_title", notification.conversationId);
            json.add("users", single(author));
            json.add("message", message);
            json.addProperty("updated_at", notification.time);
            feed.add(json);
        }
        return feed;
    }

    private JsonElement notificationCount(Call call) throws Refusal {
        enabledSpot(call);
        JsonObject json = new JsonObject();
        json.addProperty("total_count", (int) notificationsOf(call.user).stream().filter(n -> !n.read).count());
        return json;
    }

    private JsonElement markAsRead(Call call) throws Refusal {
        enabledSpot(call);
        Notification notification = notifications.get(call.string("entity_id"));
        if (notification == null || !notification.userId.equals(call.user.id)) {
            throw new Refusal(404, "no notification " + call.string("entity_id") + " of the user");
        }
        notification.read = true;
        return null;
    }

    // ---- ads

    private JsonElement adConfig(Call call) throws Refusal {
        Spot spot = enabledSpot(call);
        JsonObject json = new JsonObject();
        json.addProperty("geo", "local");
        json.addProperty("monetization_id", spot.id);
        json.addProperty("success", true);
        json.add("tags", new JsonArray());
        return json;
    }

    /** Each session falls in one of the groups A to D of each test, by its token. */
    private JsonElement abTestGroups(Call call) throws Refusal {
        enabledSpot(call);
        JsonArray groups = new JsonArray();
        if (call.body != null && call.body.isJsonArray()) {
            for (JsonElement version : call.body.getAsJsonArray()) {
                String testName = version.getAsJsonObject().get("test_name").getAsString();
                JsonObject group = new JsonObject();
                group.addProperty("test_name", testName);
                group.addProperty("group", String.valueOf((char) ('A' + Math.floorMod((call.token + testName).hashCode(), 4))));
                groups.add(group);
            }
        }
        JsonObject json = new JsonObject();
        json.add("ab_data", groups);
        return json;
    }

    // ---- plumbing

    private static double now() {
        return System.currentTimeMillis() / 1000.0;
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.trim().isEmpty() ? null : JsonParser.parseString(text);
        }
    }

    private static Map<String, String> query(URI uri) {
        return form(uri.getRawQuery());
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> query = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json", body);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final int REPLIES_SHOWN = 2;
    private static final long ONLINE_MILLIS = 60_000;
    private static final long SESSION_SECONDS = 24 * 3600;
    private static final double TYPING_SECONDS = 10;
}
