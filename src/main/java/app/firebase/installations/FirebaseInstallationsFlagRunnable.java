/*
 * Runnable that binds an installations instance and a boolean at construction; run forwards both,
 * instance first, to FirebaseInstallations.d. Because the fields are final, each run passes the
 * same flag.
 */
package app.firebase.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsFlagRunnable implements Runnable {
    public final FirebaseInstallations installations;
    public final boolean flag;

    @Override
    public final void run() {
        FirebaseInstallations.d(this.installations, this.flag);
    }

    public FirebaseInstallationsFlagRunnable(FirebaseInstallations firebaseInstallations, boolean flag) {
        this.installations = firebaseInstallations;
        this.flag = flag;
    }
}
