/*
 * Supplies the @GaldeVia-qualified default PDF bindings that PdfDynamicProvider receives. The
 * intent helper always wraps the Application. The page renderer is picked by the device's API
 * level. The methods sit in a companion object with @JvmStatic so Dagger can call them as static
 * provider methods.
 */
package com.sylavel.galdevia.di.pdf

import android.app.Application
import android.os.Build
import com.sylavel.galdevia.ui.pdf.PdfIntentHelper
import com.sylavel.galdevia.ui.pdf.PdfIntentHelperIml
import com.sylavel.galdevia.ui.pdf.renderer.ConcurrentNativePdfPageRenderer
import com.sylavel.galdevia.ui.pdf.renderer.ExclusiveNativePdfPageRenderer
import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class PdfDynamicProviderDefaultsModule {
    @Module
    companion object {
        @Provides
        @GaldeVia
        @JvmStatic
        fun providesPdfIntentHelper(application: Application): PdfIntentHelper {
            return PdfIntentHelperIml(application)
        }

        @Provides
        @GaldeVia
        @JvmStatic
        fun providesPdfPageRenderer(application: Application): PdfPageRenderer {
            // Checks run top down, so the first match wins. API 25 and up gets the concurrent
            // renderer, API 21 to 24 gets the exclusive one, and older devices get the stub. For
            // example, a device on API 23 fails the first check and gets
            // ExclusiveNativePdfPageRenderer.
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ->
                    ConcurrentNativePdfPageRenderer(application)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ->
                    ExclusiveNativePdfPageRenderer(application)
                else ->
                    PdfPageRenderer.stubPdfPageRenderer
            }
        }
    }
}
