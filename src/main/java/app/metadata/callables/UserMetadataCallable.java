/*
 * Callable holding one user metadata object. Calling it runs UserMetadata.a on that object and
 * returns the result, for use where a Callable is expected.
 */
package app.metadata.callables;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.concurrent.Callable;

public final class UserMetadataCallable implements Callable {
    public final UserMetadata metadata;

    public UserMetadataCallable(final UserMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final Object call() {
        return UserMetadata.a(metadata);
    }
}
