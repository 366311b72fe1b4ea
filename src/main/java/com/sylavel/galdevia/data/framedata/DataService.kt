package com.sylavel.galdevia.data.framedata

import io.reactivex.Observable

/**
 * Gives the current values of the named items (tickers, weather places).
 */
fun interface DataService<T> {
    fun getDataValues(names: List<String>): Observable<List<T>>
}
