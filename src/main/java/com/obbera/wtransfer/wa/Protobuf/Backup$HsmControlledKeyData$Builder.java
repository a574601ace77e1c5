package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FieldDescriptor;
import com.google.protobuf.Descriptors$OneofDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

import lombok.SneakyThrows;

public final class Backup$HsmControlledKeyData$Builder extends GeneratedMessageV3$Builder implements Backup$HsmControlledKeyDataOrBuilder {
    /**
     * Bit 0 records whether encryptionIv was set, separately from its value, so an empty IV can
     * still count as present.
     */
    private int bitField0_;
    private ByteString encryptionIv_;

    public static final Descriptors$Descriptor getDescriptor() {
        return Backup.internal_static_HsmControlledKeyData_descriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        return Backup.internal_static_HsmControlledKeyData_fieldAccessorTable.ensureFieldAccessorsInitialized(Backup$HsmControlledKeyData.class, Backup$HsmControlledKeyData$Builder.class);
    }

    Backup$HsmControlledKeyData$Builder() {
        this.encryptionIv_ = ByteString.EMPTY;
        maybeForceBuilderInitialization();
    }

    private Backup$HsmControlledKeyData$Builder(GeneratedMessageV3$BuilderParent builder) {
        super(builder);
        this.encryptionIv_ = ByteString.EMPTY;
        maybeForceBuilderInitialization();
    }

    // Reads the message's field-builder flag through its package accessor; the message has no nested builders.
    private void maybeForceBuilderInitialization() {
        Backup$HsmControlledKeyData.access$3100();
    }

    public Backup$HsmControlledKeyData$Builder clear() {
        super.clear();
        this.encryptionIv_ = ByteString.EMPTY;
        // -2 has every bit but bit 0 set, so this clears only the encryptionIv presence flag.
        this.bitField0_ &= -2;
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public Descriptors$Descriptor getDescriptorForType() {
        return Backup.internal_static_HsmControlledKeyData_descriptor;
    }

    public Backup$HsmControlledKeyData getDefaultInstanceForType() {
        return Backup$HsmControlledKeyData.getDefaultInstance();
    }

    public Backup$HsmControlledKeyData build() {
        Backup$HsmControlledKeyData result = buildPartial();
        // isInitialized always returns true for this message, so this check never throws.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException((Message) result);
        }
        return result;
    }

    public Backup$HsmControlledKeyData buildPartial() {
        int from_bitField0_;
        Backup$HsmControlledKeyData result = new Backup$HsmControlledKeyData(this);
        // Only bit 0 is carried over, so hasEncryptionIv on the built message matches the builder.
        from_bitField0_ = (this.bitField0_ & 1) == 1 ? 1 : 0;
        // ByteString is immutable, so sharing the instance with the message needs no copy.
        result.encryptionIv_ = this.encryptionIv_;
        result.bitField0_ = from_bitField0_;
        onBuilt();
        return result;
    }

    public Backup$HsmControlledKeyData$Builder clone() {
        return (Backup$HsmControlledKeyData$Builder) super.clone();
    }

    public Backup$HsmControlledKeyData$Builder setField(Descriptors$FieldDescriptor fieldDescriptor, Object obj) {
        return (Backup$HsmControlledKeyData$Builder) super.setField(fieldDescriptor, obj);
    }

    public Backup$HsmControlledKeyData$Builder clearField(Descriptors$FieldDescriptor fieldDescriptor) {
        return (Backup$HsmControlledKeyData$Builder) super.clearField(fieldDescriptor);
    }

    public Backup$HsmControlledKeyData$Builder clearOneof(Descriptors$OneofDescriptor oneofDescriptor) {
        return (Backup$HsmControlledKeyData$Builder) super.clearOneof(oneofDescriptor);
    }

    public Backup$HsmControlledKeyData$Builder setRepeatedField(Descriptors$FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (Backup$HsmControlledKeyData$Builder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public Backup$HsmControlledKeyData$Builder addRepeatedField(Descriptors$FieldDescriptor fieldDescriptor, Object obj) {
        return (Backup$HsmControlledKeyData$Builder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public Backup$HsmControlledKeyData$Builder mergeFrom(Message message) {
        if (message instanceof Backup$HsmControlledKeyData) {
            return mergeFrom((Backup$HsmControlledKeyData) message);
        }
        super.mergeFrom(message);
        return this;
    }

    public Backup$HsmControlledKeyData$Builder mergeFrom(Backup$HsmControlledKeyData hsmControlledKeyData) {
        // Merging the default instance would change nothing, so returning early also skips
        // onChanged.
        if (hsmControlledKeyData == Backup$HsmControlledKeyData.getDefaultInstance()) {
            return this;
        }
        // Only a set IV overwrites the builder's value; an unset one leaves the current IV and its
        // flag alone.
        if (hsmControlledKeyData.hasEncryptionIv()) {
            setEncryptionIv(hsmControlledKeyData.getEncryptionIv());
        }
        mergeUnknownFields(hsmControlledKeyData.unknownFields);
        onChanged();
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    // On a parse failure the partially read message is still merged before the error is rethrown.
    @SneakyThrows
    public Backup$HsmControlledKeyData$Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        Backup$HsmControlledKeyData hsmControlledKeyData = null;
        Backup$HsmControlledKeyData hsmControlledKeyData2;
        try {
            try {
                hsmControlledKeyData2 = (Backup$HsmControlledKeyData) Backup$HsmControlledKeyData.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                hsmControlledKeyData = (Backup$HsmControlledKeyData) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // Stays null unless parsing failed with an unfinished message, so other errors merge
            // nothing before rethrowing.
            if (hsmControlledKeyData != null) {
                mergeFrom(hsmControlledKeyData);
            }
            throw th;
        }
        // Reached only after a successful parse; the merge copies the IV only if it was set.
        if (hsmControlledKeyData2 != null) {
            mergeFrom(hsmControlledKeyData2);
        }
        return this;
    }

    @Override // com.obbera.wtransfer.wa.Protobuf.Backup$HsmControlledKeyDataOrBuilder
    public boolean hasEncryptionIv() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override // com.obbera.wtransfer.wa.Protobuf.Backup$HsmControlledKeyDataOrBuilder
    public ByteString getEncryptionIv() {
        return this.encryptionIv_;
    }

    public Backup$HsmControlledKeyData$Builder setEncryptionIv(ByteString byteString) {
        // Null is rejected before the presence bit is set, so a failed call leaves the builder
        // unchanged.
        Objects.requireNonNull(byteString);
        this.bitField0_ |= 1;
        this.encryptionIv_ = byteString;
        onChanged();
        return this;
    }

    public Backup$HsmControlledKeyData$Builder clearEncryptionIv() {
        this.bitField0_ &= -2;
        // Clears presence and restores the default instance's IV, so getEncryptionIv still returns
        // a non-null value.
        this.encryptionIv_ = Backup$HsmControlledKeyData.getDefaultInstance().getEncryptionIv();
        onChanged();
        return this;
    }

    public final Backup$HsmControlledKeyData$Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Backup$HsmControlledKeyData$Builder) super.setUnknownFields(unknownFieldSet);
    }

    public final Backup$HsmControlledKeyData$Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Backup$HsmControlledKeyData$Builder) super.mergeUnknownFields(unknownFieldSet);
    }
}
