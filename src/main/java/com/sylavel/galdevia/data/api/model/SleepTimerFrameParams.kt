/*
 * Adds a timer label to the radio list frame params. The copy constructor lets the parent copy its
 * fields first, then builds a new Text for the timer.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.styles.Text

open class SleepTimerFrameParams : RadioListFrameParams {
    var timer: Text? = null

    constructor() : super()

    constructor(from: SleepTimerFrameParams) : super(from) {
        timer = from.timer?.let { Text(it) }
    }
}
