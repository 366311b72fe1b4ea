package com.news.screens.repository.network.twitter

/**
 * Fetches the embed of a tweet.
 */
interface TwitterNetwork {
    suspend fun getTwitterResponse(twitterParams: TwitterParams): TwitterResponse
}
