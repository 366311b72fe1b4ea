/*
 * Keeps bookmarked article metadata through StoredDataManager under its own key and turns it into
 * displayable frames. Each stored item is mapped to a FrameParams by a MetadataFrameMapper chosen
 * by the item's obj value, with a new article mapper used when none is registered. The manager is
 * also the text provider for those mappers, supplying a relative date and author line plus a label
 * text and style keyed by article type. Save-state changes go out on the event bus as
 * SavedArticleEvent, and getLocalDataCollectionScreen assembles the frames into a collection
 * screen with dividers.
 */
package com.sylavel.galdevia.ui.collection;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.repository.local.storage.StoredDataManager;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.bookmark.BookmarkArticleMapper;
import com.sylavel.galdevia.bookmark.MetadataFrameMapper;
import com.sylavel.galdevia.data.api.model.Collection;
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionScreenMetadata;
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;
import com.sylavel.galdevia.ui.article.StoredArticleMetadata;
import com.sylavel.galdevia.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BookmarkManager extends StoredDataManager implements BookmarkArticleMapper.BookmarkArticleTextProvider {
    @NonNull
    private final static String PREFS_KEY = "BookmarkManager_bookmarks";
    /**
     * Mappers keyed by metadata obj value; the constructor registers the article mapper under
     * "article".
     */
    private final Map<String, MetadataFrameMapper> mappers = new HashMap<>();
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final NKAppConfig appConfig;

    public BookmarkManager(
            @NonNull Class<? extends StoredArticleMetadata> metadataClass,
            @NonNull Gson gson,
            @NonNull UserManager userManager,
            @NonNull NKAppConfig nkAppConfig,
            @NonNull EventBus eventBus) {
        super(metadataClass, gson, userManager, nkAppConfig);
        this.eventBus = eventBus;
        this.appConfig = nkAppConfig;
        // The mapper gets this manager as its text provider, so the date, author and label it
        // renders come from the provide methods at the bottom of this class.
        final BookmarkArticleMapper bookmarkArticleMapper = new BookmarkArticleMapper(
                nkAppConfig, this);
        addMapper("article", bookmarkArticleMapper);
    }

    /**
     * Add a mapper to handle a specific type.
     *
     * @param type   the type (obj) that this mapper will process
     * @param mapper the {@link MetadataFrameMapper} to process the metadata object
     */
    public void addMapper(final String type, final MetadataFrameMapper mapper) {
        // A later call with the same type replaces the earlier mapper, including the built-in
        // "article" one.
        mappers.put(type, mapper);
    }

    @NonNull
    protected FrameParams createBookmarkedFrameFromMetadata(@NonNull final StoredArticleMetadata metadata) {
        // Example: obj "article" uses the registered mapper; an obj with no entry, including null,
        // gets a new BookmarkArticleMapper built on each such call.
        final String obj = metadata.getObj();
        MetadataFrameMapper mapper = mappers.get(obj);
        if (mapper == null) {
            // fall back to the article mapper if we do not get a mapper
            mapper = new BookmarkArticleMapper(appConfig, this);
        }
        return mapper.map(metadata);
    }

    @NonNull
    protected String extractDateAuthorString(@NonNull StoredArticleMetadata articleMetadata) {
        // The update time wins over the creation time; with neither the date part stays empty.
        // Authors are joined with a bare comma. Example: date "2h" and authors A and B give "2h by
        // A,B"; no authors gives "2h"; no dates with author B gives " by B".
        String updated_at = articleMetadata.getUpdatedAt();
        String created_at = articleMetadata.getCreatedAt();

        String relativeDateString = "";

        if (updated_at != null) {
            relativeDateString = Utils.getRelativeDateString(updated_at, appConfig.getDateFormat());
        } else if (created_at != null) {
            relativeDateString = Utils.getRelativeDateString(created_at, appConfig.getDateFormat());
        }

        String byLineString = "";
        List<String> authors = articleMetadata.getAuthors();
        if (authors != null) {
            byLineString = TextUtils.join(",", authors);
        }

        // A null or empty author list leaves the byline empty, so only the date is returned.
        if (!TextUtils.isEmpty(byLineString)) {
            return relativeDateString + " by " + byLineString;
        } else {
            return relativeDateString;
        }
    }

    /**
     * Builds a collection of frames for the locally stored bookmarks.
     *
     * @return a collection {@link Collection}
     */
    @Deprecated
    @NonNull
    public Collection getBookmarkCollection() {
        // Builds the older Collection model: a container with an enabled divider of stroke size 1,
        // the stored ids as screen ids and one frame per stored item in readDataFromList order.
        final FramesDivider framesDivider = new FramesDivider();
        framesDivider.setEnable(true);
        framesDivider.setColor("#FFE5E7E9");
        framesDivider.setStrokeSize(1);

        final Collection collection = new Collection();
        final ContainerParams container = new ContainerParams();

        container.setFramesDivider(framesDivider);

        // Ids and frames are read in separate calls, so the two lists line up only if localDataIds
        // and readDataFromList return items in the same order.
        final List<String> screenIds = localDataIds();
        container.setScreenIds(screenIds);

        final List<FrameParams> frames = new ArrayList<>();
        final List<StoredArticleMetadata> articleMetadataList = readDataFromList();

        for (StoredArticleMetadata articleMetadata : articleMetadataList) {
            frames.add(createBookmarkedFrameFromMetadata(articleMetadata));
        }
        container.setFrames(frames);

        collection.setContainer(container);

        return collection;
    }

    @NonNull
    protected String getBrandSpecificLabelText(@Nullable String brandType) {
        // A null brand is logged and gets the default; any key other than the three listed also
        // keeps the default, since the switch has no default branch.
        String labelText = "Reel Preview";

        if (brandType == null) {
            Timber.w("getBrandSpecificLabelText called with a null brandType. returning default \"Reel Preview\"");
            return labelText;
        }

        switch (brandType) {
            case "thecourier-mail-article":
                labelText = "Example Daily";
                break;
            case "nyp-article":
                labelText = "Sample Gazette";
                break;
            case "wsj-article":
                labelText = "Demo Herald";
                break;
        }

        return labelText;
    }

    @NonNull
    protected TextStyle getBrandSpecificLabelTextStyle(@Nullable String brandType) {
        // Default TextStyle
        TextStyle textStyle = new TextStyle();
        // Every branch uses Roboto-Black at size 18; only the text and background colours vary,
        // and a null or unrecognised brand keeps these default colours.
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(18);
        textStyle.setTextColor("#FFFFFF");
        textStyle.setBackgroundColor("#FF004099");

        if (brandType == null) {
            Timber.w("getBrandSpecificLabelTextStyle called with a null brandType. returning default.");
            return textStyle;
        }

        switch (brandType) {
            case "thecourier-mail-article":
                // Each branch builds a new TextStyle instead of editing the default, so every call
                // returns its own object.
                textStyle = new TextStyle();
                textStyle.setFontName("Roboto-Black");
                textStyle.setFontSize(18);
                textStyle.setTextColor("#FF00204D");
                textStyle.setBackgroundColor("#FFCFCFCF");
                break;
            case "nyp-article":
                textStyle = new TextStyle();
                textStyle.setFontName("Roboto-Black");
                textStyle.setFontSize(18);
                textStyle.setTextColor("#FFFFFF");
                textStyle.setBackgroundColor("#FFCA3538");
                break;
            case "wsj-article":
                textStyle = new TextStyle();
                textStyle.setFontName("Roboto-Black");
                textStyle.setFontSize(18);
                textStyle.setTextColor("#FFFFFF");
                textStyle.setBackgroundColor("#FF1C1C1C");
                break;
        }

        return textStyle;
    }

    @Override
    protected void sendLocalDataEvent(@NonNull String itemId, boolean isSaved) {
        // Publishes the item id and its saved flag as a SavedArticleEvent on the shared event bus.
        eventBus.send(new SavedArticleEvent(itemId, isSaved));
    }

    @Override
    protected String getPreferenceKey() {
        return PREFS_KEY;
    }

    @NonNull
    public CollectionScreen<?> getLocalDataCollectionScreen() {

        // create frames
        final List<FrameParams> frames = new ArrayList<>();
        // Same frames as getBookmarkCollection, but wrapped in a CollectionScreen built from
        // "bookmark", with the divider placed in its Layouts and new empty metadata; an empty
        // store gives a screen with no frames.
        final List<StoredArticleMetadata> recentArticleMetadataList = readDataFromList();

        for (StoredArticleMetadata articleMetadata : recentArticleMetadataList) {
            frames.add(createBookmarkedFrameFromMetadata(articleMetadata));
        }

        final CollectionScreen cs = new CollectionScreen<>("bookmark", frames);

        // put frame divider in layouts
        final FramesDivider framesDivider = new FramesDivider();
        framesDivider.setEnable(true);
        framesDivider.setColor("#FFE5E7E9");
        framesDivider.setStrokeSize(1);

        // Layouts
        final Layouts layouts = new Layouts();
        layouts.setFramesDivider(framesDivider);
        cs.setLayouts(layouts);

        // metadata
        cs.setMetadata(new CollectionScreenMetadata());

        return cs;
    }

    /**
     * These text-provider callbacks are what BookmarkArticleMapper calls; each delegates to a
     * protected helper above, and the label text and style are chosen by the item's article type
     * key.
     */
    @Override
    public String provideDateAndAuthor(StoredArticleMetadata metadata) {
        return extractDateAuthorString(metadata);
    }

    @Override
    public String provideLabelText(StoredArticleMetadata metadata) {
        return getBrandSpecificLabelText(metadata.getArticleTypeKey());
    }

    @Override
    public TextStyle provideLabelTextStyle(StoredArticleMetadata metadata) {
        return getBrandSpecificLabelTextStyle(metadata.getArticleTypeKey());
    }
}
