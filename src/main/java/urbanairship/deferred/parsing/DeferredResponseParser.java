/*
 * A stateless ResponseParser that forwards status code, headers and body to DeferredApiClient.a
 * and returns its result; any JsonException from that call reaches the caller.
 */
package urbanairship.deferred.parsing;

import com.urbanairship.deferred.DeferredApiClient;
import com.urbanairship.http.ResponseParser;
import com.urbanairship.json.JsonException;

import java.util.Map;

public final class DeferredResponseParser implements ResponseParser {

    @Override // com.urbanairship.http.ResponseParser
    public final Object parseResponse(int status, Map headers, String body) throws JsonException {
        return DeferredApiClient.a(status, headers, body);
    }
}
