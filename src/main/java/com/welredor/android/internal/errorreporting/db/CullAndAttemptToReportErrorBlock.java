/*
 * Wraps the arguments of one cullAndAttemptToReportError call as a Function1 over a Continuation,
 * the form a suspend block takes from Java, so that withTransaction can run it. All four fields
 * are set once, in the constructor.
 */
package com.welredor.android.internal.errorreporting.db;

import com.welredor.android.internal.errorreporting.db.model.ErrorEntity;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The transaction body of ErrorDao_Impl.cullAndAttemptToReportError: runs the base class's logic
 * with the continuation that withTransaction gives.
 */
final class CullAndAttemptToReportErrorBlock implements Function1<Continuation<? super Long>, Object> {
  private final ErrorDao_Impl dao;

  private final ErrorEntity error;

  private final Date date;

  private final int limit;

  CullAndAttemptToReportErrorBlock(ErrorDao_Impl dao, ErrorEntity error, Date date, int limit) {
    this.dao = dao;
    this.error = error;
    this.date = date;
    this.limit = limit;
  }

  @Override
  public Object invoke(Continuation<? super Long> continuation) {
    // Returns either the Long result or the coroutine suspension marker, as the suspend calling
    // convention requires.
    return ErrorDao_Impl.runCullAndAttemptToReportError(dao, error, date, limit, continuation);
  }
}
