/*
 * A Firebase ValueEncoder for String values. It casts the value and the context and hands them to
 * JsonDataEncoderBuilder.b. A non-String value fails the cast.
 */
package encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class StringEncoderAdapter implements ValueEncoder {
    @Override
    public void encode(Object value, Object context) {
        JsonDataEncoderBuilder.b((String) value, (ValueEncoderContext) context);
    }
}
