package encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ObjectEncoderAdapter implements ObjectEncoder {
    @Override
    public void encode(Object obj, Object obj2) {
        // The context argument must be an ObjectEncoderContext, or the cast throws
        // ClassCastException.
        JsonDataEncoderBuilder.a(obj, (ObjectEncoderContext) obj2);
    }
}
