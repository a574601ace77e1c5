package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

/**
 * Protobuf type {@code BackupPrefix}
 */
public final class Backup$BackupPrefix$Builder extends GeneratedMessageV3.Builder<Backup$BackupPrefix$Builder> implements Backup$BackupPrefixOrBuilder {
    private SingleFieldBuilderV3<Backup$BackupMetadata, Backup$BackupMetadata$Builder, Backup$BackupMetadataOrBuilder> backupMetadataBuilder_;
    private Backup$BackupMetadata backupMetadata_;
    /**
     * Presence mask: 1 = keyType, 2 = waProvidedKeyData, 4 = hsmControlledKeyData, 8 =
     * backupMetadata. The values -2, -3, -5 and -9 used below are the complements of these bits
     * and clear exactly one each.
     */
    private int bitField0_;
    private int keyType_;
    private SingleFieldBuilderV3<Backup$HsmControlledKeyData, Backup$HsmControlledKeyData$Builder, Backup$HsmControlledKeyDataOrBuilder> hsmControlledKeyDataBuilder_;
    private Backup$HsmControlledKeyData hsmControlledKeyData_;
    private SingleFieldBuilderV3<Backup$WaProvidedKeyData, Backup$WaProvidedKeyData$Builder, Backup$WaProvidedKeyDataOrBuilder> waProvidedKeyDataBuilder_;
    private Backup$WaProvidedKeyData waProvidedKeyData_;

    /**
     * keyType_ starts at 0 and every nested field starts unset. These are the same values that
     * clear() restores.
     */
    Backup$BackupPrefix$Builder() {
        this.keyType_ = 0;
        this.waProvidedKeyData_ = null;
        this.hsmControlledKeyData_ = null;
        this.backupMetadata_ = null;
        maybeForceBuilderInitialization();
    }

