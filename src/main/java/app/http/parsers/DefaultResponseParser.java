/*
 * Response parser that passes the status code, headers and body unchanged to
 * DefaultRequestSession.a and returns its result.
 */
package app.http.parsers;

import com.urbanairship.http.DefaultRequestSession;
import com.urbanairship.http.ResponseParser;

import java.util.Map;

public final class DefaultResponseParser implements ResponseParser {
    @Override
    public final Object parseResponse(int status, Map headers, String body) {
        return DefaultRequestSession.a(status, headers, body);
    }
}
