package com.evvidor.galdevia.cyriria.ui.holdings;

import com.evvidor.galdevia.cyriria.data.services.models.UserData;
import io.reactivex.functions.Function;

/**
 * Picks the activity's item out of the loaded watchlist. The emitted value must be a UserData.
 */
public final class UserDataFunction implements Function {
    public final HoldingsActivity activity;

    public UserDataFunction(HoldingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object user) {
        return HoldingsActivity.accessFindItemInPayload(this.activity, (UserData) user);
    }
}
