package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.AbstractMessage$Builder;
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

import java.io.IOException;
import java.util.Objects;

/**
 * Builder for InteropData. Each field has its own presence bit in bitField0_: 1 for accountId, 2
 * for integratorId and 4 for token. A field counts as set only when its bit is on, even if its
 * value equals the default.
 */
public final class Wa5$ClientPayload$InteropData$Builder extends GeneratedMessageV3$Builder implements Wa5$ClientPayload$InteropDataOrBuilder {
    private int bitField0_;
    private long accountId_;
    private int integratorId_;
    private ByteString token_ = ByteString.EMPTY;

    /**
     * No field is required, so build() never throws for a missing field.
     */
    public final boolean isInitialized() {
        return true;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return Wa5.internal_static_ClientPayload_InteropData_descriptor;
    }

    public GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        return Wa5.internal_static_ClientPayload_InteropData_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5$ClientPayload$InteropData.class, Wa5$ClientPayload$InteropData$Builder.class);
    }

    Wa5$ClientPayload$InteropData$Builder() {
        this.maybeForceBuilderInitialization();
    }

    private Wa5$ClientPayload$InteropData$Builder(GeneratedMessageV3$BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // Reads the message's field-builder flag; this message has no nested field builders
        Wa5$ClientPayload$InteropData.access$17700();
    }

    public Wa5$ClientPayload$InteropData$Builder clear() {
        super.clear();
        this.accountId_ = 0L;
        // The masks -2, -3 and -5 are ~1, ~2 and ~4. Each one clears a single presence bit and
        // leaves the others alone.
        this.bitField0_ &= -2;
        this.integratorId_ = 0;
        this.bitField0_ &= -3;
        this.token_ = ByteString.EMPTY;
        this.bitField0_ &= -5;
        return this;
    }

    public Descriptors$Descriptor getDescriptorForType() {
        return Wa5.internal_static_ClientPayload_InteropData_descriptor;
    }

    public Wa5$ClientPayload$InteropData getDefaultInstanceForType() {
        return Wa5$ClientPayload$InteropData.getDefaultInstance();
    }

    public Wa5$ClientPayload$InteropData build() {
        Wa5$ClientPayload$InteropData result = this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage$Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /**
     * Values are always copied, but only the presence bits that are on are carried over. An unset
     * field reaches the message with its default value and hasX() returning false. Initialization
     * is not checked here.
     */
    public Wa5$ClientPayload$InteropData buildPartial() {
        Wa5$ClientPayload$InteropData result = new Wa5$ClientPayload$InteropData(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }

        result.accountId_ = this.accountId_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }

        result.integratorId_ = this.integratorId_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }

        // ByteString is immutable, so sharing the reference means the builder and the message
        // cannot change each other's token.
        result.token_ = this.token_;
        result.bitField0_ = to_bitField0_;
        this.onBuilt();
        return result;
    }

    public Wa5$ClientPayload$InteropData$Builder clone() {
        return (Wa5$ClientPayload$InteropData$Builder)super.clone();
    }

    public Wa5$ClientPayload$InteropData$Builder setField(Descriptors$FieldDescriptor field, Object value) {
        return (Wa5$ClientPayload$InteropData$Builder)super.setField(field, value);
    }

    public Wa5$ClientPayload$InteropData$Builder clearField(Descriptors$FieldDescriptor field) {
        return (Wa5$ClientPayload$InteropData$Builder)super.clearField(field);
    }

    public Wa5$ClientPayload$InteropData$Builder clearOneof(Descriptors$OneofDescriptor oneof) {
        return (Wa5$ClientPayload$InteropData$Builder)super.clearOneof(oneof);
    }

    public Wa5$ClientPayload$InteropData$Builder setRepeatedField(Descriptors$FieldDescriptor field, int index, Object value) {
        return (Wa5$ClientPayload$InteropData$Builder)super.setRepeatedField(field, index, value);
    }

    public Wa5$ClientPayload$InteropData$Builder addRepeatedField(Descriptors$FieldDescriptor field, Object value) {
        return (Wa5$ClientPayload$InteropData$Builder)super.addRepeatedField(field, value);
    }

    public Wa5$ClientPayload$InteropData$Builder mergeFrom(Message other) {
        if (other instanceof Wa5$ClientPayload$InteropData) {
            return this.mergeFrom((Wa5$ClientPayload$InteropData)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Wa5$ClientPayload$InteropData$Builder mergeFrom(Wa5$ClientPayload$InteropData other) {
        // Merging the default instance changes nothing, so it returns before onChanged() fires.
        if (other == Wa5$ClientPayload$InteropData.getDefaultInstance()) {
            return this;
        } else {
            // Only fields present in other overwrite this builder. Absent fields keep their
            // current values, so a merge is not a full replacement.
            if (other.hasAccountId()) {
                this.setAccountId(other.getAccountId());
            }

            if (other.hasIntegratorId()) {
                this.setIntegratorId(other.getIntegratorId());
            }

            if (other.hasToken()) {
                this.setToken(other.getToken());
            }

            // Unknown fields from other are kept, so fields this schema does not declare survive a
            // merge.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }
    }

    public Wa5$ClientPayload$InteropData$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Wa5$ClientPayload$InteropData parsedMessage = null;

        try {
            parsedMessage = (Wa5$ClientPayload$InteropData)Wa5$ClientPayload$InteropData.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is kept, and the finally block merges
            // whatever fields were read before the failure. The exception is still rethrown, so
            // the builder can be left holding a partial merge.
            parsedMessage = (Wa5$ClientPayload$InteropData)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }

        }

        return this;
    }

    public boolean hasAccountId() {
        return (this.bitField0_ & 1) == 1;
    }

    public long getAccountId() {
        return this.accountId_;
    }

    /**
     * Setting the presence bit means an explicit 0 still counts as set.
     */
    public Wa5$ClientPayload$InteropData$Builder setAccountId(long value) {
        this.bitField0_ |= 1;
        this.accountId_ = value;
        this.onChanged();
        return this;
    }

    public Wa5$ClientPayload$InteropData$Builder clearAccountId() {
        this.bitField0_ &= -2;
        this.accountId_ = 0L;
        this.onChanged();
        return this;
    }

    public boolean hasIntegratorId() {
        return (this.bitField0_ & 2) == 2;
    }

    public int getIntegratorId() {
        return this.integratorId_;
    }

    public Wa5$ClientPayload$InteropData$Builder setIntegratorId(int value) {
        this.bitField0_ |= 2;
        this.integratorId_ = value;
        this.onChanged();
        return this;
    }

    public Wa5$ClientPayload$InteropData$Builder clearIntegratorId() {
        this.bitField0_ &= -3;
        this.integratorId_ = 0;
        this.onChanged();
        return this;
    }

    public boolean hasToken() {
        return (this.bitField0_ & 4) == 4;
    }

    public ByteString getToken() {
        return this.token_;
    }

    public Wa5$ClientPayload$InteropData$Builder setToken(ByteString value) {
        // A null token throws NullPointerException before any state changes. Use clearToken() to
        // unset the field instead.
        Objects.requireNonNull(value);
        this.bitField0_ |= 4;
        this.token_ = value;
        this.onChanged();
        return this;
    }

    public Wa5$ClientPayload$InteropData$Builder clearToken() {
        this.bitField0_ &= -5;
        this.token_ = Wa5$ClientPayload$InteropData.getDefaultInstance().getToken();
        this.onChanged();
        return this;
    }

    public final Wa5$ClientPayload$InteropData$Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Wa5$ClientPayload$InteropData$Builder)super.setUnknownFields(unknownFields);
    }

    public final Wa5$ClientPayload$InteropData$Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Wa5$ClientPayload$InteropData$Builder)super.mergeUnknownFields(unknownFields);
    }
}
