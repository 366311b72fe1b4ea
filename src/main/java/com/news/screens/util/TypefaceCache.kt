package com.news.screens.util

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import timber.log.Timber

/**
 * Loads fonts by name, once each: a font resource of that name, else "fonts/<name>.ttf" or
 * "fonts/<name>.otf" in the assets.
 */
open class TypefaceCache {
    private val typefaces = HashMap<String, Typeface>()

    open fun getTypeface(context: Context, fontName: String): Typeface? = synchronized(typefaces) {
        typefaces[fontName] ?: load(context, fontName)?.also { typefaces[fontName] = it }
    }

    protected open fun load(context: Context, fontName: String): Typeface? {
        val resourceName = fontName.lowercase().replace('-', '_').replace(' ', '_')
        val resId = context.resources.getIdentifier(resourceName, "font", context.packageName)
        if (resId != 0) {
            ResourcesCompat.getFont(context, resId)?.let { return it }
        }
        for (extension in listOf("ttf", "otf")) {
            try {
                return Typeface.createFromAsset(context.assets, "fonts/$fontName.$extension")
            } catch (e: RuntimeException) {
                // not in the assets under this extension
            }
        }
        Timber.w("Font %s not found", fontName)
        return null
    }
}
