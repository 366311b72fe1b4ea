package com.news.screens.repository.config

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers that loads run on: [highPriorityScheduler] for what the user waits for,
 * [lowPriorityScheduler] for work in the background.
 */
open class SchedulersProvider {
    open fun highPriorityScheduler(): Scheduler = Schedulers.io()

    open fun lowPriorityScheduler(): Scheduler = Schedulers.computation()
}
