/*
 * An RxJava Function that stores a Kotlin Function1; apply passes it with each input to the static
 * LookalikeDataProviderImpl.c and returns that call's result.
 */
package lookalike.rx;

import com.welredor.android.lookalike.LookalikeDataProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LookalikeApplyFunction implements Function {
  public final Function1 transform;

  public LookalikeApplyFunction(Function1 transform) {
    this.transform = transform;
  }

  @Override
  public final Object apply(Object obj) {
    return LookalikeDataProviderImpl.c(this.transform, obj);
  }
}
