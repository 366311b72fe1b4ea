// Stand-in for Twitter Kit (tweet-ui) in this build: the regular tweet view (see BaseTweetView).
package com.twitter.sdk.android.tweetui;

import android.content.Context;

import com.twitter.sdk.android.core.models.Tweet;

public final class TweetView extends BaseTweetView {
    public TweetView(Context context, Tweet tweet, int styleResId) {
        super(context, tweet, styleResId);
    }
}
