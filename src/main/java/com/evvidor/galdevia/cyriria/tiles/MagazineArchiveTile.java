/*
 * Describes a magazine archive entry as a list frame, plus the holder that shows its cover, date,
 * action button and progress spinner. Whether the entry's domain is among the offline manager's
 * persisted domains drives every tap: saved entries open or offer deletion, unsaved ones start a
 * prefetch. updateAnimation is the single place that turns that saved state into cover alpha,
 * button icon and spinner visibility, and it also owns the one running alpha animator. Views must
 * be bound before the theme colour is applied, and bind() must create the animation manager before
 * updateAnimation runs.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.tiles.params.MagazineArchiveTileParams;
import com.evvidor.galdevia.cyriria.ui.animation.ArchiveImageButtonAnimationManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MagazineArchiveTile extends Frame<MagazineArchiveTileParams> {

    private MagazineArchiveTile(Context context, MagazineArchiveTileParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        // This string must match the one returned by ViewHolderFactory.getViewTypes(), or no
        // holder is made for this frame.
        return "MagazineArchiveFrame.VIEW_TYPE_MAGAZINE_ARCHIVE_TILE";
    }

    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(getParams().date, textStyles);
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<MagazineArchiveTile> {
        @BindView(R.id.image) NCImageView image;
        @BindView(R.id.date) TextView date;
        @BindView(R.id.btnAction) ImageButton btnAction;
        @BindView(R.id.load) ProgressBar load;

        @BindColor(R.color.cyririaThemeColor) int color;
        @BindInt(android.R.integer.config_shortAnimTime) int animTime;

        @Inject ImageLoader imageLoader;
        @Inject CyririaOfflineManager offlineManager;
        @Inject CyririaPreferenceManager preferences;

        private ImageLoader.ImageRequest imageRequest;
        private ObjectAnimator animator;
        private ArchiveImageButtonAnimationManager animationManager;

        private ViewHolder(View itemView) {
            super(itemView);

            // Views and resources are bound first because the colour filter below reads both load
            // and color.
            ButterKnife.bind(this, itemView);
            ((CyririaApp) itemView.getContext().getApplicationContext()).cyririaComponent().inject(this);

            load.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        @Override
        public void bind(MagazineArchiveTile tile) {
            super.bind(tile);

            // Hide the download controls unless the saved domain is 'default'
            if (!preferences.getMagazineSavedDomain(tile.getParams().getDomain()).equalsIgnoreCase("default")) {
                btnAction.setVisibility(View.GONE);
                load.setVisibility(View.GONE);
            } else {
                // load is left alone here because updateAnimation at the end of bind() hides it in
                // both branches.
                btnAction.setVisibility(View.VISIBLE);
            }

            date.setText(tile.getParams().getFormattedDateValue());
            // The date subscribes to the shared text scale so it follows later text size changes,
            // not just the current one.
            getTextScale().subscribe(date, tile.getParams().date);

            image.applyImageParams(tile.getParams().image);
            // The request is kept so unbind() can cancel a load that is still running when the
            // holder is recycled.
            imageRequest = imageLoader.loadInto(tile.getParams().image, image);

            // A new manager is made on each bind and must exist before updateAnimation, which
            // switches its icon.
            animationManager = new ArchiveImageButtonAnimationManager(btnAction);
            updateAnimation(null);
        }

        @Override
        public void unbind() {
            super.unbind();

            // Clearing the drawable stops a recycled holder from briefly showing the previous
            // cover.
            image.setImageDrawable(null);

            if (imageRequest != null)
                imageRequest.cancel();
        }

        @OnClick(R.id.btnAction)
        void onActionClicked() {
            // Saved domains offer deletion; any other state starts a download instead.
            if (isDomainSaved())
                showDeleteDialog();
            else
                startPrefetch();
        }

        @OnClick(R.id.content)
        public void onContentClick() {
            // Opening is only allowed once the domain is saved; otherwise the tap downloads it
            // first.
            if (isDomainSaved())
                openMagazine();
            else
                startPrefetch();
        }

        private void showDeleteDialog() {
            new AlertDialog.Builder(getFrame().getContainer().getContext(), R.style.DarkAlertDialog)
                    .setTitle(R.string.magazine_archive_action_delete)
                    .setMessage(R.string.magazine_archive_message_delete)
                    .setNegativeButton(R.string.magazine_archive_action_delete_cancel, null)
                    .setPositiveButton(R.string.magazine_archive_action_delete_confirm, (dialog, option) -> {
                        // After the domain is dumped the cover fades from 1 to 0.5; the icon and
                        // final alpha come from updateAnimation, which rereads the saved state.
                        offlineManager.dumpDomain(getFrame().getParams().getDomain());
                        animateImageAlpha(image, 1f, 0.5f, animTime);
                    }).show();
        }

        private void startPrefetch() {
            load.setVisibility(View.VISIBLE);

            // Only the screen ids are passed to the prefetch; names are used only when opening.
            List<String> mids = new ArrayList<>();
            Stream.of(getFrame().getParams().screenIds)
                    .forEach(mid -> mids.add(mid.getId()));

            // The cover fades to full alpha only once the domain is saved; otherwise the unsaved
            // state is restored.
            offlineManager.prefetchTheater(getFrame().getParams().theaterID, mids, getFrame().getParams().getDomain(), status -> {
                // The callback ignores status and decides purely from whether the domain now
                // appears among the persisted domains.
                if (isDomainSaved())
                    animateImageAlpha(image, 0.5f, 1f, animTime);
                else
                    updateAnimation(null);
            });
        }

        /**
         * Packs the launch extras for the magazine screen: "ids" and "names" are parallel lists,
         * index i of each describing the same screen.
         */
        private Bundle buildMagazineExtras() {
            Bundle b = new Bundle();

            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();

            Stream.of(getFrame().getParams().screenIds)
                    .forEach(item -> {
                        ids.add(item.getId());
                        names.add(item.getName());
                    });

            // The cast holds because both lists were created as ArrayList above;
            // putStringArrayList accepts only ArrayList.
            b.putStringArrayList("ids", (ArrayList<String>) ids);
            b.putStringArrayList("names", (ArrayList<String>) names);
            b.putString("theater", getFrame().getParams().theaterID);
            b.putString("date", getFrame().getParams().getFormattedDateValue());
            b.putString("domain", getFrame().getParams().getDomain());

            return b;
        }

        /**
         * Saved means the persistence manager's domain collection contains this tile's domain,
         * compared with that collection's contains().
         */
        private boolean isDomainSaved(){
            return offlineManager.getPersistenceManager().getDomains().contains(getFrame().getParams().getDomain());
        }

        private void openMagazine() {
            final Context context = getFrame().getContainer().getContext();
            // The app config router must be a CyririaRouter, or this cast throws
            // ClassCastException.
            CyririaRouter router = ((CyririaRouter)getFrame().appConfig().getRouter());

            context.startActivity(router.intentForMagazineActivity(context, buildMagazineExtras()));
            ((Activity) context).overridePendingTransition(0, R.anim.activity_fade_out);
        }

        /**
         * Cancels any running alpha animation, stores the new one, sets the resting state from the
         * saved check and hides the spinner, then starts the new animation last so it overrides
         * the resting alpha. Example: after a save, the saved branch sets alpha to 1 and the
         * delete icon, then an animator from 0.5 to 1 starts, so the cover visibly fades in;
         * passing null just applies the resting state.
         */
        private void updateAnimation(@Nullable ObjectAnimator animator) {
            if (this.animator != null)
                this.animator.cancel();

            this.animator = animator;

            if (isDomainSaved()) {
                image.setAlpha(1f);
                animationManager.changeToDelete();
            } else {
                image.setAlpha(0.5f);
                animationManager.changeToDownload();
            }

            load.setVisibility(View.GONE);

            if (this.animator != null)
                this.animator.start();
        }

        private void animateImageAlpha(NCImageView image, float from, float to, int duration) {
            // ObjectAnimator drives the view's "alpha" property through setAlpha on each frame.
            ObjectAnimator oa = ObjectAnimator.ofFloat(image, "alpha", from, to);
            oa.setDuration(duration);
            oa.setTarget(image);
            // The accelerating curve starts the fade slowly and speeds up towards the end value.
            oa.setInterpolator(new AccelerateInterpolator());

            updateAnimation(oa);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<MagazineArchiveTile.ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{"MagazineArchiveFrame.VIEW_TYPE_MAGAZINE_ARCHIVE_TILE"};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // attachToRoot is false, so the view gets parent's layout params without being added
            // to parent.
            return new MagazineArchiveTile.ViewHolder(
                    inflater.inflate(R.layout.magazine_archive_frame, parent, false));
        }
    }

    public static class Factory implements FrameFactory<MagazineArchiveTileParams> {

        @Override
        public Frame make(Context context, MagazineArchiveTileParams params) {
            return new MagazineArchiveTile(context, params);
        }

        @Override
        public Class<MagazineArchiveTileParams> paramClass() {
            return MagazineArchiveTileParams.class;
        }

        @Override
        public String typeKey() {
            // Key under which params of type MagazineArchiveTileParams are matched to this
            // factory.
            return "magazine_archive";
        }
    }
}
