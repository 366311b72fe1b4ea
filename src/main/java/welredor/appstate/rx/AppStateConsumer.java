/*
 * An RxJava Consumer that, for each item it receives, calls ApplicationStateTrackerImpl.c with the
 * stored Kotlin Function1 and that item; it returns nothing.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationStateTrackerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AppStateConsumer implements Consumer {
    public final Function1 mapper;

    public AppStateConsumer(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public void accept(Object obj) {
        ApplicationStateTrackerImpl.c(this.mapper, obj);
    }
}
