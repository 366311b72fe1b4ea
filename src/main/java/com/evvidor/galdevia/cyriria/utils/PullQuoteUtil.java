/*
 * Maps an opening curly quote to its matching closing quote, for double and single quotes alike.
 */
package com.evvidor.galdevia.cyriria.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PullQuoteUtil {

    private static final Map<String, String> quoteSymbols = new HashMap<>();

    static {
        quoteSymbols.put("\u201C", "\u201D");
        quoteSymbols.put("\u2018", "\u2019");
    }

    public static String endQuoteSymbol(String startQuoteSymbol) {
        String endQuoteSymbol = quoteSymbols.get(startQuoteSymbol);

        // Symbols with no mapping, such as straight quotes, come back unchanged, so a straight
        // double quote closes with itself.
        if (TextUtils.isEmpty(endQuoteSymbol)) {
            return startQuoteSymbol;
        }
        return endQuoteSymbol;
    }
}
