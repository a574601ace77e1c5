package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class SignalPrekeyRecord {
    static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor internal_static_PreKeyRecordStructure_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_PreKeyRecordStructure_fieldAccessorTable;

    /**
     * Shared by the message and its builder. has* reports presence independently of the returned
     * value.
     */
    public interface PreKeyRecordStructureOrBuilder extends MessageOrBuilder {
        boolean hasId();

        int getId();

        boolean hasPublicKey();

        ByteString getPublicKey();

        boolean hasPrivateKey();

        ByteString getPrivateKey();
    }

    /**
     * Protobuf type {@code PreKeyRecordStructure}. Presence bits: 1 id, 2 publicKey, 4 privateKey.
     */
    public static final class PreKeyRecordStructure extends GeneratedMessageV3 implements PreKeyRecordStructureOrBuilder {
        private static final PreKeyRecordStructure DEFAULT_INSTANCE = new PreKeyRecordStructure();
        public static final Parser<PreKeyRecordStructure> PARSER = new AbstractParser<PreKeyRecordStructure>() {
            public PreKeyRecordStructure parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new PreKeyRecordStructure(input, registry);
            }
        };
        private int bitField0_;
        private int id_;
        private ByteString publicKey_ = ByteString.EMPTY;
        private ByteString privateKey_ = ByteString.EMPTY;

        private PreKeyRecordStructure() {
        }

        private PreKeyRecordStructure(Builder builder) {
            super(builder);
        }

        private PreKeyRecordStructure(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
            try {
                for (int tag; (tag = input.readTag()) != 0; ) {
                    if (tag == 8) {
                        bitField0_ |= 1;
                        id_ = input.readUInt32();
                    } else if (tag == 18) {
                        bitField0_ |= 2;
                        publicKey_ = input.readBytes();
                    } else if (tag == 26) {
                        bitField0_ |= 4;
                        privateKey_ = input.readBytes();
                    } else if (!parseUnknownField(input, unknown, registry, tag)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                unknownFields = unknown.build();
            }
        }

        public static Descriptors.Descriptor getDescriptor() { return SignalPrekeyRecord.internal_static_PreKeyRecordStructure_descriptor; }
        protected FieldAccessorTable internalGetFieldAccessorTable() { return SignalPrekeyRecord.internal_static_PreKeyRecordStructure_fieldAccessorTable.ensureFieldAccessorsInitialized(PreKeyRecordStructure.class, Builder.class); }
        public static PreKeyRecordStructure getDefaultInstance() { return DEFAULT_INSTANCE; }
        public PreKeyRecordStructure getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public Parser<PreKeyRecordStructure> getParserForType() { return PARSER; }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(PreKeyRecordStructure prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

        public boolean hasId() { return (bitField0_ & 1) == 1; }
        public int getId() { return id_; }
        public boolean hasPublicKey() { return (bitField0_ & 2) == 2; }
        public ByteString getPublicKey() { return publicKey_; }
        public boolean hasPrivateKey() { return (bitField0_ & 4) == 4; }
        public ByteString getPrivateKey() { return privateKey_; }

        public static final class Builder
                extends GeneratedMessageV3.Builder<SignalPrekeyRecord.PreKeyRecordStructure.Builder>
                implements SignalPrekeyRecord.PreKeyRecordStructureOrBuilder {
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
                        .ensureFieldAccessorsInitialized(SignalPrekeyRecord.PreKeyRecordStructure.class, SignalPrekeyRecord.PreKeyRecordStructure.Builder.class);
            }

            Builder() {
                maybeForceBuilderInitialization();

            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The message has no nested message fields, so there are no field builders to create.
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder clear() {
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

            public SignalPrekeyRecord.PreKeyRecordStructure getDefaultInstanceForType() {
                return SignalPrekeyRecord.PreKeyRecordStructure.getDefaultInstance();
            }

            public SignalPrekeyRecord.PreKeyRecordStructure build() {
                SignalPrekeyRecord.PreKeyRecordStructure result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SignalPrekeyRecord.PreKeyRecordStructure buildPartial() {
                SignalPrekeyRecord.PreKeyRecordStructure result = new SignalPrekeyRecord.PreKeyRecordStructure(this);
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

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder clone() {
                return (SignalPrekeyRecord.PreKeyRecordStructure.Builder)super.clone();
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder
            setField(Descriptors.FieldDescriptor field, Object value) {
                return (SignalPrekeyRecord.PreKeyRecordStructure.Builder)super.setField(field, value);
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder
            clearField(Descriptors.FieldDescriptor field) {
                return (SignalPrekeyRecord.PreKeyRecordStructure.Builder)super.clearField(field);
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder
            clearOneof(Descriptors.OneofDescriptor oneof) {
                return (SignalPrekeyRecord.PreKeyRecordStructure.Builder)super.clearOneof(oneof);
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder
            setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (SignalPrekeyRecord.PreKeyRecordStructure.Builder)super.setRepeatedField(field, index, value);
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder
            addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (SignalPrekeyRecord.PreKeyRecordStructure.Builder)super.addRepeatedField(field, value);
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder mergeFrom(Message other) {
                if (other instanceof SignalPrekeyRecord.PreKeyRecordStructure)
                    return mergeFrom((SignalPrekeyRecord.PreKeyRecordStructure)other);
                super.mergeFrom(other);
                return this;
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder mergeFrom(SignalPrekeyRecord.PreKeyRecordStructure other) {
                // Merging the default instance is a no-op. This check is by identity, not equality.
                if (other == SignalPrekeyRecord.PreKeyRecordStructure.getDefaultInstance()) return this;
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

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    SignalPrekeyRecord.PreKeyRecordStructure parsedMessage = null;
                    try {
                        parsedMessage = (SignalPrekeyRecord.PreKeyRecordStructure)SignalPrekeyRecord.PreKeyRecordStructure.PARSER
                                .parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error, whatever was read before the failure is still merged by the
                        // finally block before the exception propagates. The builder may therefore hold
                        // partial data.
                        parsedMessage = (SignalPrekeyRecord.PreKeyRecordStructure)e.getUnfinishedMessage();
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

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder setId(int value) {
                this.bitField0_ |= 0x1;
                this.id_ = value;
                onChanged();
                return this;
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder clearId() {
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

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder setPublicKey(ByteString value) {
                // Null is rejected; use clearPublicKey to unset the field.
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x2;
                this.publicKey_ = value;
                onChanged();
                return this;
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder clearPublicKey() {
                this.bitField0_ &= 0xFFFFFFFD;
                // Resets to the default instance's value and drops presence, so hasPublicKey becomes
                // false.
                this.publicKey_ = SignalPrekeyRecord.PreKeyRecordStructure.getDefaultInstance().getPublicKey();
                onChanged();
                return this;
            }

            public boolean hasPrivateKey() {
                return ((this.bitField0_ & 0x4) == 4);
            }

            public ByteString getPrivateKey() {
                return this.privateKey_;
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder setPrivateKey(ByteString value) {
                // Null is rejected; use clearPrivateKey to unset the field.
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 0x4;
                this.privateKey_ = value;
                onChanged();
                return this;
            }

            public SignalPrekeyRecord.PreKeyRecordStructure.Builder clearPrivateKey() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.privateKey_ = SignalPrekeyRecord.PreKeyRecordStructure.getDefaultInstance().getPrivateKey();
                onChanged();
                return this;
            }

            public final SignalPrekeyRecord.PreKeyRecordStructure.Builder
            setUnknownFields(UnknownFieldSet unknownFields) {
                return (SignalPrekeyRecord.PreKeyRecordStructure.Builder)super.setUnknownFields(unknownFields);
            }

            public final SignalPrekeyRecord.PreKeyRecordStructure.Builder
            mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (SignalPrekeyRecord.PreKeyRecordStructure.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }


    private SignalPrekeyRecord() {
    }

    static {
        String[] descriptorData = {"\n\u0018signalPrekeyRecord.proto\"J\n\u0015PreKeyRecordStructure\u0012\n\n\u0002id\u0018\u0001 \u0001(\r\u0012\u0011\n\tpublicKey\u0018\u0002 \u0001(\f\u0012\u0012\n\nprivateKey\u0018\u0003 \u0001(\fB\u001e\n\u001ccom.iam.wmigrate.wa.Protobuf"};
        DescriptorAssigner descriptorAssigner = new DescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], descriptorAssigner);
        internal_static_PreKeyRecordStructure_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);

        String[] internal_static_PreKeyRecordStructure_fieldAccessorTableData = {"Id", "PublicKey", "PrivateKey"};
        internal_static_PreKeyRecordStructure_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_PreKeyRecordStructure_descriptor, internal_static_PreKeyRecordStructure_fieldAccessorTableData);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
