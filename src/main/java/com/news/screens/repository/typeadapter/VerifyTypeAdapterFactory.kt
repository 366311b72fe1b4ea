/*
 * Wraps the Gson adapter of every type so that, after reading, an object implementing Verifiable
 * is passed to a static verify method found by reflection. That method lives in a class named
 * after the object's class with a _Verifier suffix. Found methods are cached per class in a
 * concurrent map. Writing passes straight through to the delegate.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.repository.typeadapter.validators.FieldValidator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class VerifyTypeAdapterFactory(private val validators: Map<Class<out Any>, FieldValidator<*, *>>) : TypeAdapterFactory {

    /**
     * Cache of verify methods, keyed by the exact runtime class of the verified object.
     */
    private val verifiers = ConcurrentHashMap<Class<*>, Method>()

    internal fun getVerifierFunctionFor(forClass: Class<*>): Method {
        return verifiers[forClass] ?: run {
            // For a class com.a.Foo this builds com.a.Foo, so the lookup target is
            // com.a.Foo_Verifier.
            val className = "${forClass.`package`?.name}.${forClass.simpleName}"
            val verifierClassName = "${className}_Verifier"

            try {
                val verifier = Class.forName(verifierClassName).methods.first {
                    it.name == "verify"
                }

                // If another thread cached a method first, putIfAbsent returns that one, so all
                // callers use the same entry.
                verifiers.putIfAbsent(forClass, verifier) ?: verifier
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException("$className should have a verifier generated, but it doesn't")
            }
        }
    }

    /**
     * Never returns null, so this wrapper applies to every type Gson asks for.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(jsonWriter: JsonWriter, value: T?) {
                delegateAdapter.write(jsonWriter, value)
            }

            override fun read(jsonReader: JsonReader): T? {
                val deserialized = delegateAdapter.read(jsonReader)

                if (deserialized is Verifiable) {
                    try {
                        // The null receiver calls verify statically, handing it the object and the
                        // validator map.
                        getVerifierFunctionFor(deserialized.javaClass).invoke(null, deserialized, validators)
                    } catch (e: InvocationTargetException) {
                        // InvocationTargetException is generated using Java reflection, so the syntax exceptions are wrapped in it
                        e.cause?.let {
                            // The reflective wrapper is removed, so callers see the verify failure
                            // as a Gson syntax error.
                            throw JsonSyntaxException(it)
                        }
                    }
                }
                return deserialized
            }
        }
    }
}
