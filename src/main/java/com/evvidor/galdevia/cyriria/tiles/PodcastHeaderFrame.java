/*
 * Shows a podcast's header card with its description, cover image and subscribe action, using one
 * view type and one layout. The view holder has its image loader injected in its constructor. On
 * bind it adapts to the hosting activity: on a podcast subsection page it flattens the card and
 * hides subscribe, and on other podcast collection pages it wires subscribe to a dialog of links.
 * In any other context, subscribe gets no listener.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.tiles.params.PodcastHeaderFrameParams;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastSubscriptionDialog;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class PodcastHeaderFrame extends Frame<PodcastHeaderFrameParams> {
    /**
     * The constructor is private, so instances are created only through Factory.
     */
    private PodcastHeaderFrame(@NonNull Context context, @NonNull PodcastHeaderFrameParams params) {
        super(context, params);
    }

    @Nullable
    @Override
    public String getViewType() {
        // This single view type must match the string listed in ViewHolderFactory.getViewTypes.
        return "PodcastHeaderFrame.VIEW_TYPE_PODCAST_HEADER";
    }

    @Override
    public void setFrameTextStyle() {
        // The description is the only text that receives frame text styles.
        applyTextStylesToText(getParams().getDescription(), getTextStyles());
    }

    @Override
    public void setLayouts(@NonNull Map<String, FrameLayout> layouts) {
        super.setLayouts(layouts);
    }


    /**
     * Registers the header frame under the "podcast-header" type key, with
     * PodcastHeaderFrameParams as its params class.
     */
    public static final class Factory implements FrameFactory<PodcastHeaderFrameParams> {

        @NonNull
        @Override
        public String typeKey() {
            return "podcast-header";
        }

        @NonNull
        @Override
        public com.news.screens.frames.Frame make(
                @NonNull Context context, @NonNull PodcastHeaderFrameParams podcastHeaderFrameParams) {
            return new PodcastHeaderFrame(context, podcastHeaderFrameParams);
        }

        @NonNull
        @Override
        public Class<PodcastHeaderFrameParams> paramClass() {
            return PodcastHeaderFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<PodcastHeaderFrame.ViewHolder> {

        @NonNull
        @Override
        public PodcastHeaderFrame.ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            // The view type is ignored, because there is only one layout.
            View itemView = inflater.inflate(R.layout.layout_podcast_header, parent, false);
            return new PodcastHeaderFrame.ViewHolder(itemView);
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{
                    "PodcastHeaderFrame.VIEW_TYPE_PODCAST_HEADER"
            };
        }
    }

    public static final class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<PodcastHeaderFrame> {

        @Inject
        ImageLoader imageLoader;

        private TextView descriptionView;
        private NCImageView thumbnailView;
        private TextView subscribeView;
        private CardView frameCard;
        private PodcastSubscriptionDialog subscriptionDialog;
        private Context context;

        /**
         * Injection runs before any view lookup, so imageLoader is set before bind can use it.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ((CyririaApp) itemView.getContext().getApplicationContext())
                    .cyririaComponent()
                    .inject(this);
            descriptionView = itemView.findViewById(R.id.tv_description);
            thumbnailView = itemView.findViewById(R.id.podcast_thumbnail);
            subscribeView = itemView.findViewById(R.id.tv_subscription);
            frameCard = itemView.findViewById(R.id.podcast_frame);
            // The item view's context is cached for the activity checks in bind and for showing
            // the dialog.
            context = itemView.getContext();
        }

        /**
         * Keys that differ only by case collapse into one entry, and entries iterate sorted
         * without regard to case; the source map must be non-null and have no null keys.
         */
        private Map<String, String> toCaseInsensitiveMap(Map<String, String> map) {
            Map<String, String> caseInsensitiveMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            caseInsensitiveMap.putAll(map);
            return caseInsensitiveMap;
        }

        @Override
        public void bind(@NonNull PodcastHeaderFrame frame) {
            super.bind(frame);
            PodcastHeaderFrameParams params = frame.getParams();

            descriptionView.setText(params.getDescription().getText());
            getTextScale().subscribe(descriptionView, params.getDescription());

            // Image params are applied to the view before the image is loaded into it.
            thumbnailView.applyImageParams(params.getImage());
            imageLoader.loadInto(
                    params.getImage(),
                    thumbnailView
            );

            // Outside PodcastCollectionActivity, neither branch runs, so the card keeps its layout
            // defaults and subscribe has no listener.
            if(context instanceof PodcastCollectionActivity){
                if (((PodcastCollectionActivity) context).isPodcastSubsectionPage()) {
                    frameCard.setCardElevation(0.f);
                    // The card's layout params must be MarginLayoutParams for this cast; margins
                    // are zeroed together with the elevation so the header sits flat on a
                    // subsection page.
                    ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) frameCard.getLayoutParams();
                    layoutParam.setMargins(0, 0, 0, 0);
                    frameCard.setLayoutParams(layoutParam);

                    subscribeView.setVisibility(View.GONE);
                } else {
                    // The links are copied into a case-insensitive map on each tap, from the
                    // params captured at bind. Choosing an item opens the link and then dismisses
                    // the dialog through the field assigned from show.
                    subscribeView.setOnClickListener(v -> {
                        subscriptionDialog = new PodcastSubscriptionDialog.Builder()
                                .setItemList(toCaseInsensitiveMap(params.getSubscriptionLinks()))
                                .setOnItemClickListener((item) -> {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item)));
                                    subscriptionDialog.dismiss();
                                })
                                .show((((FragmentActivity) context).getSupportFragmentManager()), "");
                    });
                }
            }
        }
    }
}
