/*
 * Builds an email-style share chooser for an article. prepareIntent wraps the caller's listener,
 * so the intent the base class prepares comes back through grantAndDeliver. That step builds a
 * chooser of message/rfc822 handlers sorted by app label and rewrites the text to carry the URL
 * with its "st" token. It grants read and write access on the attached stream to each resolved
 * package, and only then hands the chooser to the caller. The Builder keeps the context, URL,
 * token and chooser title itself and passes the remaining settings to the base builder.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.analytics.models.ContainerInfo;
import com.sylavel.galdevia.ui.ArticleShareContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class CyririaArticleShareContent extends ArticleShareContent {

    /**
     * Starts as the builder's token; formatShareText replaces it with the URL's "st" value
     * whenever the stored URL carries one.
     */
    private String token;
    private final Context context;
    /**
     * Title given to Intent.createChooser; the builder setter allows null.
     */
    private final String intentMessage;
    /**
     * Starts as the builder's URL. After formatShareText meets an "st" parameter, it holds the URL
     * without it, so later calls find no "st" and keep the saved token.
     */
    private String url;

    CyririaArticleShareContent(Builder builder) {

        // The base class is built from the delegate builder, which holds the text, thumbnail and
        // chooser settings.
        super(builder.getDelegate(builder));

        token = builder.getToken(builder);
        url = builder.getUrl(builder);
        // Comes only from Builder.setContext; the context given to the Builder constructor goes to
        // the delegate alone.
        context = builder.getContext(builder);
        intentMessage = builder.getIntentMessage(builder);
    }

    /**
     * Static entry point used by ShareIntentListener once the base class has produced its intent.
     */
    public static void forwardPreparedIntent(CyririaArticleShareContent content, PrepareIntentListener intentListener,
            Intent intent) {
        content.grantAndDeliver(intentListener, intent);
    }

    /**
     * Copies the input so the caller's intent keeps its own type and text. It then makes one
     * labeled intent per message/rfc822 handler, keyed by its visible label so the TreeMap orders
     * them alphabetically. Two handlers with the same label keep only the later one.
     */
    private Intent createChooser(Intent input) {

        TreeMap<String, Intent> sortedLabeledIntentsMap = new TreeMap<>();
        List<String> packageNames = new ArrayList<>();

        Intent intent = new Intent(input);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> matches;

        intent.setType("message/rfc822");
        // The original EXTRA_TEXT becomes the prefix: text "Read this" with a URL query
        // "id=3&st=abc" gives "Read this: ...?id=3&st=abc".
        intent.putExtra(Intent.EXTRA_TEXT, formatShareText(true, input.getStringExtra(Intent.EXTRA_TEXT)));

        matches = packageManager.queryIntentActivities(intent, 0);

        for (ResolveInfo resInfo : matches) {
            String sortKey = resInfo.loadLabel(packageManager).toString();
            sortedLabeledIntentsMap.put(sortKey, createLabeledIntent(intent, packageManager, resInfo));
            packageNames.add(resInfo.activityInfo.packageName);
        }

        // With no handler found, the chooser is built on the unpinned intent.
        if (sortedLabeledIntentsMap.isEmpty()) {
            return Intent.createChooser(intent, intentMessage);
        }
        // The entry with the alphabetically last label becomes the chooser's main target and is
        // removed so it is not listed twice. Labels "Alpha", "Beta" and "Gamma" make "Gamma" the
        // target and "Alpha", "Beta" the initial intents, in that order.
        Intent chooserIntent = Intent.createChooser(sortedLabeledIntentsMap.remove(sortedLabeledIntentsMap.lastKey()), intentMessage);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, sortedLabeledIntentsMap.values()
                .toArray(new Intent[sortedLabeledIntentsMap.size()]));

        return chooserIntent;
    }

    /**
     * Copies the base intent, pins it to one package and activity, and labels it with the app's
     * label and icon, naming the package as the label's source.
     */
    private static LabeledIntent createLabeledIntent(Intent base, PackageManager pm, ResolveInfo info) {

        String packageName = info.activityInfo.packageName;

        Intent intent = new Intent(base);

        intent.setPackage(packageName);
        intent.setClassName(packageName, info.activityInfo.name);

        return new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon);
    }

    // Moves an "st" query parameter from the stored URL into the token and re-appends it only when requested
    private String formatShareText(boolean includeToken, String urlPrefix) {

        // The changes to token and url persist, so they affect every later call on this instance.
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();

        List<String> queryParameterNames = new ArrayList<>(uri.getQueryParameterNames());

        // getQueryParameter returns only the first value, so once "st" is stripped a repeated
        // parameter such as "tag=a&tag=b" is rebuilt as "tag=a".
        if (queryParameterNames.contains("st")) {
            token = uri.getQueryParameter("st");
            queryParameterNames.remove("st");
            builder.clearQuery();
            for (String queryParameter : queryParameterNames) {
                builder.appendQueryParameter(queryParameter, uri.getQueryParameter(queryParameter));
            }
            url = builder.build().toString();
        }

        // Without "st", the builder still holds the original query and the token goes after it.
        // With "st", the token goes back at the end of the rebuilt query. A null or empty token
        // adds nothing.
        if (includeToken && !TextUtils.isEmpty(token)) {
            builder.appendQueryParameter("st", token);
        }

        // A null prefix is printed as "null" by String.format.
        return String.format(Locale.getDefault(), "%s: %s", urlPrefix, builder.build().toString());
    }


    // Grants access to the shared stream for every app the chooser can resolve, then hands the chooser on
    private void grantAndDeliver(final PrepareIntentListener intentListener, Intent intent) {

        // The chooser is built first, but the listener receives it only after every grant below.
        Intent shareIntent = createChooser(intent);

        PackageManager packageManager = context.getPackageManager();
        // Permissions are granted to every package the chooser offers, resolved with the same
        // message/rfc822 query, with both read and write access.
        Intent queryIntent = new Intent(intent);
        queryIntent.setType("message/rfc822");
        List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(queryIntent, 0);
        Bundle bundle = intent.getExtras();
        // The stream Uri comes from the prepared intent's extras. Without one, no grant is made
        // but the chooser is still delivered.
        Uri uri = (Uri) bundle.get(Intent.EXTRA_STREAM);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName != null && context != null && uri != null) {
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        intentListener.onIntentPrepared(shareIntent);
    }

    @Override
    protected void prepareIntent(@NonNull PrepareIntentListener intentListener) {
        // The wrapper sends the base class's prepared intent through grantAndDeliver before the
        // caller's listener sees it.
        super.prepareIntent(new ShareIntentListener(this, intentListener));
    }

    /**
     * Text, thumbnail and chooser flag go straight to the base builder; the other values are kept
     * here for the outer constructor.
     */
    public static class Builder {

        private Context context;
        private ArticleShareContent.Builder delegate;
        private String intentMessage;
        private String token;
        private String url;

        public Builder(Context context, ContainerInfo containerInfo) {
            delegate = new ArticleShareContent.Builder(context, containerInfo);
        }


        /**
         * These static accessors let the outer constructor read the builder's private fields.
         */
        static ArticleShareContent.Builder getDelegate(Builder b) {
            return b.delegate;
        }

        static Context getContext(Builder b) {
            return b.context;
        }

        static String getIntentMessage(Builder b) {
            return b.intentMessage;
        }

        static String getToken(Builder b) {
            return b.token;
        }

        static String getUrl(Builder b) {
            return b.url;
        }

        /**
         * Values are read during this call, so setters called afterwards do not change the created
         * instance.
         */
        public CyririaArticleShareContent create() {
            return new CyririaArticleShareContent(this);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        @NonNull
        public Builder setIntentMessage(@Nullable String intentMessage) {
            this.intentMessage = intentMessage;
            return this;
        }

        public Builder setText(String text) {
            delegate.setText(text);
            return this;
        }

        public Builder setThumbnailUrl(String thumbnailUrl) {
            delegate.setThumbnailUrl(thumbnailUrl);
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setWithChooser(Boolean shouldWithChooser) {
            delegate.setWithChooser(shouldWithChooser);
            return this;
        }
    }
}
