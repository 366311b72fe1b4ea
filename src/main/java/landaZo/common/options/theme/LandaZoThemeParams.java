package landaZo.common.options.theme;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

/**
 * The host's theme for the SDK's screens: light or dark, and the background colour of dark mode.
 * Travels flat in a Bundle under class-prefixed keys, next to ConversationOptions' own keys.
 */
public class LandaZoThemeParams {

    private static final String KEY = "landaZo.common.options.theme.LandaZoThemeParams";
    private static final String BUNDLE_THEME_MODE = KEY + ".BUNDLE_THEME_MODE";
    private static final String BUNDLE_DARK_COLOR = KEY + ".BUNDLE_DARK_COLOR";

    private static final int DEFAULT_DARK_COLOR = Color.parseColor("#181818");

    public static final LandaZoThemeParams DEFAULT_THEME_PARAMS =
            new LandaZoThemeParams(LandaZoThemeMode.LIGHT, DEFAULT_DARK_COLOR);

    @NonNull
    private final LandaZoThemeMode themeMode;
    @ColorInt
    private final int darkColor;

    public LandaZoThemeParams(@NonNull LandaZoThemeMode themeMode, @ColorInt int darkColor) {
        this.themeMode = themeMode;
        this.darkColor = darkColor;
    }

    @NonNull
    public LandaZoThemeMode getThemeMode() {
        return themeMode;
    }

    @ColorInt
    public int getDarkColor() {
        return darkColor;
    }

    /**
     * The dark colour blended a fifth towards white, for surfaces that sit on the dark background.
     */
    @Nullable
    public Integer getDarkenColor() {
        return ColorUtils.blendARGB(darkColor, Color.WHITE, 0.2f);
    }

    /**
     * The context is not consulted: the host's chosen mode decides.
     */
    public boolean isDarkModeEnabled(@Nullable Context context) {
        return themeMode == LandaZoThemeMode.DARK;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_THEME_MODE, themeMode.name());
        bundle.putInt(BUNDLE_DARK_COLOR, darkColor);
        return bundle;
    }

    /**
     * A null bundle, or one without the theme keys, gives the default params.
     */
    @NonNull
    public static LandaZoThemeParams fromBundle(@Nullable Bundle bundle) {
        if (bundle == null || !bundle.containsKey(BUNDLE_THEME_MODE)) {
            return DEFAULT_THEME_PARAMS;
        }
        return new LandaZoThemeParams(
                LandaZoThemeMode.valueOf(bundle.getString(BUNDLE_THEME_MODE)),
                bundle.getInt(BUNDLE_DARK_COLOR, DEFAULT_DARK_COLOR));
    }
}
