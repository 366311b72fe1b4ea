/*
 * Validates a value marked with ColorString: null passes, any non-String value is rejected, and a
 * String is passed to the color parser.
 */
package com.news.screens.repository.typeadapter.validators

import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.util.color.ColorParser

class ColorStringValidator(private val colorParser: ColorParser) : FieldValidator<ColorString, String> {
    override fun validate(field: Any?) {
        // Null skips parsing entirely; only a non-null value of another type fails here.
        if (field != null && field !is String) {
            throw IllegalArgumentException("Wrong type for '@ColorString': '${field.javaClass}'")
        }

        (field as? String)?.let { colorParser.parse(it) }
    }
}
