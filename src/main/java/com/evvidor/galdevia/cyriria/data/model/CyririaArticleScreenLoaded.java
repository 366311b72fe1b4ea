/*
 * A screen-loaded event for an article. It adds a preview flag, a widget tracking ID and an
 * analytics subsection to the screen ID, container info and position that ScreenLoaded handles.
 */
package com.evvidor.galdevia.cyriria.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.ScreenLoaded;

public class CyririaArticleScreenLoaded extends ScreenLoaded {

    public boolean isArticlePreview;

    @Nullable
    public String widgetTrackId;

    @Nullable
    public String analyticsSubsection;

    public CyririaArticleScreenLoaded(@NonNull String screenId, boolean isArticlePreview, @Nullable String analyticsSubsection, @Nullable ContainerInfo containerInfo, int position, String widgetTrackId) {
        super(screenId, containerInfo, position);
        this.isArticlePreview = isArticlePreview;
        // The field is marked nullable, so a null widgetTrackId is stored as given.
        this.widgetTrackId = widgetTrackId;
        this.analyticsSubsection = analyticsSubsection;
    }
}
