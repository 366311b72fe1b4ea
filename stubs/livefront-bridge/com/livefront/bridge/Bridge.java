// Stand-in for livefront Bridge in this build: keeps a saved Bundle in memory, out of the state Bundle
// that goes through the system, which only gets the key ("uuid_" + the target's class name -> an id).
// restoreInstanceState copies the kept Bundle back into the target; it stays kept for the process, so a
// state may be restored more than once.
package com.livefront.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Bridge {
    private static final Map<String, Bundle> SAVED = new ConcurrentHashMap<>();

    private Bridge() {
    }

    public static void saveInstanceState(@NonNull Bundle target, @NonNull Bundle state) {
        String id = UUID.randomUUID().toString();
        SAVED.put(id, new Bundle(target));
        state.putString(key(target), id);
    }

    public static void restoreInstanceState(@NonNull Bundle target, @NonNull Bundle state) {
        String id = state.getString(key(target));
        Bundle saved = id == null ? null : SAVED.get(id);
        if (saved != null) {
            target.putAll(saved);
        }
    }

    private static String key(Bundle target) {
        return "uuid_" + target.getClass().getName();
    }
}
