/*
 * Captures an installations instance and a boolean, then on run hands both to
 * FirebaseInstallations.c; since neither field can change, running it again repeats the identical
 * call.
 */
package app.firebase.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsFlagSetRunnable implements Runnable {
    public final FirebaseInstallations installations;
    public final boolean flag;

    @Override
    public final void run() {
        FirebaseInstallations.c(this.installations, this.flag);
    }

    public FirebaseInstallationsFlagSetRunnable(FirebaseInstallations firebaseInstallations, boolean flag) {
        this.installations = firebaseInstallations;
        this.flag = flag;
    }
}
