/*
 * The base of the app's injection component. It exposes shared objects (event bus, Gson, follow
 * manager, remote config and typeface cache), one inject overload per framework type, and the
 * theater subcomponent builder. Its Builder owns a ScreenKitDynamicProviderModule and runs three
 * steps in order: it hands the module to the subclass setter, builds the component through _build,
 * and then gives the module the dynamic provider that the finished component returns. The
 * component and the module refer to each other, so the provider can only reach the module after
 * the component exists.
 */
package com.news.screens.di

import android.app.Application
import com.google.gson.Gson
import com.news.screens.ScreenKitApplication
import com.news.screens.SKAppConfig
import com.news.screens.di.app.ScreenKitDynamicProvider
import com.news.screens.di.app.ScreenKitDynamicProviderModule
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.news.screens.events.EventBus
import com.news.screens.events.ScheduledEventBroadcastReceiver
import com.news.screens.frames.FrameInjected
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderInjected
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.tooltips.TooltipFragment
import com.news.screens.tooltips.widget.TooltipView
import com.news.screens.ui.container.ContainerInjected
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.misc.TextView
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.settings.CustomHttpHeadersFragment
import com.news.screens.ui.settings.SKAppSettingsFragment
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.ui.web.WebViewActivity
import com.news.screens.util.TypeRegistry
import com.news.screens.util.TypefaceCache
import com.news.screens.util.remoteconfig.RemoteConfig

/**
 * The ScreenKit part of the app's component: it injects the framework's screens, frames and views
 * and builds the theater subcomponents. The app's component extends it, and its generated
 * implementation provides everything.
 */
abstract class ScreenKitComponent {
    /** The provider of the bindings the app may replace; implemented by the generated component. */
    protected open fun dynamicProvider(): ScreenKitDynamicProvider =
        throw UnsupportedOperationException("The generated component provides the dynamic provider")

    /** Implemented by the generated component. */
    open fun theaterSubcomponentBuilder(): ScreenKitTheaterSubcomponent.Builder<*, *> =
        throw UnsupportedOperationException("The generated component provides the theater subcomponents")

    /**
     * These accessors let code that holds only the component reach the shared objects without
     * injection.
     */
    abstract fun eventBus(): EventBus

    abstract fun gson(): Gson

    /**
     * The star projection hands out the follow manager without fixing its type argument.
     */
    abstract fun followManager(): FollowManager<*>

    abstract fun remoteConfig(): RemoteConfig

    abstract fun typefaceCache(): TypefaceCache

    /**
     * Kotlin chooses the overload by the argument's declared type. ScreenKitApplication.onCreate
     * calls this one and then reads appLaunchHelper.
     */
    abstract fun inject(application: ScreenKitApplication)
    abstract fun inject(injected: FrameInjected)
    abstract fun inject(injected: FrameViewHolderInjected)
    abstract fun inject(injected: TooltipFragment.Injected)
    abstract fun inject(injected: TooltipView.Injected)
    abstract fun inject(injected: ContainerInjected)
    abstract fun inject(injected: FrameAdapter.Injected)
    abstract fun inject(textView: TextView)
    abstract fun inject(injected: BaseContainerScreenFragment.Injected)
    abstract fun inject(injected: CustomHttpHeadersFragment.Injected)
    abstract fun inject(injected: SKAppSettingsFragment.Injected)
    abstract fun inject(injected: BaseTheaterFragment.Injected)
    abstract fun inject(dataTransforms: DataTransforms)
    abstract fun inject(webViewActivity: WebViewActivity)
    abstract fun inject(injected: ScheduledEventBroadcastReceiver.Injected)

    /** Called once the component is built: its dynamic provider modules take their providers. */
    internal fun dynamicProviderOf(): ScreenKitDynamicProvider = dynamicProvider()

    /**
     * Builds the component from what the app gives it: the application, the configuration, the
     * frame families and the document subtypes it registered.
     */
    abstract class Builder<C : ScreenKitComponent, B : Builder<C, B>> {
        // Created with the builder, so every component this builder makes is given this one
        // module.
        private val dynamicProviderModule = ScreenKitDynamicProviderModule()

        abstract fun application(application: Application): B
        abstract fun appConfig(appConfig: SKAppConfig): B
        abstract fun frameRegistry(frameRegistry: FrameRegistry): B
        abstract fun theaterTypeRegistry(typeRegistry: TypeRegistry<Theater<*, *>>): B
        abstract fun additionTypeRegistry(typeRegistry: TypeRegistry<Addition>): B
        abstract fun actionTypeRegistry(typeRegistry: TypeRegistry<Action>): B
        abstract fun backgroundTypeRegistry(typeRegistry: TypeRegistry<Background>): B
        abstract fun vendorExtensionsClass(vendorExtensionsClass: Class<out VendorExtensions>): B

        // Marked deprecated so a direct call gets a warning. build() must pass the same module
        // that later receives the provider.
        @Deprecated("Set by build()")
        protected abstract fun setScreenKitDynamicProviderModule(module: ScreenKitDynamicProviderModule): B

        // Calling this directly skips the setDynamicProvider step that build() adds afterwards.
        abstract fun _build(): C

        // The suppression is for build() calling the deprecated setter.
        @Suppress("DEPRECATION")
        open fun build(): C = setScreenKitDynamicProviderModule(dynamicProviderModule)._build().also {
            // dynamicProviderOf calls dynamicProvider(), which throws
            // UnsupportedOperationException unless a subclass overrides it. It is called only
            // after _build returns, because the provider comes from the built component.
            dynamicProviderModule.setDynamicProvider(it.dynamicProviderOf())
        }
    }
}
