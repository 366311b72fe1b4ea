/*
 * Implements Firebase ObjectEncoder with no state of its own; encode casts the context to
 * ObjectEncoderContext and delegates with the value to ProtobufEncoder.Builder.a.
 */
package firebase.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtobufObjectEncoder implements ObjectEncoder {
  @Override
  public final void encode(Object value, Object context) {
    ProtobufEncoder.Builder.a(value, (ObjectEncoderContext) context);
  }
}
