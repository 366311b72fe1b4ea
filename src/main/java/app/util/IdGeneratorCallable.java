/*
 * Binds one IdGenerator into a Callable whose call returns IdGenerator.b's result for it, so that
 * call can run on an executor.
 */
package app.util;

import androidx.work.impl.utils.IdGenerator;

import java.util.concurrent.Callable;

public final class IdGeneratorCallable implements Callable {
    public final IdGenerator idGenerator;

    public IdGeneratorCallable(IdGenerator idGenerator) {
        this.idGenerator = idGenerator;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return IdGenerator.b(idGenerator);
    }
}
