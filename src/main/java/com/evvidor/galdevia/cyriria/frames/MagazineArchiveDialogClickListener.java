/*
 * Routes a dialog button press to the static MagazineArchiveFrame.ViewHolder.onDeleteConfirmed. It
 * passes the captured view holder, the dialog and the which value that identifies the pressed
 * button.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.DialogInterface;

public final class MagazineArchiveDialogClickListener implements DialogInterface.OnClickListener {
    public final MagazineArchiveFrame.ViewHolder viewHolder;

    public MagazineArchiveDialogClickListener(MagazineArchiveFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MagazineArchiveFrame.ViewHolder.onDeleteConfirmed(this.viewHolder, dialogInterface, which);
    }
}
