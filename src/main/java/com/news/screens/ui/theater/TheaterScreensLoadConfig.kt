package com.news.screens.ui.theater

/**
 * Theater Screens Load Config
 *
 * @param offScreenLoadLimit specifies the number of off screen [Screen]s loaded
 */
open class TheaterScreensLoadConfig(val offScreenLoadLimit: Int = 0)
