// Stand-in for the app's content servers, which can't be had here. It builds every document the
// app asks for from the data files under stubs/server/data (see ContentData) and from the request:
// the App document with its theaters and navigation, the screens of a theater with their frames,
// the offline manifest, the home-screen widget's stories and the article search. Nothing is canned.
package stubserver.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The app reaches it through its content settings (values/cyriria.xml: content_*_endpoint and
 * widget_feed_url) under {@code <server>/content/}, and the article search (search_api_url) under
 * {@code <server>/search/}:
 * <ul>
 * <li>GET apps/{appId}: the App document;</li>
 * <li>GET theaters/{theaterId}?screen_ids=a,b: the theater with those screens (all without the
 * parameter); POST theaters[/{theaterId}] with {"screens":[{"id":...}]} likewise;</li>
 * <li>GET theaters/magazine-archive: the magazine archive, one frame per issue (newest first);
 * each issue is a theater of sections (see ContentData), its cover GET covers/{issueId}.png;</li>
 * <li>GET images/{file}: a picture of data/images that a frame of the data files names;</li>
 * <li>GET media/{file}: a sample media file, which the frames that a section or article gives
 * link (see MediaFiles);</li>
 * <li>GET manifests/{appId}: the screens of each theater, for offline reading;</li>
 * <li>GET widget/{name}: the first stories of the widget's section;</li>
 * <li>GET articles/{articleId}: an article document; GET collections/{appId}/{sectionId}: a section's frames;</li>
 * <li>POST feedback/{kind}: a reader's feedback (a read-to-me frame's answer), kept in {@link #FEEDBACK};</li>
 * <li>GET /search/V1?keyword&startIndex&publication&sortBy: articles matching the keyword.</li>
 * </ul>
 */
public final class ContentServer {

    static final String PREFIX = "/content/";
    static final String SEARCH = "/search/V1";
    static final int SEARCH_PAGE = 10;
    /** Stands for the content server's URL at the start of a text in the frames of a data file. */
    static final String CONTENT = "{content}";
    /** The feedback received, in order: each the path it came to and its body. */
    public static final List<String> FEEDBACK = Collections.synchronizedList(new ArrayList<>());

    private static final ZoneId NEW_YORK = ZoneId.of("America/New_York");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a 'ET'", Locale.US);
    /** The app's date format (SKAppConfig.DEFAULT_DATE_FORMAT), which the real-time frames parse. */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx", Locale.US);

    private final ContentData data;

    private ContentServer(ContentData data) {
        this.data = data;
    }

    /** Registers the content and article search handlers on the given server. */
    public static void register(HttpServer server) {
        ContentServer content = new ContentServer(ContentData.load());
        server.createContext(PREFIX, content::handle);
        server.createContext(SEARCH, content::search);
        MediaFiles.register(server);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = Exchanges.segments(exchange, PREFIX);
        String kind = path.length > 0 ? path[0] : "";
        String id = path.length > 1 ? path[1] : null;
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + PREFIX;
        JsonElement document;
        switch (kind) {
            case "apps":
                document = id != null && id.equals(ContentData.text(data.app, "id")) ? app() : null;
                break;
            case "theaters":
                document = ContentData.text(data.magazines, "theater").equals(id) ? magazineArchive(exchange)
                        : "POST".equals(exchange.getRequestMethod())
                        ? theater(id, postedScreenIds(Exchanges.body(exchange)), base)
                        : theater(id, list(Exchanges.query(exchange).get("screen_ids")), base);
                break;
            case "manifests":
                document = id != null && id.equals(ContentData.text(data.app, "id")) ? manifest() : null;
                break;
            case "widget":
                document = id != null ? widget(id) : null;
                break;
            case "articles":
                document = id != null ? article(id) : null;
                break;
            case "collections":
                document = path.length > 2 && path[1].equals(ContentData.text(data.app, "id")) ? collection(path[2], base) : null;
                break;
            case "covers":
                if (id != null && data.theater(id.replace(".png", "")) != null) {
                    Exchanges.send(exchange, data.magazineCover, "image/png");
                    return;
                }
                document = null;
                break;
            case "feedback":
                if (id != null && "POST".equals(exchange.getRequestMethod())) {
                    FEEDBACK.add(exchange.getRequestURI().getPath() + " " + Exchanges.body(exchange));
                    Exchanges.sendFresh(exchange, 204, null);
                    return;
                }
                document = null;
                break;
            case "images":
                byte[] image = id != null ? data.image(id) : null;
                if (image != null) {
                    Exchanges.send(exchange, image, "image/png");
                    return;
                }
                document = null;
                break;
            default:
                document = null;
        }
        if (document == null) {
            Exchanges.error(exchange, 404, "No such document: " + exchange.getRequestURI().getPath());
        } else {
            Exchanges.send(exchange, document);
        }
    }

    // The App document

    private JsonObject app() {
        JsonObject app = new JsonObject();
        app.addProperty("id", ContentData.text(data.app, "id"));
        JsonArray theaters = new JsonArray();
        JsonObject navigations = new JsonObject();
        JsonArray menuItems = new JsonArray();
        String home = ContentData.text(data.app, "homeTheater");
        for (JsonElement element : data.app.getAsJsonArray("theaters")) {
            JsonObject theater = element.getAsJsonObject();
            String theaterId = ContentData.text(theater, "id");
            theaters.add(theaterHead(theater));
            if (!data.isArticleTheater(theater)) {
                JsonArray navigation = new JsonArray();
                navigation.add(topNavigation(theater));
                navigations.add(theaterId, navigation);
            }
            if (theaterId.equals(home)) {
                menuItems = menuItems(theater);
            }
        }
        app.add("theaters", theaters);
        app.add("navigations", navigations);
        app.add("menuItems", menuItems);
        app.add("theme", data.app.get("theme"));
        app.add("styles", data.app.get("styles"));
        // the user messages and the oldest app version still served, as app.json gives them
        JsonObject metadata = data.app.has("metadata") ? data.app.getAsJsonObject("metadata").deepCopy() : new JsonObject();
        metadata.addProperty("homeTheater", home);
        metadata.addProperty("defaultArticleTheater", ContentData.text(data.app, "articleTheater"));
        metadata.addProperty("bookmarkTheater", ContentData.text(data.app, "bookmarkTheater"));
        metadata.add("magazineInfo", magazineInfo());
        app.add("metadata", metadata);
        return app;
    }

    /** The magazine's issues, newest first, as the app's offline downloads read them. */
    private JsonArray magazineInfo() {
        JsonArray infos = new JsonArray();
        for (JsonElement element : data.magazines.getAsJsonArray("issues")) {
            JsonObject issue = element.getAsJsonObject();
            JsonObject info = new JsonObject();
            info.add("date", issue.get("date"));
            info.add("pubDate", issue.get("date"));
            info.addProperty("issueName", ContentData.text(data.magazines, "title") + " "
                    + DATE.format(Instant.parse(ContentData.text(issue, "date")).atZone(NEW_YORK)));
            info.add("theaterId", issue.get("id"));
            info.addProperty("contentTheaterId", ContentData.strings(issue, "sections").get(0));
            infos.add(info);
        }
        return infos;
    }

    /** A theater as the App document lists it: without its screens. */
    private JsonObject theaterHead(JsonObject theater) {
        JsonObject head = new JsonObject();
        head.addProperty("id", ContentData.text(theater, "id"));
        head.addProperty("type", ContentData.text(theater, "type"));
        head.addProperty("title", ContentData.text(theater, "title"));
        head.add("screensIds", strings(data.screenIds(theater)));
        if (!data.isArticleTheater(theater)) {
            JsonObject metadata = new JsonObject();
            metadata.add("menuItems", menuItems(theater));
            if (theater.has("ticker")) {
                JsonObject ticker = theater.getAsJsonObject("ticker");
                JsonObject tickers = new JsonObject();
                tickers.add("refreshRate", ticker.get("refreshRate"));
                JsonArray items = new JsonArray();
                for (String symbol : ContentData.strings(ticker, "symbols")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("symbol", symbol);
                    item.addProperty("name", instrumentName(symbol));
                    items.add(item);
                }
                tickers.add("tickers", items);
                JsonObject navigation = new JsonObject();
                navigation.add("ticker", tickers);
                metadata.add("collectionNavigation", navigation);
            }
            head.add("metadata", metadata);
        }
        return head;
    }

    /** The theater's sections as the tabs of its top navigation. */
    private JsonObject topNavigation(JsonObject theater) {
        JsonArray items = new JsonArray();
        for (String sectionId : data.screenIds(theater)) {
            JsonObject item = new JsonObject();
            item.add("name", text(sectionTitle(sectionId), null));
            item.addProperty("theaterId", ContentData.text(theater, "id"));
            item.addProperty("screenId", sectionId);
            items.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("id", ContentData.text(theater, "id") + "-sections");
        group.add("items", items);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject navigation = new JsonObject();
        navigation.addProperty("type", "top");
        navigation.add("groups", groups);
        return navigation;
    }

    private JsonArray menuItems(JsonObject theater) {
        JsonArray items = new JsonArray();
        for (String sectionId : data.screenIds(theater)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", sectionId);
            item.addProperty("name", sectionTitle(sectionId));
            item.addProperty("group", ContentData.text(theater, "id"));
            items.add(item);
        }
        return items;
    }

    // Theaters and their screens

    /**
     * The theater with the requested screens, or all of them when none are named. Without a theater
     * id (a POST to the bare endpoint) the theater is the one that holds the first screen. Articles
     * asked for under a collection (a tap on a sponsored or saved-article frame) come in an article
     * theater of that id, and a section asked for on its own (a magazine issue's download) as its own
     * collection. Unknown screens are left out; null when nothing matches.
     */
    private JsonObject theater(String theaterId, List<String> screenIds, String base) {
        JsonObject theater = theaterId != null ? data.theater(theaterId) : theaterOf(screenIds);
        if (theater == null) {
            return null;
        }
        boolean articles = !screenIds.isEmpty() && data.articlesById.keySet().containsAll(screenIds);
        if (articles && !data.isArticleTheater(theater)) {
            theater = ContentData.articleTheater(theaterId, ContentData.text(theater, "title"));
        } else if (!articles && data.isArticleTheater(theater) && data.sections.containsKey(theaterId)) {
            theater = data.sectionTheater(theaterId);
        }
        List<String> all = data.screenIds(theater);
        List<String> wanted = screenIds.isEmpty() ? all : screenIds;
        JsonArray screens = new JsonArray();
        for (String screenId : wanted) {
            if (all.contains(screenId)) {
                screens.add(data.isArticleTheater(theater)
                        ? articleScreen(data.articlesById.get(screenId), base)
                        : sectionScreen(data.sections.get(screenId), base));
            }
        }
        if (screens.size() == 0) {
            return null;
        }
        JsonObject document = theaterHead(theater);
        document.add("screens", screens);
        return document;
    }

    private JsonObject theaterOf(List<String> screenIds) {
        for (JsonElement theater : data.app.getAsJsonArray("theaters")) {
            if (!screenIds.isEmpty() && data.screenIds(theater.getAsJsonObject()).contains(screenIds.get(0))) {
                return theater.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<String> postedScreenIds(String body) {
        List<String> ids = new ArrayList<>();
        if (body.isBlank()) {
            return ids;
        }
        JsonArray screens = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("screens");
        if (screens != null) {
            screens.forEach(screen -> ids.add(screen.getAsJsonObject().get("id").getAsString()));
        }
        return ids;
    }

    /**
     * A section: its tickers, then its articles (or, for a topics section, one tile per topic), then
     * the frames that its data file gives; the ids of the articles it shows are the pages of the
     * article screen that a tap opens.
     */
    private JsonObject sectionScreen(JsonObject section, String base) {
        String id = ContentData.text(section, "id");
        JsonArray frames = new JsonArray();
        List<String> tickers = ContentData.strings(section, "tickers");
        if (!tickers.isEmpty()) {
            frames.add(tickerFrame(id, tickers));
        }
        if (section.has("topics")) {
            for (String topicId : data.screenIds(data.theater(ContentData.text(section, "topics")))) {
                frames.add(topicFrame(ContentData.text(section, "topics"), data.sections.get(topicId)));
            }
        } else if (section.has("frame")) {
            List<JsonObject> articles = sectionArticles(section);
            for (int i = 0; i < articles.size(); i++) {
                frames.add(articleFrame(section, articles.get(i), i == 0));
            }
        }
        addFrames(frames, section, base);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("name", ContentData.text(section, "title"));
        metadata.addProperty("displayName", ContentData.text(section, "title"));
        JsonObject screen = screen(id, frames, metadata);
        JsonArray articleIds = new JsonArray();
        frames.forEach(frame -> {
            if (frame.getAsJsonObject().has("articleId")) {
                articleIds.add(frame.getAsJsonObject().get("articleId"));
            }
        });
        screen.getAsJsonObject("container").add("screenIds", articleIds);
        return screen;
    }

    /**
     * The frames that a section's or an article's data file gives as the app reads them, each with an
     * id and one column unless it names its own; an image url without a host is one of images/,
     * "{media}" at the start of a text stands for the media folder's URL (see MediaFiles) and
     * "{content}" for the content server's.
     */
    private static void addFrames(JsonArray frames, JsonObject owner, String base) {
        JsonArray given = owner.getAsJsonArray("frames");
        for (int i = 0; given != null && i < given.size(); i++) {
            JsonObject frame = given.get(i).getAsJsonObject().deepCopy();
            JsonObject defaults = frame(ContentData.text(frame, "type"), ContentData.text(owner, "id") + "-frame" + (i + 1), false);
            defaults.entrySet().forEach(entry -> {
                if (!frame.has(entry.getKey())) {
                    frame.add(entry.getKey(), entry.getValue());
                }
            });
            frames.add(withImageHost(frame, base));
        }
    }

    private static JsonElement withImageHost(JsonElement element, String base) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> withImageHost(item, base));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsString().startsWith(MediaFiles.MEDIA)) {
                    entry.setValue(new JsonPrimitive(base + "media/" + value.getAsString().substring(MediaFiles.MEDIA.length())));
                } else if (value.isJsonPrimitive() && value.getAsString().startsWith(CONTENT)) {
                    entry.setValue(new JsonPrimitive(base + value.getAsString().substring(CONTENT.length())));
                } else if ("url".equals(entry.getKey()) && value.isJsonPrimitive() && !value.getAsString().contains("://")) {
                    entry.setValue(new JsonPrimitive(base + "images/" + value.getAsString()));
                } else {
                    withImageHost(value, base);
                }
            }
        }
        return element;
    }

    /** The section's articles (or every article, for pool "all"), newest or most read first. */
    private List<JsonObject> sectionArticles(JsonObject section) {
        String id = ContentData.text(section, "id");
        boolean all = "all".equals(ContentData.text(section, "pool"));
        List<JsonObject> articles = data.articles.stream()
                .filter(a -> all || ContentData.strings(a, "sections").contains(id))
                .collect(Collectors.toList());
        if ("reads".equals(ContentData.text(section, "order"))) {
            articles.sort(Comparator.comparingInt((JsonObject a) -> a.get("reads").getAsInt()).reversed());
        }
        int limit = section.has("limit") ? section.get("limit").getAsInt() : articles.size();
        return articles.subList(0, Math.min(limit, articles.size()));
    }

    private JsonObject articleFrame(JsonObject section, JsonObject article, boolean lead) {
        String type = ContentData.text(section, "frame");
        String articleId = ContentData.text(article, "id");
        JsonObject frame = frame(type, ContentData.text(section, "id") + "-" + articleId, lead);
        frame.addProperty("articleId", articleId);
        String style = lead && section.has("leadStyle") ? ContentData.text(section, "leadStyle") : ContentData.text(section, "style");
        frame.addProperty("style", style);
        frame.add("title", text(ContentData.text(article, "headline"), lead ? "lead-headline" : "headline"));
        frame.add("label", text(ContentData.text(article, "label"), "label"));
        Instant published = ContentData.published(article);
        frame.add("date", text("real_time_article".equals(type) ? STAMP.format(published.atZone(NEW_YORK))
                : DATE.format(published.atZone(NEW_YORK)), "date"));
        if (!"real_time_article".equals(type)) {
            frame.add("summary", text(ContentData.text(article, "summary"), "summary"));
            frame.addProperty("shareUrl", shareUrl(articleId));
        }
        return frame;
    }

    private JsonObject topicFrame(String topicsTheater, JsonObject topic) {
        JsonObject frame = frame("cyriria_main_topic", "topic-" + ContentData.text(topic, "id"), false);
        frame.addProperty("theaterId", topicsTheater);
        frame.addProperty("screenId", ContentData.text(topic, "id"));
        frame.add("text", text(ContentData.text(topic, "title"), "topic"));
        frame.addProperty("portraitBackgroundColor", ContentData.text(topic, "color"));
        frame.addProperty("landscapeBackgroundColor", ContentData.text(topic, "color"));
        return frame;
    }

    private JsonObject tickerFrame(String sectionId, List<String> symbols) {
        JsonObject frame = frame("ticker", sectionId + "-tickers", true);
        frame.addProperty("refreshRate", 30);
        JsonArray tickers = new JsonArray();
        for (String symbol : symbols) {
            JsonObject ticker = new JsonObject();
            ticker.addProperty("symbol", symbol);
            ticker.add("name", text(instrumentName(symbol), "label"));
            tickers.add(ticker);
        }
        frame.add("tickers", tickers);
        return frame;
    }

    /**
     * An article: its headline, standfirst, byline with date, one frame a paragraph, then the frames
     * that its data file gives.
     */
    private JsonObject articleScreen(JsonObject article, String base) {
        String id = ContentData.text(article, "id");
        JsonArray frames = new JsonArray();
        frames.add(textFrame(id + "-headline", ContentData.text(article, "headline"), "article-headline"));
        frames.add(textFrame(id + "-standfirst", ContentData.text(article, "summary"), "article-standfirst"));
        Instant published = ContentData.published(article);
        frames.add(textFrame(id + "-byline", ContentData.text(article, "byline") + " | "
                + DATE.format(published.atZone(NEW_YORK)) + " " + TIME.format(published.atZone(NEW_YORK)), "byline"));
        List<String> body = ContentData.strings(article, "body");
        for (int i = 0; i < body.size(); i++) {
            frames.add(textFrame(id + "-p" + (i + 1), body.get(i), "body"));
        }
        addFrames(frames, article, base);
        boolean free = "free".equals(ContentData.text(article, "access"));
        JsonObject metadata = new JsonObject();
        metadata.addProperty("title", ContentData.text(article, "headline"));
        metadata.addProperty("description", ContentData.text(article, "summary"));
        metadata.addProperty("author", ContentData.text(article, "byline"));
        metadata.addProperty("shareUrl", shareUrl(id));
        metadata.addProperty("createdAt", published.toString());
        metadata.addProperty("updatedAt", published.toString());
        metadata.add("subscriptionLevels", data.app.getAsJsonObject("accessLevels").get(ContentData.text(article, "access")));
        JsonObject availability = new JsonObject();
        availability.addProperty("isFree", free);
        availability.add("entitlements", new JsonArray());
        metadata.add("availability", availability);
        metadata.addProperty("seo_id", id);
        metadata.addProperty("origin_id", id);
        List<String> sections = ContentData.strings(article, "sections");
        if (!sections.isEmpty()) {
            metadata.addProperty("section_name", sectionTitle(sections.get(0)));
            metadata.addProperty("analytics_subsection", sections.get(0));
        }
        return screen(id, frames, metadata);
    }

    /** A block of text; the text frame type that the app registers is the block quote. */
    private JsonObject textFrame(String id, String text, String styleId) {
        JsonObject frame = frame("blockquote", id, true);
        frame.add("blockquote", text(text, styleId));
        return frame;
    }

    private static JsonObject frame(String type, String id, boolean wide) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        frame.addProperty("id", id);
        frame.addProperty("portraitLayoutID", "single");
        frame.addProperty("landscapeLayoutID", wide ? "double" : "single");
        return frame;
    }

    /** A screen in one column upright and two on its side. */
    private static JsonObject screen(String id, JsonArray frames, JsonObject metadata) {
        JsonObject screen = new JsonObject();
        screen.addProperty("id", id);
        screen.add("frames", frames);
        JsonObject container = new JsonObject();
        container.add("portraitLayout", layout(1));
        container.add("landscapeLayout", layout(2));
        screen.add("container", container);
        JsonArray frameLayouts = new JsonArray();
        frameLayouts.add(frameLayout("single", 1));
        frameLayouts.add(frameLayout("double", 2));
        JsonObject layouts = new JsonObject();
        layouts.add("frameLayouts", frameLayouts);
        screen.add("layouts", layouts);
        screen.add("metadata", metadata);
        return screen;
    }

    private static JsonObject layout(int columns) {
        JsonObject margins = new JsonObject();
        for (String side : new String[] {"top", "right", "bottom", "left"}) {
            margins.addProperty(side, 12);
        }
        JsonObject layout = new JsonObject();
        layout.addProperty("columns", columns);
        layout.addProperty("gutter", 12);
        layout.add("margins", margins);
        return layout;
    }

    private static JsonObject frameLayout(String id, int span) {
        JsonObject layout = new JsonObject();
        layout.addProperty("id", id);
        layout.addProperty("columnSpan", span);
        return layout;
    }

    // The magazine archive

    /** The archive theater with its one screen: a magazine_archive frame for each issue. */
    private JsonObject magazineArchive(HttpExchange exchange) {
        String id = ContentData.text(data.magazines, "theater");
        JsonArray frames = new JsonArray();
        for (JsonElement element : data.magazines.getAsJsonArray("issues")) {
            JsonObject issue = element.getAsJsonObject();
            String issueId = ContentData.text(issue, "id");
            JsonObject frame = frame("magazine_archive", id + "-" + issueId, false);
            frame.addProperty("theaterID", issueId);
            frame.add("date", text(ContentData.text(issue, "date"), "date"));
            JsonObject image = new JsonObject();
            image.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + PREFIX + "covers/" + issueId + ".png");
            image.addProperty("width", 60);
            image.addProperty("height", 80);
            frame.add("image", image);
            frame.add("screenIds", menuItems(data.theater(issueId)));
            frames.add(frame);
        }
        JsonObject metadata = new JsonObject();
        metadata.addProperty("name", ContentData.text(data.magazines, "title"));
        metadata.addProperty("displayName", ContentData.text(data.magazines, "title"));
        JsonObject theater = new JsonObject();
        theater.addProperty("id", id);
        theater.addProperty("type", "collection");
        theater.addProperty("title", ContentData.text(data.magazines, "title"));
        JsonArray screenIds = new JsonArray();
        screenIds.add(id);
        theater.add("screensIds", screenIds);
        JsonArray screens = new JsonArray();
        screens.add(screen(id, frames, metadata));
        theater.add("screens", screens);
        return theater;
    }

    // Manifest and widget

    private JsonObject manifest() {
        JsonObject theaters = new JsonObject();
        for (JsonElement theater : data.app.getAsJsonArray("theaters")) {
            theaters.add(ContentData.text(theater.getAsJsonObject(), "id"), strings(data.screenIds(theater.getAsJsonObject())));
        }
        JsonObject manifest = new JsonObject();
        manifest.add("theaters", theaters);
        return manifest;
    }

    /**
     * The first stories of the widget's section, each naming the section and the article (the
     * launcher opens /{section}/{article} links of the widget).
     */
    private JsonObject widget(String name) {
        JsonObject widgets = data.app.getAsJsonObject("widgets");
        if (widgets == null || !widgets.has(name)) {
            return null;
        }
        JsonObject widget = widgets.getAsJsonObject(name);
        String sectionId = ContentData.text(widget, "section");
        JsonArray frames = new JsonArray();
        sectionArticles(data.sections.get(sectionId)).stream()
                .limit(widget.get("count").getAsInt())
                .forEach(article -> {
                    JsonObject frame = new JsonObject();
                    frame.add("title", text(ContentData.text(article, "headline"), null));
                    frame.addProperty("targetScreenId", ContentData.text(article, "id"));
                    frame.addProperty("targetTheaterId", sectionId);
                    frames.add(frame);
                });
        JsonObject screen = new JsonObject();
        screen.add("frames", frames);
        JsonArray screens = new JsonArray();
        screens.add(screen);
        JsonObject document = new JsonObject();
        document.add("screens", screens);
        return document;
    }

    // Article and collection documents

    /** An article as the article endpoint gives it (the saved-articles list shows it). */
    private JsonObject article(String articleId) {
        JsonObject article = data.articlesById.get(articleId);
        if (article == null) {
            return null;
        }
        JsonObject document = new JsonObject();
        document.addProperty("id", articleId);
        document.addProperty("object", "article");
        document.addProperty("title", ContentData.text(article, "headline"));
        document.addProperty("label", ContentData.text(article, "label"));
        document.addProperty("shareUrl", shareUrl(articleId));
        document.addProperty("createdAt", ContentData.published(article).toString());
        document.addProperty("updatedAt", ContentData.published(article).toString());
        return document;
    }

    /** A section as a collection: a container with the section's frames (the latest-news widget lists it). */
    private JsonObject collection(String sectionId, String base) {
        JsonObject section = data.sections.get(sectionId);
        if (section == null) {
            return null;
        }
        JsonObject container = new JsonObject();
        container.add("frames", sectionScreen(section, base).get("frames"));
        JsonObject document = new JsonObject();
        document.addProperty("id", sectionId);
        document.add("container", container);
        return document;
    }

    // Article search

    /**
     * Articles whose headline, summary or text hold every word of the keyword, by relevance (most
     * matches first), newest or oldest first, a page of ten from the 1-based startIndex.
     */
    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = Exchanges.query(exchange);
        String keyword = query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            Exchanges.error(exchange, 400, "keyword is required");
            return;
        }
        int start;
        try {
            start = Math.max(1, Integer.parseInt(query.getOrDefault("startIndex", "1")));
        } catch (NumberFormatException e) {
            Exchanges.error(exchange, 400, "startIndex must be a number");
            return;
        }
        List<String> words = Arrays.asList(keyword.split("\\s+"));
        List<JsonObject> found = new ArrayList<>();
        if (ContentData.text(data.app, "id").equals(query.get("publication"))) {
            for (JsonObject article : data.articles) {
                String text = searchText(article);
                if (words.stream().allMatch(text::contains)) {
                    found.add(article);
                }
            }
        }
        String sort = query.getOrDefault("sortBy", "relevance");
        if ("date-asc".equals(sort)) {
            found.sort(Comparator.comparing(ContentData::published));
        } else if ("relevance".equals(sort)) {
            found.sort(Comparator.comparingInt((JsonObject a) -> -occurrences(searchText(a), words)));
        }
        JsonArray items = new JsonArray();
        long now = Instant.now().getEpochSecond();
        for (JsonObject article : found.subList(Math.min(start - 1, found.size()), Math.min(start - 1 + SEARCH_PAGE, found.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", ContentData.text(article, "id"));
            item.addProperty("title", ContentData.text(article, "headline"));
            item.addProperty("summary", ContentData.text(article, "summary"));
            item.addProperty("share_link", shareUrl(ContentData.text(article, "id")));
            item.addProperty("date_published", ContentData.published(article).toString());
            item.addProperty("time_interval_published", now - ContentData.published(article).getEpochSecond());
            item.addProperty("paid", !"free".equals(ContentData.text(article, "access")));
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total_results", found.size());
        result.add("items", items);
        Exchanges.send(exchange, result);
    }

    private static String searchText(JsonObject article) {
        return (ContentData.text(article, "headline") + " " + ContentData.text(article, "summary") + " "
                + String.join(" ", ContentData.strings(article, "body"))).toLowerCase(Locale.ROOT);
    }

    private static int occurrences(String text, List<String> words) {
        int count = 0;
        for (String word : words) {
            for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + word.length())) {
                count++;
            }
        }
        return count;
    }

    // Small builders

    private String sectionTitle(String sectionId) {
        JsonObject section = data.sections.get(sectionId);
        return section != null ? ContentData.text(section, "title") : sectionId;
    }

    private String instrumentName(String symbol) {
        JsonObject instrument = data.instruments.get(symbol);
        return instrument != null ? ContentData.text(instrument, "ticker") : symbol;
    }

    private String shareUrl(String articleId) {
        return ContentData.text(data.app, "webBase") + "/articles/" + articleId;
    }

    private static JsonObject text(String text, String styleId) {
        JsonObject object = new JsonObject();
        object.addProperty("text", text);
        if (styleId != null) {
            object.addProperty("textStyleID", styleId);
        }
        return object;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    private static List<String> list(String commaSeparated) {
        List<String> values = new ArrayList<>();
        if (commaSeparated != null) {
            for (String value : commaSeparated.split(",")) {
                if (!value.isBlank()) {
                    values.add(value.trim());
                }
            }
        }
        return values;
    }
}
