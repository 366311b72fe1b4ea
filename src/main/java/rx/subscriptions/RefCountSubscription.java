package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

/**
 * A Subscription implementation that performs reference counting for
 * sub-Subscription management.
 * <p>
 * This class is thread-safe.
 */
public final class RefCountSubscription implements Subscription {
    /** Empty state object singleton. */
    static final RefState EMPTY = new RefState(false, 0);
    /** The atomic state reference. */
    final AtomicReference<RefState> state = new AtomicReference<RefState>(EMPTY);
    /** The source subscription. */
    private final Subscription source;
    /**
     * Constructor.
     * @param s the source nonnull
     */
    public RefCountSubscription(Subscription s) {
        // Rejected at construction so a null source fails here instead of when the last lease is
        // released.
        if (s == null) {
            throw new IllegalArgumentException("s");
        }
        source = s;
    }
    /**
     * Checks if the source is unsubscribed and
     * if there are no references aquired.
     * @param refState the new state object to check
     */
    private void unsubscribeSourceIfDone(RefState refState) {
        // The source is unsubscribed only when both hold. Example: two leases, then parent
        // unsubscribed gives count 2 and nothing happens; the first release gives 1, the second
        // gives 0 and unsubscribes the source.
        if (refState.unsubscribed && refState.count == 0) {
            source.unsubscribe();
        }
    }
    /**
     * Decrements the reference count.
     */
    void release() {
        // Each RefHandle calls this at most once, so the count drops by one per lease.
        RefState oldState;
        RefState newState;
        // Retries with a freshly read state until compareAndSet succeeds; RefState is
        // immutable, so every attempt builds a new object.
        do {
            oldState = state.get();
            newState = oldState.decrement();
        } while (!state.compareAndSet(oldState, newState));

        // Checked against the state this call produced, not a re-read of the field.
        unsubscribeSourceIfDone(newState);
    }
    /**
     * Returns a new Subscription which represents a lease to the
     * source Subscription.
     * @return the new Subscription instance nonnull
     */
    public Subscription get() {
        // atomically increment the count
        RefState oldState;
        RefState newState;
        do {
            oldState = state.get();
            // After the parent is unsubscribed no new lease is counted; callers get the shared
            // unsubscribed instance.
            if (oldState.unsubscribed) {
                return Subscriptions.unsubscribed();
            }
            newState = oldState.increment();
        } while (!state.compareAndSet(oldState, newState));

        // Each lease gets its own handle with its own once-only release flag.
        return new RefHandle(this);
    }
    @Override
    public boolean isUnsubscribed() {
        // True as soon as the parent is unsubscribed, even while leases still keep the source
        // subscribed.
        return state.get().unsubscribed;
    }

    @Override
    public void unsubscribe() {
        RefState oldState;
        RefState newState;
        do {
            oldState = state.get();
            // A repeated unsubscribe returns here, so it never re-runs the source check.
            if (oldState.unsubscribed) {
                return;
            }
            newState = oldState.markUnsubscribed();
        } while (!state.compareAndSet(oldState, newState));
        
        // With leases outstanding the source stays subscribed; the release that brings the count
        // to 0 unsubscribes it.
        unsubscribeSourceIfDone(newState);
    }
    /** The reference counting handle. */
    static final class RefHandle extends AtomicInteger implements Subscription {
        private static final long serialVersionUID = 7005765588239987643L;
        /** The parent's reference. */
        final RefCountSubscription parent;
        /**
         * Constructor.
         * @param parent the parent subscription
         */
        public RefHandle(RefCountSubscription parent) {
            this.parent = parent;
        }
        @Override
        public boolean isUnsubscribed() {
            return get() != 0;
        }

        @Override
        public void unsubscribe() {
            // Only the call that moves 0 to 1 releases, so repeated or concurrent calls on one
            // handle cannot decrement the parent twice.
            if (compareAndSet(0, 1)) {
                parent.release();
            }
        }
    }
    /**
     * The subscription state object.
     */
    static final class RefState {
        /** Indicates if the parent Subscription is unsubscribed. */
        final boolean unsubscribed;
        /** The current reference count. */
        final int count;
        /**
         * Constructor.
         * @param unsubscribed whether the parent is unsubscribed
         * @param count the current reference count
         */
        RefState(boolean unsubscribed, int count) {
            // Both fields are final and change only by building a new object, so the flag and
            // count are always swapped together.
            this.unsubscribed = unsubscribed;
            this.count = count;
        }

        /**
         * Increment the count.
         * @return the new state object
         */
        RefState increment() {
            return new RefState(unsubscribed, count + 1);
        }
        /** @return decrement the count and return a new state object */
        RefState decrement() {
            return new RefState(unsubscribed, count - 1);
        }
        /** @return copy the state and mark the state as unsubscribed */
        RefState markUnsubscribed() {
            // The count is kept so outstanding leases are still tracked after the parent is
            // unsubscribed.
            return new RefState(true, count);
        }
    }
}
