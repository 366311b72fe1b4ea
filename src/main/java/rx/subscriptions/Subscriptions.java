package rx.subscriptions;

import java.util.concurrent.Future;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Utility class for creating Subscriptions and for dealing with Subscriptions.
 *
 */
public final class Subscriptions {
    /** Prevent instantiation. */
    private Subscriptions() {
        // Throws even if the private constructor is reached by reflection.
        throw new IllegalStateException("No instances!");
    }
    /**
     * Creates and returns a {@link Subscription} that invokes the {@link Action0}
     * when the subscription is unsubscribed.
     *
     * @param unsubscribe
     *            the {@link Action0} to invoke on unsubscribe
     * @return a {@link Subscription}
     */
    public static Subscription create(Action0 unsubscribe) {
        return BooleanSubscription.create(unsubscribe);
    }

    /**
     * Returns an empty {@link Subscription} that does nothing.
     *
     * @return {@link Subscription}
     */
    public static Subscription empty() {
        // Goes through BooleanSubscription.create(), unlike unsubscribed(), which always returns
        // the one shared UNSUBSCRIBED instance.
        return BooleanSubscription.create();
    }

    /**
     * Returns a {@link Subscription} that wraps a {@link Future} and
     * {@code cancel}s it when unsubscribed.
     *
     * @param f
     *            the {@link Future} to wrap
     * @return {@link Subscription}
     */
    public static Subscription from(final Future<?> f) {
        return new FutureSubscription(f);
    }

    /**
     * Returns a {@link CompositeSubscription} that wraps one or more {@link Subscription}s.
     *
     * @param subscriptions
     *            the {@link Subscription}s to wrap
     * @return {@link Subscription}
     */
    public static CompositeSubscription from(Subscription... subscriptions) {
        return new CompositeSubscription(subscriptions);
    }

    /**
     * A single instance is enough because it holds no state.
     */
    private static final UnsubscribedSubscription UNSUBSCRIBED = new UnsubscribedSubscription();

    /**
     * Returns a {@link Subscription} to which {@code unsubscribe} does nothing.
     *
     * @return {@link Subscription}
     */
    public static Subscription unsubscribed() {
        return UNSUBSCRIBED;
    }

    /**
     * A {@link Subscription} that is always unsubscribed and for which {@link #unsubscribe} does nothing.
     */
    static final class UnsubscribedSubscription implements Subscription {

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
            /* nothing */
        }
    }

    /**
     * Subscription that wraps and cancels a {@link Future} when unsubscribed.
     */
    static final class FutureSubscription implements Subscription {
        final Future<?> f;

        public FutureSubscription(Future<?> f) {
            this.f = f;
        }

        @Override
        public boolean isUnsubscribed() {
            // Reads the state from the future, so a future cancelled elsewhere also reports
            // unsubscribed; one that completed normally does not.
            return f.isCancelled();
        }

        @Override
        public void unsubscribe() {
            // true allows interrupting a running task; cancelling an already finished or cancelled
            // future has no effect.
            f.cancel(true);
        }
    }
}