    private Backup$BackupPrefix$Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.keyType_ = 0;
        this.waProvidedKeyData_ = null;
        this.hsmControlledKeyData_ = null;
        this.backupMetadata_ = null;
        maybeForceBuilderInitialization();
    }

    /**
     * The first call hands ownership of the value to a new field builder and nulls the plain
     * field. From then on, every accessor must read through the builder, which is why each getter
     * checks the builder first.
     */
    private SingleFieldBuilderV3<Backup$BackupMetadata, Backup$BackupMetadata$Builder, Backup$BackupMetadataOrBuilder> getBackupMetadataFieldBuilder() {
        if (this.backupMetadataBuilder_ == null) {
            this.backupMetadataBuilder_ = new SingleFieldBuilderV3<>(getBackupMetadata(), getParentForChildren(), isClean());
            this.backupMetadata_ = null;
        }
        return this.backupMetadataBuilder_;
    }

    public static final Descriptor getDescriptor() {
        return Backup.internal_static_BackupPrefix_descriptor;
    }

    private SingleFieldBuilderV3<Backup$HsmControlledKeyData, Backup$HsmControlledKeyData$Builder, Backup$HsmControlledKeyDataOrBuilder> getHsmControlledKeyDataFieldBuilder() {
        if (this.hsmControlledKeyDataBuilder_ == null) {
            this.hsmControlledKeyDataBuilder_ = new SingleFieldBuilderV3<>(getHsmControlledKeyData(), getParentForChildren(), isClean());
            this.hsmControlledKeyData_ = null;
        }
        return this.hsmControlledKeyDataBuilder_;
    }

    private SingleFieldBuilderV3<Backup$WaProvidedKeyData, Backup$WaProvidedKeyData$Builder, Backup$WaProvidedKeyDataOrBuilder> getWaProvidedKeyDataFieldBuilder() {
        if (this.waProvidedKeyDataBuilder_ == null) {
            this.waProvidedKeyDataBuilder_ = new SingleFieldBuilderV3<>(getWaProvidedKeyData(), getParentForChildren(), isClean());
            this.waProvidedKeyData_ = null;
        }
        return this.waProvidedKeyDataBuilder_;
    }

    /**
     * When Backup$BackupPrefix.alwaysUseFieldBuilders is set, all three nested field builders are
     * created right away, so the plain fields are null from construction on.
     */
    private void maybeForceBuilderInitialization() {
        if (Backup$BackupPrefix.alwaysUseFieldBuilders) {
            getWaProvidedKeyDataFieldBuilder();
            getHsmControlledKeyDataFieldBuilder();
            getBackupMetadataFieldBuilder();
        }
    }

    public Backup$BackupPrefix$Builder addRepeatedField(FieldDescriptor field, Object value) {
        return (Backup$BackupPrefix$Builder) super.addRepeatedField(field, value);
    }

    /**
     * Unlike buildPartial, this refuses to return a message that reports itself uninitialized.
     */
    public Backup$BackupPrefix build() {
        Backup$BackupPrefix result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    /**
     * The presence bits are copied one by one into a fresh mask, so bits beyond 8 are never
     * carried over. keyType_ is copied whether or not its bit is set. Each nested field comes from
     * its field builder when one exists and from the plain field otherwise.
     */
    public Backup$BackupPrefix buildPartial() {
        Backup$BackupPrefix result = new Backup$BackupPrefix(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        result.keyType_ = this.keyType_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        if (this.waProvidedKeyDataBuilder_ == null) {
            result.waProvidedKeyData_ = this.waProvidedKeyData_;
        } else {
            result.waProvidedKeyData_ = (Backup$WaProvidedKeyData) this.waProvidedKeyDataBuilder_.build();
        }
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        if (this.hsmControlledKeyDataBuilder_ == null) {
            result.hsmControlledKeyData_ = this.hsmControlledKeyData_;
        } else {
            result.hsmControlledKeyData_ = (Backup$HsmControlledKeyData) this.hsmControlledKeyDataBuilder_.build();
        }
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        if (this.backupMetadataBuilder_ == null) {
            result.backupMetadata_ = this.backupMetadata_;
        } else {
            result.backupMetadata_ = (Backup$BackupMetadata) this.backupMetadataBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Resets each field to its default and clears its presence bit. Where a field builder already
     * exists, it is cleared in place rather than dropped, so views handed out earlier stay
     * attached.
     */
    public Backup$BackupPrefix$Builder clear() {
        super.clear();
        this.keyType_ = 0;
        this.bitField0_ &= -2;
        if (this.waProvidedKeyDataBuilder_ == null) {
            this.waProvidedKeyData_ = null;
        } else {
            this.waProvidedKeyDataBuilder_.clear();
        }
        this.bitField0_ &= -3;
        if (this.hsmControlledKeyDataBuilder_ == null) {
            this.hsmControlledKeyData_ = null;
        } else {
            this.hsmControlledKeyDataBuilder_.clear();
        }
        this.bitField0_ &= -5;
        if (this.backupMetadataBuilder_ == null) {
            this.backupMetadata_ = null;
        } else {
            this.backupMetadataBuilder_.clear();
        }
        this.bitField0_ &= -9;
        return this;
    }

    /**
     * Clears the value and presence bit 8.
     */
    public Backup$BackupPrefix$Builder clearBackupMetadata() {
        if (this.backupMetadataBuilder_ == null) {
            this.backupMetadata_ = null;
            onChanged();
        } else {
            this.backupMetadataBuilder_.clear();
        }
        this.bitField0_ &= -9;
        return this;
    }

    public Backup$BackupPrefix$Builder clearField(FieldDescriptor field) {
        return (Backup$BackupPrefix$Builder) super.clearField(field);
    }

    public Backup$BackupPrefix$Builder clearHsmControlledKeyData() {
        if (this.hsmControlledKeyDataBuilder_ == null) {
            this.hsmControlledKeyData_ = null;
            onChanged();
        } else {
            this.hsmControlledKeyDataBuilder_.clear();
        }
        this.bitField0_ &= -5;
        return this;
    }

    /**
     * Resets keyType_ to 0 and clears bit 1, so hasKeyType returns false afterwards.
     */
    public Backup$BackupPrefix$Builder clearKeyType() {
        this.bitField0_ &= -2;
        this.keyType_ = 0;
        onChanged();
        return this;
    }

    public Backup$BackupPrefix$Builder clearOneof(OneofDescriptor oneof) {
        return (Backup$BackupPrefix$Builder) super.clearOneof(oneof);
    }

    public Backup$BackupPrefix$Builder clearWaProvidedKeyData() {
        if (this.waProvidedKeyDataBuilder_ == null) {
            this.waProvidedKeyData_ = null;
            onChanged();
        } else {
            this.waProvidedKeyDataBuilder_.clear();
        }
        this.bitField0_ &= -3;
        return this;
    }

    public Backup$BackupPrefix$Builder clone() {
        return (Backup$BackupPrefix$Builder) super.clone();
    }

    /**
     * Never returns null. An unset field reads as the default instance, so use hasBackupMetadata
     * to tell unset from empty.
     */
    public Backup$BackupMetadata getBackupMetadata() {
        if (this.backupMetadataBuilder_ == null) {
            return this.backupMetadata_ == null ? Backup$BackupMetadata.getDefaultInstance() : this.backupMetadata_;
        } else {
            return (Backup$BackupMetadata) this.backupMetadataBuilder_.getMessage();
        }
    }

    /**
     * Setting the presence bit comes first, so just asking for the nested builder marks the field
     * present even if nothing is then changed on it.
     */
    public Backup$BackupMetadata$Builder getBackupMetadataBuilder() {
        this.bitField0_ |= 8;
        onChanged();
        return (Backup$BackupMetadata$Builder) getBackupMetadataFieldBuilder().getBuilder();
    }

    /**
     * When a field builder exists, this returns its live view, which can change as the builder is
     * edited. Otherwise it returns the stored message, or the default instance when nothing is
     * stored.
     */
    public Backup$BackupMetadataOrBuilder getBackupMetadataOrBuilder() {
        if (this.backupMetadataBuilder_ != null) {
            return (Backup$BackupMetadataOrBuilder) this.backupMetadataBuilder_.getMessageOrBuilder();
        }
        return this.backupMetadata_ == null ? Backup$BackupMetadata.getDefaultInstance() : this.backupMetadata_;
    }

    public Backup$BackupPrefix getDefaultInstanceForType() {
        return Backup$BackupPrefix.getDefaultInstance();
    }

    public Descriptor getDescriptorForType() {
        return Backup.internal_static_BackupPrefix_descriptor;
    }

    public Backup$HsmControlledKeyData getHsmControlledKeyData() {
        if (this.hsmControlledKeyDataBuilder_ == null) {
            return this.hsmControlledKeyData_ == null ? Backup$HsmControlledKeyData.getDefaultInstance() : this.hsmControlledKeyData_;
        } else {
            return (Backup$HsmControlledKeyData) this.hsmControlledKeyDataBuilder_.getMessage();
        }
    }

    public Backup$HsmControlledKeyData$Builder getHsmControlledKeyDataBuilder() {
        this.bitField0_ |= 4;
        onChanged();
        return (Backup$HsmControlledKeyData$Builder) getHsmControlledKeyDataFieldBuilder().getBuilder();
    }

    public Backup$HsmControlledKeyDataOrBuilder getHsmControlledKeyDataOrBuilder() {
        if (this.hsmControlledKeyDataBuilder_ != null) {
            return (Backup$HsmControlledKeyDataOrBuilder) this.hsmControlledKeyDataBuilder_.getMessageOrBuilder();
        }
        return this.hsmControlledKeyData_ == null ? Backup$HsmControlledKeyData.getDefaultInstance() : this.hsmControlledKeyData_;
    }

    /**
     * A stored number that valueOf does not recognise comes back as WA_PROVIDED instead of null.
     * That is why a value read back may differ from the raw keyType_.
     */
    public Backup$BackupPrefix$KeyType getKeyType() {
        Backup$BackupPrefix$KeyType result = Backup$BackupPrefix$KeyType.valueOf(this.keyType_);
        return result == null ? Backup$BackupPrefix$KeyType.WA_PROVIDED : result;
    }

    public Backup$WaProvidedKeyData getWaProvidedKeyData() {
        if (this.waProvidedKeyDataBuilder_ == null) {
            return this.waProvidedKeyData_ == null ? Backup$WaProvidedKeyData.getDefaultInstance() : this.waProvidedKeyData_;
        } else {
            return (Backup$WaProvidedKeyData) this.waProvidedKeyDataBuilder_.getMessage();
        }
    }

    public Backup$WaProvidedKeyData$Builder getWaProvidedKeyDataBuilder() {
        this.bitField0_ |= 2;
        onChanged();
        return (Backup$WaProvidedKeyData$Builder) getWaProvidedKeyDataFieldBuilder().getBuilder();
    }

    public Backup$WaProvidedKeyDataOrBuilder getWaProvidedKeyDataOrBuilder() {
        if (this.waProvidedKeyDataBuilder_ != null) {
            return (Backup$WaProvidedKeyDataOrBuilder) this.waProvidedKeyDataBuilder_.getMessageOrBuilder();
        }
        return this.waProvidedKeyData_ == null ? Backup$WaProvidedKeyData.getDefaultInstance() : this.waProvidedKeyData_;
    }

    public boolean hasBackupMetadata() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasHsmControlledKeyData() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasKeyType() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasWaProvidedKeyData() {
        return (this.bitField0_ & 2) == 2;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return Backup.internal_static_BackupPrefix_fieldAccessorTable.ensureFieldAccessorsInitialized(Backup$BackupPrefix.class, Backup$BackupPrefix$Builder.class);
    }

    /**
     * Returns true unconditionally; no field is inspected.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * When the field is unset, null, or the shared default instance, the incoming value is stored
     * as is. Otherwise it is merged into a copy of the current value. In every case the presence
     * bit ends up set.
     */
    public Backup$BackupPrefix$Builder mergeBackupMetadata(Backup$BackupMetadata value) {
        if (this.backupMetadataBuilder_ != null) {
            this.backupMetadataBuilder_.mergeFrom(value);
        } else if ((this.bitField0_ & 8) != 8 || this.backupMetadata_ == null || this.backupMetadata_ == Backup$BackupMetadata.getDefaultInstance()) {
            this.backupMetadata_ = value;
            onChanged();
        } else {
            this.backupMetadata_ = Backup$BackupMetadata.newBuilder(this.backupMetadata_).mergeFrom(value).buildPartial();
            onChanged();
        }
        this.bitField0_ |= 8;
        return this;
    }

    /**
     * If parsing fails partway, the finally block still merges whatever was read before the error
     * into this builder, and only then does the exception propagate. A failed parse can therefore
     * leave this builder partly updated.
     */
    public Backup$BackupPrefix$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        Backup$BackupPrefix parsedMessage = null;
        try {
            parsedMessage = (Backup$BackupPrefix) Backup$BackupPrefix.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Backup$BackupPrefix) e.getUnfinishedMessage();
            throw sneakyThrow(e.unwrapIOException());
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * A message of this same type takes the typed merge. Any other message goes through the
     * reflective merge in the superclass.
     */
    public Backup$BackupPrefix$Builder mergeFrom(Message other) {
        if (other instanceof Backup$BackupPrefix) {
            return mergeFrom((Backup$BackupPrefix) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Merging the default instance changes nothing and returns at once. keyType is overwritten
     * when the other message has it set. Nested messages are merged rather than replaced, and
     * unknown fields are appended.
     */
    public Backup$BackupPrefix$Builder mergeFrom(Backup$BackupPrefix other) {
        if (other == Backup$BackupPrefix.getDefaultInstance()) {
            return this;
        }
        if (other.hasKeyType()) {
            setKeyType(other.getKeyType());
        }
        if (other.hasWaProvidedKeyData()) {
            mergeWaProvidedKeyData(other.getWaProvidedKeyData());
        }
        if (other.hasHsmControlledKeyData()) {
            mergeHsmControlledKeyData(other.getHsmControlledKeyData());
        }
        if (other.hasBackupMetadata()) {
            mergeBackupMetadata(other.getBackupMetadata());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    /**
     * Follows the same merge rule as mergeBackupMetadata, using presence bit 4.
     */
    public Backup$BackupPrefix$Builder mergeHsmControlledKeyData(Backup$HsmControlledKeyData value) {
        if (this.hsmControlledKeyDataBuilder_ != null) {
            this.hsmControlledKeyDataBuilder_.mergeFrom(value);
        } else if ((this.bitField0_ & 4) != 4 || this.hsmControlledKeyData_ == null || this.hsmControlledKeyData_ == Backup$HsmControlledKeyData.getDefaultInstance()) {
            this.hsmControlledKeyData_ = value;
            onChanged();
        } else {
            this.hsmControlledKeyData_ = Backup$HsmControlledKeyData.newBuilder(this.hsmControlledKeyData_).mergeFrom(value).buildPartial();
            onChanged();
        }
        this.bitField0_ |= 4;
        return this;
    }

    public final Backup$BackupPrefix$Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Backup$BackupPrefix$Builder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Follows the same merge rule as mergeBackupMetadata, using presence bit 2.
     */
    public Backup$BackupPrefix$Builder mergeWaProvidedKeyData(Backup$WaProvidedKeyData value) {
        if (this.waProvidedKeyDataBuilder_ != null) {
            this.waProvidedKeyDataBuilder_.mergeFrom(value);
        } else if ((this.bitField0_ & 2) != 2 || this.waProvidedKeyData_ == null || this.waProvidedKeyData_ == Backup$WaProvidedKeyData.getDefaultInstance()) {
            this.waProvidedKeyData_ = value;
            onChanged();
        } else {
            this.waProvidedKeyData_ = Backup$WaProvidedKeyData.newBuilder(this.waProvidedKeyData_).mergeFrom(value).buildPartial();
            onChanged();
        }
        this.bitField0_ |= 2;
        return this;
    }

    /**
     * Stores the message built from the given builder, not the builder itself.
     */
    public Backup$BackupPrefix$Builder setBackupMetadata(Backup$BackupMetadata$Builder builderForValue) {
        if (this.backupMetadataBuilder_ == null) {
            this.backupMetadata_ = builderForValue.build();
            onChanged();
        } else {
            this.backupMetadataBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0_ |= 8;
        return this;
    }

    /**
     * A null value is rejected with NullPointerException when no field builder exists for this
     * field.
     */
    public Backup$BackupPrefix$Builder setBackupMetadata(Backup$BackupMetadata value) {
        if (this.backupMetadataBuilder_ != null) {
            this.backupMetadataBuilder_.setMessage(value);
        } else if (value != null) {
            this.backupMetadata_ = value;
            onChanged();
        } else {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        return this;
    }

    public Backup$BackupPrefix$Builder setField(FieldDescriptor field, Object value) {
        return (Backup$BackupPrefix$Builder) super.setField(field, value);
    }

    public Backup$BackupPrefix$Builder setHsmControlledKeyData(Backup$HsmControlledKeyData$Builder builderForValue) {
        if (this.hsmControlledKeyDataBuilder_ == null) {
            this.hsmControlledKeyData_ = builderForValue.build();
            onChanged();
        } else {
            this.hsmControlledKeyDataBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0_ |= 4;
        return this;
    }

    public Backup$BackupPrefix$Builder setHsmControlledKeyData(Backup$HsmControlledKeyData value) {
        if (this.hsmControlledKeyDataBuilder_ != null) {
            this.hsmControlledKeyDataBuilder_.setMessage(value);
        } else if (value != null) {
            this.hsmControlledKeyData_ = value;
            onChanged();
        } else {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        return this;
    }

    /**
     * A null enum is rejected before any state changes, so the presence bit and keyType_ stay as
     * they were.
     */
    public Backup$BackupPrefix$Builder setKeyType(Backup$BackupPrefix$KeyType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.keyType_ = value.getNumber();
        onChanged();
        return this;
    }

    public Backup$BackupPrefix$Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
        return (Backup$BackupPrefix$Builder) super.setRepeatedField(field, index, value);
    }

    public final Backup$BackupPrefix$Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Backup$BackupPrefix$Builder) super.setUnknownFields(unknownFields);
    }

    public Backup$BackupPrefix$Builder setWaProvidedKeyData(Backup$WaProvidedKeyData$Builder builderForValue) {
        if (this.waProvidedKeyDataBuilder_ == null) {
            this.waProvidedKeyData_ = builderForValue.build();
            onChanged();
        } else {
            this.waProvidedKeyDataBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0_ |= 2;
        return this;
    }

    public Backup$BackupPrefix$Builder setWaProvidedKeyData(Backup$WaProvidedKeyData value) {
        if (this.waProvidedKeyDataBuilder_ != null) {
            this.waProvidedKeyDataBuilder_.setMessage(value);
        } else if (value != null) {
            this.waProvidedKeyData_ = value;
            onChanged();
        } else {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
