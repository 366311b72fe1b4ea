/*
 * Shows one archived magazine issue as a dimmed or full image with a date, and lets the user
 * download, open or delete that issue. Factory creates frames under the "magazine_archive" key.
 * ViewHolderFactory inflates the layout for the one view type string that getViewType returns, so
 * the two strings must stay equal. The holder treats an issue as downloaded when its issue date is
 * in a string set kept by the preference manager. A downloaded issue shows at full opacity with a
 * delete action; any other issue shows at half opacity with a download action. Downloads go
 * through the offline manager, whose completion callback records the date and fades the image in.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.frames.params.MagazineArchiveFrameParams;
import com.evvidor.galdevia.cyriria.ui.animation.ArchiveImageButtonAnimationManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.MenuItem;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public class MagazineArchiveFrame extends Frame<MagazineArchiveFrameParams> {

    /**
     * The constructor is private, so frames are created only through Factory.make.
     */
    private MagazineArchiveFrame(@NonNull Context context, @NonNull MagazineArchiveFrameParams params) {
        super(context, params);
    }

    /**
     * Must match the string in ViewHolderFactory.getViewTypes so that this frame is paired with
     * ViewHolder.
     */
    @Override
    public String getViewType() {
        return "MagazineArchiveFrame.VIEW_TYPE_REAL_TIME_ARTICLE_FRAME";
    }

    @Override
    public void setFrameTextStyle() {
        // Applies the frame's text styles to the date text params; bind later subscribes the date
        // view to text scaling using those same params.
        Map<String, FrameTextStyle> styles = getTextStyles();
        applyTextStylesToText(getParams().date, styles);
    }

    public static class Factory implements FrameFactory<MagazineArchiveFrameParams> {
        @Override
        public Frame make(Context context, MagazineArchiveFrameParams params) {
            return new MagazineArchiveFrame(context, params);
        }

        @Override
        public Class<MagazineArchiveFrameParams> paramClass() {
            return MagazineArchiveFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "magazine_archive";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{"MagazineArchiveFrame.VIEW_TYPE_REAL_TIME_ARTICLE_FRAME"};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.magazine_archive_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<MagazineArchiveFrame> {
        @BindView(R.id.content)
        FrameLayout content;
        @BindView(R.id.image)
        NCImageView image;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.btnAction)
        ImageButton btnAction;
        @BindView(R.id.load)
        ProgressBar load;
        /**
         * color and animTime are filled by the generated binding during ButterKnife.bind, not by
         * injection.
         */
        @BindColor(R.color.cyririaThemeColor)
        int color;
        @BindInt(android.R.integer.config_shortAnimTime)
        int animTime;

        @Inject
        ImageLoader imageLoader;
        @Inject
        CyririaOfflineManager offlineManager;
        @Inject
        CyririaPreferenceManager preferences;

        /**
         * imageRequest is kept so that unbind can cancel a pending load, and imageAnimator is kept
         * so that a new fade can cancel the one still running.
         */
        private ImageLoader.ImageRequest imageRequest;
        private ObjectAnimator imageAnimator;
        private ArchiveImageButtonAnimationManager animationManager;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding runs before injection and before the color filter, because the filter reads
            // load and color. Both steps finish in the constructor, so imageLoader and preferences
            // are set before bind uses them.
            ButterKnife.bind(this, itemView);
            ((CyririaApp) itemView.getContext().getApplicationContext()).cyririaComponent().inject(this);

            // MULTIPLY tints the indeterminate spinner with the theme color.
            load.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        @Override
        public void bind(MagazineArchiveFrame frame) {
            super.bind(frame);

            date.setText(frame.getParams().getFormattedDateValue());
            getTextScale().subscribe(date, frame.getParams().date, getColorStyles());

            content.setOnClickListener(view -> onContentClick());
            // The image params are applied before loadInto starts filling the same view.
            image.applyImageParams(frame.getParams().image);

            imageRequest = imageLoader.loadInto(frame.getParams().image, image);
            // A new animation manager is created for btnAction on every bind.
            // updateImageAnimator(null) then sets alpha and button state from the stored set
            // without animating, and hides the spinner left over from any earlier download.
            animationManager = new ArchiveImageButtonAnimationManager(btnAction);
            updateImageAnimator(null);
        }

        @OnClick(R.id.btnAction)
        void onActionClicked() {
            // A downloaded issue asks for delete confirmation; any other issue starts a download.
            if (isIssueDownloaded()) {
                showDeleteDialog();
            } else {
                downloadIssue();
            }
        }

        /**
         * Tapping the content opens the issue only when it is downloaded; otherwise it starts the
         * download, just as the action button does.
         */
        public void onContentClick() {
            if (isIssueDownloaded()) {
                openMagazineActivity();
            } else {
                downloadIssue();
            }
        }

        @Override
        public void unbind() {
            super.unbind();

            // The image is cleared and a pending load is cancelled so that a late result does not
            // land in a holder reused for another frame.
            image.setImageDrawable(null);
            if (imageRequest != null) {
                imageRequest.cancel();
            }
        }

        private void showDeleteDialog() {
            // The negative button has a null listener, so it only dismisses the dialog. The
            // positive button calls removeIssueDownload.
            new AlertDialog.Builder(getFrame().getContainer().getContext(), R.style.DarkAlertDialog)
                    .setTitle(R.string.magazine_archive_action_delete)
                    .setMessage(R.string.magazine_archive_message_delete)
                    .setNegativeButton(R.string.magazine_archive_action_delete_cancel, null)
                    .setPositiveButton(R.string.magazine_archive_action_delete_confirm,
                            this::removeIssueDownload)
                    .show();
        }

        private void downloadIssue() {
            // Returns silently when the latest network data reports no connection, and the spinner
            // stays hidden.
            if(!offlineManager.getNetworkReceiver().getLatestNetworkData().isAvailable()){
                return;
            }

            Map<String, String> requestParams = offlineManager.provideRequestParams(getFrame().getParams().theaterID);

            // Nothing is fetched without at least one screen id and a theater id.
            if (getFrame().getParams().screenIds == null || getFrame().getParams().screenIds.isEmpty()
                    || getFrame().getParams().theaterID == null) {
                return;
            }

            load.setVisibility(View.VISIBLE);

            // Only the first screen id is prefetched; for example, screenIds [A, B] fetches only
            // A.
            String frontId = getFrame().getParams().screenIds.get(0).getId();
            // The frame is captured now so the callback can tell whether the holder has since been
            // bound to a different frame.
            MagazineArchiveFrame requestedFrame = getFrame();

            offlineManager.prefetchCyririaTheater(
                    Collections.singletonList(frontId),
                    requestParams,
                    () -> {
                        // If the holder still shows the same frame, addIssueDownload records the
                        // date and fades the image in. If the holder has been reused, only the
                        // requested issue's date is stored, so the frame now shown is not
                        // animated. Returning null serves as the Kotlin Unit result.
                        if (getFrame() == requestedFrame) {
                            return addIssueDownload();
                        }
                        preferences.addMagazineIssueDateList(requestedFrame.getParams().getIssueDate());
                        return null;
                    }
            );
        }

        /**
         * Builds the extras for the magazine activity: parallel id and name lists in screenIds
         * order, the theater id, the formatted date, and the issue date under "domain". The lists
         * stay empty when no frame is bound.
         */
        private Bundle createArgumentsBundle() {
            Bundle args = new Bundle();

            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            if (getFrame() != null) {
               getFrame().getParams().screenIds.forEach(menuItem -> addMenuItem(ids, names, menuItem));
            }

            args.putStringArrayList("ids", ids);
            args.putStringArrayList("names", names);
            args.putString("theater", getFrame().getParams().theaterID);

            String dateValue = getFrame().getParams().getFormattedDateValue();
            args.putString("date", dateValue);
            args.putString("domain", getFrame().getParams().getIssueDate());

            return args;
        }

        private boolean isIssueDownloaded() {
            Set<String> issuesDownloaded = preferences.getMagazineIssueDateList();

            // Downloaded means the exact issue date string is in the stored set; a null set would
            // throw here.
            return issuesDownloaded.contains(getFrame().getParams().getIssueDate());
        }

        /**
         * The signature matches DialogInterface.OnClickListener, and both arguments are unused.
         * Inside animateImageAlpha, updateImageAnimator first snaps the view to the download state
         * at alpha 0.5, then the animator runs from 1 back down to 0.5.
         */
        private void removeIssueDownload(DialogInterface dialogInterface, int i) {
            if (getFrame().getParams().getIssueDate() != null) {
                preferences.removeMagazineIssueDateList(getFrame().getParams().getIssueDate());
            }

            animateImageAlpha(image, 1f, 0.5f, animTime);
        }

        private Unit addIssueDownload() {
            preferences.addMagazineIssueDateList(getFrame().getParams().getIssueDate());

            animateImageAlpha(image, 0.5f, 1f, animTime);

            // Returns null so the method can serve as the Kotlin callback's Unit result.
            return null;
        }

        private static void addMenuItem(ArrayList<String> ids, ArrayList<String> names, MenuItem menuItem) {
            ids.add(menuItem.getId());
            names.add(menuItem.getName());
        }

        private void openMagazineActivity() {
            // The container's context must be an Activity, and the router must be a CyririaRouter,
            // or the casts below throw. The transition uses no enter animation and a fade-out
            // exit.
            Context context = getFrame().getContainer().getContext();
            context.startActivity(
                    ((CyririaRouter)getFrame().getRouter())
                            .intentForMagazineActivity(
                                    context, createArgumentsBundle()));
            ((Activity)context).overridePendingTransition(0, R.anim.activity_fade_out);
        }

        /**
         * Cancels the previous fade, then sets alpha and button state from the current stored set,
         * hides the spinner, and only then starts the new animator, whose start value overrides
         * that alpha. For example, after a download the alpha is set to 1, then the animator
         * restarts it at 0.5 and raises it to 1 over animTime.
         */
        private void updateImageAnimator(@Nullable ObjectAnimator newAnimator) {
            if (imageAnimator != null) {
                imageAnimator.cancel();
            }

            imageAnimator = newAnimator;
            if (isIssueDownloaded()) {
                image.setAlpha(1f);
                animationManager.changeToDelete();
            } else {
                image.setAlpha(0.5f);
                animationManager.changeToDownload();
            }

            load.setVisibility(View.GONE);

            if (imageAnimator != null) {
                imageAnimator.start();
            }
        }

        private void animateImageAlpha(NCImageView targetImage,
                                      float fromAlpha, float toAlpha, int duration) {
            // Animates the view's alpha property; AccelerateInterpolator starts slowly and speeds
            // up toward toAlpha.
            ObjectAnimator imageAnimator =
                    ObjectAnimator.ofFloat(targetImage, "alpha", fromAlpha, toAlpha);
            imageAnimator.setDuration(duration);
            imageAnimator.setTarget(targetImage);
            imageAnimator.setInterpolator(new AccelerateInterpolator());

            updateImageAnimator(imageAnimator);
        }
    }
}
