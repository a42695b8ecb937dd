/*
 * Encodes an event application object as five named fields in a fixed order: execution,
 * customAttributes, internalKeys and background through add, then uiOrientation through
 * addPrimitive. The shared INSTANCE and the static field keys are reused for every object encoded.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ValueEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldKey executionDescriptor = FieldKey.of("execution");
    public static final FieldKey customAttributesDescriptor = FieldKey.of("customAttributes");
    public static final FieldKey internalKeysDescriptor = FieldKey.of("internalKeys");
    public static final FieldKey backgroundDescriptor = FieldKey.of("background");
    public static final FieldKey uiOrientationDescriptor = FieldKey.of("uiOrientation");

    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        // The object must be an EventApplicationImpl and the encoder an EncodingContext; anything
        // else throws ClassCastException on the cast.
        EncodingContext context = (EncodingContext) encoder;
        context.add(executionDescriptor, ((EventApplicationImpl) ((EventApplication) obj)).execution);
        context.add(customAttributesDescriptor, ((EventApplicationImpl) ((EventApplication) obj)).customAttributes);
        context.add(internalKeysDescriptor, ((EventApplicationImpl) ((EventApplication) obj)).internalKeys);
        context.add(backgroundDescriptor, ((EventApplicationImpl) ((EventApplication) obj)).background);
        // uiOrientation is the only field written through addPrimitive.
        context.addPrimitive(uiOrientationDescriptor, ((EventApplicationImpl) ((EventApplication) obj)).uiOrientation);
    }
}
