/*
 * Shows a headline with an optional image and an optional styled divider, and opens an article
 * when tapped. getViewType picks the full or centered variant from params.style, and
 * ViewHolderFactory maps that key to a layout. TitleImageViewHolder binds the title, image and
 * divider and installs the click handler. ImageLoadCallback only logs image loads, and unbind
 * clears the image and cancels Picasso's pending request.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.frames.params.TitleImageFrameParams;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.galdevia.frame.DebouncedOnClickListener;
import com.sylavel.galdevia.frame.DividerView;
import com.squareup.picasso.Picasso;

import java.util.Map;

import timber.log.Timber;

public class TitleImageFrame extends Frame<TitleImageFrameParams> {

    public enum ImageStyle {
        full,
        centered
    }

    /**
     * Keys linking getViewType to the layout chosen in ViewHolderFactory; both view types use the
     * same holder class.
     */
    static final String VIEW_TYPE_TITLE_IMAGE_FULL = "TitleImageFrame.VIEW_TYPE_TITLE_IMAGE_FULL";
    static final String VIEW_TYPE_TITLE_IMAGE_CENTERED = "TitleImageFrame.VIEW_TYPE_TITLE_IMAGE_CENTERED";

    TitleImageFrame(Context context, TitleImageFrameParams params) {
        super(context, params);
    }

    /**
     * A null style is checked first because switching on a null enum throws NullPointerException.
     */
    @Override
    public String getViewType() {
        if (getParams().style == null) {
            return VIEW_TYPE_TITLE_IMAGE_FULL;
        }

        switch (getParams().style) {
            case centered:
                return VIEW_TYPE_TITLE_IMAGE_CENTERED;
            case full:
            default:
                return VIEW_TYPE_TITLE_IMAGE_FULL;
        }
    }

    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(getParams().title, textStyles);
    }

    /**
     * Holder for both layouts. imageView is null-checked before use, so a layout without an image
     * view still binds.
     */
    static class TitleImageViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TitleImageFrame> {
        private final FrameLayout dividerView;
        private final NCImageView imageView;
        private final TextView headlineView;

        TitleImageViewHolder(View itemView) {
            super(itemView);

            dividerView = itemView.findViewById(R.id.divider_view);
            imageView = itemView.findViewById(R.id.image_view);
            headlineView = itemView.findViewById(R.id.headline_text_view);
        }

        @Override
        public void bind(TitleImageFrame frame) {
            super.bind(frame);

            Context context = itemView.getContext();
            final TitleImageFrameParams params = (TitleImageFrameParams) frame.getParams();

            headlineView.setText(params.title.getText());
            getTextScale().subscribe(headlineView, getColorStyles());

            if (imageView != null) {
                Image image = params.image;
                if (image != null) {
                    // The callback only logs the URL on success or failure. The load request is
                    // registered with addImageRequest on the holder's base class.
                    ImageLoadCallback callback = new ImageLoadCallback(image.getUrl());
                    addImageRequest(frame.getImageLoader().loadInto(image, imageView, callback));

                    imageView.applyImageParams(params.image);
                }
            }

            // Previous divider views are removed on every bind, so a rebound holder never stacks
            // dividers.
            if (dividerView != null) {
                dividerView.removeAllViews();
            }

            // A divider is drawn only when both the divider and its color are set.
            if (params.divider != null && params.divider.getColor() != null) {
                Paint dividerPaint = new Paint();

                // The color string passes through Util.shortColorTransform before
                // Color.parseColor, which throws IllegalArgumentException if the result is not a
                // recognised color.
                dividerPaint.setColor(Color.parseColor(Util.shortColorTransform(params.divider.getColor())));
                dividerPaint.setStyle(Paint.Style.STROKE);
                dividerPaint.setStrokeWidth(Util.dpToPx(context, params.divider.getWidth()));

                // Must run after the stroke width is set, because the dotted style sizes its dots
                // from it.
                applyDividerStyle(dividerPaint);

                // The view height is the stroke width truncated to int, e.g. 4.6 px gives a 4 px
                // tall divider.
                int dividerHeight = (int) dividerPaint.getStrokeWidth();

                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                dividerHeight);

                DividerView anchoredDivider = new DividerView(context, dividerPaint);
                anchoredDivider.setLayerType(View.LAYER_TYPE_SOFTWARE, dividerPaint);
                anchoredDivider.setLayoutParams(layoutParams);

                dividerView.addView(anchoredDivider);
            }

            // Debounced listener; taps do nothing when articleId is null. The container's screen
            // IDs, the colour styles and ContainerInfo's title, theater and domain are forwarded
            // to the router, which must be a CyririaRouter.
            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (params.articleId != null) {

                        ContainerInfo containerInfo = frame.getContainerInfo();
                        ((CyririaRouter) frame.getRouter()).goToArticle(
                                params.articleId,
                                itemView.getContext(),
                                frame.getContainer().getScreenIds(),
                                frame.getColorStyles(),
                                containerInfo.title,
                                containerInfo.theater,
                                containerInfo.domain
                        );
                    }
                }
            });
        }

        /**
         * A null type leaves a solid line. DASHED uses 32 px dashes and 32 px gaps, with the
         * pattern phase set to 16. DOTTED stamps a circle of diameter strokeWidth every
         * 2×strokeWidth: a 4 px stroke gives 4 px dots spaced 8 px apart, with phase 4. Any other
         * type adds no effect.
         */
        private void applyDividerStyle(Paint dividerPaint) {
            if (getFrame().getParams().divider.getType() != null) {
                switch (getFrame().getParams().divider.getType()) {
                    case DASHED:
                        dividerPaint.setPathEffect(new DashPathEffect(new float[]{32, 32}, 16));
                        break;
                    case DOTTED:
                        Path path = new Path();
                        final float strokeWidth = dividerPaint.getStrokeWidth();
                        path.addCircle(0, 0, strokeWidth / 2, Path.Direction.CW);
                        dividerPaint.setPathEffect(new PathDashPathEffect(path,
                                2 * strokeWidth,
                                strokeWidth,
                                PathDashPathEffect.Style.TRANSLATE));
                        break;
                }
            }
        }

        /**
         * Clears the drawable and cancels any Picasso request still targeting imageView, so a late
         * load cannot land in a reused view.
         */
        @Override
        public void unbind() {
            super.unbind();

            if (imageView != null) {
                imageView.setImageDrawable(null);
                Picasso.with(itemView.getContext()).cancelRequest(imageView);
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<TitleImageViewHolder> {

        /**
         * Any key other than the centered one gets the full layout, matching getViewType's
         * default.
         */
        private static int layoutForViewType(String viewType) {
            switch (viewType) {
                case VIEW_TYPE_TITLE_IMAGE_FULL:
                default:
                    return R.layout.title_image_frame_full;
                case VIEW_TYPE_TITLE_IMAGE_CENTERED:
                    return R.layout.title_image_frame_centered;
            }
        }

        /**
         * Both branches build the same TitleImageViewHolder; only the layout inflated beforehand
         * differs.
         */
        private static TitleImageViewHolder createViewHolder(String viewType, View view) {
            TitleImageViewHolder viewHolder;
            switch (viewType) {
                case VIEW_TYPE_TITLE_IMAGE_FULL:
                default:
                    viewHolder = new TitleImageViewHolder(view);
                    break;
                case VIEW_TYPE_TITLE_IMAGE_CENTERED:
                    viewHolder = new TitleImageViewHolder(view);
                    break;
            }
            return viewHolder;
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_TITLE_IMAGE_CENTERED, VIEW_TYPE_TITLE_IMAGE_FULL
            };
        }

        @Override
        public TitleImageViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(layoutForViewType(viewType), parent, false);
            return createViewHolder(viewType, view);
        }
    }

    public static class Factory implements FrameFactory<TitleImageFrameParams> {

        @Override
        public String typeKey() {
            return "title_image";
        }

        @Override
        public Class<TitleImageFrameParams> paramClass() {
            return TitleImageFrameParams.class;
        }

        @Override
        public Frame make(Context context, TitleImageFrameParams params) {
            return new TitleImageFrame(context, params);
        }
    }

    /**
     * Logs the image URL at info level on success and at warning level on failure, and does
     * nothing else.
     */
    private static class ImageLoadCallback implements ImageLoader.CallBack {
        final String url;

        ImageLoadCallback(String url) {
            this.url = url;
        }

        @Override
        public void onFailure() {
            Timber.w("Failed to load image: %s", url);
        }

        @Override
        public void onSuccess() {
            Timber.i("Successfully loaded image: %s", url);
        }
    }

}
