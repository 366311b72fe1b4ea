package com.news.screens.di

/**
 * The application that holds the ScreenKit component; screens and frames inject themselves from
 * it.
 */
interface HasScreenKitComponent {
    val screenKitComponent: ScreenKitComponent
}
