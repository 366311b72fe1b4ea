/*
 * Assembles one Gson from per-base-type RuntimeTypeAdapterFactory instances keyed on the JSON
 * "type" property. Their subtypes come from built-in labels plus an app TypeRegistry, or from
 * FrameRegistry for frame params. It adds the frame list and style factories and a
 * VerifyTypeAdapterFactory whose validator map is filled by @IntoMap bindings such as ColorString.
 * Registries are read when each factory is built, so they must be complete before the Gson is
 * first requested.
 */
package com.news.screens.di.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.ColorBackground
import com.news.screens.models.base.ContentEntry
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.GradientBackground
import com.news.screens.models.base.ImageBackground
import com.news.screens.models.base.NavigationAction
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.base.VideoBackground
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.FrameListTypeAdapterFactory
import com.news.screens.repository.typeadapter.FrameStyleTypeAdapterFactory
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.repository.typeadapter.validators.ColorStringValidator
import com.news.screens.repository.typeadapter.validators.FieldValidator
import com.news.screens.util.TypeRegistry
import com.news.screens.util.color.ColorParser
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton

/**
 * The Gson that reads the documents: each polymorphic type (frames, theaters, additions, actions,
 * backgrounds) by its "type" field through the registered subtypes, the app's vendor extensions,
 * and every model checked by its verifier.
 */
