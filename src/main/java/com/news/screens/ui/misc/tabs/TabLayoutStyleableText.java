package com.news.screens.ui.misc.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.news.screens.R;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.TabTextStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * {@link TabLayout} that supports styling the text of its tabs (color, font and size) from {@link BarStyle}s,
 * beyond the basic text colors of the original {@link TabLayout}.
 */
public class TabLayoutStyleableText extends TabLayout {

  @NonNull
  private final TypefaceCache typefaceCache = new TypefaceCache();

  @NonNull
  private final ViewGroup tabStrip;

  private final int tabTextSize;

  @ColorInt
  private final int tabTextColorNormal;

  @ColorInt
  private final int tabTextColorSelected;

  public TabLayoutStyleableText(@NonNull final Context context) {
    this(context, null);
  }

  public TabLayoutStyleableText(@NonNull final Context context, @Nullable final AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public TabLayoutStyleableText(@NonNull final Context context, @Nullable final AttributeSet attributeSet, final int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    // Captured right after super(), so child 0 is the view TabLayout added itself; its child count
    // bounds the styling loop below.
    tabStrip = (ViewGroup) getChildAt(0);
    // Fallbacks read once from resources, used whenever a TabTextStyle leaves size or color unset.
    tabTextSize = Util.fontSizeDimensionIndependent(context, R.dimen.collection_tab_font_size);
    tabTextColorNormal = ContextCompat.getColor(context, R.color.collection_tab_text_color_normal);
    tabTextColorSelected = ContextCompat.getColor(context, R.color.collection_tab_text_color_selected);
  }

  /**
   * Applies a {@link TabTextStyle} from the specified {@link BarStyle} to the specified
   * {@link TextView}, <b>if it is not {@code null}</b>, resolving color keys from the specified
   * {@link ColorStyle}s, using the default {@link Typeface} and text size if the default should be used. By "default
   * {@link Typeface}" we mean <b>{@code Typeface.DEFAULT_BOLD}</b> and by "default text size" we mean <b>@dimen/
   * collection_tab_font_size</b>.
   *
   * @param colorStyleHelper the {@link ColorStyleHelper} to use for resolving color keys
   * @param colorStyles      the {@link ColorStyle}s to use for resolving color keys
   * @param textView         the {@link TextView} to apply the {@link TabTextStyle} to
   * @param barStyle         the {@link BarStyle} from which to apply the {@link TabTextStyle}
   * @param selected         if {@code true} the selected {@link TabTextStyle} text color will be used if available,
   *                         otherwise the normal {@link TabTextStyle} text color will be used
   */
  private void setTabTextStyle(@NonNull final ColorStyleHelper colorStyleHelper,
                               @NonNull final Map<String, ColorStyle> colorStyles,
                               @Nullable final TextView textView,
                               @Nullable final BarStyle barStyle,
                               final boolean selected) {
    // Each missing piece only logs and returns, leaving the view's current color, font and size as
    // they were.
    if (textView == null) {
      Timber.w("setTabTextStyle called with a null TextView, skipping.");
      return;
    }
    if (barStyle == null) {
      Timber.w("setTabTextStyle called with a null BarStyle, skipping.");
      return;
    }
    final TabTextStyle tabTextStyle = barStyle.getTabTextStyle();
    if (tabTextStyle == null) {
      Timber.w("setTabTextStyle called with a null TabTextStyle, skipping.");
      return;
    }
    // A null result means no color resolved, and the resource color for the normal or selected
    // state is used instead.
    final Integer color = colorStyleHelper.obtainColor(
        selected ? tabTextStyle.getSelectedColor() : tabTextStyle.getColor(),
        selected ? tabTextStyle.getSelectedColorID() : tabTextStyle.getColorID(),
        colorStyles);
    final int defaultColor = selected ? tabTextColorSelected : tabTextColorNormal;
    final String fontName = tabTextStyle.getFontName();
    final Integer fontSize = tabTextStyle.getFontSize();
    textView.setTextColor(color != null ? color : defaultColor);
    textView.setTypeface(fontName != null ? typefaceCache.getTypeface(getContext(), fontName) : Typeface.DEFAULT_BOLD);
    // setTextSize(float) reads its argument as sp, so both the style's size and the fallback are
    // taken as sp.
    textView.setTextSize(fontSize != null ? fontSize : tabTextSize);
  }

  /**
   * Applies {@link TabTextStyle}s for each available {@link BarStyle} to each of the tabs in this
   * {@link TabLayoutStyleableText}, resolving color keys from the specified {@link ColorStyle}s, using the default
   * {@link Typeface} and text size if the default should be used. By "default {@link Typeface}" we mean
   * <b>{@code Typeface.DEFAULT_BOLD}</b> and by "default text size" we mean <b>@dimen/collection_tab_font_size</b>.
   *
   * @param barStyleManager    the {@link BarStyleManager} to get the {@link BarStyle}s from
   * @param colorStyleHelper   the {@link ColorStyleHelper} to use for resolving color keys
   * @param tabFeedTypes       the feed types of the tabs themselves (used for the lookups in the {@link BarStyleManager})
   * @param colorStyles        the {@link ColorStyle}s to use for resolving color keys
   * @param selectedPosition   the index of the {@link BarStyle} that should be applied to the selected tab (should be
   *                           the index of the visible tab)
   */
  public void setupTabTextStyle(@NonNull final BarStyleManager barStyleManager,
                                @NonNull final ColorStyleHelper colorStyleHelper,
                                @NonNull final List<String> tabFeedTypes,
                                @NonNull final Map<String, ColorStyle> colorStyles,
                                final int selectedPosition) {
    // tabFeedTypes needs at least as many entries as there are tab views, or get(i) throws
    // IndexOutOfBoundsException.
    for (int i = 0; i < tabStrip.getChildCount(); i++) {
      final BarStyle barStyle = barStyleManager.getBarStyle(tabFeedTypes.get(i));
      if (barStyle == null) {
        continue;
      }
      final Tab tab = getTabAt(i);
      if (tab == null) {
        continue;
      }
      // Only tabs whose custom view is a ViewGroup, such as those set by setupWithTitles, are
      // styled; others are skipped.
      final ViewGroup tabRootViewGroup = (ViewGroup) tab.getCustomView();
      if (tabRootViewGroup == null) {
        continue;
      }
      // A tab layout without R.id.text yields null here, which setTabTextStyle logs and skips.
      setTabTextStyle(colorStyleHelper, colorStyles, tabRootViewGroup.findViewById(R.id.text), barStyle, false);
    }
    // Runs after the loop so the selected colors overwrite the normal styling just applied to this
    // tab; selectedPosition must be a valid index into tabFeedTypes.
    final BarStyle barStyle = barStyleManager.getBarStyle(tabFeedTypes.get(selectedPosition));
    if (barStyle == null) {
      return;
    }
    final Tab tab = getTabAt(selectedPosition);
    if (tab == null) {
      return;
    }
    final ViewGroup tabRootViewGroup = (ViewGroup) tab.getCustomView();
    if (tabRootViewGroup == null) {
      return;
    }
    setTabTextStyle(colorStyleHelper, colorStyles, tabRootViewGroup.findViewById(R.id.text), barStyle, true);
  }

  /**
   * Applies the {@link TabTextStyle}s of the given {@link BarStyle}s to the tabs of this
   * {@link TabLayoutStyleableText}, one {@link BarStyle} per tab.
   *
   * @param colorStyleHelper   the {@link ColorStyleHelper} to use for resolving color keys
   * @param colorStyles        the {@link ColorStyle}s to use for resolving color keys
   * @param barStyles          {@link BarStyle}s array, one per tab (a {@code null} entry leaves that tab unstyled)
   * @param selectedPosition   the index of the {@link BarStyle} that should be applied to the selected tab (should be
   *                           the index of the visible tab)
   * @deprecated Use {@link #setupTabTextStyle(BarStyleManager, ColorStyleHelper, List, Map, int)} instead.
   */
  @Deprecated
  public void setupTabTextStyle(@NonNull final ColorStyleHelper colorStyleHelper,
                                @NonNull final Map<String, ColorStyle> colorStyles,
                                @NonNull final BarStyle[] barStyles,
                                final int selectedPosition) {
    // Bounded by the array, not the tab count; indexes past the last tab get a null tab and are
    // skipped.
    for (int i = 0; i < barStyles.length; i++) {
      if (barStyles[i] == null) {
        continue;
      }
      final Tab tab = getTabAt(i);
      if (tab == null) {
        continue;
      }
      final ViewGroup tabRootViewGroup = (ViewGroup) tab.getCustomView();
      if (tabRootViewGroup == null) {
        continue;
      }
      setTabTextStyle(colorStyleHelper, colorStyles, tabRootViewGroup.findViewById(R.id.text), barStyles[i], false);
    }
    final Tab tab = getTabAt(selectedPosition);
    if (tab == null) {
      return;
    }
    final ViewGroup tabRootViewGroup = (ViewGroup) tab.getCustomView();
    if (tabRootViewGroup == null) {
      return;
    }
    // selectedPosition must be inside barStyles; a null entry there is logged and skipped by
    // setTabTextStyle.
    setTabTextStyle(colorStyleHelper, colorStyles, tabRootViewGroup.findViewById(R.id.text), barStyles[selectedPosition],
        true);
  }

  /**
   * Sets a custom view with the matching title and dividers on each existing tab, for as many tabs as there are
   * both tabs and {@code titles}.
   *
   * @param titles the titles for the tabs
   */
  public void setupWithTitles(@NonNull final List<String> titles) {
    final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    // Only pairs that exist on both sides get a view, e.g. 5 titles and 3 tabs give 3 custom
    // views.
    final int numberOfTabs = Math.min(titles.size(), getTabCount());
    final boolean tabDividersVisible = getResources().getBoolean(R.bool.collection_tab_show_divider);
    for (int i = 0; i < numberOfTabs; i++) {
      // Passing this as parent supplies layout params without attaching; the tab takes ownership
      // through setCustomView.
      final View tabRootViewGroup = layoutInflater.inflate(R.layout.tab_item, this, false);
      final Tab tab = getTabAt(i);
      if (tab != null) {
        tab.setCustomView(tabRootViewGroup);
      }
      final String title = titles.get(i);
      // tab_item must contain R.id.text, R.id.divider_start and R.id.divider_end, or these calls
      // throw NullPointerException.
      final TextView textView = tabRootViewGroup.findViewById(R.id.text);
      textView.setText(title);
      // INVISIBLE rather than GONE keeps the divider's space, so every tab keeps the same inner
      // layout.
      final int visibilityIfNoDivider = View.INVISIBLE;
      // The first tab never shows a start divider, and no tab does when dividers are switched off.
      if (i == 0 || !tabDividersVisible) {
        final View dividerStart = tabRootViewGroup.findViewById(R.id.divider_start);
        dividerStart.setVisibility(visibilityIfNoDivider);
      }
      // The last tab never shows an end divider; with one tab both dividers are hidden.
      if (i + 1 == numberOfTabs || !tabDividersVisible) {
        final View dividerEnd = tabRootViewGroup.findViewById(R.id.divider_end);
        dividerEnd.setVisibility(visibilityIfNoDivider);
      }
    }
  }

}
