/*
 * Base RxJava 1 subscriber that tracks downstream demand and a list of subscriptions released on
 * unsubscribe. Demand asked for before a Producer arrives is banked in requested, where
 * Long.MIN_VALUE means nothing requested yet; setProducer then replays that amount, hands the
 * producer to a parent, or asks for unbounded data.
 */
package rx;

import rx.internal.util.SubscriptionList;

public abstract class Subscriber<T> implements Observer<T>, Subscription {
    private final Subscriber<?> parent;
    private Producer producer;
    private long requested = Long.MIN_VALUE;
    private final SubscriptionList subscriptionList;

    protected Subscriber() {
        this((Subscriber<?>) null, false);
    }

    protected Subscriber(Subscriber<?> subscriber) {
        this(subscriber, true);
    }

    protected Subscriber(Subscriber<?> subscriber, boolean shareSubscriptions) {
        this.parent = subscriber;
        // With sharing on and a parent given, both use one list, so unsubscribing either releases
        // everything added to either.
        this.subscriptionList = (!shareSubscriptions || subscriber == null) ? new SubscriptionList() : subscriber.subscriptionList;
    }

    private void accumulateRequested(long n) {
        long current = this.requested;
        if (current == Long.MIN_VALUE) {
            this.requested = n;
            return;
        }
        // For example, a banked 5 followed by request(7) leaves 12.
        long total = current + n;
        // overflow saturates at Long.MAX_VALUE
        if (total < 0) {
            this.requested = Long.MAX_VALUE;
        } else {
            this.requested = total;
        }
    }

    public final void add(Subscription s) {
        this.subscriptionList.add(s);
    }

    @Override // rx.Subscription
    public final boolean isUnsubscribed() {
        return this.subscriptionList.isUnsubscribed();
    }

    public void onStart() {
    }

    protected final void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("number requested cannot be negative: " + n);
        }
        Producer producer;
        // The lock stops setProducer from slipping in between the null check and the banking; the
        // producer call itself runs outside it.
        synchronized (this) {
            producer = this.producer;
            if (producer == null) {
                accumulateRequested(n);
                return;
            }
        }
        producer.request(n);
    }

    public void setProducer(Producer p) {
        long toRequest;
        Subscriber<?> parentSubscriber;
        boolean passToSubscriber;
        synchronized (this) {
            toRequest = this.requested;
            this.producer = p;
            parentSubscriber = this.parent;
            // Only a subscriber with no demand of its own defers to its parent; after request(10)
            // it asks p for 10 itself.
            passToSubscriber = parentSubscriber != null && toRequest == Long.MIN_VALUE;
        }
        if (passToSubscriber) {
            parentSubscriber.setProducer(p);
        } else if (toRequest == Long.MIN_VALUE) {
            p.request(Long.MAX_VALUE);
        } else {
            p.request(toRequest);
        }
    }

    @Override // rx.Subscription
    public final void unsubscribe() {
        this.subscriptionList.unsubscribe();
    }
}
