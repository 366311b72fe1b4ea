/*
 * Tracks seconds spent reading a conversation. It persists a start stamp in milliseconds, where 0
 * means not reading, and a running total in seconds. stopReading adds the elapsed time and clears
 * the stamp, while continueReading adds it and then restamps, so the same span is not counted
 * twice.
 */
package landaZo.core.utils

import landaZo.core.data.source.preferences.SharedPreferencesProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ReadingEventHelper @Inject constructor(private val prefs: SharedPreferencesProvider) {
    private fun computeConversationReadingTime(): Long {
        val startTime = prefs.startReadingTime
        // With no start stamp the reference is now, so nothing is added to the stored total.
        // Otherwise 90,000 ms elapsed plus a stored 20 gives 110.
        val reference = if (startTime > 0) startTime else System.currentTimeMillis()
        val now = System.currentTimeMillis()
        val elapsedTime = now - reference
        return TimeUnit.MILLISECONDS.toSeconds(elapsedTime) + prefs.conversationReadingTime
    }

    private fun resetStartReadingTime() {
        prefs.saveStartReadingTime(0)
    }

    fun continueReading() {
        updateCurrentConversationSpendReadingTime()
        startReading()
    }

    fun getConversationReadingTime() = prefs.conversationReadingTime

    fun newConversation() {
        prefs.removeConversationReadingTime()
    }

    fun startReading() {
        prefs.saveStartReadingTime(System.currentTimeMillis())
    }

    fun stopReading() {
        updateCurrentConversationSpendReadingTime()
        resetStartReadingTime()
    }

    fun updateCurrentConversationSpendReadingTime() {
        prefs.saveConversationReadingTime(computeConversationReadingTime())
    }
}
