/*
 * Defers fragment creation to a lambda, which each build call invokes again.
 */
package com.sylavel.galdevia.ui.fragment

import androidx.fragment.app.Fragment

open class FragmentBuilder(val create: () -> Fragment) {
    open fun build(): Fragment = create()
}
