/*
 * Binds the generic view model entry to theater fragment params and theater view models.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

interface TheaterViewModelEntry : ViewModelEntry<TheaterFragmentParams, TheaterViewModel>
