/*
 * Runs a suspending block, capturing either its value or a thrown Exception as a
 * SuspendableResult.
 */
package com.news.screens.util.extensions

import com.github.kittinunf.result.coroutines.SuspendableResult

suspend inline fun <T> resultOf(crossinline block: suspend () -> T): SuspendableResult<T, Exception> {
    return SuspendableResult.of { block() }
}
