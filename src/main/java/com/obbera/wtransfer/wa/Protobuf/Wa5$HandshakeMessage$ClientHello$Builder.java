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
 * Builder for ClientHello. Bits of bitField0_: 1 is ephemeral, 2 is static and 4 is payload. Unset
 * fields read as ByteString.EMPTY.
 */
public final class Wa5$HandshakeMessage$ClientHello$Builder extends GeneratedMessageV3.Builder<Wa5$HandshakeMessage$ClientHello$Builder> implements Wa5$HandshakeMessage$ClientHelloOrBuilder {
    private int bitField0_;
    private ByteString ephemeral_ = ByteString.EMPTY;
    private ByteString payload_ = ByteString.EMPTY;

    private ByteString static_ = ByteString.EMPTY;

    Wa5$HandshakeMessage$ClientHello$Builder() {
        maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Wa5.internal_static_HandshakeMessage_ClientHello_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Wa5.internal_static_HandshakeMessage_ClientHello_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5$HandshakeMessage$ClientHello.class, Wa5$HandshakeMessage$ClientHello$Builder.class);
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello$Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return super.addRepeatedField(fieldDescriptor, value);
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello build() {
        Wa5$HandshakeMessage$ClientHello buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello buildPartial() {
        Wa5$HandshakeMessage$ClientHello result = new Wa5$HandshakeMessage$ClientHello(this);
        int payloadBit = 0;
        // Each value is copied regardless of its bit, and the result's bitField0_ is the OR of the
        // bits found. For bitField0_ = 5, ephemeral and payload report present and static does
        // not, though static_ is still copied.
        int bits = (this.bitField0_ & 1) != 1 ? 0 : 1;
        result.ephemeral_ = this.ephemeral_;
        if ((this.bitField0_ & 2) == 2) {
            bits |= 2;
        }
        result.static_ = this.static_;
        if ((this.bitField0_ & 4) == 4) {
            payloadBit = 4;
        }
        result.payload_ = this.payload_;
        result.bitField0_ = bits | payloadBit;
        onBuilt();
        return result;
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello$Builder clear() {
        super.clear();
        this.ephemeral_ = ByteString.EMPTY;
        // -2, -3 and -5 are ~1, ~2 and ~4, so each mask drops only the bit of the field reset just
        // above it.
        this.bitField0_ &= -2;
        this.static_ = ByteString.EMPTY;
        this.bitField0_ &= -3;
        this.payload_ = ByteString.EMPTY;
        this.bitField0_ &= -5;
        return this;
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello$Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return super.clearField(fieldDescriptor);
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello$Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return super.clearOneof(oneofDescriptor);
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello$Builder clone() {
        return (Wa5$HandshakeMessage$ClientHello$Builder) super.clone();
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello getDefaultInstanceForType() {
        return Wa5$HandshakeMessage$ClientHello.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return Wa5.internal_static_HandshakeMessage_ClientHello_descriptor;
    }

    @Override
    public ByteString getEphemeral() {
        return this.ephemeral_;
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
    public boolean hasEphemeral() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasPayload() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public boolean hasStatic() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello$Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        Wa5$HandshakeMessage$ClientHello parsed = null;
        try {
            parsed = (Wa5$HandshakeMessage$ClientHello) Wa5$HandshakeMessage$ClientHello.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was parsed before the failure.
            parsed = (Wa5$HandshakeMessage$ClientHello) e.getUnfinishedMessage();
            // The finally block merges the partial message before this exception propagates, so a
            // failed parse can still leave some fields set here.
            throw sneakyThrow(e.unwrapIOException());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello$Builder mergeFrom(Message message) {
        if (message instanceof Wa5$HandshakeMessage$ClientHello) {
            return mergeFrom((Wa5$HandshakeMessage$ClientHello) message);
        }
        super.mergeFrom(message);
        return this;
    }

    public Wa5$HandshakeMessage$ClientHello$Builder mergeFrom(Wa5$HandshakeMessage$ClientHello other) {
        // Merging the default instance changes nothing, so this returns early without calling
        // onChanged.
        if (other == Wa5$HandshakeMessage$ClientHello.getDefaultInstance()) {
            return this;
        }
        // Fields are copied one by one and only when set in other. A set field replaces the
        // current bytes rather than appending to them.
        if (other.hasEphemeral()) {
            setEphemeral(other.getEphemeral());
        }
        if (other.hasStatic()) {
            setStatic(other.getStatic());
        }
        if (other.hasPayload()) {
            setPayload(other.getPayload());
        }
        // Unknown fields from other are combined with ours, not substituted.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public final Wa5$HandshakeMessage$ClientHello$Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.mergeUnknownFields(unknownFieldSet);
    }

    public Wa5$HandshakeMessage$ClientHello$Builder setEphemeral(ByteString byteString) {
        // A null argument throws NullPointerException before bit 1 or ephemeral_ is touched.
        byteString.getClass();
        this.bitField0_ |= 1;
        this.ephemeral_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello$Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return super.setField(fieldDescriptor, value);
    }

    public Wa5$HandshakeMessage$ClientHello$Builder setPayload(ByteString byteString) {
        // Null is rejected before bit 4 is set, so a failed call leaves hasPayload unchanged.
        byteString.getClass();
        this.bitField0_ |= 4;
        this.payload_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public Wa5$HandshakeMessage$ClientHello$Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
        return super.setRepeatedField(fieldDescriptor, index, value);
    }

    public Wa5$HandshakeMessage$ClientHello$Builder setStatic(ByteString byteString) {
        // Null is rejected first, and only then does bit 2 mark static as present.
        byteString.getClass();
        this.bitField0_ |= 2;
        this.static_ = byteString;
        onChanged();
        return this;
    }

    @Override
    public final Wa5$HandshakeMessage$ClientHello$Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.setUnknownFields(unknownFieldSet);
    }

    private Wa5$HandshakeMessage$ClientHello$Builder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        Wa5$HandshakeMessage$ClientHello.access$600();
    }

    public Wa5$HandshakeMessage$ClientHello$Builder clearEphemeral() {
        // Each clear method drops one bit and restores the default instance's value, so the
        // matching has method returns false afterwards.
        this.bitField0_ &= -2;
        this.ephemeral_ = Wa5$HandshakeMessage$ClientHello.getDefaultInstance().getEphemeral();
        onChanged();
        return this;
    }

    public Wa5$HandshakeMessage$ClientHello$Builder clearStatic() {
        this.bitField0_ &= -3;
        this.static_ = Wa5$HandshakeMessage$ClientHello.getDefaultInstance().getStatic();
        onChanged();
        return this;
    }

    public Wa5$HandshakeMessage$ClientHello$Builder clearPayload() {
        this.bitField0_ &= -5;
        this.payload_ = Wa5$HandshakeMessage$ClientHello.getDefaultInstance().getPayload();
        onChanged();
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so a checked exception escapes without a throws clause
        // at the call site.
        throw (T) thrown;
    }
}
