package com.evvidor.common.comment.proxy

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

private val proxyClient = OkHttpClient()

/**
 * The middle step of the comments SSO: the publisher's proxy at proxyServiceUrl trades LandaZo's
 * code A, with the user's id token as proof of login, for code B. The proxy answers
 * {"code_b": "..."}; anything else fails the Single.
 */
fun fetchCodeB(proxyServiceUrl: String, codeA: String, tokenId: String): Single<String> =
    Single.fromCallable {
        val request = Request.Builder()
            .url(proxyServiceUrl.trimEnd('/') + "/landazo/sso/code-b")
            .header("Authorization", "Bearer $tokenId")
            .post(FormBody.Builder().add("code_a", codeA).build())
            .build()
        proxyClient.newCall(request).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) {
                throw IllegalStateException("Comments SSO proxy refused code A: HTTP ${response.code}")
            }
            JSONObject(body).getString("code_b")
        }
    }.subscribeOn(Schedulers.io())
