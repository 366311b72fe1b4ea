/*
 * Renders one article entry of a real-time timeline, with a title, a date label, a bullet and
 * vertical connector lines above and below it. The frame is created by Factory for
 * "real_time_article" params, and ViewHolderFactory inflates the layout for its view type. When it
 * is built, the frame prepares a UTC date parser from the app config's date format. It also takes
 * a map of minute thresholds to colours from the collection screen's metadata when the context is
 * a CyririaCollectionActivity. ViewHolder.bind parses the date text, shows it as relative or
 * month-day text, colours the bullet and date by age, and routes clicks to the article.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionScreenMetadata;
import com.evvidor.galdevia.cyriria.tiles.params.RealTimeArticleFrameParams;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.utils.Utils;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.util.Util;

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

    private static final String VIEW_TYPE_REAL_TIME_ARTICLE_TILE = "RealTimeArticleFrame.VIEW_TYPE_REAL_TIME_ARTICLE_TILE";

    /**
     * Keys are minute counts written as strings, and values are colour strings for
     * Color.parseColor. The map stays empty unless screen metadata is found, and then
     * getFreshnessColor falls back to the title's text colour.
     */
    private Map<String, String> freshnessColors = new HashMap<>();
    private SimpleDateFormat dateParser;

    /**
     * Private, so frames are only created through Factory.make.
     */
    private RealTimeArticleFrame(Context context, RealTimeArticleFrameParams params) {
        super(context, params);
        dateParser = new SimpleDateFormat(appConfig().getDateFormat(), Locale.getDefault());
        // Date text with no zone of its own is read as UTC, so an article dated "now" on the
        // server compares correctly with System.currentTimeMillis().
        dateParser.setTimeZone(TimeZone.getTimeZone("UTC"));

        if (context instanceof CyririaCollectionActivity) {
            CyririaCollectionScreenMetadata screenMetadata = ((CyririaCollectionActivity)context).getScreenMetadata();
            // A null metadata leaves the empty map in place; otherwise the field refers to the
            // metadata's own freshnessColor map.
            Optional.ofNullable(screenMetadata).ifPresent(it -> freshnessColors = screenMetadata.freshnessColor);
        }
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_REAL_TIME_ARTICLE_TILE;
    }

    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> textStyleMap = getTextStyles();
        applyTextStylesToText(getParams().date, textStyleMap);
        applyTextStylesToText(getParams().label, textStyleMap);
        applyTextStylesToText(getParams().title, textStyleMap);
    }

    @Override
    public String toString() {
        // Locale.US keeps the output stable across device locales, and a missing title or label
        // prints as "null" instead of throwing.
        return String.format(Locale.US, "RealTimeArticleFrame: tile:'%s', title:'%s', labelText:'%s'",
                getParams().getId(),
                getParams().title == null ? "null" : getParams().title.getText(),
                getParams().label == null ? "null" : getParams().label.getText());
    }

    public static class Factory implements FrameFactory<RealTimeArticleFrameParams> {
        @Override
        public Frame make(Context context, RealTimeArticleFrameParams params) {
            return new RealTimeArticleFrame(context, params);
        }

        @Override
        public Class<RealTimeArticleFrameParams> paramClass() {
            return RealTimeArticleFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "real_time_article";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_REAL_TIME_ARTICLE_TILE};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.real_time_article_frame, parent, false);

            return new ViewHolder(view);
        }

    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<RealTimeArticleFrame> {

        private TextView titleView;
        private TextView dateView;
        private View bulletView;
        private View verticalTopView;
        private View verticalBottomView;
        private Context context;

        /**
         * Private, so holders come only from ViewHolderFactory; the stored context is used for
         * resources, routing and orientation checks.
         */
        private ViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.real_time_title);
            this.dateView = view.findViewById(R.id.real_time_date);
            this.bulletView = view.findViewById(R.id.bullet);
            this.verticalTopView = view.findViewById(R.id.vertical_top);
            this.verticalBottomView = view.findViewById(R.id.vertical_bottom);
            this.context = view.getContext();
        }

        @Override
        public void bind(RealTimeArticleFrame frame) {
            super.bind(frame);

            titleView.setText(frame.getParams().title.getText());
            getTextScale().subscribe(titleView, frame.getParams().title);

            getTextScale().subscribe(dateView, frame.getParams().date);

            // Both connectors are reset to visible first because holders are reused. The style
            // then trims them: "top" and "middle" hide the upper line, and "bottom" also makes the
            // lower line INVISIBLE so it still takes up its space. Any other style keeps both
            // lines.
            verticalTopView.setVisibility(View.VISIBLE);
            verticalBottomView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(frame.getParams().getStyle())) {
                switch (frame.getParams().getStyle()) {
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

            // The title, theater name and domain stay null when there is no container info.
            itemView.setOnClickListener(view -> {

                // With no container info, the title, theater name and domain passed to goToArticle
                // are all null.
                String theaterName = null;
                if (frame.containerInfo() != null) {
                    theaterName = frame.containerInfo().theater;
                }

                ((CyririaRouter)frame.appConfig().getRouter())
                        .goToArticle(frame.getParams().articleId, context,
                                frame.getContainer().getScreenIds(),
                                frame.containerInfo() != null ? frame.containerInfo().title : null,
                                theaterName,
                                frame.containerInfo() != null ? frame.containerInfo().domain : null);

            });

            // With a null or empty date, the date text, bullet, colour and minimum width are not
            // touched on this bind.
            if(frame.getParams().date != null && !TextUtils.isEmpty(frame.getParams().date.getText())) {
                try {

                    Date sourceDate = frame.parseDate(frame.getParams().date.getText());
                    // SECOND_IN_MILLIS is the smallest unit the relative text may use, so a date
                    // 90 seconds back gives text such as "1 minute ago", then upper-cased.
                    String dateString = DateUtils.getRelativeTimeSpanString(sourceDate.getTime(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString();
                    dateString = dateString.toUpperCase();
                    dateView.setText(dateString);

                    // From one day on, the relative text is replaced with the month and day, e.g.
                    // "MARCH 05", and a fixed black bullet and colour are used instead of the
                    // freshness colour.
                    if(frame.isOlderThanOneDay(sourceDate)) {
                        bulletView.setBackgroundResource(R.drawable.black_bullet_drawable);
                        dateView.setTextColor(context.getResources().getColor(R.color.text_color_sirocco));
                        dateView.setText(frame.formatMonthDay(sourceDate).toUpperCase());
                    } else {
                        // The same colour string feeds both the bullet and the text, so every map
                        // value and the title's fallback colour must be accepted by
                        // Color.parseColor.
                        String color = frame.getFreshnessColor(sourceDate);
                        bulletView.setBackground(frame.createBulletDrawable(color));
                        dateView.setTextColor(Color.parseColor(color));
                    }

                    // The date column is at least 150dp wide in portrait and 170dp otherwise.
                    if(Utils.isInPortraitOrientation(context)) {
                        dateView.setMinWidth(Util.dpToPx(context, 150));
                    } else {
                        dateView.setMinWidth(Util.dpToPx(context, 170));
                    }

                } catch (ParseException e) {
                    Timber.e(e, "Error parsing date %s",frame.getParams().date.getText());
                }
            }
        }
    }

    /**
     * Whole minutes are compared, with the remainder truncated. An age of 23h59m59s gives 1439
     * minutes and is not older; exactly 24h gives 1440 and is.
     */
    private boolean isOlderThanOneDay(Date sourceDate) {
        long minutesAgo = TimeUnit.MINUTES.convert(millisSince(sourceDate), TimeUnit.MILLISECONDS);
        return minutesAgo >= 60 * 24;
    }

    private GradientDrawable createBulletDrawable(String color) {
        GradientDrawable bullet = new GradientDrawable();
        bullet.setShape(GradientDrawable.OVAL);
        bullet.setColor(Color.parseColor(color));

        return bullet;
    }

    /**
     * The bound is inclusive, and a future date gives a negative age, so it counts as within any
     * non-negative threshold.
     */
    private boolean isWithinMinutes(Date sourceDate, int minutes) {
        long minutesAgo = TimeUnit.MINUTES.convert(millisSince(sourceDate), TimeUnit.MILLISECONDS);
        return minutesAgo <= minutes;
    }

    private Date parseDate(String dateString) throws ParseException {
        return dateParser.parse(dateString);
    }

    private String formatMonthDay(Date date) {
        // Formats in the device's default time zone and locale, with the full month name and a
        // two-digit day, while parsing used UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * The age in milliseconds; it is negative when the date is later than the current time.
     */
    private long millisSince(Date date) {
        Date now = new Date(System.currentTimeMillis());
        return now.getTime() - date.getTime();
    }

    // The smallest freshness threshold that the article is within gives the colour
    private String getFreshnessColor(Date sourceDate) {
        // For example, with {"5": red, "30": orange}, an article 12 minutes old fails 5 and passes
        // 30, so it gets orange. One 3 minutes old passes both, and 5 wins as the smaller
        // threshold. One 45 minutes old matches neither and takes the title colour.
        // Integer.MAX_VALUE as the start value lets the first match always win.
        String realTimeColor = null;
        int realTimeFreshness = Integer.MAX_VALUE;
        for(String freshnessString : freshnessColors.keySet()) {
            int freshness = parseIntOrZero(freshnessString);

            if(isWithinMinutes(sourceDate, freshness) && freshness < realTimeFreshness) {
                realTimeColor = freshnessColors.get(freshnessString);
                realTimeFreshness = freshness;
            }

        }

        return realTimeColor != null ? realTimeColor : getParams().title.getTextStyle().getTextColor();

    }

    /**
     * A key that is not an integer counts as 0 minutes, so it only matches articles less than one
     * minute old or dated in the future.
     */
    private int parseIntOrZero(String freshnessString) {
        int realTimeFreshnessColorTime = 0;

        try {
            realTimeFreshnessColorTime = Integer.parseInt(freshnessString);
        } catch (NumberFormatException ex) {
        }

        return realTimeFreshnessColorTime;
    }

}
