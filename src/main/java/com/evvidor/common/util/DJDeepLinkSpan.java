/*
 * Clickable text span that starts a prepared Intent on click, adding a defaultBackPress extra when
 * that intent targets the default-article theater.
 */
package com.evvidor.common.util;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.news.screens.ui.span.LinkSpan;

public class DJDeepLinkSpan extends LinkSpan {
    public static final String DEFAULT_ARTICLE_THEATER = "default-article";
    private final Intent intent;

    public DJDeepLinkSpan(String url, boolean underlined, Intent intent) {
        super(url, Boolean.valueOf(underlined));
        this.intent = intent;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The extra is written into the held intent itself, so after the first such click it stays
        // on for every later click.
        if (DEFAULT_ARTICLE_THEATER.equals(intent.getStringExtra("TheaterActivity.theaterId"))) {
            intent.putExtra("ArticleTheaterActivity.defaultBackPress", true);
        }
        view.getContext().startActivity(intent);
    }
}
