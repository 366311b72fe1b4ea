/*
 * startRealtimeService builds the request parameters once and starts the periodic task. Each run
 * then executes the use case with the current params, posts the result to realtimeData, moves the
 * params' timestamp to the server's time and picks the next delay. params is the state shared by
 * callers and the task: stopRealtimeService clears it and cancels the task, while an app stop only
 * cancels. A resume can therefore restart with the same post and the last timestamp.
 */
package landaZo.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.PeriodicTask
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.usecase.RealtimeUseCase
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

/**
 * Polls the real-time data (new messages, typing and online counts) of the conversation on screen,
 * as often as the server asks, while the app is in the foreground.
 */
internal class RealtimeDataService @Inject constructor(
    private val realtimeUseCase: RealtimeUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) {
    /**
     * Built with 0 and DEFAULT_DELAY_SECONDS in seconds; after each run the callbacks pass their
     * own next delay to schedule.
     */
    private val task = PeriodicTask<RealtimeUseCase.OutParams>(0, DEFAULT_DELAY_SECONDS, TimeUnit.SECONDS)

    /**
     * Written by callers and by the task's result callback, so Volatile makes each write visible
     * to the other thread.
     */
    @Volatile
    private var params: RealtimeUseCase.InParams? = null

    private val realtimeData = MutableLiveData<RealtimeData>()
    /**
     * Read-only view of realtimeData for observers.
     */
    val realtimeDataLiveData: LiveData<RealtimeData> = realtimeData

    private fun start() {
        // runBlocking runs the suspending use case inside the blocking getResult. On success the
        // safe-call copy leaves params null if a stop came during the fetch, and the server's
        // nextFetchTime sets the next delay. On failure the error is only logged and the next run
        // is set 5 seconds away.
        task.start(
            getResult = { runBlocking { realtimeUseCase.execute(params!!) } },
            onResult = { result, schedule ->
                realtimeData.postValue(result.realtimeData)
                params = params?.copy(timeStamp = result.realtimeData.serverTime)
                schedule(result.realtimeData.nextFetchTime)
            },
            onError = { throwable, schedule ->
                OWLogger.log(OWLogLevel.DEBUG, "Real-time data failed: ${throwable.message}")
                schedule(DEFAULT_DELAY_SECONDS)
            }
        )
    }

    /**
     * timeStamp is in epoch seconds, so 12_345 ms gives 12. The conversation id for the post is
     * read from preferences once, here.
     */
    fun startRealtimeService(postId: String, availability: RealTimeAvailability) {
        params = RealtimeUseCase.InParams(
            postId = postId,
            conversationId = sharedPreferencesProvider.getConversationId(postId),
            timeStamp = System.currentTimeMillis() / 1000,
            availability = availability
        )
        start()
    }

    fun stopRealtimeService() {
        params = null
        // params is cleared before cancelling, so a later handleOnApplicationResume does not
        // restart polling.
        task.cancel()
    }

    fun handleOnApplicationResume() {
        // Restarts only a service that was started and not stopped.
        if (params != null) start()
    }

    /**
     * Keeps params, unlike stopRealtimeService, so the next resume restarts the same post.
     */
    fun handleOnApplicationStop() = task.cancel()

    private companion object {
        const val DEFAULT_DELAY_SECONDS = 5L
    }
}
