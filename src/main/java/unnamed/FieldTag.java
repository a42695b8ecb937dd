/*
 * Annotation giving a protobuf field tag number and its integer encoding, DEFAULT unless set.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public @interface FieldTag {
    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    int tag();
}
