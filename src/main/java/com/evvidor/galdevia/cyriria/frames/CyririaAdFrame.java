/*
 * Extends the shared ad frame with a view holder factory. The factory inflates the ad_frame layout
 * as a FrameLayout, injects a CyririaUserManager into itself through the application component,
 * and passes that manager to each new view holder. The view holder disposes its Rx subscription
 * when its view is destroyed.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.sylavel.galdevia.data.api.model.AdFrameParams;
import com.sylavel.galdevia.frame.AdFrame;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CyririaAdFrame extends AdFrame {
    public CyririaAdFrame(Context context, AdFrameParams params) {
        super(context, params);
    }

    public static class ViewHolderFactory extends AdFrame.ViewHolderFactory {
        @Inject
        CyririaUserManager cyririaUserManager;

        @Override
        public AdFrame.ViewHolder makeViewHolder(LayoutInflater inflater, @NotNull ViewGroup parent, String viewType) {
            // The cast requires ad_frame's root to be a FrameLayout; with attachToRoot false,
            // parent only supplies layout params.
            FrameLayout frameLayout = (FrameLayout) inflater.inflate(R.layout.ad_frame, parent, false);
            ((CyririaApp) frameLayout.getContext().getApplicationContext()).cyririaComponent().inject(this);
            // Injection runs on every call before construction, so each holder receives whatever
            // manager the component provided at that moment.
            return new CyririaAdFrame.ViewHolder(frameLayout, cyririaUserManager);
        }
    }

    public static class ViewHolder extends AdFrame.ViewHolder {
        private CyririaUserManager cyririaUserManager;

        private Disposable disposable;

        public ViewHolder(View view, CyririaUserManager cyririaUserManager) {
            super(view);
            this.cyririaUserManager = cyririaUserManager;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The null and isDisposed checks make repeated destroy calls harmless.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
