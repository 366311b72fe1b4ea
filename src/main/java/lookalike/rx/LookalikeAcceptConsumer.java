/*
 * An RxJava Consumer that stores a Kotlin Function1 and, on each accept, passes it with the
 * received item to the static LookalikeDataProviderImpl.e.
 */
package lookalike.rx;

import com.welredor.android.lookalike.LookalikeDataProviderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class LookalikeAcceptConsumer implements Consumer {
  public final Function1 action;

  public LookalikeAcceptConsumer(Function1 action) {
    this.action = action;
  }

  @Override
  public final void accept(Object obj) {
    LookalikeDataProviderImpl.e(this.action, obj);
  }
}
