/*
 * Tests for the ticker's polling on virtual time. In setUp, the test TestScheduler stands in for
 * the computation scheduler, and the io and main-thread schedulers run work at once. As a result,
 * polls happen only when a test advances the clock. The fake market service never touches the
 * network: an OkHttp interceptor counts each request in polls and answers with a quote priced 180
 * plus that count, or fails for the first requests. Listeners record updates or errors so the
 * tests can check when the updaters poll, what they serve from the cache, and how they pause,
 * resume and cancel.
 */
package com.evvidor.galdevia.cyriria.ui.ticker.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.galdevia.data.framedata.DataUpdateListener;
import com.sylavel.galdevia.data.framedata.DataUpdater;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The ticker strip: cached quotes show at once, then the quotes are polled every interval, only
 * while the screen that shows them is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class TickerUpdaterTest {
    /**
     * This id is both the instrument the tests request and the key under which its quote comes
     * back.
     */
    private static final String IBM = "STOCK/US/XNYS/IBM";

    /**
     * Installed as the computation scheduler, so the updaters' timed polls run only when
     * triggerActions or advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Counts every request that reaches the fake service, whether it fails or succeeds. JUnit
     * creates a new test instance for each test, so the count starts at zero each time.
     */
    private final AtomicInteger polls = new AtomicInteger();
    /** The updaters' work runs at once on the calling thread. */
    private final SchedulersProvider schedulers = new SchedulersProvider() {
        @Override
        public Scheduler highPriorityScheduler() {
            return Schedulers.trampoline();
        }
    };

    @Before
    public void setUp() {
        // The handlers ignore the default scheduler they are given and return the replacement, and
        // they must be set before the updaters schedule any work.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting the handlers gives later tests the real schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private DylanService dylan() {
        return dylan(0);
    }

    /** The market service, whose first answers fail as when the server can't be reached. */
    private DylanService dylan(int failures) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The count goes up before the comparison. With failures = 5, requests 1 to 5 throw
            // and request 6 is the first to succeed. With failures = 0, every request succeeds.
            if (polls.incrementAndGet() <= failures) {
                throw new IOException("unreachable");
            }
            // The price is read after the increment, so the first request is priced 181 and the
            // second 182. The first test checks for exactly these values.
            String body = "{\"InstrumentResponses\":[{\"RequestId\":\"" + IBM + "\",\"Matches\":[{\"Instrument\":"
                    + "{\"Ticker\":\"IBM\"},\"CompositeTrading\":{\"Last\":{\"Price\":{\"Value\":" + (180 + polls.get())
                    + "}}}}]}]}";
            // The response is built in the interceptor without calling the chain onward, so
            // nothing is sent to the localhost address.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build();
        return new DylanService(client, "http://localhost:8080/");
    }

    /**
     * Stores every map in the order it arrives, and fails the test on any error.
     */
    private static final class Recorder implements TickerUpdateListener {
        final List<Map<String, QuoteDetails>> updates = new ArrayList<>();

        @Override
        public void onDataUpdated(Map<String, QuoteDetails> quoteMap) {
            updates.add(quoteMap);
        }

        @Override
        public void onError(Throwable throwable) {
            throw new AssertionError(throwable);
        }
    }

    @Test
    public void pollsWhileInFrontAndServesLaterRequestsFromTheCache() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        View view = new View(controller.get());
        TickerUpdater updater = new TickerUpdater(dylan(), schedulers);
        Recorder first = new Recorder();

        // getUpdateRequest first delivers what is already cached. Nothing is cached yet, so update
        // 0 is an empty map.
        TickerUpdater.UpdateRequest request = updater.getUpdateRequest(view, Collections.singletonList(IBM), first, 10);
        assertTrue(first.updates.get(0).isEmpty());

        // The first poll is due at virtual time zero, so triggerActions runs it without moving the
        // clock. That request is number 1, priced 181.
        clock.triggerActions();
        assertEquals(1, polls.get());
        assertEquals(181.0, first.updates.get(1).get(IBM).currentPrice.price, 0);

        // While the activity is paused, 30 virtual seconds, three 10 s intervals, pass without any
        // request.
        controller.pause();
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        assertEquals(1, polls.get());

        // After resume, one interval brings exactly one more request: number 2, priced 182.
        controller.resume();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(2, polls.get());

        Recorder second = new Recorder();
        // A second request for the same instrument gets the cached 182 quote straight away as its
        // first update.
        updater.getUpdateRequest(view, Collections.singletonList(IBM), second, 10);
        assertEquals(182.0, second.updates.get(0).get(IBM).currentPrice.price, 0);

        // After cancel, a further interval adds nothing to the first listener, so it keeps three
        // updates: empty, 181 and 182.
        request.cancel();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(3, first.updates.size());
    }

    @Test
    public void aFailingServiceIsAskedAgainOnlyAfterTheInterval() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<Throwable> errors = new ArrayList<>();
        TickerUpdateListener recorder = new TickerUpdateListener() {
            @Override
            public void onDataUpdated(Map<String, QuoteDetails> quoteMap) {
            }

            @Override
            public void onError(Throwable throwable) {
                errors.add(throwable);
            }
        };
        // dylan(5) makes the first five requests fail, so both checks in the shared helper happen
        // while the service is failing.
        TickerUpdater.UpdateRequest request = new TickerUpdater(dylan(5), schedulers)
                .getUpdateRequest(new View(controller.get()), Collections.singletonList(IBM), recorder, 10);

        assertAskedAgainOnlyAfterTheInterval(errors);
        request.cancel();
    }

    @Test
    public void aFailingFrameDataServiceIsAskedAgainOnlyAfterTheInterval() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<Throwable> errors = new ArrayList<>();
        DataUpdateListener<String> recorder = new DataUpdateListener<String>() {
            @Override
            public void onDataUpdated(List<? extends String> values) {
            }

            @Override
            public void onError(Throwable error) {
                errors.add(error);
            }
        };
        // The frame-data updater goes through the same check. Its fetch function fails for the
        // first five calls and afterwards echoes the requested names.
        DataUpdater<String> updater = new DataUpdater<>(names -> polls.incrementAndGet() <= 5
                ? Observable.error(new IOException("unreachable")) : Observable.just(names), schedulers);
        // The last argument is given the cache and the values and does nothing here.
        DataUpdater.UpdateRequest<String> request = updater.getUpdateRequest(new View(controller.get()),
                Collections.singletonList(IBM), recorder, 10, (cache, values) -> { });

        assertAskedAgainOnlyAfterTheInterval(errors);
        request.cancel();
    }

    /** The first poll fails and is reported; the next comes one 10 s interval later. */
    private void assertAskedAgainOnlyAfterTheInterval(List<Throwable> errors) {
        // The first poll runs at time zero and fails, and the failure is reported once, without a
        // second request at the same moment.
        clock.triggerActions();
        assertEquals(1, polls.get());
        assertEquals(1, errors.size());

        // The second request only proves the timing: with five failures set up, it fails as well.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(2, polls.get());
    }
}
