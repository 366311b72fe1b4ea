/*
 * Gson adapter factory that dispatches values declared as a base type by a label field. create
 * takes a copy of the registered label and subtype pairs and builds a delegate adapter for each.
 * It returns an adapter whose read picks the delegate by the label in the JSON object and whose
 * write picks it by the value's exact class. Registrations made after create has run are not seen
 * by the adapter it returned.
 */
package com.news.screens.repository.typeadapter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads values declared as the base type T into the subtype that their type field names. The type
 * field stays in the object, so a model that has a field of that name gets it too. A name that no
 * subtype is registered for is read as T itself when T can be instantiated, and fails otherwise.
 */
public class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    @NonNull private final Class<T> baseType;
    @NonNull private final String typeFieldName;
    /**
     * Label to subtype, used on read.
     */
    @NonNull private final Map<String, Class<? extends T>> labelToSubtype = new LinkedHashMap<>();
    /**
     * Subtype to label, used on write. It holds one label per class, the last one registered for
     * it.
     */
    @NonNull private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    protected RuntimeTypeAdapterFactory(@NonNull Class<T> baseType, @NonNull String typeFieldName) {
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    @NonNull
    public static <T> RuntimeTypeAdapterFactory<T> of(@NonNull Class<T> baseType, @NonNull String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    /** Registers the subtype under label; a label registered again is replaced. */
    @NonNull
    public RuntimeTypeAdapterFactory<T> registerSubtype(@NonNull Class<? extends T> type, @NonNull String label) {
        // When a label is reused, the old class loses its write label. For example, registering A
        // as "a" and then B as "a" leaves "a" pointing to B and A with no label.
        Class<? extends T> previous = labelToSubtype.put(label, type);
        if (previous != null) {
            subtypeToLabel.remove(previous);
        }
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only fields declared exactly as the base type are handled. Subtypes fall through to
        // Gson's normal adapters.
        if (type.getRawType() != baseType) {
            return null;
        }
        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<? extends T>> entry : labelToSubtype.entrySet()) {
            // Asking for the delegate past this factory avoids resolving back to this adapter.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, readType(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        final boolean baseInstantiable = !baseType.isInterface() && !Modifier.isAbstract(baseType.getModifiers());
        // An interface or abstract base has no delegate, so unlabeled or unknown objects fail to
        // read.
        final TypeAdapter<?> baseDelegate = baseInstantiable ? gson.getDelegateAdapter(this, readType(baseType)) : null;

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                // The whole object is parsed to a tree first, because the label can appear after
                // other fields.
                JsonElement element = Streams.parse(in);
                if (element.isJsonNull()) {
                    return null;
                }
                if (!element.isJsonObject()) {
                    throw new JsonParseException("Expected an object for " + baseType.getSimpleName() + " but was " + element);
                }
                JsonElement labelElement = element.getAsJsonObject().get(typeFieldName);
                // A primitive label is read as text, so a number 1 matches the label "1". A
                // missing label, or one that is not a primitive, counts as none.
                String label = labelElement != null && labelElement.isJsonPrimitive() ? labelElement.getAsString() : null;
                TypeAdapter<?> delegate = label != null ? labelToDelegate.get(label) : null;
                if (delegate == null) {
                    delegate = baseDelegate;
                }
                if (delegate == null) {
                    throw new JsonParseException("No subtype of " + baseType.getSimpleName() + " is registered for "
                            + typeFieldName + " \"" + label + "\"");
                }
                @SuppressWarnings("unchecked")
                R result = (R) delegate.fromJsonTree(element);
                return result;
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null && srcType == baseType) {
                    @SuppressWarnings("unchecked")
                    TypeAdapter<R> base = (TypeAdapter<R>) baseDelegate;
                    delegate = base;
                }
                if (delegate == null) {
                    throw new JsonParseException("Cannot write " + srcType.getName() + "; it is not registered");
                }
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                String label = subtypeToLabel.get(srcType);
                // The label is added only when the delegate did not write that field itself. It
                // goes first in a copied object, so it precedes the other fields.
                if (label != null && !jsonObject.has(typeFieldName)) {
                    JsonObject clone = new JsonObject();
                    clone.add(typeFieldName, new JsonPrimitive(label));
                    for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                        clone.add(e.getKey(), e.getValue());
                    }
                    jsonObject = clone;
                }
                jsonElementAdapter.write(out, jsonObject);
            }
        }.nullSafe();
    }

    /**
     * The type a class is read as: a generic class with each type variable at its first bound, so
     * that a field typed by a variable (the screens of a theater) is read as that bound, not as a
     * map.
     */
    @NonNull
    private static TypeToken<?> readType(@NonNull Class<?> type) {
        // For example, class Box<V extends Number> is read as Box<Number>. An unbounded variable's
        // first bound is Object.
        TypeVariable<?>[] variables = type.getTypeParameters();
        if (variables.length == 0) {
            return TypeToken.get(type);
        }
        Type[] bounds = new Type[variables.length];
        for (int i = 0; i < variables.length; i++) {
            bounds[i] = variables[i].getBounds()[0];
        }
        return TypeToken.getParameterized(type, bounds);
    }
}
