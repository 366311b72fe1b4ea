/*
 * Response parser that passes the status code, headers and body unchanged to
 * SuspendingRequestSession.a and returns its result as is.
 */
package app.http.parsers;

import com.urbanairship.http.ResponseParser;
import com.urbanairship.http.SuspendingRequestSession;

import java.util.Map;

public final class SuspendingResponseParser implements ResponseParser {
    @Override
    public final Object parseResponse(int status, Map headers, String body) {
        return SuspendingRequestSession.a(status, headers, body);
    }
}
