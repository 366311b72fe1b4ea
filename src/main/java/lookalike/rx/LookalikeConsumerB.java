/*
 * An RxJava Consumer holding a Kotlin Function1; each accept forwards it and the item to the
 * static LookalikeDataProviderImpl.d.
 */
package lookalike.rx;

import com.welredor.android.lookalike.LookalikeDataProviderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class LookalikeConsumerB implements Consumer {
  public final Function1 action;

  public LookalikeConsumerB(Function1 action) {
    this.action = action;
  }

  @Override
  public final void accept(Object obj) {
    LookalikeDataProviderImpl.d(this.action, obj);
  }
}
