package com.news.screens.di;

import androidx.annotation.NonNull;

/**
 * The application that holds the ScreenKit component; screens and frames inject themselves from
 * it.
 */
public interface HasScreenKitComponent {
    @NonNull
    ScreenKitComponent getScreenKitComponent();
}
