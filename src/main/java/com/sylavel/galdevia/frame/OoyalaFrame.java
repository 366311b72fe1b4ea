/*
 * Shows an Ooyala video as either an inline or a fullscreen frame, chosen by params.isInline.
 * ViewHolderFactory maps each view type to its own layout. On each bind, the holder works out the
 * player domain and code, with params values first and configured defaults second. It replaces any
 * earlier player with a new OoyalaPlayer that it observes, sets the content id as the embed code,
 * and makes the preview image start playback when tapped. The player's notifications arrive in
 * update, which fills in the title and thumbnail from the current item. onAppear, onDisappear and
 * unbind resume or suspend the player, and each play started from the preview logs a "Video View"
 * frame event.
 */
package com.sylavel.galdevia.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.AppConfig;
import com.news.screens.events.FrameEvent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.galdevia.NKApp;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.api.model.OoyalaFrameParams;
import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;
import com.ooyala.android.PlayerDomain;
import com.ooyala.android.item.ContentItem;
import com.ooyala.android.item.Video;
import com.ooyala.android.ui.OoyalaPlayerControls;
import com.ooyala.android.ui.OoyalaPlayerLayoutController;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import timber.log.Timber;

public class OoyalaFrame extends Frame<OoyalaFrameParams> {

    @NonNull
    private static final String VIEW_TYPE_OOYALA_INLINE =
            "OoyalaFrame.VIEW_TYPE_OOYALA_INLINE";

    @NonNull
    private static final String VIEW_TYPE_OOYALA_FULLSCREEN =
            "OoyalaFrame.VIEW_TYPE_OOYALA_FULLSCREEN";

    public OoyalaFrame(
            @NonNull final Context context,
            @NonNull final OoyalaFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        // The view type decides which layout the holder is inflated from, so inline and fullscreen
        // frames never share a recycled holder.
        if (getParams().isInline()) {
            return VIEW_TYPE_OOYALA_INLINE;
        } else {
            return VIEW_TYPE_OOYALA_FULLSCREEN;
        }
    }

