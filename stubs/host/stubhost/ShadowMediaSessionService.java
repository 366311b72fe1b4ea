// Part of the host (test-side): the phone's media session service. Robolectric gives a media session no
// service behind it, so a controller's commands reach no session and it reads no state. Here each new
// session gets a record, as on a phone: the session's state (flags, metadata, playback state, extras,
// queue title) is kept and sent to the controllers' callbacks, and a controller's commands (transport
// controls, custom commands, media buttons) go to the session's callback.
// Use with @Config(shadows = {ShadowMediaSessionService.class, ShadowMediaSessionService.Controller.class}).
package stubhost;

import android.content.Intent;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Process;
import android.view.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

@Implements(MediaSessionManager.class)
public class ShadowMediaSessionService extends ShadowMediaSessionManager {

    /** Controller commands whose session callback is not "on" + the command's name. */
    private static final Map<String, String> CALLBACKS = Map.of(
            "sendCommand", "onCommand", "skipToQueueItem", "onSkipToTrack", "sendCustomAction", "onCustomAction");

    @Implementation
    protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle sessionInfo) {
        return new Record(callback, tag, sessionInfo).session;
    }

    /** The framework's controller as on a phone: it asks its session's record (Robolectric's own keeps state of its own). */
    @Implements(MediaController.class)
    public static class Controller {
    }

    private static final class Record {
        final ISessionCallback callback;
        final Map<String, Object> state = new HashMap<>();
        final List<IInterface> listeners = new ArrayList<>();
        final ISession session;
        final ISessionController controller;

        Record(ISessionCallback callback, String tag, Bundle sessionInfo) {
            this.callback = callback;
            state.put("getTag", tag);
            state.put("getSessionInfo", sessionInfo);
            state.put("getPackageName", RuntimeEnvironment.getApplication().getPackageName());
            state.put("getFlags", 0L);
            state.put("getRatingType", 0);
            controller = proxy(ISessionController.class, this::control);
            session = proxy(ISession.class, this::update);
        }

        /** A call of the session: it sets its state, which its controllers hear about. */
        private Object update(String name, Object[] args) throws Exception {
            switch (name) {
                case "getController":
                    return controller;
                case "setFlags":
                    state.put("getFlags", (long) (int) args[0]);
                    return null;
                case "setMetadata":
                    return set("getMetadata", "onMetadataChanged", args[0]);
                case "setPlaybackState":
                    return set("getPlaybackState", "onPlaybackStateChanged", args[0]);
                case "setExtras":
                    return set("getExtras", "onExtrasChanged", args[0]);
                case "setQueueTitle":
                    return set("getQueueTitle", "onQueueTitleChanged", args[0]);
                case "setRatingType":
                    state.put("getRatingType", args[0]);
                    return null;
                case "setLaunchPendingIntent":
                    state.put("getLaunchPendingIntent", args[0]);
                    return null;
                case "sendEvent":
                    return notifyListeners("onEvent", args);
                case "destroySession":
                    return notifyListeners("onSessionDestroyed", new Object[0]);
                default:
                    // active, media button receivers, volume handling, queue: nothing a controller here reads
                    return null;
            }
        }

        /** A call of a controller: it reads the session's state or sends a command to the session. */
        private Object control(String name, Object[] args) throws Exception {
            if (name.startsWith("get")) {
                return state.get(name);
            }
            switch (name) {
                case "registerCallback":
                    listeners.add((IInterface) args[1]);
                    return null;
                case "unregisterCallback":
                    listeners.removeIf(l -> l.asBinder() == ((IInterface) args[0]).asBinder());
                    return null;
                case "sendMediaButton":
                    Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) args[1]);
                    callback.onMediaButtonFromController((String) args[0], Process.myPid(), Process.myUid(), button);
                    return true;
                case "adjustVolume":
                case "setVolumeTo":
                    return null;
                default:
                    // the callback takes the caller's package, pid and uid, then the command's own arguments
                    String on = CALLBACKS.getOrDefault(name, "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                    Object[] call = new Object[args.length + 2];
                    call[0] = args[0];
                    call[1] = Process.myPid();
                    call[2] = Process.myUid();
                    System.arraycopy(args, 1, call, 3, args.length - 1);
                    for (Method m : ISessionCallback.class.getMethods()) {
                        if (m.getName().equals(on)) {
                            m.invoke(callback, call);
                        }
                    }
                    return null;
            }
        }

        private Object set(String getter, String change, Object value) throws Exception {
            state.put(getter, value);
            return notifyListeners(change, new Object[] {value});
        }

        private Object notifyListeners(String change, Object[] args) throws Exception {
            for (IInterface listener : new ArrayList<>(listeners)) {
                for (Method m : ISessionControllerCallback.class.getMethods()) {
                    if (m.getName().equals(change)) {
                        m.invoke(listener, args);
                    }
                }
            }
            return null;
        }

        private interface Calls {
            Object call(String name, Object[] args) throws Exception;
        }

        /** An in-process binder of the interface whose calls go to calls. */
        private static <T extends IInterface> T proxy(Class<T> type, Calls calls) {
            Binder binder = new Binder();
            T proxy = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
                switch (method.getName()) {
                    case "asBinder":
                        return binder;
                    case "hashCode":
                        return System.identityHashCode(p);
                    case "equals":
                        return p == args[0];
                    case "toString":
                        return type.getSimpleName() + " of the host's media session service";
                    default:
                        try {
                            return calls.call(method.getName(), args == null ? new Object[0] : args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                }
            }));
            binder.attachInterface(proxy, type.getName());
            return proxy;
        }
    }
}
