/*
 * A Firebase ObjectEncoder that passes the value uncast to JsonDataEncoderBuilder.a, together with
 * the context cast to ObjectEncoderContext. Only the context's type is checked here.
 */
package encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ObjectEncoderAdapter implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) {
        JsonDataEncoderBuilder.a(value, (ObjectEncoderContext) context);
    }
}
