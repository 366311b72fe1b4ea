/*
 * Holds the unique work name and tag for scheduling background magazine fetches.
 */
@file:JvmName("BackgroundOfflineMagazineWorkerKt")

package com.evvidor.galdevia.cyriria.downloads.scheduling

const val TASK_BACKGROUND_FETCH = "background_fetch_task"
