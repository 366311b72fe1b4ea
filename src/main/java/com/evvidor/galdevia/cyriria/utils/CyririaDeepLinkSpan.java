/*
 * A clickable text span that opens its URL as a deep link through IntentHelper, adding a default
 * back-press flag when the link resolves to the default article theater.
 */
package com.evvidor.galdevia.cyriria.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.span.LinkSpan;

import java.util.Collections;

public class CyririaDeepLinkSpan extends LinkSpan {

	private final IntentHelper intentHelper;

    public CyririaDeepLinkSpan(String URL, boolean internal, IntentHelper intentHelper) {
        super(URL, internal);

        this.intentHelper = intentHelper;
    }

	@Override
	public void onClick(@NonNull View widget) {

		// The intent is built from the span's URL with an empty parameter map, so the helper alone
		// decides which theater the intent targets.
		Intent intent = intentHelper.createDeepLinkIntent(Uri.parse(getURL()), Collections.emptyMap());

		// Only the default article theater gets the back-press flag; intents for other theaters
		// start unchanged.
		if ("default-article".equals(intent.getStringExtra("TheaterActivity.theaterId"))) {
			intent.putExtra("ArticleTheaterActivity.defaultBackPress", true);
		}

		widget.getContext().startActivity(intent);
	}
}
