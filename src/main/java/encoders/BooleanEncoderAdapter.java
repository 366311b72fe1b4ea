/*
 * A Firebase ValueEncoder for Boolean values. It casts the value and the context and hands them to
 * JsonDataEncoderBuilder.c. A non-Boolean value fails the cast.
 */
package encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class BooleanEncoderAdapter implements ValueEncoder {
    @Override
    public void encode(Object value, Object context) {
        JsonDataEncoderBuilder.c((Boolean) value, (ValueEncoderContext) context);
    }
}
