/*
 * Runnable holding one FirebaseInstallations instance; run passes it to the static
 * FirebaseInstallations.b, so nothing is invoked until a caller or executor runs it.
 */
package app.firebase.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsCleanupRunnable implements Runnable {
    public final FirebaseInstallations installations;

    @Override
    public final void run() {
        FirebaseInstallations.b(this.installations);
    }

    public FirebaseInstallationsCleanupRunnable(FirebaseInstallations firebaseInstallations) {
        this.installations = firebaseInstallations;
    }
}
