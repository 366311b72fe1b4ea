/*
 * Binds the generic view model entry to screen fragment params and screen view models.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel

interface ScreenViewModelEntry : ViewModelEntry<ScreenFragmentParams, ScreenViewModel>
