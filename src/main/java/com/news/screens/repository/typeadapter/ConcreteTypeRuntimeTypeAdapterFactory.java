package com.news.screens.repository.typeadapter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Reads and writes values declared as a base type as one concrete subtype, for example the app's
 * own VendorExtensions wherever the models declare VendorExtensions.
 */
public class ConcreteTypeRuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    @NonNull private final Class<? super T> baseType;
    @NonNull private final Class<T> concreteType;

    public ConcreteTypeRuntimeTypeAdapterFactory(@NonNull Class<? super T> baseType, @NonNull Class<T> concreteType) {
        this.baseType = baseType;
        this.concreteType = concreteType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        if (type.getRawType() != baseType || baseType == concreteType) {
            return null;
        }
        return (TypeAdapter<R>) gson.getAdapter(concreteType);
    }
}
