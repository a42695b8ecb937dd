/*
 * Builds and merges a protobuf-lite message with one optional int field, whose presence is tracked
 * by bit 1 of bitField0. Cloning and parsing pass through mergeMessage, which copies the field
 * only when the source has it set and appends the source's unknown fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder extends MessageBuilderBase {

    /**
     * Bit 1 set means value has been set on this builder.
     */
    public int bitField0;
    public int value;

    @Override
    public final Object clone() {
        MessageBuilder builder = new MessageBuilder();
        BuiltMessage message = new BuiltMessage(this);
        int i = this.bitField0;
        int i2 = 1;
        // Normalises the presence bit to exactly 0 or 1 before it is copied into the message.
        if ((i & 1) != 1) {
            i2 = 0;
        }
        message.value = this.value;
        message.bitField0 = i2;
        // Merging into a fresh builder copies value only if it was set, so an unset value stays
        // unset in the clone.
        builder.mergeMessage(message);
        return builder;
    }

    @Override
    public final MessageBuilderLite mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        BuiltMessage unfinished = null;
        BuiltMessage parsed;
        try {
            try {
                // keeps the checked catch below legal
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                BuiltMessage.PARSER.getClass();
                parsed = new BuiltMessage(codedInput, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly parsed message so that fields read before the error can be
                // merged below.
                unfinished = (BuiltMessage) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable e) {
            if (unfinished != null) {
                // Fields parsed before a failure are merged before the exception is rethrown, so
                // the builder keeps the partial input.
                mergeMessage(unfinished);
            }
            throw e;
        }
        mergeMessage(parsed);
        return this;
    }

    @Override
    public final MessageBase build() {
        BuiltMessage builtMessage = new BuiltMessage(this);
        int i = this.bitField0;
        int i2 = 1;
        if ((i & 1) != 1) {
            i2 = 0;
        }
        builtMessage.value = this.value;
        builtMessage.bitField0 = i2;
        // Throws UninitializedMessageException when the message reports that it is not
        // initialized.
        if (builtMessage.isInitialized()) {
            return builtMessage;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final MessageBuilderLite mergeFrom(MessageLite messageLite) {
        mergeMessage((BuiltMessage) messageLite);
        return this;
    }

    public final void mergeMessage(BuiltMessage builtMessage) {
        BuiltMessage builtMessage2 = BuiltMessage.DEFAULT_INSTANCE;
        // Merging the default instance does nothing.
        if (builtMessage == builtMessage2) {
            return;
        }
        // For example, a builder holding 5 with the bit set keeps 5 after merging a message
        // without the bit, and gets 7 after merging one that holds 7 with the bit set.
        if ((builtMessage.bitField0 & 1) == 1) {
            int i = builtMessage.value;
            this.bitField0 |= 1;
            this.value = i;
        }
        mergeFromMessage(builtMessage);
        // Unknown fields are appended each time, never replaced.
        this.unknownFields = this.unknownFields.concat(builtMessage.unknownFields);
    }
}
