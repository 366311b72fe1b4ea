/*
 * Renders one row of a real-time article list: a title, a date shown as a relative time or a
 * month-day label, a coloured bullet and two connector lines, and a tap that opens the article.
 * Factory builds the frame from its params, and ViewHolderFactory inflates the row for the view
 * type the frame reports. During bind, the holder calls the frame's private helpers to parse the
 * date string as UTC and check whether it is at least a day old. For newer dates it picks a
 * freshness colour from the map taken from the collection screen's metadata. Dates a day or older
 * get a fixed bullet and text colour; newer ones get the colour of the smallest matching age
 * bucket.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionScreenMetadata;
import com.evvidor.galdevia.cyriria.frames.params.RealTimeArticleFrameParams;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RealTimeArticleFrame extends Frame<RealTimeArticleFrameParams> {

    /**
     * Together these set the one-day limit used by isOlderThanOneDay: 60 × 24 = 1440 minutes.
     */
    private final int minutesPerHour = 60;
    private final int hoursPerDay = 24;

    /**
     * Maps a minute count, written as a decimal string, to a colour string for Color.parseColor.
     * It starts empty, and while it stays empty findFreshnessColor returns the title's text
     * colour.
     */
    private Map<String, String> freshnessColors;
    /**
     * Parses the date param with the app config's pattern, read in UTC whatever the device zone
     * is; it is built once per frame and reused on every bind.
     */
    private SimpleDateFormat dateFormat;

    private RealTimeArticleFrame(Context context, RealTimeArticleFrameParams params) {
        super(context, params);
        this.freshnessColors = new HashMap<>();
        this.dateFormat = new SimpleDateFormat(getAppConfig().getDateFormat(), Locale.getDefault());
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Freshness colours come only from a CyririaCollectionActivity host with non-null
        // metadata; any other context keeps the empty map.
        if (context instanceof CyririaCollectionActivity) {
            CyririaCollectionScreenMetadata screenMetadata =
                    ((CyririaCollectionActivity) context).getScreenMetadata();
            if (screenMetadata != null) {
                freshnessColors = screenMetadata.freshnessColor;
            }
        }
    }

    @Override
    public String getViewType() {
        // Matches the single value in ViewHolderFactory.getViewTypes.
        return "RealTimeArticleFrame.VIEW_TYPE_REAL_TIME_ARTICLE_FRAME";
    }

    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(getParams().date, textStyles);
        applyTextStylesToText(getParams().label, textStyles);
        applyTextStylesToText(getParams().title, textStyles);
    }

    @Override
    public String toString() {
        // A null title or label prints as the literal text null; Locale.US keeps the formatting
        // independent of the device locale.
        return String.format(
                Locale.US, "RealTimeArticleFrame: frame:'%s', title:'%s', labelText:'%s'",
                getParams().getId(),
                getParams().title == null ? "null" : getParams().title.getText(),
                getParams().label == null ? "null" : getParams().label.getText());
    }

    /**
     * Caches the row's views once at creation; context is the row view's own context, used for
     * colour resources and for navigation.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<RealTimeArticleFrame> {
        private TextView titleView;
        private TextView dateView;
        private View bulletView;
        private View verticalTopView;
        private View verticalBottomView;
        private Context context;

        private ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.real_time_title);
            dateView = itemView.findViewById(R.id.real_time_date);
            bulletView = itemView.findViewById(R.id.bullet);
            verticalTopView = itemView.findViewById(R.id.vertical_top);
            verticalBottomView = itemView.findViewById(R.id.vertical_bottom);
            context = itemView.getContext();
        }

        @Override
        public void bind(RealTimeArticleFrame realTimeArticleFrame) {
            super.bind(realTimeArticleFrame);
            // The title text is set first, so applyTextStyle below only changes padding, size and
            // colour.
            titleView.setText(realTimeArticleFrame.getParams().title == null ? null : realTimeArticleFrame.getParams().title.getText());

            getTextScale().subscribe(titleView, getColorStyles());
            getTextScale().subscribe(dateView, getColorStyles());

            RealTimeArticleFrameParams params = realTimeArticleFrame.getParams();
            Text date = params.date;
            if (date != null) {
                applyTextStyle(date, dateView);
            }

            Text title = params.title;
            if (title != null) {
                applyTextStyle(title, titleView);
            }

            // Both connector lines are made visible first because a reused holder may still carry
            // a previous frame's hidden state. An empty or unrecognised style then leaves both
            // showing. top and middle hide only the upper line; bottom also makes the lower line
            // INVISIBLE, which keeps its space in the layout.
            verticalTopView.setVisibility(View.VISIBLE);
            verticalBottomView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(realTimeArticleFrame.getParams().getStyle())) {
                switch (realTimeArticleFrame.getParams().getStyle()) {
                    case "top":
                    case "middle":
                        verticalTopView.setVisibility(View.GONE);
                        break;
                    case "bottom":
                        verticalTopView.setVisibility(View.GONE);
                        verticalBottomView.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            // Attached before the date check, so rows without a date still open the article.
            itemView.setOnClickListener(v -> openArticle(realTimeArticleFrame, v));

            // With no date text, neither the bullet nor the date view is touched.
            if (realTimeArticleFrame.getParams().date == null
                    || TextUtils.isEmpty(realTimeArticleFrame.getParams().date.getText())) {
                return;
            }

            try {
                Date articleDate = realTimeArticleFrame.parseDateString(realTimeArticleFrame.getParams().date.getText());
                // Relative span against now with a one-second minimum resolution; an article 5
                // minutes old gives a phrase like 5 minutes ago, which is then upper-cased.
                String timeAgo = DateUtils.getRelativeTimeSpanString(articleDate.getTime(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS)
                        .toString()
                        .toUpperCase();

                dateView.setText(timeAgo);
                // At least a day old: the relative text is replaced by a month-day label such as
                // MARCH 04, and the bullet and text use fixed resources instead of a freshness
                // colour.
                if (realTimeArticleFrame.isOlderThanOneDay(articleDate)) {
                    bulletView.setBackgroundResource(R.drawable.black_bullet_drawable);
                    dateView.setTextColor(context.getResources().getColor(R.color.text_color_sirocco));
                    timeAgo = realTimeArticleFrame.formatMonthDayText(articleDate);
                    dateView.setText(timeAgo.toUpperCase());
                } else {
                    // Newer articles use one colour for both the oval bullet and the date text.
                    String colorHex = realTimeArticleFrame.findFreshnessColor(articleDate);

                    bulletView.setBackground(realTimeArticleFrame.createColorDrawable(colorHex));
                    dateView.setTextColor(Color.parseColor(colorHex));
                }
            } catch (ParseException e) {
                Timber.e(e, "Error parsing date %s", realTimeArticleFrame.getParams().date.getText());
            }
        }

        /**
         * Padding comes from the text inset when there is one; a style font size of 0 falls back
         * to 12, and the style's colour string goes through Color.parseColor.
         */
        private void applyTextStyle(Text text, TextView view) {
            if (text.getTextInset() != null) {
                view.setPadding(
                        text.getTextInset().getLeft(),
                        text.getTextInset().getTop(),
                        text.getTextInset().getRight(),
                        text.getTextInset().getBottom()
                );
            }
            if (text.getTextStyle() != null) {
                view.setTextSize(text.getTextStyle().getFontSize() != 0 ? text.getTextStyle().getFontSize() : 12.0f);
                view.setTextColor(Color.parseColor(text.getTextStyle().getTextColor()));
            }
        }

        /**
         * Passes the article id, the container's screen ids and the holder's colour styles to the
         * router, which is cast to CyririaRouter. The theater argument is the container info's id;
         * it, the title and the domain are null when there is no container info.
         */
        private void openArticle(RealTimeArticleFrame frame, View v) {
            String theater = null;
            if (frame.getContainerInfo() != null) {
                theater = frame.getContainerInfo().id;
            }
            ((CyririaRouter) frame.getRouter()).goToArticle(frame.getParams().articleId,
                    context,
                    frame.getContainer().getScreenIds(),
                    getColorStyles(),
                    frame.getContainerInfo() == null ? null : frame.getContainerInfo().title,
                    theater,
                    frame.getContainerInfo() == null ? null : frame.getContainerInfo().domain);

        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[] {"RealTimeArticleFrame.VIEW_TYPE_REAL_TIME_ARTICLE_FRAME"};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup parent, String viewType) {
            // attachToRoot is false, so the inflated row itself is returned and the parent is left
            // to add it.
            View itemView = layoutInflater.inflate(R.layout.real_time_article_frame, parent, false);
            return new ViewHolder(itemView);
        }
    }

    public static class Factory implements FrameFactory<RealTimeArticleFrameParams> {
        @Override
        public String typeKey() {
            return "real_time_article";
        }

        @Override
        public Class<RealTimeArticleFrameParams> paramClass() {
            return RealTimeArticleFrameParams.class;
        }

        @Override
        public Frame make(Context context, RealTimeArticleFrameParams realTimeArticleFrameParams) {
            return new RealTimeArticleFrame(context, realTimeArticleFrameParams);
        }
    }

    private String formatMonthDayText(Date date) {
        // Builds a new formatter on each call, in the default locale and the device's default time
        // zone, unlike dateFormat's UTC; in English, a date on the fourth of March gives March 04.
        return new SimpleDateFormat("MMMM dd", Locale.getDefault()).format(date);
    }

    /**
     * Milliseconds from date to now; negative for a date in the future.
     */
    private long elapsedMillis(Date date) {
        return new Date(System.currentTimeMillis()).getTime() - date.getTime();
    }

    /**
     * Filled oval in the given colour, used as the bullet background.
     */
    private GradientDrawable createColorDrawable(String colorHex) {
        GradientDrawable drawable = new GradientDrawable();

        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor(colorHex));

        return drawable;
    }

    /**
     * Picks the smallest minute bucket that still covers the article's age. Example: with keys 5,
     * 30 and 60 and an article 20 minutes old, 5 fails while 30 and 60 pass, and 30 is smaller, so
     * the value for 30 is returned. Keys that are not integers count as 0 and match only articles
     * under a minute old or dated in the future. A future date matches every bucket, so the
     * smallest key wins.
     */
    private String findFreshnessColor(Date date) {
        String match = null;
        int matchMinutes = Integer.MAX_VALUE;
        for (String minutesBack : freshnessColors.keySet()) {
            int minutes = parseIntOrZero(minutesBack);
            if (isWithinMinutes(date, minutes) && (match == null || minutes < matchMinutes)) {
                match = freshnessColors.get(minutesBack);
                matchMinutes = minutes;
            }
        }
        if (match != null) {
            return match;
        }

        return getParams().title.getTextStyle().getTextColor();
    }

    private boolean isOlderThanOneDay(Date date) {
        // The conversion truncates, so 1439 minutes 59 seconds counts as under a day, and exactly
        // 1440 minutes counts as a day.
        return TimeUnit.MINUTES.convert(elapsedMillis(date), TimeUnit.MILLISECONDS) >= (minutesPerHour * hoursPerDay);
    }

    private boolean isWithinMinutes(Date date, int minutes) {
        // Compares whole elapsed minutes, truncated, inclusively: an age of 30 minutes 59 seconds
        // is within 30.
        return TimeUnit.MINUTES.convert(elapsedMillis(date), TimeUnit.MILLISECONDS) <= minutes;
    }

    private Date parseDateString(String dateToParse) throws ParseException {
        // Throws ParseException when the text does not match the configured pattern; bind catches
        // it and logs it.
        return dateFormat.parse(dateToParse);
    }

    /**
     * Used for freshness keys; null, non-numeric or out-of-range strings give 0.
     */
    private int parseIntOrZero(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException nfEx) {
            return 0;
        }
    }

}
