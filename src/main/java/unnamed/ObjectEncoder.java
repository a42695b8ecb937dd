/*
 * Encoder whose kind picks its behavior: kind 1 writes a Map.Entry as key and value fields, and
 * any other kind throws EncodingException naming the object's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class ObjectEncoder implements ValueEncoder {
  public final int kind;

  public ObjectEncoder(int i) {
    this.kind = i;
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    switch (this.kind) {
      case 0:
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      // obj must be a Map.Entry and obj2 an EncoderContext; the key field is added before the
      // value field.
      case 1:
        Map.Entry entry = (Map.Entry) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(EncodingFields.KEY_FIELD, entry.getKey());
        context.add(EncodingFields.VALUE_FIELD, entry.getValue());
        return;
      default:
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
  }
}
