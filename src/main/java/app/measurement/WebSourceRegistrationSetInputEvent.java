/*
 * Attaches an InputEvent to a WebSourceRegistrationRequest.Builder and returns that builder, so it
 * can be passed on to further setter calls.
 */
package app.measurement;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.view.InputEvent;

public final class WebSourceRegistrationSetInputEvent {
    public static WebSourceRegistrationRequest.Builder setInputEvent(WebSourceRegistrationRequest.Builder builder, InputEvent inputEvent) {
        return builder.setInputEvent(inputEvent);
    }
}
