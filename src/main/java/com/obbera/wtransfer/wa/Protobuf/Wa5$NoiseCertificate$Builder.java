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

public final
class Wa5$NoiseCertificate$Builder extends
        GeneratedMessageV3.Builder<Wa5$NoiseCertificate$Builder> implements
        Wa5$NoiseCertificateOrBuilder {

    /**
     * Presence bits are 0x1 for details and 0x2 for signature. A bit is cleared only alongside
     * resetting its value to empty bytes, so an unset field reads as empty. hasX, not emptiness,
     * tells whether a field was set.
     */
    private int bitField0_;
    private ByteString details_ = ByteString.EMPTY;
    private ByteString signature_ = ByteString.EMPTY;

    Wa5$NoiseCertificate$Builder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Used when this builder is nested under a parent builder; onChanged then notifies that
     * parent.
     */
    private
    Wa5$NoiseCertificate$Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Wa5.internal_static_NoiseCertificate_descriptor;
    }

    private
    void maybeForceBuilderInitialization() {
        Wa5$NoiseCertificate.access$6500();
    }

    @Override
    public
    Wa5$NoiseCertificate$Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return super.addRepeatedField(field, value);
    }

    /**
     * Builds the message and throws an <code>UninitializedMessageException</code> if
     * <code>isInitialized()</code> is <code>false</code>.
     */
    @Override
    public
    Wa5$NoiseCertificate build() {
        final Wa5$NoiseCertificate result = buildPartial();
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
    Wa5$NoiseCertificate buildPartial() {
        // Both values are copied unconditionally, and only the presence bits are gated. For
        // example, bitField0_ = 0x2 builds a message with hasSignature true, hasDetails false and
        // details_ empty.
        final Wa5$NoiseCertificate result = new Wa5$NoiseCertificate(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        result.details_ = details_;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        result.signature_ = signature_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Resets the builder to an empty state.
     */
    @Override
    public
    Wa5$NoiseCertificate$Builder clear() {
        // Each value reset is paired with clearing its bit, keeping unset fields empty.
        super.clear();
        details_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        signature_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public
    Wa5$NoiseCertificate$Builder clearDetails() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // This uses the default instance's value, so a cleared field reads like one on a new
        // message.
        details_ = Wa5$NoiseCertificate.getDefaultInstance().getDetails();
        onChanged();
        return this;
    }

    @Override
    public
    Wa5$NoiseCertificate$Builder clearField(final Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public
    Wa5$NoiseCertificate$Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    public
    Wa5$NoiseCertificate$Builder clearSignature() {
        bitField0_ = (bitField0_ & ~0x00000002);
        signature_ = Wa5$NoiseCertificate.getDefaultInstance().getSignature();
        onChanged();
        return this;
    }

    @Override
    public
    Wa5$NoiseCertificate$Builder clone() {
        return super.clone();
    }

    @Override
    public
    ByteString getDetails() {
        return details_;
    }

    @Override
    public
    Wa5$NoiseCertificate getDefaultInstanceForType() {
        return Wa5$NoiseCertificate.getDefaultInstance();
    }

    @Override
    public
    Descriptors.Descriptor getDescriptorForType() {
        return Wa5.internal_static_NoiseCertificate_descriptor;
    }

    @Override
    public
    ByteString getSignature() {
        return signature_;
    }

    @Override
    public
    boolean hasDetails() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public
    boolean hasSignature() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public
    GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflective setField and clearField depend on this table, which is initialised on first
        // use.
        return Wa5.internal_static_NoiseCertificate_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5$NoiseCertificate.class, Wa5$NoiseCertificate$Builder.class);
    }

    @Override
    public final
    boolean isInitialized() {
        // Always true, because there are no required fields to check.
        return true;
    }

    @Override
    public
    Wa5$NoiseCertificate$Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        Wa5$NoiseCertificate parsedMessage = null;

        try {
            parsedMessage = Wa5$NoiseCertificate.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (final InvalidProtocolBufferException e) {
            // keep whatever was parsed before the failure
            parsedMessage = (Wa5$NoiseCertificate) e.getUnfinishedMessage();
            // This is thrown after finally merges the partial message, so the caller sees the
            // error while the builder keeps the fields read so far. An underlying IOException
            // replaces the protobuf wrapper.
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
    Wa5$NoiseCertificate$Builder mergeFrom(final Message other) {
        // Other message types go through the superclass's descriptor-based merge.
        if (other instanceof Wa5$NoiseCertificate) {
            return mergeFrom((Wa5$NoiseCertificate) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public
    Wa5$NoiseCertificate$Builder mergeFrom(final Wa5$NoiseCertificate other) {
        // Merging the shared default instance changes nothing and skips onChanged.
        if (other == Wa5$NoiseCertificate.getDefaultInstance()) {
            return this;
        }
        // Details and signature merge independently. Merging a message that has only a signature
        // keeps this builder's details, and a present field replaces the old bytes.
        if (other.hasDetails()) {
            setDetails(other.getDetails());
        }
        if (other.hasSignature()) {
            setSignature(other.getSignature());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public final
    Wa5$NoiseCertificate$Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    public
    Wa5$NoiseCertificate$Builder setDetails(final ByteString value) {
        // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        details_ = value;
        onChanged();
        return this;
    }

    @Override
    public
    Wa5$NoiseCertificate$Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return super.setField(field, value);
    }

    @Override
    public
    Wa5$NoiseCertificate$Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return super.setRepeatedField(field, index, value);
    }

    public
    Wa5$NoiseCertificate$Builder setSignature(final ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        signature_ = value;
        onChanged();
        return this;
    }

    @Override
    public final
    Wa5$NoiseCertificate$Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }
}
