/*
 * Formats values for display: compact counts with K/M/B/T suffixes, relative times from epoch
 * seconds, and reversible character substitutions on post ids. The only state it holds is the
 * suffix table.
 */
package landaZo.core.utils

import android.content.Context
import landaZo.core.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FormatHelper @Inject constructor() {

    private val suffixes = charArrayOf('K', 'M', 'B', 'T')

    // Shortens numbers above 999 with a K/M/B/T suffix, moving one suffix up per recursion
    fun roundedMetricPrefixFormat(number: Int, iteration: Int): String {
        if (number <= 999) {
            return number.toString()
        }
        // Integer division by 100 and then division by 10.0 give thousands to one truncated
        // decimal, so 1500 becomes 1.5K. 1,500,000 becomes 1500.0, which recurses with 1500 at the
        // next suffix and gives 1.5M when started at iteration 0.
        val truncated = number / 100 / 10.0
        // True when the single decimal is zero. Such values, and any above 9.99, print as whole
        // numbers, so 2000 gives 2K and 12345 gives 12K.
        val hasDecimal = truncated * 10 % 10 == 0.0
        return if (truncated < 1000) {
            if (truncated > 99.9 || hasDecimal || !hasDecimal && truncated > 9.99)
                (truncated.toInt() * 10 / 10).toString() + "" + suffixes[iteration]
            else
                truncated.toString() + "" + suffixes[iteration]
        } else {
            roundedMetricPrefixFormat(truncated.toInt(), iteration + 1)
        }
    }

    fun timeFormat(context: Context, time: Double): String {
        val current = System.currentTimeMillis() / 1000
        val timeSeconds = time.toLong()
        val diff = current - timeSeconds
        var result: String

        val minutes = TimeUnit.SECONDS.toMinutes(diff)
        val hours = TimeUnit.SECONDS.toHours(diff)
        val days = TimeUnit.SECONDS.toDays(diff)

        // The largest nonzero unit wins. 7200 s shows 2 hours, under 60 s gives the just-now text,
        // and more than 7 days gives a day-and-month date instead of a count.
        when {
            days != 0L -> {
                if (days > 7) {
                    val sdf = SimpleDateFormat("d MMM", Locale.US)
                    result = sdf.format(Date(timeSeconds * 1000))
                } else {
                    result = context.getString(R.string.landazo_core_days_ago)
                    result = String.format(result, days)
                }
            }
            hours != 0L -> {
                result = context.getString(R.string.landazo_core_hours_ago)
                result = String.format(result, hours)
            }
            minutes != 0L -> {
                result = context.getString(R.string.landazo_core_minutes_ago)
                result = String.format(result, minutes)
            }
            else -> result = context.getString(R.string.landazo_core_just_now)
        }

        return result
    }

    companion object {
        fun decodePostId(postId: String): String {
            // The prefix and $2F are replaced before the lone $ rule, so their dollar signs are
            // not turned into underscores.
            val preDecode = postId.replace("urn$3Auri$3Abase64$3A", "urn:uri:base64:")
                .replace(";", ",")
                .replace("$2F", "/")
                .replace("$", "_")
                .replace("~", ":")
            return preDecode
        }

        fun encodePostId(postId: String): String {
            // The prefix is swapped before colons become tildes, which would otherwise stop it
            // from matching.
            val preEncode = postId.replace("urn:uri:base64:", "urn$3Auri$3Abase64$3A")
                .replace(",", ";")
                .replace("_", "$")
                .replace(":", "~")
                .replace("/", "$2F")
            return preEncode
        }
    }
}
