/*
 * Implements Kotlin's Function0, so invoking it returns whatever
 * MagazineArchiveFrame.ViewHolder.onDownloadConfirmed yields for the captured view holder.
 */
package com.evvidor.galdevia.cyriria.frames;

import kotlin.jvm.functions.Function0;

public final class MagazineArchiveTitleSupplier implements Function0 {
    public final MagazineArchiveFrame.ViewHolder viewHolder;

    public MagazineArchiveTitleSupplier(MagazineArchiveFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke() {
        return MagazineArchiveFrame.ViewHolder.onDownloadConfirmed(this.viewHolder);
    }
}
