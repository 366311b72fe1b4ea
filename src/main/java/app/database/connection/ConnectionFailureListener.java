/*
 * Task failure callback that sends the exception, along with the connection and the attempt number
 * captured at creation, to PersistentConnectionImpl.c.
 */
package app.database.connection;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.connection.PersistentConnectionImpl;

public final class ConnectionFailureListener implements OnFailureListener {
    /**
     * Copied from the constructor argument and passed back unchanged with every failure.
     */
    public final long attempt;
    public final PersistentConnectionImpl connection;

    public ConnectionFailureListener(PersistentConnectionImpl persistentConnectionImpl, long attempt) {
        this.connection = persistentConnectionImpl;
        this.attempt = attempt;
    }

    @Override
    public final void onFailure(Exception exc) {
        PersistentConnectionImpl.c(this.connection, this.attempt, exc);
    }
}
