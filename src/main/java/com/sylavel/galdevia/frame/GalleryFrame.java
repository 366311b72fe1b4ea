/*
 * Turns gallery parameters into one of three list-item presentations: a single first image, a
 * swipeable carousel, or a collection-page card with headline, label, date and photo count.
 * GalleryFrame chooses a view-type string from the params style. ViewHolderFactory uses that
 * string to pick both the layout and the holder class. Every holder first runs the shared
 * ViewHolder.bind, which rebuilds the imageData list from the thumbnail and entries; subclass bind
 * code reads that list afterwards. A tap on an image builds a gallery intent through the frame's
 * IntentHelper and opens it with a slide-from-bottom animation.
 */
package com.sylavel.galdevia.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.api.model.DividerConfiguration;
import com.sylavel.galdevia.data.api.model.GalleryContentEntry;
import com.sylavel.galdevia.data.api.model.GalleryFrameParams;
import com.sylavel.galdevia.ui.CarouselGalleryViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Frame type for galleries, made by Factory under the "gallery" key. Its view type ties it to the
 * holders below.
 */
@Deprecated
public class GalleryFrame extends Frame<GalleryFrameParams> {

    /**
     * Request code passed with the carousel's fullscreen-gallery launch, so the result callback
     * belongs to this request.
     */
    private static final int FULLSCREEN_GALLERY_REQUEST = 1;

    /**
     * The view-type strings are also switch labels in ViewHolderFactory, so each one must stay a
     * compile-time constant and be unique.
     */
    @NonNull
    private static final String VIEW_TYPE_GALLERY_FIRST_IMAGE = "GalleryFrame.VIEW_TYPE_GALLERY_FIRST_IMAGE";

    @NonNull
    private static final String VIEW_TYPE_GALLERY_CAROUSEL = "GalleryFrame.VIEW_TYPE_GALLERY_CAROUSEL";

    @NonNull
    private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1 = "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1";

    @NonNull
    private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2 = "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2";

    /**
     * Fallback view type returned for styles with no case of their own, such as Mosaic. Neither
     * factory switch names it, so it reaches their default branches: the first-image layout and
     * FirstImageViewHolder.
     */
    @NonNull
    private static final String VIEW_TYPE_GALLERY = "GalleryFrame.VIEW_TYPE_GALLERY";

    public GalleryFrame(@NonNull Context context, @NonNull GalleryFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        // A null style counts as FirstImage. So a params object without a style gets the
        // first-image view type, not the generic one.
        GalleryFrameParams params = getParams();
        GalleryStyle style = GalleryStyle.FirstImage;

        if (params.getStyle() != null) {
            style = params.getStyle();
        }

        // Maps each style to its view type. Example: Mosaic matches no case, so control falls out
        // of the switch and VIEW_TYPE_GALLERY is returned.
        switch (style) {
            case FirstImage:
                return VIEW_TYPE_GALLERY_FIRST_IMAGE;
            case Carousel:
                return VIEW_TYPE_GALLERY_CAROUSEL;
            case CollectionPagePri1:
                return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1;
            case CollectionPage:
                return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2;
        }

        return VIEW_TYPE_GALLERY;
    }

    @Override
    public void setFrameTextStyle() {

        // Applies the frame's text-style map to the four Text fields the holders display: title,
        // label, photos badge and date.
        GalleryFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();

        applyTextStylesToText(params.getTitle(), textStyles);
        applyTextStylesToText(params.getLabel(), textStyles);
        applyTextStylesToText(params.getPhotosBadge(), textStyles);
        applyTextStylesToText(params.getDate(), textStyles);
    }

    /**
     * Registers GalleryFrame under the type key "gallery" and names GalleryFrameParams as the
     * class its params are read into.
     */
    public static class Factory implements FrameFactory<GalleryFrameParams> {

        @Override
        @NonNull
        public Frame make(@NonNull final Context context, @NonNull final GalleryFrameParams params) {
            return new GalleryFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "gallery";
        }

