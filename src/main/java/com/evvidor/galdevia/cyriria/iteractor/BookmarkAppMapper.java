package com.evvidor.galdevia.cyriria.iteractor;

import com.news.screens.models.base.App;

import io.reactivex.functions.Function;

/**
 * Converts a generic App through asCyririaApp. Input must be an App.
 */
public final class BookmarkAppMapper
implements Function {
    @Override
    public final Object apply(Object app) {
        return BookmarkMigration.asCyririaApp((App)app);
    }
}
