/*
 * Extends the screens library's text style helper so that link additions on a TextView become
 * clickable spans. These cover URL links (embedded, in-app deep link or plain), in-app route links
 * to a screen and theater, and ticker symbols that refresh with live quote data. applyToTextView
 * dispatches on the addition's type. Each handler copies the view's current text into a
 * SpannableString, sets spans over the addition's range and writes the result back. Ticker
 * additions first get a span with no quote, then an attach-state listener feeds quote updates into
 * applyTickerSpan, which replaces earlier ticker and click spans on the same range. Route and
 * ticker clicks cast the stored Router to CyririaRouter.
 */
package com.evvidor.galdevia.cyriria.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.ticker.CyririaLinkAddition;
import com.evvidor.galdevia.cyriria.ui.ticker.TickerAddition;
import com.evvidor.galdevia.cyriria.ui.ticker.TickerSpan;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdateListener;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdaterTextViewStateChangeListener;
import com.evvidor.galdevia.cyriria.utils.CyririaDeepLinkSpan;
import com.evvidor.galdevia.cyriria.utils.CyririaRouteAddition;
import com.news.screens.models.LinkAddition;
import com.news.screens.models.base.TargetType;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitor;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.span.LinkSpan;
import com.news.screens.ui.span.WebViewUrlSpan;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelperImpl;
import com.sylavel.galdevia.util.Network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class CyririaTextStyleHelper extends TextStyleHelperImpl {

    /**
     * Matched with matches(), so the whole host must fit the pattern; the www prefix is optional
     * and any other subdomain makes isCyririaDeeplink return false.
     */
    public static final Pattern HOST_REGEX = Pattern.compile("(www\\.)?barrons\\.com");
    /**
     * Also matched against the whole second path segment, which must therefore be only letters,
     * digits and hyphens; abc-123 passes and abc_123 fails.
     */
    public static final Pattern ARTICLES_ID_REGEX = Pattern.compile("[a-zA-Z0-9-]+$");
    /**
     * Held as the base Router, but the route and ticker click handlers cast it to CyririaRouter,
     * so the instance passed in must be one.
     */
    private Router router;
    private TickerUpdater tickerUpdater;
    private Network network;
    private IntentHelper intentHelper;

    public CyririaTextStyleHelper(@NotNull ColorStyleHelper colorStyleHelper,
                                  @NotNull TypefaceCache typefaceCache,
                                  Router router,
                                  IntentHelper intentHelper,
                                  ActionModeMonitor actionModeMonitor,
                                  Network network,
                                  TickerUpdater tickerUpdater) {
        super(colorStyleHelper, typefaceCache, intentHelper, actionModeMonitor);
        this.router = router;
        this.network = network;
        this.tickerUpdater = tickerUpdater;
        // The intent helper goes both to the parent and to this field, which the embedded and
        // deep-link spans use.
        this.intentHelper = intentHelper;
    }

    /**
     * Rebuilds the view's text with one TickerSpan and one click span over start to start +
     * length. Any ticker or clickable spans already overlapping that range are replaced, so
     * repeated quote updates do not pile up. It is called once with null quote details to mark the
     * range, then again each time quotes arrive. Nothing changes when the range runs past the text
     * or the first character is not an underscore.
     */
    static void applyTickerSpan(CyririaRouter router,
                                Network network,
                                TextView textView,
                                QuoteDetails quoteDetails,
                                int start,
                                int length) {
        // For example, start 4 with length 5 on 8 characters gives end 9, which the check below
        // rejects.
        int end = start + length;

        // Copying the current text keeps the spans it already carries, so only the overlapping
        // ticker and click spans are removed below.
        SpannableString spannable = new SpannableString(textView.getText());

        if (end > textView.getText().length()) {
            return;
        }

        // Only a range that begins with an underscore gets a ticker; after the end check, start
        // lies inside the text as long as length is at least 1, which the caller ensures.
        if (textView.getText().charAt(start) != '_') {
            return;
        }

        // getSpans returns spans that overlap the range, not only spans that match it exactly.
        TickerSpan[] oldTickerSpans = spannable.getSpans(start, end, TickerSpan.class);
        for (TickerSpan tickerSpan : oldTickerSpans) {
            spannable.removeSpan(tickerSpan);
        }

        // Any ClickableSpan overlapping the range is removed, including one set by another link
        // addition, before the new click span goes on.
        ClickableSpan[] oldClickableSpans = spannable.getSpans(start, end, ClickableSpan.class);
        for (ClickableSpan clickableSpan : oldClickableSpans) {
            spannable.removeSpan(clickableSpan);
        }

        TickerSpan tickerSpan = new TickerSpan(textView.getContext(), quoteDetails);

        // Does nothing while quote details are null. Otherwise it opens the quote page for the
        // charting symbol when the network is online, and shows a short toast when it is not.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                if (quoteDetails == null) {
                    return;
                }
                String symbol = quoteDetails.meta.getChartingSymbol();

                if (network.isOnline()) {
                    Context context = widget.getContext();

                    Intent intent = router.intentForQuotePageActivityByChartingSymbol(context, symbol);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(widget.getContext(), R.string.app_network_not_available, Toast.LENGTH_SHORT).show();
                }
            }
        };

        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at start grow the spans, while text inserted
        // at end stays outside them.
        spannable.setSpan(tickerSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
        textView.invalidate();
    }

    /**
     * Turns a URL addition into a click span over its range and then styles the view. The range is
     * clamped rather than rejected: a negative start becomes 0 and the end is cut at the text
     * length, so start 7 with length 10 on 10 characters covers 7 to 10. An empty value, a
     * non-positive length or a start at or past the end returns before any styling.
     */
    public void applyCyririaLinkAddition(@NotNull final TextView textView,
                                         @NotNull final LinkAddition linkAddition,
                                         @Nullable TextStyle textStyle,
                                         float textSizeSp) {
        SpannableString spannable = new SpannableString(textView.getText());

        String linkTypeValue = linkAddition.getValue();

        if (linkTypeValue == null || linkTypeValue.isEmpty()) {
            return;
        }

        int rangeLength = linkAddition.getRangeLength();
        if (rangeLength <= 0) {
            return;
        }

        // Clamping the start does not shorten the length, so start -2 with length 5 covers 0 to 5.
        int rangeStart = Math.max(linkAddition.getRangeStart(), 0);
        int maxLength = spannable.length();

        if (rangeStart >= maxLength) {
            return;
        }

        int rangeEnd = Math.min(rangeStart + rangeLength, maxLength);

        Uri uri = Uri.parse(linkTypeValue);
        // A value with no scheme, such as a bare path, gets no span at all, though the text style
        // below is still applied.
        if (uri.getScheme() != null) {
            boolean isUnderlined = textStyle != null && textStyle.getUnderline();

            Object clickableSpan;

            // An EMBEDDED target takes priority over the deep-link check, so a cyriria.com article
            // link with that target still opens in the web view span.
            if (linkAddition.getTarget() == TargetType.EMBEDDED) {
                clickableSpan = new WebViewUrlSpan(
                        intentHelper,
                        linkTypeValue,
                        isUnderlined,
                        linkAddition.getWebSettings(),
                        new ArrayList<>());
            } else if (isCyririaDeeplink(uri)) {
                clickableSpan = new CyririaDeepLinkSpan(linkTypeValue, isUnderlined, intentHelper);
            } else {
                clickableSpan = new LinkSpan(linkTypeValue, isUnderlined);
            }

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
            spannable.setSpan(clickableSpan, rangeStart, rangeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannable);
        }

        // This calls the parent's method directly, not the override below, so it styles the range
        // without dispatching on the addition type again, and with an empty colour map.
        if (textStyle != null) {
            super.applyToTextView(textView, linkAddition, textStyle, textSizeSp, Collections.<String, ColorStyle>emptyMap());
        }
    }

    /**
     * Makes the range open another screen inside the app. It clamps the range the same way as the
     * URL handler and requires the addition to be a CyririaRouteAddition, which applyToTextView
     * checks before calling. It returns without a span or styling when either the screen id or the
     * theater id is null.
     */
    public void applyCyririaRouteAddition(@NotNull TextView textView,
                                          @NotNull final LinkAddition cyririaRouteAddition,
                                          @Nullable TextStyle textStyle,
                                          float textSizeSp) {
        SpannableString spannable = new SpannableString(textView.getText());

        int rangeLength = cyririaRouteAddition.getRangeLength();
        if (rangeLength <= 0) {
            return;
        }

        int rangeStart = Math.max(cyririaRouteAddition.getRangeStart(), 0);
        int maxLength = spannable.length();

        if (rangeStart >= maxLength) {
            return;
        }

        int rangeEnd = Math.min(rangeStart + rangeLength, maxLength);
        
        CyririaRouteAddition cyririaRouteAdditionForTextView = (CyririaRouteAddition) cyririaRouteAddition;
        final String screenId = cyririaRouteAdditionForTextView.getScreenId();
        final String theaterId = cyririaRouteAdditionForTextView.getTheaterId();

        if (theaterId == null || screenId == null) {
            return;
        }
        // The span turns off the underline that ClickableSpan draws by default.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            // On tap, it builds a bundle tagging the source as an interests link and adds the
            // session token when the host activity has a media controller; the widget's context
            // must be an Activity for these casts. It then asks the router for the screen, passing
            // the screen id both as a one-element list and on its own, along with the theater id,
            // the literal "collection" and the view's whole text.
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("page_drive_type", "interests_link");
                if (((Activity) widget.getContext()).getMediaController() != null){
                    bundle.putParcelable(
                            "TOKEN_BUNDLE_KEY",
                            MediaSessionCompat.Token
                                    .fromToken(((Activity) widget.getContext()).getMediaController()
                                            .getSessionToken()));
                }

                 ((CyririaRouter)router)
                                .goToScreen(
                                        textView.getContext(),
                                        Collections.singletonList(screenId),
                                        Collections.emptyMap(),
                                        screenId,
                                        theaterId,
                                        "collection",
                                        textView.getText().toString(),
                                        bundle);
            }
        };

        spannable.setSpan(clickableSpan, rangeStart, rangeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
        // A transparent highlight hides the tap colour, and selection is switched off for the
        // whole view, not only for this range.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setTextIsSelectable(false);

        if (textStyle != null) {
            super.applyToTextView(textView, cyririaRouteAddition, textStyle, textSizeSp, Collections.<String, ColorStyle>emptyMap());
        }
    }

    /**
     * Attaches a live-quote ticker to the range. Unlike the URL and route handlers, it rejects a
     * range that runs off the text rather than clipping it. The textStyle argument is never
     * applied on this path.
     */
    public void applyTickerAddition(@NotNull final TextView textView,
                                    @NotNull final LinkAddition addition,
                                    @Nullable TextStyle textStyle,
                                    float textSizeSp) {
        SpannableString spannable = new SpannableString(textView.getText());

        String value = addition.getValue();
        if (value == null || value.isEmpty()) {
            return;
        }

        int length = addition.getRangeLength();
        if (length <= 0) {
            return;
        }

        int start = Math.max(addition.getRangeStart(), 0);
        int maxLength = spannable.length();

        if (start >= maxLength) {
            return;
        }

        // A range that runs past the end of the text is skipped as well. For example, start 6 with
        // length 3 on 8 characters returns here.
        if (start + length > maxLength) {
            return;
        }

        // Runs on each quote update and looks up this addition's value as the symbol. When the map
        // lacks that symbol, the span is rebuilt with null details, which leaves it non-clickable.
        // An empty map is ignored, and errors are only printed.
        TickerUpdateListener tickerUpdateListener = new TickerUpdateListener() {
            @Override
            public void onDataUpdated(Map<String, QuoteDetails> quoteDetailsMap) {
                if (quoteDetailsMap.isEmpty() == false) {
                    Timber.d("ticker updated %s", addition.getValue());
                    applyTickerSpan((CyririaRouter)router,network, textView,quoteDetailsMap.get(addition.getValue()),start,length);
                }
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }
        };
        List<String> chartingSymbols = new ArrayList<>();
        chartingSymbols.add(addition.getValue());

        // The first pass runs with no quote, so the range is marked and old spans are cleared
        // before any data arrives.
        applyTickerSpan((CyririaRouter)router,network, textView,null, start, length);

        // Updates for this one symbol are wired to the view's attach and detach events through
        // this listener; every call adds another listener to the view.
        textView.addOnAttachStateChangeListener(
                new TickerUpdaterTextViewStateChangeListener(textView, tickerUpdater, chartingSymbols, tickerUpdateListener));
    }

    /**
     * Route and ticker additions go to their own handlers, and anything else goes to the parent
     * with the caller's colour map; the handlers themselves pass the parent an empty map.
     */
    @Override
    public void applyToTextView(@NotNull TextView textView,
                                @NotNull LinkAddition linkAddition,
                                @Nullable TextStyle textStyle,
                                float textSizeSp,
                                @NotNull Map<String, ? extends ColorStyle> colorStyleMap) {
        // This is a separate if, not an else-if. A CyririaLinkAddition that is neither a route nor
        // a ticker addition also falls through to the parent's styling below.
        if (linkAddition instanceof CyririaLinkAddition){
            applyCyririaLinkAddition(textView, linkAddition, textStyle, textSizeSp);
        }
        if (linkAddition instanceof CyririaRouteAddition) {
            applyCyririaRouteAddition(textView, linkAddition, textStyle, textSizeSp);

        } else if (linkAddition instanceof TickerAddition) {
            applyTickerAddition(textView, linkAddition, textStyle, textSizeSp);

        } else {
            super.applyToTextView(textView, linkAddition, textStyle, textSizeSp, colorStyleMap);
        }
    }

    /**
     * True only when the host is empty or cyriria.com (with optional www) and the path is
     * articles/<id>. For example, /ARTICLES/abc-123 matches, and /video/abc does not.
     */
    public boolean isCyririaDeeplink(@androidx.annotation.Nullable Uri uri) {
        // A null host, as in a relative URI, passes this check, so a bare path can still count as
        // a deep link.
        String host = uri.getHost();
        if (host != null && !HOST_REGEX.matcher(host).matches()) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        // A URI with no path, such as one naming only a host, is not a deep link.
        if (segments.size() < 1) {
            return false;
        }
        // Only the first segment is lower-cased; the id keeps its case, and the id pattern accepts
        // both cases.
        String pathSegment0 = segments.get(0).toLowerCase();
        // Only the first two segments are checked, so /articles/abc/def counts, while /articles
        // alone does not.
        if (pathSegment0.equals("articles") && segments.size() > 1) {
            String pathSegment1 = segments.get(1);
            if (!ARTICLES_ID_REGEX.matcher(pathSegment1).matches()) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }
}
