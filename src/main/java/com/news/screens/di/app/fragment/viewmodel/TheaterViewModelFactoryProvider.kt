/*
 * Specializes the factory provider to build factories from theater fragment params.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams

interface TheaterViewModelFactoryProvider : ViewModelFactoryProvider<TheaterFragmentParams>
