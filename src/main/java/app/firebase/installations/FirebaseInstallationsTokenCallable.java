/*
 * Callable holding one installations instance; call forwards it to FirebaseInstallations.e and
 * returns that result, and nothing here catches anything that call throws.
 */
package app.firebase.installations;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

public final class FirebaseInstallationsTokenCallable implements Callable {
    public final FirebaseInstallations installations;

    @Override
    public final Object call() {
        return FirebaseInstallations.e(this.installations);
    }

    public FirebaseInstallationsTokenCallable(FirebaseInstallations firebaseInstallations) {
        this.installations = firebaseInstallations;
    }
}
