package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class SignalPrekeyRecord$PreKeyRecordStructure$Builder
        extends GeneratedMessageV3.Builder<SignalPrekeyRecord$PreKeyRecordStructure$Builder>
        implements SignalPrekeyRecord$PreKeyRecordStructureOrBuilder {
    /**
     * Presence bits: 0x1 id, 0x2 publicKey, 0x4 privateKey. A set bit makes has* true even when
     * the stored value equals its default.
     */
    private int bitField0_;

    private int id_;
    private ByteString publicKey_ = ByteString.EMPTY;

    private ByteString privateKey_ = ByteString.EMPTY;

    /**
     * Rethrows any Throwable, including checked IOException, without declaring it. T is inferred
     * as RuntimeException at the call site, so the cast never fails.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }

    public static final Descriptors.Descriptor getDescriptor() {
        return SignalPrekeyRecord.internal_static_PreKeyRecordStructure_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SignalPrekeyRecord.internal_static_PreKeyRecordStructure_fieldAccessorTable
                .ensureFieldAccessorsInitialized(SignalPrekeyRecord$PreKeyRecordStructure.class, SignalPrekeyRecord$PreKeyRecordStructure$Builder.class);
    }

    SignalPrekeyRecord$PreKeyRecordStructure$Builder() {
        maybeForceBuilderInitialization();

    }

    private SignalPrekeyRecord$PreKeyRecordStructure$Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);

        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // The message has no nested message fields, so there are no field builders to create.
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder clear() {
        super.clear();
        this.id_ = 0;
        // -2, -3 and -5 are ~0x1, ~0x2 and ~0x4, so each clears only its own presence bit.
        this.bitField0_ &= -2;
        this.publicKey_ = ByteString.EMPTY;
        this.bitField0_ &= -3;
        this.privateKey_ = ByteString.EMPTY;
        this.bitField0_ &= -5;
        return this;
    }

    public Descriptors.Descriptor
    getDescriptorForType() {
        return SignalPrekeyRecord.internal_static_PreKeyRecordStructure_descriptor;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure getDefaultInstanceForType() {
        return SignalPrekeyRecord$PreKeyRecordStructure.getDefaultInstance();
    }

    public SignalPrekeyRecord$PreKeyRecordStructure build() {
        SignalPrekeyRecord$PreKeyRecordStructure result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure buildPartial() {
        SignalPrekeyRecord$PreKeyRecordStructure result = new SignalPrekeyRecord$PreKeyRecordStructure(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        // Values are copied unconditionally because unset fields still hold their defaults. Only
        // the set bits mark presence on the result.
        if ((from_bitField0_ & 0x1) == 1) to_bitField0_ |= 0x1;
        result.id_ = this.id_;
        if ((from_bitField0_ & 0x2) == 2) to_bitField0_ |= 0x2;
        result.publicKey_ = this.publicKey_;
        if ((from_bitField0_ & 0x4) == 4) to_bitField0_ |= 0x4;
        result.privateKey_ = this.privateKey_;
        // The builder keeps no reference to the result's fields, but the ByteString values
        // themselves are shared.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder clone() {
        return (SignalPrekeyRecord$PreKeyRecordStructure$Builder)super.clone();
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder
    setField(Descriptors.FieldDescriptor field, Object value) {
        return (SignalPrekeyRecord$PreKeyRecordStructure$Builder)super.setField(field, value);
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder
    clearField(Descriptors.FieldDescriptor field) {
        return (SignalPrekeyRecord$PreKeyRecordStructure$Builder)super.clearField(field);
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder
    clearOneof(Descriptors.OneofDescriptor oneof) {
        return (SignalPrekeyRecord$PreKeyRecordStructure$Builder)super.clearOneof(oneof);
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder
    setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (SignalPrekeyRecord$PreKeyRecordStructure$Builder)super.setRepeatedField(field, index, value);
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder
    addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (SignalPrekeyRecord$PreKeyRecordStructure$Builder)super.addRepeatedField(field, value);
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder mergeFrom(Message other) {
        if (other instanceof SignalPrekeyRecord$PreKeyRecordStructure)
            return mergeFrom((SignalPrekeyRecord$PreKeyRecordStructure)other);
        super.mergeFrom(other);
        return this;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder mergeFrom(SignalPrekeyRecord$PreKeyRecordStructure other) {
        // Merging the default instance is a no-op. This check is by identity, not equality.
        if (other == SignalPrekeyRecord$PreKeyRecordStructure.getDefaultInstance()) return this;
        // Only present fields overwrite. Bytes fields are replaced whole, not concatenated.
        if (other.hasId())
            setId(other.getId());
        if (other.hasPublicKey())
            setPublicKey(other.getPublicKey());
        if (other.hasPrivateKey())
            setPrivateKey(other.getPrivateKey());
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    public final boolean isInitialized() {
        // There are no required fields, so build() never throws for missing values.
        return true;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            SignalPrekeyRecord$PreKeyRecordStructure parsedMessage = null;
            try {
                parsedMessage = (SignalPrekeyRecord$PreKeyRecordStructure)SignalPrekeyRecord$PreKeyRecordStructure.PARSER
                        .parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, whatever was read before the failure is still merged by the
                // finally block before the exception propagates. The builder may therefore hold
                // partial data.
                parsedMessage = (SignalPrekeyRecord$PreKeyRecordStructure)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        } catch (Throwable th) {
            // Sneaky rethrow lets the IOException escape without a throws clause.
            throw sneakyThrow(th);
        }
    }

    public boolean hasId() {
        return ((this.bitField0_ & 0x1) == 1);
    }

    public int getId() {
        return this.id_;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder setId(int value) {
        this.bitField0_ |= 0x1;
        this.id_ = value;
        onChanged();
        return this;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder clearId() {
        // Same mask as -2 in clear().
        this.bitField0_ &= 0xFFFFFFFE;
        this.id_ = 0;
        onChanged();
        return this;
    }

    public boolean hasPublicKey() {
        return ((this.bitField0_ & 0x2) == 2);
    }

    public ByteString getPublicKey() {
        return this.publicKey_;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder setPublicKey(ByteString value) {
        // Null is rejected; use clearPublicKey to unset the field.
        if (value == null)
            throw new NullPointerException();
        this.bitField0_ |= 0x2;
        this.publicKey_ = value;
        onChanged();
        return this;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder clearPublicKey() {
        this.bitField0_ &= 0xFFFFFFFD;
        // Resets to the default instance's value and drops presence, so hasPublicKey becomes
        // false.
        this.publicKey_ = SignalPrekeyRecord$PreKeyRecordStructure.getDefaultInstance().getPublicKey();
        onChanged();
        return this;
    }

    public boolean hasPrivateKey() {
        return ((this.bitField0_ & 0x4) == 4);
    }

    public ByteString getPrivateKey() {
        return this.privateKey_;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder setPrivateKey(ByteString value) {
        // Null is rejected; use clearPrivateKey to unset the field.
        if (value == null)
            throw new NullPointerException();
        this.bitField0_ |= 0x4;
        this.privateKey_ = value;
        onChanged();
        return this;
    }

    public SignalPrekeyRecord$PreKeyRecordStructure$Builder clearPrivateKey() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.privateKey_ = SignalPrekeyRecord$PreKeyRecordStructure.getDefaultInstance().getPrivateKey();
        onChanged();
        return this;
    }

    public final SignalPrekeyRecord$PreKeyRecordStructure$Builder
    setUnknownFields(UnknownFieldSet unknownFields) {
        return (SignalPrekeyRecord$PreKeyRecordStructure$Builder)super.setUnknownFields(unknownFields);
    }

    public final SignalPrekeyRecord$PreKeyRecordStructure$Builder
    mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (SignalPrekeyRecord$PreKeyRecordStructure$Builder)super.mergeUnknownFields(unknownFields);
    }
}
