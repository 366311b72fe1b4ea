/*
 * An RxJava Function holding a Kotlin Function1; apply returns what the static
 * LookalikeDataProviderImpl.b gives for that function and the input.
 */
package lookalike.rx;

import com.welredor.android.lookalike.LookalikeDataProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LookalikeFunctionB implements Function {
  public final Function1 transform;

  public LookalikeFunctionB(Function1 transform) {
    this.transform = transform;
  }

  @Override
  public final Object apply(Object obj) {
    return LookalikeDataProviderImpl.b(this.transform, obj);
  }
}
