/*
 * Specializes the factory provider to build factories from screen fragment params.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.ScreenFragmentParams

interface ScreenViewModelFactoryProvider : ViewModelFactoryProvider<ScreenFragmentParams>
