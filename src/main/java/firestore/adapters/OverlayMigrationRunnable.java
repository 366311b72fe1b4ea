/*
 * Turns the static SQLiteOverlayMigrationManager.b on the captured manager into a Runnable, so it
 * can run later, for example inside a queued task.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;

public final class OverlayMigrationRunnable implements Runnable {
    public final SQLiteOverlayMigrationManager migrationManager;

    public OverlayMigrationRunnable(SQLiteOverlayMigrationManager migrationManager) {
        this.migrationManager = migrationManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SQLiteOverlayMigrationManager.b(this.migrationManager);
    }
}
