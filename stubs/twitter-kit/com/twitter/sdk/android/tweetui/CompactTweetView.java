// Stand-in for Twitter Kit (tweet-ui) in this build: the compact tweet view (see BaseTweetView).
package com.twitter.sdk.android.tweetui;

import android.content.Context;

import com.twitter.sdk.android.core.models.Tweet;

public final class CompactTweetView extends BaseTweetView {
    public CompactTweetView(Context context, Tweet tweet, int styleResId) {
        super(context, tweet, styleResId);
    }
}
