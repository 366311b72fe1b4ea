/*
 * Turns a rationale flag into an Observable that only errors and never emits a value.
 */
package com.sylavel.galdevia.data;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class PermissionResultMapper implements Function {
    public final String permission;

    public PermissionResultMapper(String permission) {
        this.permission = permission;
    }

    @Override
    public final Object apply(Object shouldShowRationale) {
        // True gives a SecurityException naming the permission, false gives
        // PermissionDialogHiddenException.
        return (Boolean) shouldShowRationale
                ? Observable.error(new SecurityException("Requested permission " + this.permission + " denied"))
                : Observable.error(new PermissionDialogHiddenException());
    }
}