        @Override
        @NonNull
        public Class<GalleryFrameParams> paramClass() {
            return GalleryFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            // Lists every string getViewType can return, so each one has a holder factory. A style
            // added to getViewType also needs an entry here.
            return new String[] {
                    VIEW_TYPE_GALLERY,
                    VIEW_TYPE_GALLERY_FIRST_IMAGE,
                    VIEW_TYPE_GALLERY_CAROUSEL,
                    VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1,
                    VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2
            };
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            // The layout and the holder class are chosen by separate switches on the same string,
            // so the two must agree for the holder's findViewById lookups to find their views.
            int layoutId = getLayoutId(viewType);
            View view = inflater.inflate(layoutId, parent, false);
            return getViewHolder(viewType, view);
        }

        @NonNull
        private ViewHolder getViewHolder(@Nullable String viewType, @NonNull View view) {

            // A null view type gives FirstImageViewHolder. Both collection view types share
            // CollectionViewHolder, and only their layouts differ.
            if (viewType == null) {
                return new FirstImageViewHolder(view);
            }

            switch (viewType) {
                case VIEW_TYPE_GALLERY_FIRST_IMAGE:
                    return new FirstImageViewHolder(view);
                case VIEW_TYPE_GALLERY_CAROUSEL:
                    return new CarouselViewHolder(view);
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
                    return new CollectionViewHolder(view);
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2:
                    return new CollectionViewHolder(view);
                default:
                    return new FirstImageViewHolder(view);
            }
        }

        private int getLayoutId(@Nullable String viewType) {

            // A null view type inflates gallery_frame here, while unknown strings,
            // VIEW_TYPE_GALLERY among them, fall to the first-image layout.
            if (viewType == null) {
                return R.layout.gallery_frame;
            }

            switch (viewType) {
                case VIEW_TYPE_GALLERY_FIRST_IMAGE:
                    return R.layout.gallery_frame_first_image_style;
                case VIEW_TYPE_GALLERY_CAROUSEL:
                    return R.layout.gallery_frame_carousel;
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
                    return R.layout.gallery_frame_pri1;
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2:
                    return R.layout.gallery_frame;
                default:
                    return R.layout.gallery_frame_first_image_style;
            }
        }
    }

    /**
     * Shows only the first gallery image, with an optional photos badge over it.
     */
    private static class FirstImageViewHolder extends ViewHolder {

        @NonNull
        private final TextView photoBadgeView;
        @NonNull
        private final NCImageView imageView;

        private FirstImageViewHolder(View itemView) {
            super(itemView);

            photoBadgeView = itemView.findViewById(R.id.photos_badge);
            imageView = itemView.findViewById(R.id.gallery_image_view);
        }

