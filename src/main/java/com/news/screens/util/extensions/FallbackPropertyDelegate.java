/*
 * Acts as a Kotlin read-only property delegate that defers every read to a static helper. Each
 * read passes the value provider, the fallback value, the owning object and the property being
 * read.
 */
package com.news.screens.util.extensions;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FallbackPropertyDelegate implements ReadOnlyProperty {
    public final Function0 provider;
    public final Object fallback;

    public FallbackPropertyDelegate(Function0 provider, Object fallback) {
        this.provider = provider;
        this.fallback = fallback;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        return GetWithFallbackKt.getFallbackValue(this.provider, this.fallback, thisRef, property);
    }
}
