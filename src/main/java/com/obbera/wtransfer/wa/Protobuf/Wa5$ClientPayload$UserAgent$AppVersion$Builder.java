package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.AbstractMessage$Builder;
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

import java.io.IOException;

/**
 * Builder for a five-part version number, primary through quinary. The presence bits are 1 for
 * primary, 2 for secondary, 4 for tertiary, 8 for quaternary and 16 for quinary.
 */
public final class Wa5$ClientPayload$UserAgent$AppVersion$Builder extends GeneratedMessageV3$Builder implements Wa5$ClientPayload$UserAgent$AppVersionOrBuilder {
    private int bitField0_;
    private int primary_;
    private int secondary_;
    private int tertiary_;
    private int quaternary_;
    private int quinary_;

    /**
     * All five parts are optional, so build() never throws for a missing one.
     */
    public final boolean isInitialized() {
        return true;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return Wa5.internal_static_ClientPayload_UserAgent_AppVersion_descriptor;
    }

    public GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        return Wa5.internal_static_ClientPayload_UserAgent_AppVersion_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5$ClientPayload$UserAgent$AppVersion.class, Wa5$ClientPayload$UserAgent$AppVersion$Builder.class);
    }

    Wa5$ClientPayload$UserAgent$AppVersion$Builder() {
        this.maybeForceBuilderInitialization();
    }

    private Wa5$ClientPayload$UserAgent$AppVersion$Builder(GeneratedMessageV3$BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // Reads the message's field-builder flag; this message has no nested field builders
        Wa5$ClientPayload$UserAgent$AppVersion.access$8000();
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder clear() {
        super.clear();
        this.primary_ = 0;
        // Each mask is the complement of one bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8 and -17
        // is ~16. Each one clears a single presence bit.
        this.bitField0_ &= -2;
        this.secondary_ = 0;
        this.bitField0_ &= -3;
        this.tertiary_ = 0;
        this.bitField0_ &= -5;
        this.quaternary_ = 0;
        this.bitField0_ &= -9;
        this.quinary_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public Descriptors$Descriptor getDescriptorForType() {
        return Wa5.internal_static_ClientPayload_UserAgent_AppVersion_descriptor;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion getDefaultInstanceForType() {
        return Wa5$ClientPayload$UserAgent$AppVersion.getDefaultInstance();
    }

    public Wa5$ClientPayload$UserAgent$AppVersion build() {
        Wa5$ClientPayload$UserAgent$AppVersion result = this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage$Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /**
     * All five values are always copied, but only the set bits are carried over. For example, with
     * only primary=2 and tertiary=3 set, the message gets bitField0_ = 5 (1|4). getSecondary()
     * then returns 0 and hasSecondary() returns false.
     */
    public Wa5$ClientPayload$UserAgent$AppVersion buildPartial() {
        Wa5$ClientPayload$UserAgent$AppVersion result = new Wa5$ClientPayload$UserAgent$AppVersion(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }

        result.primary_ = this.primary_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }

        result.secondary_ = this.secondary_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }

        result.tertiary_ = this.tertiary_;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }

        result.quaternary_ = this.quaternary_;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }

        result.quinary_ = this.quinary_;
        // to_bitField0_ is built only from bits 1 to 16, so any other bit in the builder never
        // reaches the message.
        result.bitField0_ = to_bitField0_;
        this.onBuilt();
        return result;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder clone() {
        return (Wa5$ClientPayload$UserAgent$AppVersion$Builder)super.clone();
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder setField(Descriptors$FieldDescriptor field, Object value) {
        return (Wa5$ClientPayload$UserAgent$AppVersion$Builder)super.setField(field, value);
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder clearField(Descriptors$FieldDescriptor field) {
        return (Wa5$ClientPayload$UserAgent$AppVersion$Builder)super.clearField(field);
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder clearOneof(Descriptors$OneofDescriptor oneof) {
        return (Wa5$ClientPayload$UserAgent$AppVersion$Builder)super.clearOneof(oneof);
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder setRepeatedField(Descriptors$FieldDescriptor field, int index, Object value) {
        return (Wa5$ClientPayload$UserAgent$AppVersion$Builder)super.setRepeatedField(field, index, value);
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder addRepeatedField(Descriptors$FieldDescriptor field, Object value) {
        return (Wa5$ClientPayload$UserAgent$AppVersion$Builder)super.addRepeatedField(field, value);
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder mergeFrom(Message other) {
        if (other instanceof Wa5$ClientPayload$UserAgent$AppVersion) {
            return this.mergeFrom((Wa5$ClientPayload$UserAgent$AppVersion)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder mergeFrom(Wa5$ClientPayload$UserAgent$AppVersion other) {
        // Merging the default instance is a no-op and returns before onChanged() fires.
        if (other == Wa5$ClientPayload$UserAgent$AppVersion.getDefaultInstance()) {
            return this;
        } else {
            // Each part present in other overwrites this one, and absent parts are kept. For
            // example, merging {primary=3} into {primary=2, secondary=1} gives {primary=3,
            // secondary=1}.
            if (other.hasPrimary()) {
                this.setPrimary(other.getPrimary());
            }

            if (other.hasSecondary()) {
                this.setSecondary(other.getSecondary());
            }

            if (other.hasTertiary()) {
                this.setTertiary(other.getTertiary());
            }

            if (other.hasQuaternary()) {
                this.setQuaternary(other.getQuaternary());
            }

            if (other.hasQuinary()) {
                this.setQuinary(other.getQuinary());
            }

            // Unknown fields from other are kept, so fields this schema does not declare survive a
            // merge.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Wa5$ClientPayload$UserAgent$AppVersion parsedMessage = null;

        try {
            parsedMessage = (Wa5$ClientPayload$UserAgent$AppVersion)Wa5$ClientPayload$UserAgent$AppVersion.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is merged in the finally block before the exception
            // propagates. After a failed parse the builder may hold some new parts alongside old
            // ones.
            parsedMessage = (Wa5$ClientPayload$UserAgent$AppVersion)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }

        }

        return this;
    }

    public boolean hasPrimary() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getPrimary() {
        return this.primary_;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder setPrimary(int value) {
        // Setting the presence bit means an explicit 0 still counts as present.
        this.bitField0_ |= 1;
        this.primary_ = value;
        this.onChanged();
        return this;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder clearPrimary() {
        // Clearing resets both the bit and the value, so hasPrimary() returns false and
        // getPrimary() returns 0.
        this.bitField0_ &= -2;
        this.primary_ = 0;
        this.onChanged();
        return this;
    }

    public boolean hasSecondary() {
        return (this.bitField0_ & 2) == 2;
    }

    public int getSecondary() {
        return this.secondary_;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder setSecondary(int value) {
        this.bitField0_ |= 2;
        this.secondary_ = value;
        this.onChanged();
        return this;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder clearSecondary() {
        this.bitField0_ &= -3;
        this.secondary_ = 0;
        this.onChanged();
        return this;
    }

    public boolean hasTertiary() {
        return (this.bitField0_ & 4) == 4;
    }

    public int getTertiary() {
        return this.tertiary_;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder setTertiary(int value) {
        this.bitField0_ |= 4;
        this.tertiary_ = value;
        this.onChanged();
        return this;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder clearTertiary() {
        this.bitField0_ &= -5;
        this.tertiary_ = 0;
        this.onChanged();
        return this;
    }

    public boolean hasQuaternary() {
        return (this.bitField0_ & 8) == 8;
    }

    public int getQuaternary() {
        return this.quaternary_;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder setQuaternary(int value) {
        this.bitField0_ |= 8;
        this.quaternary_ = value;
        this.onChanged();
        return this;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder clearQuaternary() {
        this.bitField0_ &= -9;
        this.quaternary_ = 0;
        this.onChanged();
        return this;
    }

    public boolean hasQuinary() {
        return (this.bitField0_ & 16) == 16;
    }

    public int getQuinary() {
        return this.quinary_;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder setQuinary(int value) {
        this.bitField0_ |= 16;
        this.quinary_ = value;
        this.onChanged();
        return this;
    }

    public Wa5$ClientPayload$UserAgent$AppVersion$Builder clearQuinary() {
        this.bitField0_ &= -17;
        this.quinary_ = 0;
        this.onChanged();
        return this;
    }

    public final Wa5$ClientPayload$UserAgent$AppVersion$Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Wa5$ClientPayload$UserAgent$AppVersion$Builder)super.setUnknownFields(unknownFields);
    }

    public final Wa5$ClientPayload$UserAgent$AppVersion$Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Wa5$ClientPayload$UserAgent$AppVersion$Builder)super.mergeUnknownFields(unknownFields);
    }
}
