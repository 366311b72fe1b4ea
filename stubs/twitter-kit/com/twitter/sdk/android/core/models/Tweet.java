// Stand-in for Twitter Kit in this build: a tweet, by its id (none is ever loaded here).
package com.twitter.sdk.android.core.models;

public final class Tweet {
    public final long id;

    public Tweet(long id) {
        this.id = id;
    }
}
