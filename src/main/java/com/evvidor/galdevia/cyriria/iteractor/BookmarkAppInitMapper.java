package com.evvidor.galdevia.cyriria.iteractor;

import com.evvidor.galdevia.cyriria.CyririaBaseGaldeviaApp;

import io.reactivex.functions.Function;

/**
 * Needs the concrete CyririaBaseGaldeviaApp type, not just App, and returns whatever
 * getDefaultTheater yields for it.
 */
public final class BookmarkAppInitMapper
implements Function {
    @Override
    public final Object apply(Object app) {
        return BookmarkMigration.getDefaultTheater((CyririaBaseGaldeviaApp)app);
    }
}
