/*
 * Shows one podcast episode as an audio frame in a scrolling screen, with play/pause, share,
 * subscribe and open-collection actions. The frame picks a view type from its style ID, and the
 * view holder factory maps that view type to a layout. The factory also injects the preference
 * manager and passes it to each new view holder. On bind, the holder copies the episode values out
 * of the params into its own fields, and its click listeners and service intent builder read them
 * later. The player event listener compares the playing media title with the stored last-playing
 * title and restarts playback through the play button when they differ.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Optional;
import com.evvidor.common.util.DJUtils;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.tiles.params.PodcastFrameParams;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastSubscriptionDialog;
import com.google.android.exoplayer2.Player;
import com.news.screens.frames.FrameFactory;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.galdevia.data.api.model.AudioFrameParams;
import com.sylavel.galdevia.frame.audio.AudioFrame;
import com.sylavel.galdevia.frame.audio.AudioPlayerService;
import com.sylavel.galdevia.ui.video.ExoPlayerEventListener;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;

public class PodcastFrame extends AudioFrame {

    public PodcastFrame(@NonNull Context context, @NonNull AudioFrameParams audioFrameParams) {
        super(context, audioFrameParams);
    }

    @Nullable
    @Override
    public String getViewType() {
        // A null style ID and every ID other than "no-show" fall back to the SHOW view type, so
        // "no-show" is the only style that selects the layout without a card.
        String tmpLayout = getParams().getStyleID();
        if (tmpLayout == null) {
            return "ScrollingGalleryFrame.SHOW";
        }
        switch (tmpLayout) {
            case "no-show":
                return "ScrollingGalleryFrame.NoShow";
            default:
                return "ScrollingGalleryFrame.SHOW";
        }
    }

    @Override
    public void setFrameTextStyle() {
        // PodcastFrameParams wraps the generic params so the typed title field can be reached; the
        // title is the only text that receives frame text styles here.
        PodcastFrameParams podcastFrameParams = new PodcastFrameParams(getParams());
        applyTextStylesToText(podcastFrameParams.title, getTextStyles());
    }

    @Override
    public void setLayouts(@NonNull Map<String, FrameLayout> layouts) {
        super.setLayouts(layouts);
    }


    /**
     * Registers this frame under the "audioplayer" type key; paramClass names PodcastFrameParams
     * as the params class for that key, and make wraps those params in a PodcastFrame.
     */
    public static final class Factory implements FrameFactory<PodcastFrameParams> {

        @NonNull
        @Override
        public String typeKey() {
            return "audioplayer";
        }

        @NonNull
        @Override
        public com.news.screens.frames.Frame make(@NonNull Context context, @NonNull PodcastFrameParams podcastFrameParams) {
            return new PodcastFrame(context, podcastFrameParams);
        }

        @NonNull
        @Override
        public Class<PodcastFrameParams> paramClass() {
            return PodcastFrameParams.class;
        }
    }

    public static class ViewHolderFactory extends AudioFrame.ViewHolderFactory {

        @Inject
        CyririaPreferenceManager preferenceManager;

        @NonNull
        @Override
        public AudioFrame.ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            // The view is inflated first because the application component is reached through the
            // inflated view's context; injection then runs on every call and reassigns the field.
            View itemView = inflater.inflate(getLayoutId(viewType), parent, false);

            ((CyririaApp) itemView.getContext().getApplicationContext())
                    .cyririaComponent()
                    .inject(this);

            // The holder gets the factory's injected preference manager through its constructor
            // rather than being injected itself.
            return new ViewHolder(itemView, preferenceManager);
        }

        /**
         * Mirrors getViewType: only "ScrollingGalleryFrame.NoShow" gives the plain layout, while
         * null, "ScrollingGalleryFrame.SHOW" and any other value give the card layout.
         */
        protected int getLayoutId(@Nullable String viewType) {
            if (viewType == null) {
                return R.layout.layout_podcast_frame_with_card;
            }
            switch (viewType) {
                case "ScrollingGalleryFrame.NoShow":
                    return R.layout.layout_podcast_frame;
                default:
                    return R.layout.layout_podcast_frame_with_card;
            }
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            // Lists both strings that getViewType can return, so each of them has a matching
            // layout.
            return new String[]{
                    "ScrollingGalleryFrame.SHOW",
                    "ScrollingGalleryFrame.NoShow"
            };
        }
    }

    public static class ViewHolder extends AudioFrame.ViewHolder {
        /**
         * These values are overwritten on every bind, and the click listeners,
         * buildAudioServiceIntent and the preference update read them later, so a recycled holder
         * acts on the frame it was bound to last.
         */
        private String title;
        private String description;
        private String date;
        private String thumbnailUrl;
        private String contentUrl;
        private Map<String, String> subscriptionLinks;
        private String shareUrl;
        private String contentSource;
        private String theaterId;
        private String screenId;
        private TextView titleView;
        private TextView dateView;
        private TextView subscribeView;
        private NCImageView thumbnailView;
        private ImageButton playButton;
        private LinearLayout shareButton;
        private PodcastSubscriptionDialog subscriptionDialog;
        private CyririaPreferenceManager preferenceManager;
        private View frameView;

        public ViewHolder(@NonNull View itemView, CyririaPreferenceManager preferenceManager) {
            super(itemView);
            this.preferenceManager = preferenceManager;
            titleView = itemView.findViewById(R.id.tv_podcast_title);
            dateView = itemView.findViewById(R.id.tv_podcast_date);
            subscribeView = itemView.findViewById(R.id.tv_subscription);
            thumbnailView = itemView.findViewById(R.id.podcast_thumbnail);
            playButton = itemView.findViewById(R.id.button_play);
            shareButton = itemView.findViewById(R.id.ll_share);
            frameView = itemView.findViewById(R.id.podcast_frame);
            // Asks the inherited player view to show its controls as soon as the holder is built.
            playerView.showController();
        }

        private Map<String, String> toCaseInsensitiveMap(Map<String, String> map) {
            // Keys that differ only by case collapse into one entry, with the later one in the
            // source map's iteration order winning, and entries iterate sorted without regard to
            // case, e.g. "Spotify" and "apple" come out as "apple", "Spotify"; the source map must
            // be non-null and have no null keys.
            Map<String, String> caseInsensitiveMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            caseInsensitiveMap.putAll(map);
            return caseInsensitiveMap;
        }

        /**
         * Detaches this holder's notification and event listeners before the adapter reference is
         * dropped, so the adapter no longer calls back into this holder; with playerAdapter null,
         * the next play tap goes through onButtonPlayClicked.
         */
        private void clearPlayerAdapter() {
            if (playerAdapter != null) {
                if (notificationListener != null) {
                    playerAdapter.removePlayerNotificationListener(notificationListener);
                }
                if (eventListener != null) {
                    playerAdapter.removeEventListener(eventListener);
                }
                playerAdapter = null;
            }
        }

        private void loadImage(@Nullable Image image, @Nullable ImageView imageView) {

            // With both present, the load request is passed to addImageRequest, and a failed load
            // only logs while the view stays visible; a null image hides the view, and a null view
            // does nothing.
            if (image != null && imageView != null) {
                addImageRequest(getFrame()
                        .getInjected()
                        .getImageLoader()
                        .loadInto(image, imageView, new ImageLoader.CallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure() {
                                Timber.e("Error loading image in audioFrame");
                            }
                        }));

            } else if (imageView != null) {
                // set visibility
                imageView.setVisibility(View.GONE);
            }
        }

        @Override
        public void bind(@NonNull AudioFrame frame) {
            super.bind(frame);
            // Every params field read below is dereferenced straight away, so title, description,
            // contentSource, startDateTimeUTC, thumbnail and media must be non-null for bind to
            // finish.
            PodcastFrameParams podcastFrameParams = new PodcastFrameParams(frame.getParams());
            // grab the intent router
            final CyririaRouter router = (CyririaRouter) frame.appConfig()
                    .getRouter();
            title = podcastFrameParams.title.getText();
            description = podcastFrameParams.description.getText();
            contentSource = podcastFrameParams.contentSource.getText();
            // The start time is in seconds and Date expects milliseconds, e.g. 1,600,000,000
            // becomes 1,600,000,000,000.
            date = DJUtils.formatDate(new Date(podcastFrameParams.startDateTimeUTC.longValue() * 1000L));
            thumbnailUrl = podcastFrameParams.thumbnail.getUrl();
            contentUrl = podcastFrameParams.media.getContentUrl();
            subscriptionLinks = toCaseInsensitiveMap(podcastFrameParams.subscriptionLinks);
            shareUrl = podcastFrameParams.shareUrl;
            theaterId = podcastFrameParams.theaterId;
            screenId = podcastFrameParams.screenId;

            titleView.setText(title);
            getTextScale().subscribe(titleView, podcastFrameParams.title);
            dateView.setText(date);
            loadImage(podcastFrameParams.thumbnail, thumbnailView);

            subscribeView.setOnClickListener(v -> {
                // A new dialog is built on each tap. Choosing an item opens its link with an
                // ACTION_VIEW intent and then dismisses the dialog through the field that was
                // assigned from show. The host context must be a FragmentActivity for the cast to
                // succeed.
                subscriptionDialog = new PodcastSubscriptionDialog.Builder()
                        .setItemList(subscriptionLinks)
                        .setOnItemClickListener((item) -> {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item)));
                            subscriptionDialog.dismiss();
                        })
                        .show((((FragmentActivity) context).getSupportFragmentManager()), "");
            });

            // Shows the pause icon while playing, and the play icon otherwise.
            if (playerAdapter != null && playerAdapter.isPlaying()) {
                // The initial icon follows the adapter's state at bind time, because a recycled
                // holder can still hold an adapter that is playing.
                playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_podcast_pause));
            } else {
                playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_podcast_play));
            }

            playButton.setOnClickListener(v -> {
                // The stored episode values are written on every tap, including taps that pause.
                preferenceManager.updateMediaPlayerPrefernce(title, description, date, thumbnailUrl, contentUrl, shareUrl, subscriptionLinks);
                // There are three paths: an existing adapter that is playing is paused and gets
                // the play icon; an existing adapter that is paused is resumed and gets the pause
                // icon; with no adapter, onButtonPlayClicked starts playback from the params and
                // the pause icon is shown right away.
                if (playerAdapter != null) {
                    if (playerAdapter.isPlaying()) {
                        playerAdapter.pause();
                        playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_podcast_play));
                    } else {
                        playerAdapter.play();
                        playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_podcast_pause));
                    }
                } else {
                    onButtonPlayClicked(podcastFrameParams, playButton);
                    playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_podcast_pause));
                }

                // The mini-player flag is set and the mini player shown only when the hosting
                // context implements FrameActionListener.
                if (itemView.getContext() instanceof FrameActionListener) {
                    preferenceManager.updateNeedShowMiniPlayer(true);
                    ((FrameActionListener) context).displayMiniPlayer();
                }

            });

            shareButton.setOnClickListener(v -> {
                router.shareUrl(context,
                        context.getResources().getString(R.string.podcast_share_podcast),
                        shareUrl);
            });

            // The collection opens only from a CyririaCollectionActivity or from a
            // PodcastCollectionActivity that is not on a subsection page. It uses the theater,
            // screen and source IDs stored at bind. Anywhere else the tap does nothing.
            frameView.setOnClickListener(v -> {
                if (context instanceof CyririaCollectionActivity
                        || (context instanceof PodcastCollectionActivity && !((PodcastCollectionActivity) context).isPodcastSubsectionPage())) {
                    context.startActivity(
                            router.intentForPodcastCollectionActivity(context, theaterId, screenId, contentSource)
                    );
                }
            });
        }

        @Nullable
        @Override
        protected Intent buildAudioServiceIntent(@Nullable AudioFrameParams audioFrameParams) {
            AudioPlayerService.IntentBuilder builder;
            // Returns null when there are no params or no context. Otherwise each bound value that
            // is non-null is set on the builder. The media comes from the params, not from the
            // bound contentUrl.
            if (audioFrameParams == null || context == null) return null;

            builder = new AudioPlayerService.IntentBuilder(context);
            Optional.ofNullable(title).ifPresent(builder::title);
            Optional.ofNullable(description).ifPresent(builder::description);
            Optional.ofNullable(thumbnailUrl).ifPresent(builder::largeIconUrl);
            audioFrameParams.getMedia().ifPresent(builder::media);
            return builder.build();
        }

        @Override
        protected void customizeProgress(AudioFrameParams podcastFrameParams) {
            // The progress bar may be absent, in which case nothing is styled. Unplayed and
            // buffered share the background colour, so buffering is not shown apart from the rest
            // of the track, and played and scrubber share the indicator colour.
            if (progress != null) {
                progress.setUnplayedColor(context.getResources().getColor(R.color.podcast_track_background));
                progress.setBufferedColor(context.getResources().getColor(R.color.podcast_track_background));
                progress.setPlayedColor(context.getResources().getColor(R.color.podcast_track_indicator));
                progress.setScrubberColor(context.getResources().getColor(R.color.podcast_track_indicator));
            }
        }

        @Override
        protected ExoPlayerEventListener getEventListener() {
            // Created lazily once per holder and then reused, so clearPlayerAdapter removes the
            // same instance that was registered.
            if (eventListener == null) {
                eventListener = new ExoPlayerEventListener() {

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        super.onPlayerStateChanged(playWhenReady, playbackState);
                        // The frame's media Optional must be present for get to succeed. When its
                        // title differs from the last-playing title, the adapter is stopped and
                        // cleared, and performClick re-enters the play path with a null adapter,
                        // which starts this frame's media.
                        String mediaTitle = ((AudioFrameParams) getFrame().getParams()).getMedia().get().getTitle().getText();
                        if (!mediaTitle.equals(preferenceManager.getLastPlayingMediaTitle())) {
                            playerAdapter.stop(true);
                            clearPlayerAdapter();
                            playButton.performClick();
                        }
                        // Only playWhenReady together with STATE_READY shows the pause icon;
                        // buffering, paused or stopped states show the play icon.
                        if (playWhenReady && playbackState == Player.STATE_READY) {
                            playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_podcast_pause));
                        } else {
                            playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_podcast_play));
                        }

                        // Idle or ended playback drops the adapter, so the next tap starts a new
                        // session instead of resuming.
                        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                            clearPlayerAdapter();
                        }
                    }
                };
            }
            return eventListener;
        }

    }

    /**
     * Implemented by the hosting context so the holder can show the mini player after a play tap.
     */
    public interface FrameActionListener {
        void displayMiniPlayer();
    }
}
