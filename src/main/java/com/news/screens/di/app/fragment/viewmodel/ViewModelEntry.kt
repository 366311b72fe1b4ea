/*
 * Pairs a params class with the view model class built from it, plus the method that builds it;
 * the providers select entries by paramType.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.common.BaseViewModel
import java.io.Serializable
import kotlin.reflect.KClass

interface ViewModelEntry<P : Serializable, VM : BaseViewModel> {
    val paramType: KClass<out P>
    val viewModelType: KClass<out VM>

    fun createViewModel(params: P): VM
}
