/*
 * Shows a headline with an optional image and an optional styled divider, and opens the linked
 * article when tapped. TitleImageTile picks one of two view types from the params' style, and
 * ViewHolderFactory maps each view type to its layout while building the same TitleImageViewHolder
 * class for both. bind fills the headline, starts the image load through the tile's image loader
 * with a logging ImageCallback, builds a divider view from a Paint shaped by applyDividerStyle,
 * and sets the click handler; unbind clears the image and cancels its Picasso request. Factory
 * creates tiles for the "title_image" key.
 */
package com.evvidor.galdevia.cyriria.tiles;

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
import com.evvidor.galdevia.cyriria.tiles.params.TitleImageTileParams;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.galdevia.frame.DebouncedOnClickListener;
import com.sylavel.galdevia.frame.DividerView;
import com.sylavel.galdevia.ui.Router;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class TitleImageTile extends Frame<TitleImageTileParams> {

    TitleImageTile(Context context, TitleImageTileParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {

        // A null style and the full style both end at the full view type; only centered picks the
        // centered one.
        if (this.getParams().style == null) {
            return "TitleImageTile.VIEW_TYPE_TITLE_IMAGE_FULL";
        } else {
            switch (this.getParams().style) {
                case centered:
                    return "TitleImageTile.VIEW_TYPE_TITLE_IMAGE_CENTERED";
            }
        }
        return "TitleImageTile.VIEW_TYPE_TITLE_IMAGE_FULL";
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(this.getParams().title, getTextStyles());
    }

    public enum ImageStyle {
        full,
        centered
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<TitleImageViewHolder> {

        @Override
        public String[] getViewTypes() {
            // These strings must match what getViewType returns, or those tiles get no holder.
            return new String[] {
                    "TitleImageTile.VIEW_TYPE_TITLE_IMAGE_CENTERED",
                    "TitleImageTile.VIEW_TYPE_TITLE_IMAGE_FULL"
            };
        }

        @Override
        public TitleImageViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup parent, String viewType) {
            return createViewHolder(viewType, layoutInflater.inflate(layoutForViewType(viewType), parent, false));
        }

        /**
         * Any view type not listed here, including the full one, falls back to the full layout.
         */
        private static int layoutForViewType(String viewType) {
            switch (viewType) {
                case "TitleImageTile.VIEW_TYPE_TITLE_IMAGE_CENTERED":
                    return R.layout.title_image_frame_centered;
                case "TitleImageTile.VIEW_TYPE_TITLE_IMAGE_FULL":
                default:
                    return R.layout.title_image_frame_full;
            }
        }

        /**
         * Both view types get the same holder class; only the inflated layout differs.
         */
        private static TitleImageViewHolder createViewHolder(String viewType, View itemView) {
            switch (viewType) {
                case "TitleImageTile.VIEW_TYPE_TITLE_IMAGE_CENTERED":
                    return new TitleImageViewHolder(itemView);
                default:
                    return new TitleImageViewHolder(itemView);
            }
        }
    }

    public static class Factory implements FrameFactory<TitleImageTileParams> {
        @Override
        public String typeKey() {
            return "title_image";
        }

        @Override
        public Class<TitleImageTileParams> paramClass() {
            return TitleImageTileParams.class;
        }

        @Override
        public Frame make(Context context, TitleImageTileParams params) {
            return new TitleImageTile(context, params);
        }
    }

    static class TitleImageViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TitleImageTile> {

        /**
         * The image view may be missing from a layout; bind and unbind both check it for null.
         */
        private final NCImageView imageView;
        private final TextView headlineView;
        private final FrameLayout dividerView;

        TitleImageViewHolder(View itemView) {
            super(itemView);

            this.dividerView = itemView.findViewById(R.id.divider_view);
            this.imageView = itemView.findViewById(R.id.image_view);
            this.headlineView = itemView.findViewById(R.id.headline_text_view);
        }

        @Override
        public void bind(TitleImageTile tile) {
            super.bind(tile);
            Context context = itemView.getContext();
            final TitleImageTileParams params = tile.getParams();

            headlineView.setText(params.title.getText());
            getTextScale().subscribe(headlineView, params.title);

            // The image is loaded only when the layout has an image view and the params carry an
            // image; the load request is registered with the holder.
            if (this.imageView != null && params.image != null) {
                Image image = params.image;

                ImageCallback callback = new ImageCallback(image.getUrl());

                addImageRequest(tile.imageLoader().loadInto(image, this.imageView, callback));
                this.imageView.applyImageParams(params.image);
            }

            // A divider is drawn only when one is given with a color; its stroke width is the
            // divider width converted from dp to pixels.
            if (params.divider != null && params.divider.getColor() != null) {
                Paint currentPaint = new Paint();
                currentPaint.setColor(Color.parseColor(Util.shortColorTransform(params.divider.getColor())));
                currentPaint.setStyle(Paint.Style.STROKE);
                currentPaint.setStrokeWidth(Util.dpToPx(context, params.divider.getWidth()));

                applyDividerStyle(currentPaint);

                // The divider's height is the stroke width cut to whole pixels, for example 1.5 px
                // becomes 1.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) currentPaint.getStrokeWidth());
                View view = new DividerView(context, currentPaint);
                // The divider view is drawn in a software layer using the same paint.
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, currentPaint);
                view.setLayoutParams(layoutParams);

                // The divider replaces any earlier child of the holder's divider container.
                dividerView.removeAllViews();
                dividerView.addView(view);
            }

            itemView.setOnClickListener(new DebouncedOnClickListener() {

                @Override
                public void onDebouncedClick(View view) {

                    // Taps do nothing when the params carry no article id; otherwise the article
                    // opens with the container's screen ids and its title, theater and domain.
                    if (params.articleId != null) {

                        ContainerInfo containerInfo = tile.containerInfo();
                        ((Router) tile.router()).goToArticle(params.articleId,
                                TitleImageViewHolder.this.itemView.getContext(),
                                tile.getContainer().getScreenIds(),
                                containerInfo.title,
                                containerInfo.theater,
                                containerInfo.domain
                        );
                    }
                }
            });
        }

        /**
         * Turns the solid stroke into dots or dashes; a null type or any other type keeps the line
         * solid.
         */
        private void applyDividerStyle(Paint currentPaint) {
            if(getFrame().getParams().divider.getType() != null) {
                switch (getFrame().getParams().divider.getType()) {
                    case DOTTED:
                        Path p = new Path();
                        float width = currentPaint.getStrokeWidth();
                        p.addCircle(0.0f, 0.0f, width / 2.0f, Path.Direction.CW);
                        // Each dot is a circle as wide as the stroke, one placed every two stroke
                        // widths, starting one stroke width in; with a 4 px stroke that gives 4 px
                        // dots every 8 px.
                        currentPaint.setPathEffect(new PathDashPathEffect(p, width * 2f, width, PathDashPathEffect.Style.TRANSLATE));
                        break;
                    case DASHED:
                        Float dashSpace = 32.0f;
                        // Dashes and gaps are both 32 px, and the pattern begins halfway into the
                        // first dash.
                        currentPaint.setPathEffect(new DashPathEffect(new float[]{dashSpace, dashSpace} , dashSpace / 2f));
                        break;
                }
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clearing the drawable and cancelling the Picasso request for this view stops an old
            // image from showing when the holder is bound to another tile.
            if (this.imageView != null) {
                this.imageView.setImageDrawable(null);
                Picasso.with(itemView.getContext())
                        .cancelRequest(this.imageView);
            }
        }
    }

    /**
     * Only logs the outcome of an image load, naming the image's URL.
     */
    private static class ImageCallback implements ImageLoader.CallBack {

        final String url;

        ImageCallback(String url) {
            this.url = url;
        }

        @Override
        public void onFailure() {
            Timber.w("Failed to load image: %s", this.url);
        }

        @Override
        public void onSuccess() {
            Timber.i("Successfully loaded image: %s", this.url);
        }
    }
}
