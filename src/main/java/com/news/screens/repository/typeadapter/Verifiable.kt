package com.news.screens.repository.typeadapter

/**
 * A model that must pass its generated verifier (the class named after it with the suffix
 * "_Verifier") once Gson has read it.
 */
interface Verifiable
