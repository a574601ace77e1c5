package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for ClientFinish. Bit 1 of bitField0_ marks static as set and bit 2 marks payload. The
 * getters still return ByteString.EMPTY when a bit is clear.
 */
public final class Wa5$HandshakeMessage$ClientFinish$Builder extends GeneratedMessageV3.Builder<Wa5$HandshakeMessage$ClientFinish$Builder> implements Wa5$HandshakeMessage$ClientFinishOrBuilder {
    private int bitField0_;
    private ByteString payload_ = ByteString.EMPTY;

    private ByteString static_ = ByteString.EMPTY;

    Wa5$HandshakeMessage$ClientFinish$Builder() {
        maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Wa5.internal_static_HandshakeMessage_ClientFinish_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Wa5.internal_static_HandshakeMessage_ClientFinish_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5$HandshakeMessage$ClientFinish.class, Wa5$HandshakeMessage$ClientFinish$Builder.class);
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish$Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return super.addRepeatedField(fieldDescriptor, value);
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish build() {
        Wa5$HandshakeMessage$ClientFinish buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish buildPartial() {
        Wa5$HandshakeMessage$ClientFinish result = new Wa5$HandshakeMessage$ClientFinish(this);
        int payloadBit = 0;
        // Each value is copied whether or not its bit is set, and only the bits say which fields
        // count as present. For bitField0_ = 3, the result gets bits 3, so hasStatic and
        // hasPayload are both true.
        int staticBit = (this.bitField0_ & 1) != 1 ? 0 : 1;
        result.static_ = this.static_;
        if ((this.bitField0_ & 2) == 2) {
            payloadBit = 2;
        }
        result.payload_ = this.payload_;
        result.bitField0_ = staticBit | payloadBit;
        onBuilt();
        return result;
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish$Builder clear() {
        super.clear();
        this.static_ = ByteString.EMPTY;
        // -2 is ~1 and -3 is ~2, so each mask clears only the bit of the field reset just above
        // it.
        this.bitField0_ &= -2;
        this.payload_ = ByteString.EMPTY;
        this.bitField0_ &= -3;
        return this;
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish$Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return super.clearField(fieldDescriptor);
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish$Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return super.clearOneof(oneofDescriptor);
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish$Builder clone() {
        return (Wa5$HandshakeMessage$ClientFinish$Builder) super.clone();
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish getDefaultInstanceForType() {
        return Wa5$HandshakeMessage$ClientFinish.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return Wa5.internal_static_HandshakeMessage_ClientFinish_descriptor;
    }

    @Override
    public ByteString getPayload() {
        return this.payload_;
    }

    @Override
    public ByteString getStatic() {
        return this.static_;
    }

    @Override
    public boolean hasPayload() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public boolean hasStatic() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish$Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        Wa5$HandshakeMessage$ClientFinish parsed = null;
        try {
            parsed = (Wa5$HandshakeMessage$ClientFinish) Wa5$HandshakeMessage$ClientFinish.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was parsed before the failure.
            parsed = (Wa5$HandshakeMessage$ClientFinish) e.getUnfinishedMessage();
            // The finally block runs before this exception leaves the method, so fields parsed
            // before the failure are still merged into this builder.
            throw sneakyThrow(e.unwrapIOException());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish$Builder mergeFrom(Message message) {
        if (message instanceof Wa5$HandshakeMessage$ClientFinish) {
            return mergeFrom((Wa5$HandshakeMessage$ClientFinish) message);
        }
        super.mergeFrom(message);
        return this;
    }

    public Wa5$HandshakeMessage$ClientFinish$Builder mergeFrom(Wa5$HandshakeMessage$ClientFinish other) {
        // The shared default instance has no fields set, so merging it would change nothing.
        if (other == Wa5$HandshakeMessage$ClientFinish.getDefaultInstance()) {
            return this;
        }
        // Only fields set in other overwrite this builder, and an unset field leaves the current
        // value and bit alone. Unknown fields are merged, not replaced.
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
    public final Wa5$HandshakeMessage$ClientFinish$Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish$Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return super.setField(fieldDescriptor, value);
    }

    public Wa5$HandshakeMessage$ClientFinish$Builder setPayload(ByteString byteString) {
        // A null argument throws NullPointerException here, before the bit or the value changes,
        // so the builder stays as it was.
        byteString.getClass();
        this.bitField0_ |= 2;
        this.payload_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public Wa5$HandshakeMessage$ClientFinish$Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
        return super.setRepeatedField(fieldDescriptor, index, value);
    }

    public Wa5$HandshakeMessage$ClientFinish$Builder setStatic(ByteString byteString) {
        // This is the same null check as in setPayload, and bit 1 is set only after it passes.
        byteString.getClass();
        this.bitField0_ |= 1;
        this.static_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public final Wa5$HandshakeMessage$ClientFinish$Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.setUnknownFields(unknownFieldSet);
    }

    private Wa5$HandshakeMessage$ClientFinish$Builder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        Wa5$HandshakeMessage$ClientFinish.access$3000();
    }

    public Wa5$HandshakeMessage$ClientFinish$Builder clearStatic() {
        // Clearing bit 1 and restoring the default instance's value makes hasStatic false.
        this.bitField0_ &= -2;
        this.static_ = Wa5$HandshakeMessage$ClientFinish.getDefaultInstance().getStatic();
        onChanged();
        return this;
    }

    public Wa5$HandshakeMessage$ClientFinish$Builder clearPayload() {
        // Clears bit 2 (-3 is ~2) and restores the default payload.
        this.bitField0_ &= -3;
        this.payload_ = Wa5$HandshakeMessage$ClientFinish.getDefaultInstance().getPayload();
        onChanged();
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown unchanged.
        throw (T) thrown;
    }
}
