package com.evvidor.galdevia.cyriria.data.model;

import androidx.annotation.NonNull;

import com.news.screens.models.base.FrameParams;
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen;

import java.util.List;

/**
 * An article screen whose metadata is typed as CyririaArticleMetadata. It only passes id and
 * frames to the base constructor.
 */
public class CyririaArticleScreen extends ArticleScreen<CyririaArticleMetadata> {
    public CyririaArticleScreen(@NonNull String id, @NonNull List<FrameParams> frames) {
        super(id, frames);
    }
}
