package app.http.parsers;

import com.urbanairship.http.ResponseParser;
import com.urbanairship.http.SuspendingRequestSession;

import java.util.Map;

/**
 * Forwards all three arguments unchanged, in the same order, to SuspendingRequestSession.a.
 */
public final class SuspendingResponseParser implements ResponseParser {
    @Override
    public final Object parseResponse(int i, Map map, String str) {
        return SuspendingRequestSession.a(i, map, str);
    }
}
