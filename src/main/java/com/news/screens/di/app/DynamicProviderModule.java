package com.news.screens.di.app;

import androidx.annotation.NonNull;

/**
 * A module that takes its bindings from a dynamic provider, an object the app can subclass to
 * replace them. The component gives the module its provider once it is built. Java, so that Kotlin
 * subclasses may read the provider as the property dynamicProviderOrThrow.
 */
public abstract class DynamicProviderModule<T> {
    private T dynamicProvider;

    public void setDynamicProvider(@NonNull T dynamicProvider) {
        this.dynamicProvider = dynamicProvider;
    }

    @NonNull
    protected T getDynamicProviderOrThrow() {
        if (dynamicProvider == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " was used before its dynamic provider was set");
        }
        return dynamicProvider;
    }
}
