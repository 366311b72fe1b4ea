/*
 * A single app-wide message banner that adds a network check and its own colors to the
 * DJMessageBanner base.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import android.app.Application;
import android.widget.TextView;

import com.evvidor.common.ui.DJMessageBanner;
import com.evvidor.galdevia.cyriria.R;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.sylavel.galdevia.util.Network;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CyririaMessageBanner extends DJMessageBanner {
    private Application application;


    @Inject
    Network network;

    @Inject
    public CyririaMessageBanner(Application application) {
       this.application = application;
    }

    @Override
    protected boolean checkOtherConditionForUserMessageBanner(){
        // Reports the current connectivity as the extra condition that the base class consults.
        return network.isOnline();
    }

    @Override
    protected void customizeBannerUI(PermanentSnackbarLayout permanentSnackbarLayout) {
        permanentSnackbarLayout.setBackgroundColor(application.getResources().getColor(R.color.user_message_banner_color));
        TextView textView = permanentSnackbarLayout.findViewById(R.id.tv_user_message);
        textView.setTextColor(application.getResources().getColor(R.color.white));
        // The colors are set first, and then the base customization runs on the same layout.
        super.customizeBannerUI(permanentSnackbarLayout);
    }
}
