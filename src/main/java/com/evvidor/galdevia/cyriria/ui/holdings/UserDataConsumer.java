package com.evvidor.galdevia.cyriria.ui.holdings;

import com.evvidor.galdevia.cyriria.data.services.models.UserData;
import io.reactivex.functions.Consumer;

/**
 * Hands the save result on, with whether edit mode follows. The emitted value must be a UserData.
 */
public final class UserDataConsumer implements Consumer {
    public final HoldingsActivity activity;
    public final boolean enterEditMode;

    public UserDataConsumer(HoldingsActivity activity, boolean enterEditMode) {
        this.activity = activity;
        this.enterEditMode = enterEditMode;
    }

    @Override
    public final void accept(Object user) {
        HoldingsActivity.accessHandleSaveResult(this.activity, this.enterEditMode, (UserData) user);
    }
}