    @Override
    public void setFrameTextStyle() {
        //Do nothing
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<OoyalaFrame> implements Observer {

        @Inject
        @NonNull
        AppConfig appConfig;

        @NonNull
        private final TextView ooyalaTitle;
        @NonNull
        private final NCImageView ooyalaPreview;
        @NonNull
        private final OoyalaPlayerLayout ooyalaPlayerLayout;
        /**
         * In inline mode this holds the controller's controls while they are detached.
         * playFromPreview attaches them again, and unbind clears the reference.
         */
        @Nullable
        private OoyalaPlayerControls ooyalaPlayerControls;
        @Nullable
        private OoyalaPlayerLayoutController ooyalaPlayerLayoutController;
        @Nullable
        private OoyalaPlayer ooyalaPlayer;
        /**
         * Null until the first bind. After that it copies params.isInline, and both
         * playFromPreview and update read it.
         */
        @Nullable
        private Boolean inlineVideo;
        @Nullable
        private String code;
        @Nullable
        private String domainUrl;
        /**
         * The title and thumbnail are cached, with the content id of their video, so that a later
         * bind of this holder to that video can redraw them before the player reports again.
         */
        @Nullable
        private String ooyalaVideoTitle = null;
        /**
         * Cached only after drawThumbnail receives a non-empty URL. bind clears it when the
         * content id changes.
         */
        @Nullable
        private String ooyalaThumbnailUrl = null;
        @Nullable
        private String ooyalaContentId = null;

        /**
         * The cast requires the application to be an NKApp. Injecting here fills appConfig before
         * bind reads the fallback key from it.
         */
        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            final NKApp nkApp = (NKApp) itemView.getContext().getApplicationContext();
            nkApp.component().inject(this);

            this.ooyalaTitle = itemView.findViewById(R.id.tv_ooyalavideo_title);
            this.ooyalaPreview = itemView.findViewById(R.id.iv_ooyalavideo_preview);
            this.ooyalaPlayerLayout = itemView.findViewById(R.id.opl_ooyalavideo_video);
        }

        private void playFromPreview(@NonNull final View v) {
            // Nothing happens on a tap until a player, its layout controller and a loaded current
            // item all exist. For example, a tap made before the embed code has produced an item
            // is ignored.
            if (this.ooyalaPlayer == null || ooyalaPlayerLayoutController == null || this.ooyalaPlayer
                    .getCurrentItem() == null) {
                return;
            }
            // Fullscreen is reset to false first. Inline video then plays in place with its stored
            // controls, and fullscreen-mode video is switched back to fullscreen before play.
            ooyalaPlayerLayoutController.setFullscreen(false);
            if (inlineVideo != null && inlineVideo) {
                ooyalaPreview.setVisibility(View.GONE);
                ooyalaPlayerLayoutController.setInlineControls(ooyalaPlayerControls);
            } else {
                ooyalaPlayerLayoutController.setFullscreen(true);
            }

            // Analytics are sent after play() is called, so the duration is read from the player
            // at that moment.
            this.ooyalaPlayer.play();

            sendAnalytics();
        }

        private void drawThumbnail(@NonNull final String videoImage) {
            // An empty or null URL is ignored, so a missing promo image never overwrites a cached
            // thumbnail.
            if (!TextUtils.isEmpty(videoImage)) {
                this.ooyalaThumbnailUrl = videoImage;
                final OoyalaFrame frame = getFrame();
                if (frame != null) {
                    final ImageLoader.CallBack imageLoaderCallBack = new ImageLoader.CallBack() {
                        @Override
                        public void onSuccess() {
                            // After the image loads, the whole row is made visible and redrawn. A
                            // failed load changes nothing.
                            if (itemView != null) {
                                itemView.setVisibility(View.VISIBLE);
                                itemView.invalidate();
                            }
                        }

                        @Override
                        public void onFailure() {
                        }
                    };
                    // The load is registered through addImageRequest rather than kept locally. No
                    // placeholder is given.
                    addImageRequest(frame.getImageLoader().loadInto(
                            new Image(this.ooyalaThumbnailUrl),
                            ooyalaPreview,
                            imageLoaderCallBack,
                            null
                    ));
                } else {
                    Timber.w("drawThumbnail but frame is null, skipping.");
                }
            }
        }

        private void sendAnalytics() {
            final OoyalaFrame frame = getFrame();
            if (frame == null) {
                Timber.w("sendAnalytics called but frame is null, skipping.");
                return;
            }
            // The content id is the event action. Without one, no event is logged.
            final String action = frame.getParams().getContentId();
            if (action == null) {
                Timber.w("sendAnalytics called but action is null, skipping.");
                return;
            }
            // The label is the player's duration as text, or "0" with no player. For example, a
            // duration of 95000 becomes the label "95000". The category string is also passed as
            // the event's second argument.
            final String label = String.valueOf(ooyalaPlayer != null ? ooyalaPlayer.getDuration() : 0);
            final String category = "Video View";
            final FrameEvent event = new FrameEvent(category, category, action, label, null, null);
            frame.logEvent(event);
        }

        private void setOoyalaVideoTitle(@NonNull final String title) {
            // An empty title is ignored. A non-empty title is cached and shown at once, even if no
            // frame is bound.
            if (!TextUtils.isEmpty(title)) {
                this.ooyalaVideoTitle = title;
                this.ooyalaTitle.setText(title);
                final OoyalaFrame frame = getFrame();
                if (frame != null) {
                    final OoyalaFrameParams params = frame.getParams();
                    // The empty-text Text object only carries the params' text style and inset,
                    // and it is handed to the TextScale together with the title view.
                    final Text text = new Text("");
                    text.setTextStyle(params.getTextStyle());
                    text.setTextInset(params.getTextInset());

                    final TextScale textScale = getTextScale();
                    if (textScale != null) {
                        textScale.subscribe(ooyalaTitle, text);
                    } else {
                        Timber.w("TextScale null. Skipping subscribe.");
                    }
                }
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public void onAppear() {
            if (ooyalaPlayer != null) {
                this.ooyalaPlayer.resume();
            }
        }

        @Override
        public void onDisappear() {
            // Suspending, rather than destroying, keeps the player so onAppear can resume it. The
            // player is destroyed only when a later bind replaces it.
            if (ooyalaPlayer != null) {
                this.ooyalaPlayer.suspend();
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            if (ooyalaPlayer != null) {
                this.ooyalaPlayer.suspend();
            }
            // The controls belong to the current controller. bind takes them again from the
            // controller it creates.
            ooyalaPlayerControls = null;

            // Clearing the preview stops a recycled holder from briefly showing the previous
            // video's thumbnail.
            ooyalaPreview.setImageDrawable(null);
        }

        @Override
        public void update(@Nullable final Observable observable, @Nullable final Object arg) {
            // Only notifications from an OoyalaPlayer are handled. Any other Observable is
            // ignored.
            if (observable instanceof OoyalaPlayer) {
                // Fullscreen-mode video is only left playing in fullscreen: any player notification
                // while it plays outside fullscreen pauses it.
                if (inlineVideo != null && !inlineVideo &&
                        ooyalaPlayer != null && !ooyalaPlayer.isFullscreen() && ooyalaPlayer.isPlaying()) {
                    ooyalaPlayer.pause();
                }

                // If there is no player or no current item, the Optional chain is empty and
                // neither the title nor the thumbnail is touched.
                final Optional<OoyalaPlayer> player = Optional.ofNullable(this.ooyalaPlayer);
                final Optional<Video> video = player.map(OoyalaPlayer::getCurrentItem);

                video.map(ContentItem::getTitle).ifPresent(this::setOoyalaVideoTitle);
                video.map(item -> item.getPromoImageURL(0, 0))
                        .ifPresent(this::drawThumbnail);
            }

        }

        @Override
        public void bind(@NonNull final OoyalaFrame frame) {
            super.bind(frame);
            final OoyalaFrameParams params = frame.getParams();
            final Context context = itemView.getContext();
            // inlineVideo is set before the key check, so it reflects these params even when bind
            // returns early.
            this.inlineVideo = params.isInline();
            // A holder recycled for another video drops the previous video's title and thumbnail.
            if (!TextUtils.equals(ooyalaContentId, params.getContentId())) {
                this.ooyalaContentId = params.getContentId();
                this.ooyalaVideoTitle = null;
                this.ooyalaThumbnailUrl = null;
                this.ooyalaTitle.setText(null);
            }
            // The params domain overrides the base URL from resources. The params code overrides
            // the key from AppConfig, and the code is null only when both are absent.
            this.domainUrl = Optional.ofNullable(params.getDomain()).orElse(context.getString(R.string.ooyala_base_url));
            this.code = Optional.ofNullable(params.getCode()).orElse(appConfig.getOooayaKey().orElse(null));
            // With no code, bind stops before creating a player or setting the preview's click
            // listener for these params.
            if (code == null) {
                Timber.e("OoyalaFrame cannot be used without a a valid key.");
                return;
            }

            // The old player stops notifying this holder before it is destroyed, so update never
            // sees a destroyed player.
            if (this.ooyalaPlayer != null) {
                this.ooyalaPlayer.deleteObserver(this);
                this.ooyalaPlayer.destroy();
            }
            this.ooyalaPlayer = new OoyalaPlayer(code, new PlayerDomain(domainUrl));
            this.ooyalaPlayer.addObserver(this);
            // These cached values only exist if an earlier bind of this holder to this video
            // received them.
            if (ooyalaVideoTitle != null) {
                setOoyalaVideoTitle(ooyalaVideoTitle);
            } else {
                Timber.w("ooyalaVideoTitle is null, skipping setOoyalaVideoTitle.");
            }
            if (ooyalaThumbnailUrl != null) {
                drawThumbnail(ooyalaThumbnailUrl);
            } else {
                Timber.w("ooyalaThumbnailUrl is null, skipping drawThumbnail.");
            }
            // The controller needs the new player, so it is created only after that player exists.
            this.ooyalaPlayerLayoutController = new OoyalaPlayerLayoutController(ooyalaPlayerLayout, ooyalaPlayer);
            // In inline mode the controls are taken from the controller and detached, so only the
            // preview shows until it is tapped.
            if (this.inlineVideo) {
                this.ooyalaPlayerControls = this.ooyalaPlayerLayoutController.getControls();
                this.ooyalaPlayerLayoutController.setInlineControls(null);
            }
            // The embed code is set last, after the observer and the controller are in place, so
            // notifications caused by loading reach a fully wired holder.
            this.ooyalaPlayer.setEmbedCode(params.getContentId());
            this.ooyalaPreview.setOnClickListener(this::playFromPreview);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            // Both view types map to this factory. getLayoutId then chooses the layout for the
            // requested type.
            return new String[]{VIEW_TYPE_OOYALA_INLINE, VIEW_TYPE_OOYALA_FULLSCREEN};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(
                @NonNull final LayoutInflater inflater,
                @NonNull final ViewGroup parent,
                @Nullable final String moduleViewType) {
            return new ViewHolder(inflater.inflate(getLayoutId(moduleViewType), parent, false));
        }

        private int getLayoutId(@Nullable final String viewType) {
            int layoutId;
            // A null or unrecognised view type falls back to the inline layout. For example,
            // "OoyalaFrame.VIEW_TYPE_OOYALA_FULLSCREEN" gives ooyala_frame_fullscreen, and any
            // other string gives ooyala_frame_inline.
            if (viewType == null) {
                layoutId = R.layout.ooyala_frame_inline;
            } else {
                switch (viewType) {
                    case VIEW_TYPE_OOYALA_FULLSCREEN:
                        layoutId = R.layout.ooyala_frame_fullscreen;
                        break;
                    case VIEW_TYPE_OOYALA_INLINE:
                    default:
                        layoutId = R.layout.ooyala_frame_inline;
                }
            }
            return layoutId;
        }
    }

    public static class Factory implements FrameFactory<OoyalaFrameParams> {

        @NonNull
        @Override
        public Class<OoyalaFrameParams> paramClass() {
            return OoyalaFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(
                @NonNull final Context context,
                @NonNull final OoyalaFrameParams params) {
            return new OoyalaFrame(
                    context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "ooyalavideo";
        }

    }
}
