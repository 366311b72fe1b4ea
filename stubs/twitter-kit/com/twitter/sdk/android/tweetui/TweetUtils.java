// Stand-in for Twitter Kit (tweet-ui) in this build: the Twitter API can't be reached from here, so
// loading a tweet always ends in the callback's failure.
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        callback.failure(new TwitterException("Tweet " + tweetId + " can't be loaded: no Twitter API"));
    }
}
