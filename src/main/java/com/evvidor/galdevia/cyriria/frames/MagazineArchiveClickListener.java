/*
 * Routes clicks on a view to the static MagazineArchiveFrame.ViewHolder.onContentViewClick,
 * passing the captured view holder and the clicked view.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

public final class MagazineArchiveClickListener implements View.OnClickListener {
    public final MagazineArchiveFrame.ViewHolder viewHolder;

    public MagazineArchiveClickListener(MagazineArchiveFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        MagazineArchiveFrame.ViewHolder.onContentViewClick(this.viewHolder, view);
    }
}
