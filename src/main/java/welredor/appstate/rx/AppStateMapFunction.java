/*
 * An RxJava Function that maps each item by returning ApplicationStateTrackerImpl.f of the stored
 * Function1 and that item; AppStateMapper differs only in calling b.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationStateTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AppStateMapFunction implements Function {
    public final Function1 mapper;

    public AppStateMapFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public Object apply(Object obj) {
        return ApplicationStateTrackerImpl.f(this.mapper, obj);
    }
}
