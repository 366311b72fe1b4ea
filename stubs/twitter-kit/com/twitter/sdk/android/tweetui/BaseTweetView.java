// Stand-in for Twitter Kit (tweet-ui) in this build: a plain LinearLayout in the given tweet style for
// a tweet; since no tweet can be loaded here, the app never gets to make one.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import com.twitter.sdk.android.core.models.Tweet;

public abstract class BaseTweetView extends LinearLayout {
    protected final Tweet tweet;

    protected BaseTweetView(Context context, Tweet tweet, int styleResId) {
        super(new ContextThemeWrapper(context, styleResId));
        this.tweet = tweet;
    }
}
