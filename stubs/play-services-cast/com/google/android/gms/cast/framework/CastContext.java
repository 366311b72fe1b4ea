// Stand-in for the Play services Cast framework in this build: the app-wide cast context. Its first
// getSharedInstance call builds the app's OptionsProvider named by the manifest meta-data
// OPTIONS_PROVIDER_CLASS_NAME and asks it for the cast options (a missing or failing provider throws, as
// on a device that can't cast). There is no cast device, so no cast session ever starts.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

public final class CastContext {
    private static final String OPTIONS_PROVIDER_CLASS_NAME =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext sharedInstance;

    private final CastOptions castOptions;
    private final List<SessionProvider> additionalSessionProviders;

    private CastContext(CastOptions castOptions, List<SessionProvider> additionalSessionProviders) {
        this.castOptions = castOptions;
        this.additionalSessionProviders = additionalSessionProviders;
    }

    @NonNull
    public static synchronized CastContext getSharedInstance(@NonNull Context context) {
        if (sharedInstance == null) {
            OptionsProvider provider = loadOptionsProvider(context);
            sharedInstance = new CastContext(provider.getCastOptions(context),
                    provider.getAdditionalSessionProviders(context));
        }
        return sharedInstance;
    }

    private static OptionsProvider loadOptionsProvider(Context context) {
        String className;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            className = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_CLASS_NAME);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to read the application's meta-data", e);
        }
        if (className == null) {
            throw new IllegalStateException("The manifest names no " + OPTIONS_PROVIDER_CLASS_NAME);
        }
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (OptionsProvider) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to create " + className, e);
        }
    }
}
