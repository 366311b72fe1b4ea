package landaZo.core.utils.rx

import io.reactivex.rxjava3.core.Observable

/**
 * Carries a value that may be null through an Observable, which does not accept nulls.
 */
internal class Wrapper<T>(val value: T?)

/**
 * The wrapped values, with the empty wrappers left out.
 */
internal fun <T : Any> Observable<Wrapper<T>>.unwrap(): Observable<T> =
    filter { it.value != null }.map { it.value!! }

/**
 * unwrap, for a stream of values that are optional by nature rather than wrapped to pass a null.
 */
internal fun <T : Any> Observable<Wrapper<T>>.unwrapOptional(): Observable<T> = unwrap()
