/*
 * Task success callback that holds a connection, an attempt number and two Tasks, and on success
 * hands all of them to PersistentConnectionImpl.e together with the result.
 */
package app.database.connection;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.connection.PersistentConnectionImpl;

public final class ConnectionSuccessListener implements OnSuccessListener {
    public final long attempt;
    public final Task firstTask;
    public final Task secondTask;
    public final PersistentConnectionImpl connection;

    public ConnectionSuccessListener(PersistentConnectionImpl persistentConnectionImpl, long attempt, Task task, Task task2) {
        this.connection = persistentConnectionImpl;
        this.attempt = attempt;
        this.firstTask = task;
        this.secondTask = task2;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast to Void means this listener fits only a task whose result is Void or null; any
        // other result type throws ClassCastException here.
        PersistentConnectionImpl.e(this.connection, this.attempt, this.firstTask, this.secondTask, (Void) obj);
    }
}
