// Stand-in for Twitter Kit in this build: the data a successful request gave.
package com.twitter.sdk.android.core;

public final class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
