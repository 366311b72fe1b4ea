package com.news.annotation;

/**
 * Marks a generated verifier. Each implementation is named after its model, with the suffix
 * "_Verifier", and holds a static {@code verify(Verifiable, Map)} method that
 * VerifyTypeAdapterFactory finds by reflection and calls after Gson has read the model.
 */
public interface Verifier {
}
