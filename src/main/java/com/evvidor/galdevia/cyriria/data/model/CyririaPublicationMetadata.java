/*
 * Publication metadata adding a bookmark theater name and a list of magazine entries. Both getters
 * may return null, and getMagazineInfos returns the stored list itself.
 */
package com.evvidor.galdevia.cyriria.data.model;

import androidx.annotation.Nullable;

import com.evvidor.common.model.DJMetadata;

import java.util.List;

public class CyririaPublicationMetadata extends DJMetadata {

    @Nullable
    private String bookmarkTheater;

    @Nullable
    private List<MagazineInfo> magazineInfo;


    @Nullable
    public String getBookmarkTheater() {
        return bookmarkTheater;
    }

    @Nullable
    public List<MagazineInfo> getMagazineInfos() {
        return magazineInfo;
    }
}
