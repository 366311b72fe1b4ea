/*
 * Extends the base ad frame so an ad slot can be hidden by user role and, on tablets, replaced by
 * error text after tear-down. The injected ViewHolderFactory inflates the ad layout and hands the
 * user manager to each ViewHolder. loadAd reads the frame's optional filter, and only when its key
 * and value are non-empty and the user is logged in does it subscribe to the user's roles. That
 * subscription is kept so onDestroyView can dispose it, and its errors go to logAdError.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.news.screens.util.DeviceUtils;
import com.sylavel.galdevia.data.api.model.AdFrameParams;
import com.sylavel.galdevia.frame.AdFrame;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * AdFrame that hides the ad for logged-in users whose role matches the frame's filter.
 */
public class CyririaAdFrame extends AdFrame {

    public CyririaAdFrame(Context context, AdFrameParams adFrameParams) {
        super(context, adFrameParams);
    }

    public static class ViewHolder extends AdFrame.ViewHolder {

        private CyririaUserManager userManager;
        /**
         * Set only when loadAd subscribes and null otherwise, which onDestroyView tolerates.
         */
        private Disposable userRolesDisposable;

        /**
         * Use CyririaAdFrame.ViewHolderFactory.makeViewHolder()
         */
        public ViewHolder(View itemView, CyririaUserManager cyririaUserManager) {
            super(itemView);
            this.userManager = cyririaUserManager;
        }

        @Override
        protected void loadAd() {

            ((AdFrameParams) this.getFrame()
                    .getParams())
                    .getFilter()
                    .ifPresent(filter -> {

                        if (((!TextUtils.isEmpty(filter.getKey()) && !TextUtils.isEmpty(filter.getValue())) && userManager.isLoggedIn())) {
                            // only show for situations where we have role that we want to restrict on   && user is logged in

                        userRolesDisposable = userManager.getUserRoles().subscribe(userRoles -> {

                            // An empty role list cannot match a restricted role, so the ad stays
                            // visible.
                            if (userRoles.size() <= 0) return;

                                    // The filter value is a comma-separated role list. For
                                    // example, "editor, admin" splits into "editor" and " admin",
                                    // and the trim below lets " admin" match a user role "Admin",
                                    // ignoring case.
                                    String[] filterValues = filter.getValue().split(",");
                                    // see if we have a matching role to restrict on
                                    for (String userRole : userRoles) {
                                        for (String restrictedRole : filterValues) {
                                            if (restrictedRole.trim().equalsIgnoreCase(userRole)) {
                                                // The first match hides the whole ad container, and
                                                // return ends the callback so no further roles are
                                                // compared.
                                                container.setVisibility(View.GONE);
                                                return;
                                            }
                                        }
                                    }

                                }, this::logAdError);
                    }
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();

            // Disposing stops a late roles emission from changing the visibility of a destroyed
            // view.
            if (userRolesDisposable != null && !userRolesDisposable.isDisposed()) {
                userRolesDisposable.dispose();
            }
        }

        @Override
        protected void tearDownAdFrame() {
            super.tearDownAdFrame();

            // Only tablets get the inline error text; on other devices the base tear-down result
            // is left as it is.
            if(DeviceUtils.getDeviceType(container.getContext()) == DeviceUtils.DeviceType.DEVICE_TYPE_TABLET) {
                container.setBackground(null);
                container.addView(createErrorView());
            }
        }

        private View createErrorView() {
            // attachToRoot is false because tearDownAdFrame adds the view to the container itself.
            return LayoutInflater.from(container.getContext())
                    .inflate(R.layout.ad_error_text, container, false);
        }

        public void logAdError(Throwable throwable) throws Exception {
            Timber.e("Error while processing ad-lite");
            // Records the message as a Crashlytics custom key rather than logging the throwable as
            // an exception.
            FirebaseCrashlytics.getInstance().setCustomKey("Error while processing ad-lite", throwable.getLocalizedMessage());
        }
    }

    public static class ViewHolderFactory extends AdFrame.ViewHolderFactory {

        @Inject
        CyririaUserManager userManager;

        @Override
        public AdFrame.ViewHolder makeViewHolder(LayoutInflater inflater, @NotNull ViewGroup parent, String viewType) {
            // The inflated root is cast to FrameLayout, so ad_frame must have one as its root.
            // Injection then runs on every call, refreshing userManager from the app component
            // before the new holder receives it.
            FrameLayout view = (FrameLayout) inflater.inflate(R.layout.ad_frame, parent, false);

            ((CyririaApp) view.getContext().getApplicationContext())
                    .cyririaComponent()
                    .inject(this);

            return new CyririaAdFrame.ViewHolder(view, userManager);
        }
    }
}