@Module
open class GsonModule {
    /**
     * "navigation" maps to NavigationAction, followed by every registry entry. A registry entry
     * labelled "navigation" replaces the built-in class.
     */
    @Provides
    open fun provideActionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Action>): RuntimeTypeAdapterFactory<Action> =
        runtimeTypeAdapterFactory(Action::class.java, registry, mapOf(NAVIGATION_ACTION to NavigationAction::class.java))

    /**
     * Addition labels start from LinkAddition.TYPE, and the registry's entries are added after it.
     */
    @Provides
    open fun provideAdditionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Addition>): RuntimeTypeAdapterFactory<Addition> =
        runtimeTypeAdapterFactory(Addition::class.java, registry, mapOf(LinkAddition.TYPE to LinkAddition::class.java))

    /**
     * Four built-in backgrounds, each under its class's TYPE constant, are registered before the
     * registry's entries.
     */
    @Provides
    open fun provideBackgroundsRuntimeTypeAdapterFactory(registry: TypeRegistry<Background>): RuntimeTypeAdapterFactory<Background> =
        runtimeTypeAdapterFactory(
            Background::class.java,
            registry,
            mapOf(
                ColorBackground.TYPE to ColorBackground::class.java,
                GradientBackground.TYPE to GradientBackground::class.java,
                ImageBackground.TYPE to ImageBackground::class.java,
                VideoBackground.TYPE to VideoBackground::class.java
            )
        )

    /**
     * Adds one entry to the validator map consumed by provideVerifyTypeAdapterFactory. The entry
     * is keyed by the ColorString annotation class rather than by a field type.
     */
    @Provides
    @IntoMap
    @ClassKey(ColorString::class)
    open fun provideColorStringValidator(colorParser: ColorParser): FieldValidator<*, *> = ColorStringValidator(colorParser)

    /**
     * Only the base type and the "type" property are set; no subtype is registered here.
     */
    @Provides
    open fun provideContentEntryRuntimeTypeAdapterFactory(): RuntimeTypeAdapterFactory<ContentEntry> =
        RuntimeTypeAdapterFactory.of(ContentEntry::class.java, TYPE_FIELD)

    /** Each registered frame family's params class under its type key. */
    @Provides
    open fun provideFramesRuntimeTypeAdapterFactory(frameRegistry: FrameRegistry): RuntimeTypeAdapterFactory<FrameParams> =
        RuntimeTypeAdapterFactory.of(FrameParams::class.java, TYPE_FIELD).apply {
            // Only the first member of each entry's factories supplies the params class, and the
            // type key becomes its label.
            frameRegistry.factories.forEach { (typeKey, factories) -> registerSubtype(factories.first.paramClass(), typeKey) }
        }

    /**
     * GsonBuilder.create reverses user-registered factories, so backgrounds are tried before
     * actions, additions and theaters, and FrameStyleTypeAdapterFactory is tried last among these.
     * create also snapshots the builder, so later changes to the injected GsonBuilder do not reach
     * this Gson.
     */
    @Provides
    @Singleton
    open fun provideGson(
        appConfig: SKAppConfig,
        gsonBuilder: GsonBuilder,
        framesRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<FrameParams>,
        contentEntryRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<ContentEntry>,
        vendorExtensionsTypeAdapterFactory: ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions>,
        theaterRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Theater<*, *>>,
        additionRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Addition>,
        actionRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Action>,
        backgroundRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Background>,
        verifyTypeAdapterFactory: VerifyTypeAdapterFactory
    ): Gson = gsonBuilder
        .setDateFormat(appConfig.dateFormat)
        .registerTypeAdapterFactory(FrameStyleTypeAdapterFactory(false))
        .registerTypeAdapterFactory(FrameListTypeAdapterFactory(appConfig.skipInvalidFrames))
        .registerTypeAdapterFactory(framesRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(contentEntryRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(vendorExtensionsTypeAdapterFactory)
        .registerTypeAdapterFactory(theaterRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(additionRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(actionRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(backgroundRuntimeTypeAdapterFactory)
        // Registered last, so it is asked first and checks every model whatever its adapter.
        .registerTypeAdapterFactory(verifyTypeAdapterFactory)
        .create()

    /**
     * Pairs VendorExtensions with the injected concrete class. Swapping that Class binding changes
     * the class given to the adapter factory.
     */
    @Provides
    open fun provideVendorExtensionsTypeAdapter(
        vendorExtensionsClass: Class<out VendorExtensions>
    ): ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions> = concreteTypeAdapterFactory(vendorExtensionsClass)

    @Provides
    open fun provideVerifyTypeAdapterFactory(
        validators: Map<Class<*>, @JvmSuppressWildcards FieldValidator<*, *>>
    ): VerifyTypeAdapterFactory = VerifyTypeAdapterFactory(validators)

    /**
     * Theaters have no built-ins: every label comes from the registry, and an empty registry
     * leaves the factory with no subtypes.
     */
    @Provides
    open fun providesTheaterRuntimeTypeAdapterFactory(registry: TypeRegistry<Theater<*, *>>): RuntimeTypeAdapterFactory<Theater<*, *>> =
        @Suppress("UNCHECKED_CAST")
        runtimeTypeAdapterFactory(Theater::class.java as Class<Theater<*, *>>, registry, emptyMap())

    /**
     * builtIn + registry.entries builds a new map with the built-ins first. On a repeated label
     * the registry's class wins; for example, a registry mapping "navigation" to a custom class
     * registers only that class. Labels are unique after the merge, so registerSubtype sees each
     * label once.
     */
    private fun <T> runtimeTypeAdapterFactory(
        baseType: Class<T>,
        registry: TypeRegistry<T>,
        builtIn: Map<String, Class<out T>>
    ): RuntimeTypeAdapterFactory<T> = RuntimeTypeAdapterFactory.of(baseType, TYPE_FIELD).apply {
        (builtIn + registry.entries).forEach { (label, type) -> registerSubtype(type, label) }
    }

    /**
     * The base class is always VendorExtensions; T only fixes the factory's type argument to the
     * given class.
     */
    private fun <T : VendorExtensions> concreteTypeAdapterFactory(type: Class<T>) =
        ConcreteTypeRuntimeTypeAdapterFactory<T>(VendorExtensions::class.java, type)

    companion object {
        // The JSON property that every runtime factory here reads to choose a subtype.
        const val TYPE_FIELD = "type"
        const val NAVIGATION_ACTION = "navigation"
    }
}
