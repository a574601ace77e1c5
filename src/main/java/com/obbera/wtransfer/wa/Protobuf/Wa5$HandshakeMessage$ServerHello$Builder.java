package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code HandshakeMessage.ServerHello}
 */
public final
class Wa5$HandshakeMessage$ServerHello$Builder extends
        GeneratedMessageV3.Builder<Wa5$HandshakeMessage$ServerHello$Builder> implements
        Wa5$HandshakeMessage$ServerHelloOrBuilder {

    /**
     * Presence bits are 0x1 for ephemeral, 0x2 for static and 0x4 for payload. A bit is cleared
     * only together with resetting its value to empty bytes, so an unset field always reads as
     * empty. A field set to empty bytes still has its bit, so use hasX, not emptiness, to test
     * presence.
     */
    private int bitField0_;
    private ByteString ephemeral_ = ByteString.EMPTY;
    private ByteString static_ = ByteString.EMPTY;
    private ByteString payload_ = ByteString.EMPTY;

    Wa5$HandshakeMessage$ServerHello$Builder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Used when this builder is nested under a parent builder; onChanged then propagates edits to
     * that parent.
     */
    private
    Wa5$HandshakeMessage$ServerHello$Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Wa5.internal_static_HandshakeMessage_ServerHello_descriptor;
    }

    private
    void maybeForceBuilderInitialization() {
        Wa5$HandshakeMessage$ServerHello.access$1800();
    }

    @Override
    public
    Wa5$HandshakeMessage$ServerHello$Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return super.addRepeatedField(field, value);
    }

    /**
     * Builds the message and throws an <code>UninitializedMessageException</code> if
     * <code>isInitialized()</code> is <code>false</code>.
     */
    @Override
    public
    Wa5$HandshakeMessage$ServerHello build() {
        final Wa5$HandshakeMessage$ServerHello result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Builds the message without checking if <code>isInitialized()</code> is
     * <code>false</code>.
     */
    @Override
    public
    Wa5$HandshakeMessage$ServerHello buildPartial() {
        // Values are copied whether or not they are set; only the presence bits are gated. For
        // example, bitField0_ = 0x5 builds a message where hasEphemeral and hasPayload are true
        // and hasStatic is false, and static_ is the empty default.
        final Wa5$HandshakeMessage$ServerHello result = new Wa5$HandshakeMessage$ServerHello(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        result.ephemeral_ = ephemeral_;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        result.static_ = static_;
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
            to_bitField0_ |= 0x00000004;
        }
        result.payload_ = payload_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Resets the builder to an empty state.
     */
    @Override
    public
    Wa5$HandshakeMessage$ServerHello$Builder clear() {
        // Each value reset is paired with clearing its bit, which keeps the rule that an unset
        // field holds empty bytes.
        super.clear();
        ephemeral_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        static_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        payload_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public
    Wa5$HandshakeMessage$ServerHello$Builder clearEphemeral() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // This takes the default instance's value, so an unset field reads the same as on a
        // freshly built message.
        ephemeral_ = Wa5$HandshakeMessage$ServerHello.getDefaultInstance().getEphemeral();
        onChanged();
        return this;
    }

    @Override
    public
    Wa5$HandshakeMessage$ServerHello$Builder clearField(final Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public
    Wa5$HandshakeMessage$ServerHello$Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    public
    Wa5$HandshakeMessage$ServerHello$Builder clearPayload() {
        bitField0_ = (bitField0_ & ~0x00000004);
        payload_ = Wa5$HandshakeMessage$ServerHello.getDefaultInstance().getPayload();
        onChanged();
        return this;
    }

    public
    Wa5$HandshakeMessage$ServerHello$Builder clearStatic() {
        bitField0_ = (bitField0_ & ~0x00000002);
        static_ = Wa5$HandshakeMessage$ServerHello.getDefaultInstance().getStatic();
        onChanged();
        return this;
    }

    @Override
    public
    Wa5$HandshakeMessage$ServerHello$Builder clone() {
        return super.clone();
    }

    @Override
    public
    Wa5$HandshakeMessage$ServerHello getDefaultInstanceForType() {
        return Wa5$HandshakeMessage$ServerHello.getDefaultInstance();
    }

    @Override
    public
    ByteString getEphemeral() {
        return ephemeral_;
    }

    @Override
    public
    Descriptors.Descriptor getDescriptorForType() {
        return Wa5.internal_static_HandshakeMessage_ServerHello_descriptor;
    }

    @Override
    public
    ByteString getPayload() {
        return payload_;
    }

    @Override
    public
    ByteString getStatic() {
        return static_;
    }

    @Override
    public
    boolean hasEphemeral() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public
    boolean hasPayload() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public
    boolean hasStatic() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public
    GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflective setField, clearField and addRepeatedField depend on this table, which is
        // initialised on first use.
        return Wa5.internal_static_HandshakeMessage_ServerHello_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5$HandshakeMessage$ServerHello.class, Wa5$HandshakeMessage$ServerHello$Builder.class);
    }

    @Override
    public final
    boolean isInitialized() {
        // Always true, because this builder has no required fields to check.
        return true;
    }

    @Override
    public
    Wa5$HandshakeMessage$ServerHello$Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        Wa5$HandshakeMessage$ServerHello parsedMessage = null;

        try {
            parsedMessage = Wa5$HandshakeMessage$ServerHello.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (final InvalidProtocolBufferException e) {
            // keep whatever was parsed before the failure
            parsedMessage = (Wa5$HandshakeMessage$ServerHello) e.getUnfinishedMessage();
            // This is thrown only after finally has merged the partial message. The caller gets
            // the error and the builder keeps the fields read so far. An underlying IOException is
            // rethrown in place of the protobuf wrapper.
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public
    Wa5$HandshakeMessage$ServerHello$Builder mergeFrom(final Message other) {
        // Other message types fall back to the superclass's descriptor-based merge.
        if (other instanceof Wa5$HandshakeMessage$ServerHello) {
            return mergeFrom((Wa5$HandshakeMessage$ServerHello) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public
    Wa5$HandshakeMessage$ServerHello$Builder mergeFrom(final Wa5$HandshakeMessage$ServerHello other) {
        // Merging the shared default instance is a no-op and skips onChanged.
        if (other == Wa5$HandshakeMessage$ServerHello.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder. Present bytes replace the current
        // value rather than appending to it, and unset fields leave it untouched.
        if (other.hasEphemeral()) {
            setEphemeral(other.getEphemeral());
        }
        if (other.hasStatic()) {
            setStatic(other.getStatic());
        }
        if (other.hasPayload()) {
            setPayload(other.getPayload());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public final
    Wa5$HandshakeMessage$ServerHello$Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    public
    Wa5$HandshakeMessage$ServerHello$Builder setEphemeral(final ByteString value) {
        // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        ephemeral_ = value;
        onChanged();
        return this;
    }

    @Override
    public
    Wa5$HandshakeMessage$ServerHello$Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return super.setField(field, value);
    }

    public
    Wa5$HandshakeMessage$ServerHello$Builder setPayload(final ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000004;
        payload_ = value;
        onChanged();
        return this;
    }

    @Override
    public
    Wa5$HandshakeMessage$ServerHello$Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return super.setRepeatedField(field, index, value);
    }

    public
    Wa5$HandshakeMessage$ServerHello$Builder setStatic(final ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        static_ = value;
        onChanged();
        return this;
    }

    @Override
    public final
    Wa5$HandshakeMessage$ServerHello$Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }
}
