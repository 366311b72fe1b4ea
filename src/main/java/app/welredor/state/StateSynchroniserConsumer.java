/*
 * RxJava Consumer wrapping a Kotlin Function1; accept hands the stored function and each item to
 * StateSynchroniserImpl.f and returns nothing.
 */
package app.welredor.state;

import com.welredor.android.state.StateSynchroniserImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class StateSynchroniserConsumer implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        StateSynchroniserImpl.f(this.function, obj);
    }

    public StateSynchroniserConsumer(Function1 function1) {
        this.function = function1;
    }
}
