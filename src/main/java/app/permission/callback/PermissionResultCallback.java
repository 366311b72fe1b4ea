package app.permission.callback;

/**
 * Activity result callback that passes the permission result, as a
 * {@link Boolean}, together with the captured callback to {@code PermissionUtils}.
 */
public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final kotlin.jvm.functions.Function1 callback;

    public PermissionResultCallback(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Object isGranted) {
        // The cast assumes the result is a Boolean; any other type throws ClassCastException, and
        // a null result passes through as null.
        com.evvidor.common.util.PermissionUtils.onPermissionResult(callback, (Boolean) isGranted);
    }
}
