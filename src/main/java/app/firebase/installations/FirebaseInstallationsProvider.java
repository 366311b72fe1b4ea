/*
 * Provider that keeps the FirebaseApp given to its constructor and, on every get, returns what
 * FirebaseInstallations.a yields for that same app.
 */
package app.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsProvider implements Provider {
    public final FirebaseApp app;

    @Override
    public final Object get() {
        return FirebaseInstallations.a(this.app);
    }

    public FirebaseInstallationsProvider(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }
}
