// Stand-in for the Play services Cast framework in this build: sets up the cast menu item. With no cast
// device to offer, the item is hidden, as a media route button with no routes is.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    @NonNull
    public static MenuItem setUpMediaRouteButton(@NonNull Context context, @NonNull Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId);
        }
        item.setVisible(false);
        return item;
    }
}
