package com.evvidor.galdevia.cyriria.ui.base;

/**
 * Forwards a bound item to the adapter's listener when run.
 */

public final class ListenerRunnable implements Runnable {
    public final BaseAdapter adapter;
    public final Object item;

    public ListenerRunnable(BaseAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void run() {
        // Goes through the static dispatcher because invokeListener is private; with no listener
        // set, nothing happens.
        BaseAdapter.dispatchListener(adapter, item);
    }
}
