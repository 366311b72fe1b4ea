/*
 * Passes all of its dependencies unchanged to BookmarkManager and adds a public way to re-read
 * bookmarks through the inherited readDataFromList.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

public class CyririaBookmarkManager extends BookmarkManager {


    public CyririaBookmarkManager(@NonNull Class bundleClazz,
                                  @NonNull Gson gson,
                                  @NonNull UserManager userManager,
                                  @NonNull NKAppConfig appConfig,
                                  @NonNull EventBus eventBus) {
        super(bundleClazz, gson, userManager, appConfig, eventBus);
    }

    /**
     * Makes the inherited readDataFromList callable from outside; what it reads is decided by the
     * superclass.
     */
    public void reloadBookmarksFromDisk(){
        readDataFromList();
    }
}
