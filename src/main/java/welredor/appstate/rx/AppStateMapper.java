/*
 * An RxJava Function that maps each item by returning ApplicationStateTrackerImpl.b of the stored
 * Function1 and that item; AppStateMapFunction differs only in calling f.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationStateTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AppStateMapper implements Function {
    public final Function1 mapper;

    public AppStateMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public Object apply(Object obj) {
        return ApplicationStateTrackerImpl.b(this.mapper, obj);
    }
}
