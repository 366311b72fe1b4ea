/*
 * Supplies the collection screen's toolbar menu from its menu resource and cycles the text scale
 * when the text-scale item is selected. Any other item is ignored here.
 */
package com.sylavel.galdevia.ui.collection.screen.fragment

import android.view.MenuItem
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.sylavel.galdevia.R

open class CollectionMenu(
        val textScaleCycler: TextScaleCycler
        , barStyleApplier: BarStyleApplier
) : ScreenMenu(barStyleApplier) {

    override fun getMenuRes() = R.menu.collection_menu

    override fun handleItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.text_scale -> textScaleCycler.call()
        }
    }
}
