/*
 * Reads a Twitter oEmbed JSON answer into one TwitterResponse with the given Gson, decoding the
 * stream as UTF-8.
 */
package com.news.screens.repository.network.twitter

import com.google.gson.Gson
import com.news.screens.repository.parse.Parser
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Reads the oEmbed answers of Twitter.
 */
open class TwitterParser(protected val gson: Gson) : Parser<TwitterResponse> {
    override fun getType(): Class<TwitterResponse> = TwitterResponse::class.java

    override fun parse(input: InputStream): TwitterResponse =
        InputStreamReader(input, Charsets.UTF_8).use { gson.fromJson(it, TwitterResponse::class.java) }

    /**
     * An oEmbed answer holds one object, so the list form is the single parsed response wrapped in
     * a list.
     */
    override fun parseList(input: InputStream): List<TwitterResponse> = listOf(parse(input))
}