        @Override
        public void bind(@NonNull final GalleryFrame frame) {
            super.bind(frame);
            GalleryFrameParams params = frame.getParams();

            Text photosBadgeText = params.getPhotosBadge();
            // The badge is hidden with GONE when no badge text is given, so it takes no space in
            // the layout.
            if (photosBadgeText != null) {
                photoBadgeView.setVisibility(View.VISIBLE);
                photoBadgeView.setText(photosBadgeText.getText());
                getTextStyleHelper().applyToTextView(photoBadgeView, photosBadgeText, 1.0f, getColorStyles());
            } else {
                photoBadgeView.setVisibility(View.GONE);
            }

            // imageData was filled by super.bind just above. With an empty list, no image is
            // loaded and no click listener is set.
            if (imageData.size() > 0) {

                initImage(imageView, frame);
                // The request is registered with the holder through addImageRequest.
                ImageLoader.ImageRequest request = frame.getImageLoader().loadInto(imageData.get(0).getImage(), imageView);
                addImageRequest(request);

                imageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        Context context = itemView.getContext();
                        Bundle transitionBundle = ActivityOptionsCompat.makeCustomAnimation(
                                context,
                                R.anim.slide_from_bottom,
                                0).toBundle();
                        IntentHelper intentHelper = frame.getIntentHelper();
                        // Opens the fullscreen gallery at index 0, since this style only shows the
                        // first image.
                        Intent galleryIntent = intentHelper.createGalleryIntent(imageData, getColorStyles(), 0, frame.getContainerInfo(), null);
                        itemView.getContext().startActivity(galleryIntent, transitionBundle);
                    }
                });
            }
        }

        @Override
        public void unbind() {
            // Clears the drawable before the base unbind so a recycled holder shows no stale
            // image.
            imageView.setImageDrawable(null);
            super.unbind();
        }
    }

    /**
     * Holds one NCImageView per instantiated carousel page in imageViews. The list lets
     * destroyItem match pages and lets unbind clear them.
     */
    static class CarouselViewHolder extends ViewHolder {

        @NonNull
        private final TextView indexTextView;
        @NonNull
        final CarouselGalleryViewPager imagePager;
        @NonNull
        final List<ImageView> imageViews = new ArrayList<>();
        /**
         * Kept in a field so unbind can remove this exact listener, because each bind adds a new
         * one.
         */
        @Nullable
        private ViewPager.OnPageChangeListener pageChangeListener;

        private CarouselViewHolder(View itemView) {
            super(itemView);

            indexTextView = itemView.findViewById(R.id.gallery_frame_image_counter);
            imagePager = itemView.findViewById(R.id.gallery_frame_image_pager);
        }

        @Override
        public void bind(@NonNull final GalleryFrame frame) {
            super.bind(frame);

            Context context = itemView.getContext();
            // The counter starts at image 1 of imageData.size(). Later, onPageSelected rewrites it
            // with position + 1.
            indexTextView.setText(context.getString(R.string.gallery_frame_image_index, 1, imageData.size()));

            // A fresh adapter is made on each bind. Its methods read imageData from the enclosing
            // holder, so it always reflects the latest bind.
            imagePager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return imageData.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                    // Each page's key object is the page view itself, returned from
                    // instantiateItem, so identity comparison is enough.
                    return view == o;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Builds each page on demand. It styles the view, loads the image at this
                    // position, records the view, and attaches the click handler before adding it
                    // to the container.
                    NCImageView imageView = new NCImageView(context);
                    initImage(imageView, frame);
                    ImageLoader.ImageRequest request = frame.getImageLoader().loadInto(imageData.get(position).getImage(), imageView);
                    addImageRequest(request);
                    CarouselViewHolder.this.imageViews.add(imageView);
                    imageView.setOnClickListener(new DebouncedOnClickListener() {

                        @Override
                        public void onDebouncedClick(@NonNull View v) {
                            Bundle transitionBundle = ActivityOptionsCompat.makeCustomAnimation(
                                    context,
                                    R.anim.slide_from_bottom,
                                    0).toBundle();

                            // Skips the launch and logs a warning if the animation bundle or the
                            // gallery intent is null, rather than starting an activity without
                            // them.
                            if (transitionBundle == null) {
                                Timber.w("onDebouncedClick called with a null transitionBundle, Skipping.");
                                return;
                            }

                            IntentHelper intentHelper = frame.getIntentHelper();
                            // Passes this page's position so the fullscreen gallery opens on the
                            // image that was tapped.
                            Intent galleryIntent = intentHelper.createGalleryIntent(imageData, getColorStyles(), position, frame.getContainerInfo(), null);

                            if (galleryIntent == null) {
                                Timber.w("onDebouncedClick called with a null galleryIntent, Skipping.");
                                return;
                            }

                            // When the fullscreen gallery closes, show the image it was last on
                            ((FrameOwner) context).startActivityForResult(galleryIntent, FULLSCREEN_GALLERY_REQUEST, transitionBundle,
                                    (requestCode, resultCode, data) -> {
                                        boolean isCorrectCode = (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED);
                                        if (isCorrectCode && data != null) {
                                            int currentIndex = data.getIntExtra("currentIndex", 0);
                                            imagePager.setCurrentItem(currentIndex);
                                        }
                                    });
                        }
                    });
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

                    // Removes the page from the container first, then drops it from imageViews
                    // only if the identity scan found it there.
                    container.removeView((View) object);

                    boolean removed = false;
                    for (ImageView imageView : CarouselViewHolder.this.imageViews) {
                        if (imageView == object) {
                            // cancelImageRequest is called with the page position as its argument.
                            cancelImageRequest(position);
                            removed = true;
                        }
                    }

                    // The instanceof check keeps the removal limited to objects that are
                    // ImageViews, which is what instantiateItem returns.
                    if (removed && (object instanceof ImageView)) {
                        CarouselViewHolder.this.imageViews.remove(object);
                    }
                }
            });
            // Converts the zero-based page index to a one-based display. Example: selecting
            // position 2 of 5 images formats the counter with 3 and 5.
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    indexTextView.setText(context.getString(R.string.gallery_frame_image_index,
                            (position + 1),
                            imageData.size()));
                }
            };
            imagePager.addOnPageChangeListener(pageChangeListener);
        }

        @Override
        public void unbind() {

            // Tear-down order: clear drawables, forget the page views, detach the listener, then
            // drop the adapter. Without the listener removal, listeners would pile up across
            // binds, since bind adds one each time.
            for (ImageView imageView : imageViews) {
                imageView.setImageDrawable(null);
            }
            imageViews.clear();
            imagePager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
            imagePager.setAdapter(null);
            super.unbind();
        }
    }

    /**
     * Card style used by both collection-page view types: headline, label, date, a cover image
     * with a photo-count badge, and an optional divider.
     */
    private static class CollectionViewHolder extends ViewHolder {

        @NonNull
        private final TextView headlineView;
        @NonNull
        private final TextView labelView;
        @NonNull
        private final TextView dateView;
        @NonNull
        private final NCImageView imageView;
        @NonNull
        private final TextView photosBadge;
        @NonNull
        private final View dividerView;

        private CollectionViewHolder(View itemView) {
            super(itemView);

            headlineView = itemView.findViewById(R.id.headline_text_view);
            labelView = itemView.findViewById(R.id.label_text_view);
            dateView = itemView.findViewById(R.id.date_text_view);
            imageView = itemView.findViewById(R.id.gallery_image_view);
            photosBadge = itemView.findViewById(R.id.gallery_photo_badge);
            dividerView = itemView.findViewById(R.id.divider);
        }

        @Override
        public void bind(@NonNull final GalleryFrame frame) {
            super.bind(frame);
            GalleryFrameParams params = frame.getParams();

            Text headlineText = params.getTitle();
            // Empty values are written as null text, so a recycled view never keeps text from an
            // earlier bind.
            if (headlineText != null) {
                headlineView.setText(headlineText.getText());
            } else {
                headlineView.setText(null);
            }

            Text emptyText = new Text("");
            Text labelText = params.getLabel();
            Text dateText = params.getDate();

            labelView.setText(labelText != null ? labelText.getText() : null);
            dateView.setText(dateText != null ? dateText.getText() : null);

            // Text scaling is set up only when a TextScale is available. The headline is always
            // subscribed, while label and date are subscribed only when they exist.
            TextScale textScale = getTextScale();
            if (textScale != null) {
                textScale.subscribe(headlineView, emptyText, getColorStyles());

                if (labelText != null) {
                    textScale.subscribe(labelView, labelText, getColorStyles());
                }

                if (dateText != null) {
                    textScale.subscribe(dateView, dateText, getColorStyles());
                }
            } else {
                Timber.w("bind called with a null textScale, skipping subscribe.");
            }

            // Resolves the background from the params color or color ID against the style's
            // colors, with "#ffffff" as the fallback.
            int overColor = getColorStyleHelper().obtainColor(params.getBackgroundColor(),
                                                              params.getBackgroundColorID(),
                                                              getColorStyles(),
                                                              "#ffffff");

            imageView.setBackgroundColor(overColor);

            if (imageData.size() > 0) {

                // The badge uses a plural resource with imageData.size() as both the quantity and
                // the format argument. Example: 4 images picks the plural form for 4 and inserts
                // 4.
                photosBadge.setText(itemView.getContext().getResources()
                                            .getQuantityString(R.plurals.photos_badge_count,
                                                               imageData.size(),
                                                               imageData.size()));

                if (textScale != null) {
                    Text photosBadgeText = params.getPhotosBadge();

                    if (photosBadgeText != null) {
                        textScale.subscribe(photosBadge, photosBadgeText, getColorStyles());
                    }
                }

                initImage(imageView, frame);

                // The cover image prefers the thumbnail, rebuilt from its URL alone with an empty
                // caption and credit. Without a thumbnail the first list entry is used, which is
                // safe here because the list is non-empty in this branch.
                ImageData imageDatumWithCaption = null;
                Image thumbnail = params.getThumbnail();
                if (thumbnail != null) {
                    imageDatumWithCaption = new ImageData(new Image(thumbnail.getUrl()));
                    imageDatumWithCaption.setCaption("");
                    imageDatumWithCaption.setCredit("");
                }

                if (imageDatumWithCaption == null) {
                    imageDatumWithCaption = imageData.get(0);
                }
                ImageLoader.ImageRequest request = frame.getImageLoader().loadInto(imageDatumWithCaption.getImage(), imageView);
                addImageRequest(request);

                imageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        Bundle transitionBundle = ActivityOptionsCompat.makeCustomAnimation(
                                itemView.getContext(),
                                R.anim.slide_from_bottom,
                                0).toBundle();
                        IntentHelper intentHelper = frame.getIntentHelper();
                        // As in the first-image style, the fullscreen gallery opens at index 0.
                        Intent galleryIntent = intentHelper.createGalleryIntent(imageData, getColorStyles(), 0, frame.getContainerInfo(), null);
                        itemView.getContext().startActivity(galleryIntent, transitionBundle);
                    }
                });
            } else {
                // With no images, the badge text and image are cleared so a recycled card shows
                // none of the previous gallery.
                photosBadge.setText("");
                imageView.setImageDrawable(null);
            }

            DividerConfiguration dividerConfiguration = params.getDividerConfiguration();

            if (dividerConfiguration != null) {

                ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();

                // The configured width sets the divider's layout height, and only when it is
                // non-zero. Zero keeps the layout's own height.
                if (dividerConfiguration.getWidth() != 0) {
                    layoutParams.height = dividerConfiguration.getWidth();
                }

                // No fallback color is given, so the result can be null. The divider then keeps
                // its existing background.
                Integer overrideColor = getColorStyleHelper().obtainColor(dividerConfiguration.getColor(),
                                                                          dividerConfiguration.getColorID(),
                                                                          getColorStyles());

                if (overrideColor != null) {
                    dividerView.setBackgroundColor(overrideColor);
                }
            }
        }

        @Override
        public void unbind() {
            imageView.setImageDrawable(null);
            super.unbind();
        }
    }


    /**
     * Base holder for every gallery style. bind rebuilds imageData, and initImage applies the
     * shared image styling.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<GalleryFrame> {

        /**
         * Rebuilt from scratch on every bind and read by the subclasses after super.bind returns.
         * Its indices are the ones passed to the gallery intent.
         */
        @NonNull
        protected final ArrayList<ImageData> imageData = new ArrayList<>();

        /**
         * Screen width in pixels taken when the holder is created. It stays 0 if no WindowManager
         * is available.
         */
        private int screenWidth;

        public ViewHolder(View itemView) {
            super(itemView);

            Context context = itemView.getContext();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            if (windowManager == null) {
                Timber.w("Received a null windowManager at ViewHolder creation. Skipping.");
                return;
            }

            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }

        @Override
        public void bind(@NonNull final GalleryFrame frame) {
            super.bind(frame);
            GalleryFrameParams params = frame.getParams();

            // Clearing first means a recycled holder never mixes in images from the frame it
            // showed before.
            imageData.clear();

            List<GalleryContentEntry.GalleryEntry> entries = params.getEntries();
            // With no entries list, imageData stays empty even when a thumbnail exists. Without
            // that, every subclass takes its no-image path.
            if (entries != null) {
                String captionToDisplay = params.getTitle() != null ? params.getTitle().getText() : null;

                Image thumbnail = params.getThumbnail();
                // When present, the thumbnail becomes item 0, captioned with the frame title and
                // given an empty credit. The entries follow it.
                if (thumbnail != null) {
                    ImageData oldFormatInitialImage = new ImageData(thumbnail);
                    oldFormatInitialImage.setCaption(captionToDisplay);
                    oldFormatInitialImage.setCredit("");
                    imageData.add(oldFormatInitialImage);
                }

                for (GalleryContentEntry.GalleryEntry entry : entries) {
                    Image image = entry.getImage();
                    // Entries without an image are skipped. Example: a thumbnail plus three
                    // entries, one of them imageless, gives three items.
                    if (image == null) {
                        continue;
                    }

                    // Each entry image is rebuilt from its URL with width set to screenWidth and
                    // height 0. The entry's own size fields are not copied.
                    image = new Image(image.getUrl());
                    image.setWidth(screenWidth);
                    image.setHeight(0);
                    ImageData imageDatum = new ImageData();
                    imageDatum.setImage(image);
                    imageDatum.setCaption(entry.getCaption());
                    imageDatum.setCredit(entry.getCredit());
                    imageData.add(imageDatum);
                }
            }
        }

        void initImage(@NonNull NCImageView imageView, @NonNull GalleryFrame frame) {

            GalleryFrameParams params = frame.getParams();
            // The background comes from the same color params as the collection card, but with no
            // default. An unresolved color removes the background entirely.
            Integer colorTint = getColorStyleHelper().obtainColor(params.getBackgroundColor(),
                                                                  params.getBackgroundColorID(),
                                                                  getColorStyles());
            if (colorTint == null) {
                imageView.setBackground(null);
            } else {
                imageView.setBackgroundColor(colorTint);
            }

            // Fill mode and alignment come from the thumbnail alone, even for carousel pages
            // showing other images. Each falls back to COVER, CENTER or TOP when the thumbnail or
            // its value is null.
            Image image = params.getThumbnail();

            NCImageView.FillMode fillMode = image != null ? image.getFillMode() : NCImageView.FillMode.COVER;

            if (fillMode == null) {
                fillMode = NCImageView.FillMode.COVER;
            }
            imageView.setFillMode(fillMode);

            // Align image in center by default
            NCImageView.HorizontalAlignment horizontalAlignment = image != null ? image.getHorizontalAlignment()
                                                                                : NCImageView.HorizontalAlignment.CENTER;
            if (horizontalAlignment == null) {
                horizontalAlignment = NCImageView.HorizontalAlignment.CENTER;
            }
            imageView.setHorizontalAlignment(horizontalAlignment);

            // Align image to the top by default
            NCImageView.VerticalAlignment verticalAlignment = image != null ? image.getVerticalAlignment()
                                                                            : NCImageView.VerticalAlignment.TOP;
            if (verticalAlignment == null) {
                verticalAlignment = NCImageView.VerticalAlignment.TOP;
            }
            imageView.setVerticalAlignment(verticalAlignment);

            // With adjustViewBounds on, the view may resize to keep the loaded image's aspect
            // ratio.
            imageView.setAdjustViewBounds(true);
        }
    }


    /**
     * The styles a gallery frame can be displayed with.
     */

    public enum GalleryStyle {

        /**
         * Only the first image is displayed.
         */
        @SerializedName("firstImage")
        FirstImage,
        /**
         * The images are displayed in a carousel.
         */
        @SerializedName("carousel")
        Carousel,
        /**
         * Has no case in getViewType, so frames with this style get VIEW_TYPE_GALLERY and are
         * shown with the first-image layout and holder.
         */
        @SerializedName("mosaic")
        Mosaic,
        /**
         * Collection page style with the primary layout.
         */
        @SerializedName("collectionPagePri1")
        CollectionPagePri1,
        /**
         * Collection page style.
         */
        @SerializedName("collectionPage")
        CollectionPage,
    }
}
