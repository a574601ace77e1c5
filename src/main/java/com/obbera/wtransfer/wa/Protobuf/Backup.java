package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import lombok.SneakyThrows;

public final class Backup {
    static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_BackupMetadata_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_BackupMetadata_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_BackupPrefix_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_BackupPrefix_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_HsmControlledKeyData_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_HsmControlledKeyData_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_WaProvidedKeyData_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_WaProvidedKeyData_fieldAccessorTable;

    public interface BackupMetadataOrBuilder extends MessageOrBuilder {
        boolean getAlterMessageEphemeralSettingToMessageEphemeralSettingRemoveColumnMigrationFinished();

        boolean getAlterMessageEphemeralToMessageEphemeralRemoveColumnMigrationFinished();

        String getAppVersion();

        ByteString getAppVersionBytes();

        int getBackupVersion();

        boolean getBlankMeJidMigrationFinished();

        boolean getBroadcastMeJidMigrationFinished();

        boolean getCallLogMigrationFinished();

        String getDeviceModel();

        ByteString getDeviceModelBytes();

        String getJidSuffix();

        ByteString getJidSuffixBytes();

        boolean getLabeledJidMigrationFinished();

        boolean getMediaMigrationFixerMigrationFinished();

        boolean getMessageFrequentMigrationFinished();

        boolean getMessageFtsMigrationFinished();

        boolean getMessageFutureMigrationFinished();

        boolean getMessageLinkMigrationFinished();

        boolean getMessageLocationMigrationFinished();

        boolean getMessageMainMigrationFinished();

        boolean getMessageMainVerificationMigrationFinished();

        boolean getMessageMediaMigrationFinished();

        boolean getMessageMentionMigrationFinished();

        boolean getMessageQuotedMigrationFinished();

        boolean getMessageRevokedMigrationFinished();

        boolean getMessageSendCountMigrationFinished();

        boolean getMessageSystemMigrationFinished();

        boolean getMessageTextMigrationFinished();

        boolean getMessageThumbnailMigrationFinished();

        boolean getMessageVcardMigrationFinished();

        boolean getMigrationChatStoreMigrationFinished();

        boolean getMigrationJidStoreMigrationFinished();

        boolean getMissedCallsMigrationFinished();

        boolean getParticipantUserMigrationFinished();

        boolean getPaymentTransactionMigrationFinished();

        boolean getQuotedOrderMessageMigrationFinished();

        boolean getQuotedOrderMessageV2MigrationFinished();

        boolean getQuotedUiElementsReplyMessageMigrationFinished();

        boolean getReceiptDeviceMigrationFinished();

        boolean getReceiptUserMigrationFinished();

        boolean getUnknown1();

        boolean getUnknown2();

        boolean hasAlterMessageEphemeralSettingToMessageEphemeralSettingRemoveColumnMigrationFinished();

        boolean hasAlterMessageEphemeralToMessageEphemeralRemoveColumnMigrationFinished();

        boolean hasAppVersion();

        boolean hasBackupVersion();

        boolean hasBlankMeJidMigrationFinished();

        boolean hasBroadcastMeJidMigrationFinished();

        boolean hasCallLogMigrationFinished();

        boolean hasDeviceModel();

        boolean hasJidSuffix();

        boolean hasLabeledJidMigrationFinished();

        boolean hasMediaMigrationFixerMigrationFinished();

        boolean hasMessageFrequentMigrationFinished();

        boolean hasMessageFtsMigrationFinished();

        boolean hasMessageFutureMigrationFinished();

        boolean hasMessageLinkMigrationFinished();

        boolean hasMessageLocationMigrationFinished();

        boolean hasMessageMainMigrationFinished();

        boolean hasMessageMainVerificationMigrationFinished();

        boolean hasMessageMediaMigrationFinished();

        boolean hasMessageMentionMigrationFinished();

        boolean hasMessageQuotedMigrationFinished();

        boolean hasMessageRevokedMigrationFinished();

        boolean hasMessageSendCountMigrationFinished();

        boolean hasMessageSystemMigrationFinished();

        boolean hasMessageTextMigrationFinished();

        boolean hasMessageThumbnailMigrationFinished();

        boolean hasMessageVcardMigrationFinished();

        boolean hasMigrationChatStoreMigrationFinished();

        boolean hasMigrationJidStoreMigrationFinished();

        boolean hasMissedCallsMigrationFinished();

        boolean hasParticipantUserMigrationFinished();

        boolean hasPaymentTransactionMigrationFinished();

        boolean hasQuotedOrderMessageMigrationFinished();

        boolean hasQuotedOrderMessageV2MigrationFinished();

        boolean hasQuotedUiElementsReplyMessageMigrationFinished();

        boolean hasReceiptDeviceMigrationFinished();

        boolean hasReceiptUserMigrationFinished();

        boolean hasUnknown1();

        boolean hasUnknown2();
    }

    /**
     * Protobuf type {@code BackupMetadata}. Fields 1 to 4 are app_version, device_model,
     * jid_suffix and backup_version; fields 5 to 39 are bools. Bit n of present_ marks field n as
     * set, and bit n of flags_ holds the value of bool field n.
     */
    public static final class BackupMetadata extends GeneratedMessageV3 implements BackupMetadataOrBuilder {
        private static final BackupMetadata DEFAULT_INSTANCE = new BackupMetadata();
        public static final Parser<BackupMetadata> PARSER = new AbstractParser<BackupMetadata>() {
            public BackupMetadata parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new BackupMetadata(input, registry);
            }
        };
        private long present_;
        private long flags_;
        private Object appVersion_ = "";
        private Object deviceModel_ = "";
        private Object jidSuffix_ = "";
        private int backupVersion_;

        private BackupMetadata() {
        }

        private BackupMetadata(Builder builder) {
            super(builder);
        }

        private BackupMetadata(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
            try {
                for (int tag; (tag = input.readTag()) != 0; ) {
                    int number = tag >>> 3;
                    if (tag == 10) {
                        appVersion_ = input.readBytes();
                    } else if (tag == 18) {
                        deviceModel_ = input.readBytes();
                    } else if (tag == 26) {
                        jidSuffix_ = input.readBytes();
                    } else if (tag == 32) {
                        backupVersion_ = input.readInt32();
                    } else if (number >= 5 && number <= 39 && (tag & 7) == 0) {
                        flags_ = input.readBool() ? flags_ | 1L << number : flags_ & ~(1L << number);
                    } else if (parseUnknownField(input, unknown, registry, tag)) {
                        continue;
                    } else {
                        break;
                    }
                    present_ |= 1L << number;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                unknownFields = unknown.build();
            }
        }

        public static Descriptors.Descriptor getDescriptor() { return Backup.internal_static_BackupMetadata_descriptor; }
        protected FieldAccessorTable internalGetFieldAccessorTable() { return Backup.internal_static_BackupMetadata_fieldAccessorTable.ensureFieldAccessorsInitialized(BackupMetadata.class, Builder.class); }
        public static BackupMetadata getDefaultInstance() { return DEFAULT_INSTANCE; }
        public BackupMetadata getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public Parser<BackupMetadata> getParserForType() { return PARSER; }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(BackupMetadata prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

        private boolean has(int number) { return (present_ >>> number & 1) != 0; }
        private boolean flag(int number) { return (flags_ >>> number & 1) != 0; }
        public boolean hasAppVersion() { return has(1); }
        public String getAppVersion() { return utf8String(appVersion_); }
        public ByteString getAppVersionBytes() { return utf8Bytes(appVersion_); }
        public boolean hasDeviceModel() { return has(2); }
        public String getDeviceModel() { return utf8String(deviceModel_); }
        public ByteString getDeviceModelBytes() { return utf8Bytes(deviceModel_); }
        public boolean hasJidSuffix() { return has(3); }
        public String getJidSuffix() { return utf8String(jidSuffix_); }
        public ByteString getJidSuffixBytes() { return utf8Bytes(jidSuffix_); }
        public boolean hasBackupVersion() { return has(4); }
        public int getBackupVersion() { return backupVersion_; }
        public boolean hasCallLogMigrationFinished() { return has(5); }
        public boolean getCallLogMigrationFinished() { return flag(5); }
        public boolean hasLabeledJidMigrationFinished() { return has(6); }
        public boolean getLabeledJidMigrationFinished() { return flag(6); }
        public boolean hasMessageFtsMigrationFinished() { return has(7); }
        public boolean getMessageFtsMigrationFinished() { return flag(7); }
        public boolean hasBlankMeJidMigrationFinished() { return has(8); }
        public boolean getBlankMeJidMigrationFinished() { return flag(8); }
        public boolean hasMessageLinkMigrationFinished() { return has(9); }
        public boolean getMessageLinkMigrationFinished() { return flag(9); }
        public boolean hasMessageMainMigrationFinished() { return has(10); }
        public boolean getMessageMainMigrationFinished() { return flag(10); }
        public boolean hasMessageTextMigrationFinished() { return has(11); }
        public boolean getMessageTextMigrationFinished() { return flag(11); }
        public boolean hasMissedCallsMigrationFinished() { return has(12); }
        public boolean getMissedCallsMigrationFinished() { return flag(12); }
        public boolean hasReceiptUserMigrationFinished() { return has(13); }
        public boolean getReceiptUserMigrationFinished() { return flag(13); }
        public boolean hasMessageMediaMigrationFinished() { return has(14); }
        public boolean getMessageMediaMigrationFinished() { return flag(14); }
        public boolean hasMessageVcardMigrationFinished() { return has(15); }
        public boolean getMessageVcardMigrationFinished() { return flag(15); }
        public boolean hasMessageFutureMigrationFinished() { return has(16); }
        public boolean getMessageFutureMigrationFinished() { return flag(16); }
        public boolean hasMessageQuotedMigrationFinished() { return has(17); }
        public boolean getMessageQuotedMigrationFinished() { return flag(17); }
        public boolean hasMessageSystemMigrationFinished() { return has(18); }
        public boolean getMessageSystemMigrationFinished() { return flag(18); }
        public boolean hasReceiptDeviceMigrationFinished() { return has(19); }
        public boolean getReceiptDeviceMigrationFinished() { return flag(19); }
        public boolean hasMessageMentionMigrationFinished() { return has(20); }
        public boolean getMessageMentionMigrationFinished() { return flag(20); }
        public boolean hasMessageRevokedMigrationFinished() { return has(21); }
        public boolean getMessageRevokedMigrationFinished() { return flag(21); }
        public boolean hasBroadcastMeJidMigrationFinished() { return has(22); }
        public boolean getBroadcastMeJidMigrationFinished() { return flag(22); }
        public boolean hasMessageFrequentMigrationFinished() { return has(23); }
        public boolean getMessageFrequentMigrationFinished() { return flag(23); }
        public boolean hasMessageLocationMigrationFinished() { return has(24); }
        public boolean getMessageLocationMigrationFinished() { return flag(24); }
        public boolean hasParticipantUserMigrationFinished() { return has(25); }
        public boolean getParticipantUserMigrationFinished() { return flag(25); }
        public boolean hasMessageThumbnailMigrationFinished() { return has(26); }
        public boolean getMessageThumbnailMigrationFinished() { return flag(26); }
        public boolean hasMessageSendCountMigrationFinished() { return has(27); }
        public boolean getMessageSendCountMigrationFinished() { return flag(27); }
        public boolean hasMigrationJidStoreMigrationFinished() { return has(28); }
        public boolean getMigrationJidStoreMigrationFinished() { return flag(28); }
        public boolean hasPaymentTransactionMigrationFinished() { return has(29); }
        public boolean getPaymentTransactionMigrationFinished() { return flag(29); }
        public boolean hasMigrationChatStoreMigrationFinished() { return has(30); }
        public boolean getMigrationChatStoreMigrationFinished() { return flag(30); }
        public boolean hasQuotedOrderMessageMigrationFinished() { return has(31); }
        public boolean getQuotedOrderMessageMigrationFinished() { return flag(31); }
        public boolean hasMediaMigrationFixerMigrationFinished() { return has(32); }
        public boolean getMediaMigrationFixerMigrationFinished() { return flag(32); }
        public boolean hasQuotedOrderMessageV2MigrationFinished() { return has(33); }
        public boolean getQuotedOrderMessageV2MigrationFinished() { return flag(33); }
        public boolean hasMessageMainVerificationMigrationFinished() { return has(34); }
        public boolean getMessageMainVerificationMigrationFinished() { return flag(34); }
        public boolean hasQuotedUiElementsReplyMessageMigrationFinished() { return has(35); }
        public boolean getQuotedUiElementsReplyMessageMigrationFinished() { return flag(35); }
        public boolean hasAlterMessageEphemeralToMessageEphemeralRemoveColumnMigrationFinished() { return has(36); }
        public boolean getAlterMessageEphemeralToMessageEphemeralRemoveColumnMigrationFinished() { return flag(36); }
        public boolean hasAlterMessageEphemeralSettingToMessageEphemeralSettingRemoveColumnMigrationFinished() { return has(37); }
        public boolean getAlterMessageEphemeralSettingToMessageEphemeralSettingRemoveColumnMigrationFinished() { return flag(37); }
        public boolean hasUnknown1() { return has(38); }
        public boolean getUnknown1() { return flag(38); }
        public boolean hasUnknown2() { return has(39); }
        public boolean getUnknown2() { return flag(39); }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BackupMetadataOrBuilder {
            private long present_;
            private long flags_;
            private Object appVersion_ = "";
            private Object deviceModel_ = "";
            private Object jidSuffix_ = "";
            private int backupVersion_;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() { return Backup.internal_static_BackupMetadata_fieldAccessorTable.ensureFieldAccessorsInitialized(BackupMetadata.class, Builder.class); }
            public BackupMetadata getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

            public BackupMetadata build() {
                BackupMetadata result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BackupMetadata buildPartial() {
                BackupMetadata result = new BackupMetadata(this);
                result.present_ = present_;
                result.flags_ = flags_;
                result.appVersion_ = appVersion_;
                result.deviceModel_ = deviceModel_;
                result.jidSuffix_ = jidSuffix_;
                result.backupVersion_ = backupVersion_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                present_ = flags_ = 0;
                appVersion_ = deviceModel_ = jidSuffix_ = "";
                backupVersion_ = 0;
                return this;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BackupMetadata) {
                    return mergeFrom((BackupMetadata) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Fields set in other overwrite this builder's; bool values are taken from other
             * only where other has them set (flags_ never has a bit that present_ lacks).
             */
            public Builder mergeFrom(BackupMetadata other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasAppVersion()) {
                    appVersion_ = other.appVersion_;
                }
                if (other.hasDeviceModel()) {
                    deviceModel_ = other.deviceModel_;
                }
                if (other.hasJidSuffix()) {
                    jidSuffix_ = other.jidSuffix_;
                }
                if (other.hasBackupVersion()) {
                    backupVersion_ = other.backupVersion_;
                }
                flags_ = flags_ & ~other.present_ | other.flags_;
                present_ |= other.present_;
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                BackupMetadata parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (BackupMetadata) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            private boolean has(int number) { return (present_ >>> number & 1) != 0; }
            private boolean flag(int number) { return (flags_ >>> number & 1) != 0; }

            private Builder mark(int number) {
                present_ |= 1L << number;
                onChanged();
                return this;
            }

            private Builder unmark(int number) {
                present_ &= ~(1L << number);
                onChanged();
                return this;
            }

            private Builder setFlag(int number, boolean value) {
                flags_ = value ? flags_ | 1L << number : flags_ & ~(1L << number);
                return mark(number);
            }

            public boolean hasAppVersion() { return has(1); }
            public String getAppVersion() { return utf8String(appVersion_); }
            public ByteString getAppVersionBytes() { return utf8Bytes(appVersion_); }
            public Builder setAppVersion(String value) { appVersion_ = Objects.requireNonNull(value); return mark(1); }
            public Builder setAppVersionBytes(ByteString value) { appVersion_ = Objects.requireNonNull(value); return mark(1); }
            public Builder clearAppVersion() { appVersion_ = ""; return unmark(1); }
            public boolean hasDeviceModel() { return has(2); }
            public String getDeviceModel() { return utf8String(deviceModel_); }
            public ByteString getDeviceModelBytes() { return utf8Bytes(deviceModel_); }
            public Builder setDeviceModel(String value) { deviceModel_ = Objects.requireNonNull(value); return mark(2); }
            public Builder setDeviceModelBytes(ByteString value) { deviceModel_ = Objects.requireNonNull(value); return mark(2); }
            public Builder clearDeviceModel() { deviceModel_ = ""; return unmark(2); }
            public boolean hasJidSuffix() { return has(3); }
            public String getJidSuffix() { return utf8String(jidSuffix_); }
            public ByteString getJidSuffixBytes() { return utf8Bytes(jidSuffix_); }
            public Builder setJidSuffix(String value) { jidSuffix_ = Objects.requireNonNull(value); return mark(3); }
            public Builder setJidSuffixBytes(ByteString value) { jidSuffix_ = Objects.requireNonNull(value); return mark(3); }
            public Builder clearJidSuffix() { jidSuffix_ = ""; return unmark(3); }
            public boolean hasBackupVersion() { return has(4); }
            public int getBackupVersion() { return backupVersion_; }
            public Builder setBackupVersion(int value) { backupVersion_ = value; return mark(4); }
            public Builder clearBackupVersion() { backupVersion_ = 0; return unmark(4); }
            public boolean hasCallLogMigrationFinished() { return has(5); }
            public boolean getCallLogMigrationFinished() { return flag(5); }
            public Builder setCallLogMigrationFinished(boolean value) { return setFlag(5, value); }
            public Builder clearCallLogMigrationFinished() { return setFlag(5, false).unmark(5); }
            public boolean hasLabeledJidMigrationFinished() { return has(6); }
            public boolean getLabeledJidMigrationFinished() { return flag(6); }
            public Builder setLabeledJidMigrationFinished(boolean value) { return setFlag(6, value); }
            public Builder clearLabeledJidMigrationFinished() { return setFlag(6, false).unmark(6); }
            public boolean hasMessageFtsMigrationFinished() { return has(7); }
            public boolean getMessageFtsMigrationFinished() { return flag(7); }
            public Builder setMessageFtsMigrationFinished(boolean value) { return setFlag(7, value); }
            public Builder clearMessageFtsMigrationFinished() { return setFlag(7, false).unmark(7); }
            public boolean hasBlankMeJidMigrationFinished() { return has(8); }
            public boolean getBlankMeJidMigrationFinished() { return flag(8); }
            public Builder setBlankMeJidMigrationFinished(boolean value) { return setFlag(8, value); }
            public Builder clearBlankMeJidMigrationFinished() { return setFlag(8, false).unmark(8); }
            public boolean hasMessageLinkMigrationFinished() { return has(9); }
            public boolean getMessageLinkMigrationFinished() { return flag(9); }
            public Builder setMessageLinkMigrationFinished(boolean value) { return setFlag(9, value); }
            public Builder clearMessageLinkMigrationFinished() { return setFlag(9, false).unmark(9); }
            public boolean hasMessageMainMigrationFinished() { return has(10); }
            public boolean getMessageMainMigrationFinished() { return flag(10); }
            public Builder setMessageMainMigrationFinished(boolean value) { return setFlag(10, value); }
            public Builder clearMessageMainMigrationFinished() { return setFlag(10, false).unmark(10); }
            public boolean hasMessageTextMigrationFinished() { return has(11); }
            public boolean getMessageTextMigrationFinished() { return flag(11); }
            public Builder setMessageTextMigrationFinished(boolean value) { return setFlag(11, value); }
            public Builder clearMessageTextMigrationFinished() { return setFlag(11, false).unmark(11); }
            public boolean hasMissedCallsMigrationFinished() { return has(12); }
            public boolean getMissedCallsMigrationFinished() { return flag(12); }
            public Builder setMissedCallsMigrationFinished(boolean value) { return setFlag(12, value); }
            public Builder clearMissedCallsMigrationFinished() { return setFlag(12, false).unmark(12); }
            public boolean hasReceiptUserMigrationFinished() { return has(13); }
            public boolean getReceiptUserMigrationFinished() { return flag(13); }
            public Builder setReceiptUserMigrationFinished(boolean value) { return setFlag(13, value); }
            public Builder clearReceiptUserMigrationFinished() { return setFlag(13, false).unmark(13); }
            public boolean hasMessageMediaMigrationFinished() { return has(14); }
            public boolean getMessageMediaMigrationFinished() { return flag(14); }
            public Builder setMessageMediaMigrationFinished(boolean value) { return setFlag(14, value); }
            public Builder clearMessageMediaMigrationFinished() { return setFlag(14, false).unmark(14); }
            public boolean hasMessageVcardMigrationFinished() { return has(15); }
            public boolean getMessageVcardMigrationFinished() { return flag(15); }
            public Builder setMessageVcardMigrationFinished(boolean value) { return setFlag(15, value); }
            public Builder clearMessageVcardMigrationFinished() { return setFlag(15, false).unmark(15); }
            public boolean hasMessageFutureMigrationFinished() { return has(16); }
            public boolean getMessageFutureMigrationFinished() { return flag(16); }
            public Builder setMessageFutureMigrationFinished(boolean value) { return setFlag(16, value); }
            public Builder clearMessageFutureMigrationFinished() { return setFlag(16, false).unmark(16); }
            public boolean hasMessageQuotedMigrationFinished() { return has(17); }
            public boolean getMessageQuotedMigrationFinished() { return flag(17); }
            public Builder setMessageQuotedMigrationFinished(boolean value) { return setFlag(17, value); }
            public Builder clearMessageQuotedMigrationFinished() { return setFlag(17, false).unmark(17); }
            public boolean hasMessageSystemMigrationFinished() { return has(18); }
            public boolean getMessageSystemMigrationFinished() { return flag(18); }
            public Builder setMessageSystemMigrationFinished(boolean value) { return setFlag(18, value); }
            public Builder clearMessageSystemMigrationFinished() { return setFlag(18, false).unmark(18); }
            public boolean hasReceiptDeviceMigrationFinished() { return has(19); }
            public boolean getReceiptDeviceMigrationFinished() { return flag(19); }
            public Builder setReceiptDeviceMigrationFinished(boolean value) { return setFlag(19, value); }
            public Builder clearReceiptDeviceMigrationFinished() { return setFlag(19, false).unmark(19); }
            public boolean hasMessageMentionMigrationFinished() { return has(20); }
            public boolean getMessageMentionMigrationFinished() { return flag(20); }
            public Builder setMessageMentionMigrationFinished(boolean value) { return setFlag(20, value); }
            public Builder clearMessageMentionMigrationFinished() { return setFlag(20, false).unmark(20); }
            public boolean hasMessageRevokedMigrationFinished() { return has(21); }
            public boolean getMessageRevokedMigrationFinished() { return flag(21); }
            public Builder setMessageRevokedMigrationFinished(boolean value) { return setFlag(21, value); }
            public Builder clearMessageRevokedMigrationFinished() { return setFlag(21, false).unmark(21); }
            public boolean hasBroadcastMeJidMigrationFinished() { return has(22); }
            public boolean getBroadcastMeJidMigrationFinished() { return flag(22); }
            public Builder setBroadcastMeJidMigrationFinished(boolean value) { return setFlag(22, value); }
            public Builder clearBroadcastMeJidMigrationFinished() { return setFlag(22, false).unmark(22); }
            public boolean hasMessageFrequentMigrationFinished() { return has(23); }
            public boolean getMessageFrequentMigrationFinished() { return flag(23); }
            public Builder setMessageFrequentMigrationFinished(boolean value) { return setFlag(23, value); }
            public Builder clearMessageFrequentMigrationFinished() { return setFlag(23, false).unmark(23); }
            public boolean hasMessageLocationMigrationFinished() { return has(24); }
            public boolean getMessageLocationMigrationFinished() { return flag(24); }
            public Builder setMessageLocationMigrationFinished(boolean value) { return setFlag(24, value); }
            public Builder clearMessageLocationMigrationFinished() { return setFlag(24, false).unmark(24); }
            public boolean hasParticipantUserMigrationFinished() { return has(25); }
            public boolean getParticipantUserMigrationFinished() { return flag(25); }
            public Builder setParticipantUserMigrationFinished(boolean value) { return setFlag(25, value); }
            public Builder clearParticipantUserMigrationFinished() { return setFlag(25, false).unmark(25); }
            public boolean hasMessageThumbnailMigrationFinished() { return has(26); }
            public boolean getMessageThumbnailMigrationFinished() { return flag(26); }
            public Builder setMessageThumbnailMigrationFinished(boolean value) { return setFlag(26, value); }
            public Builder clearMessageThumbnailMigrationFinished() { return setFlag(26, false).unmark(26); }
            public boolean hasMessageSendCountMigrationFinished() { return has(27); }
            public boolean getMessageSendCountMigrationFinished() { return flag(27); }
            public Builder setMessageSendCountMigrationFinished(boolean value) { return setFlag(27, value); }
            public Builder clearMessageSendCountMigrationFinished() { return setFlag(27, false).unmark(27); }
            public boolean hasMigrationJidStoreMigrationFinished() { return has(28); }
            public boolean getMigrationJidStoreMigrationFinished() { return flag(28); }
            public Builder setMigrationJidStoreMigrationFinished(boolean value) { return setFlag(28, value); }
            public Builder clearMigrationJidStoreMigrationFinished() { return setFlag(28, false).unmark(28); }
            public boolean hasPaymentTransactionMigrationFinished() { return has(29); }
            public boolean getPaymentTransactionMigrationFinished() { return flag(29); }
            public Builder setPaymentTransactionMigrationFinished(boolean value) { return setFlag(29, value); }
            public Builder clearPaymentTransactionMigrationFinished() { return setFlag(29, false).unmark(29); }
            public boolean hasMigrationChatStoreMigrationFinished() { return has(30); }
            public boolean getMigrationChatStoreMigrationFinished() { return flag(30); }
            public Builder setMigrationChatStoreMigrationFinished(boolean value) { return setFlag(30, value); }
            public Builder clearMigrationChatStoreMigrationFinished() { return setFlag(30, false).unmark(30); }
            public boolean hasQuotedOrderMessageMigrationFinished() { return has(31); }
            public boolean getQuotedOrderMessageMigrationFinished() { return flag(31); }
            public Builder setQuotedOrderMessageMigrationFinished(boolean value) { return setFlag(31, value); }
            public Builder clearQuotedOrderMessageMigrationFinished() { return setFlag(31, false).unmark(31); }
            public boolean hasMediaMigrationFixerMigrationFinished() { return has(32); }
            public boolean getMediaMigrationFixerMigrationFinished() { return flag(32); }
            public Builder setMediaMigrationFixerMigrationFinished(boolean value) { return setFlag(32, value); }
            public Builder clearMediaMigrationFixerMigrationFinished() { return setFlag(32, false).unmark(32); }
            public boolean hasQuotedOrderMessageV2MigrationFinished() { return has(33); }
            public boolean getQuotedOrderMessageV2MigrationFinished() { return flag(33); }
            public Builder setQuotedOrderMessageV2MigrationFinished(boolean value) { return setFlag(33, value); }
            public Builder clearQuotedOrderMessageV2MigrationFinished() { return setFlag(33, false).unmark(33); }
            public boolean hasMessageMainVerificationMigrationFinished() { return has(34); }
            public boolean getMessageMainVerificationMigrationFinished() { return flag(34); }
            public Builder setMessageMainVerificationMigrationFinished(boolean value) { return setFlag(34, value); }
            public Builder clearMessageMainVerificationMigrationFinished() { return setFlag(34, false).unmark(34); }
            public boolean hasQuotedUiElementsReplyMessageMigrationFinished() { return has(35); }
            public boolean getQuotedUiElementsReplyMessageMigrationFinished() { return flag(35); }
            public Builder setQuotedUiElementsReplyMessageMigrationFinished(boolean value) { return setFlag(35, value); }
            public Builder clearQuotedUiElementsReplyMessageMigrationFinished() { return setFlag(35, false).unmark(35); }
            public boolean hasAlterMessageEphemeralToMessageEphemeralRemoveColumnMigrationFinished() { return has(36); }
            public boolean getAlterMessageEphemeralToMessageEphemeralRemoveColumnMigrationFinished() { return flag(36); }
            public Builder setAlterMessageEphemeralToMessageEphemeralRemoveColumnMigrationFinished(boolean value) { return setFlag(36, value); }
            public Builder clearAlterMessageEphemeralToMessageEphemeralRemoveColumnMigrationFinished() { return setFlag(36, false).unmark(36); }
            public boolean hasAlterMessageEphemeralSettingToMessageEphemeralSettingRemoveColumnMigrationFinished() { return has(37); }
            public boolean getAlterMessageEphemeralSettingToMessageEphemeralSettingRemoveColumnMigrationFinished() { return flag(37); }
            public Builder setAlterMessageEphemeralSettingToMessageEphemeralSettingRemoveColumnMigrationFinished(boolean value) { return setFlag(37, value); }
            public Builder clearAlterMessageEphemeralSettingToMessageEphemeralSettingRemoveColumnMigrationFinished() { return setFlag(37, false).unmark(37); }
            public boolean hasUnknown1() { return has(38); }
            public boolean getUnknown1() { return flag(38); }
            public Builder setUnknown1(boolean value) { return setFlag(38, value); }
            public Builder clearUnknown1() { return setFlag(38, false).unmark(38); }
            public boolean hasUnknown2() { return has(39); }
            public boolean getUnknown2() { return flag(39); }
            public Builder setUnknown2(boolean value) { return setFlag(39, value); }
            public Builder clearUnknown2() { return setFlag(39, false).unmark(39); }
        }
    }

    public interface BackupPrefixOrBuilder extends MessageOrBuilder {
        Backup.BackupMetadata getBackupMetadata();

        Backup.BackupMetadataOrBuilder getBackupMetadataOrBuilder();

        Backup.HsmControlledKeyData getHsmControlledKeyData();

        Backup.HsmControlledKeyDataOrBuilder getHsmControlledKeyDataOrBuilder();

        /**
         * Call hasKeyType to tell a key type that was set apart from one that never was.
         */
        Backup.BackupPrefix.KeyType getKeyType();

        Backup.WaProvidedKeyData getWaProvidedKeyData();

        Backup.WaProvidedKeyDataOrBuilder getWaProvidedKeyDataOrBuilder();

        /**
         * Each has method reports presence of its field, independent of what the matching getter
         * returns.
         */
        boolean hasBackupMetadata();

        boolean hasHsmControlledKeyData();

        boolean hasKeyType();

        boolean hasWaProvidedKeyData();
    }

    /**
     * Protobuf type {@code BackupPrefix}: the header in front of a crypt14 or crypt15 backup.
     * Presence bits: 1 keyType, 2 waProvidedKeyData, 4 hsmControlledKeyData, 8 backupMetadata.
     */
    public static final class BackupPrefix extends GeneratedMessageV3 implements BackupPrefixOrBuilder {
        private static final BackupPrefix DEFAULT_INSTANCE = new BackupPrefix();
        public static final Parser<BackupPrefix> PARSER = new AbstractParser<BackupPrefix>() {
            public BackupPrefix parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new BackupPrefix(input, registry);
            }
        };
        private int bitField0_;
        private int keyType_;
        private WaProvidedKeyData waProvidedKeyData_;
        private HsmControlledKeyData hsmControlledKeyData_;
        private BackupMetadata backupMetadata_;

        private BackupPrefix() {
        }

        private BackupPrefix(Builder builder) {
            super(builder);
        }

        /**
         * A key type number KeyType does not know is kept as an unknown field. A nested message
         * that occurs twice is merged, as the wire format asks.
         */
        private BackupPrefix(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
            try {
                for (int tag; (tag = input.readTag()) != 0; ) {
                    if (tag == 8) {
                        int number = input.readEnum();
                        if (KeyType.forNumber(number) == null) {
                            unknown.mergeVarintField(1, number);
                        } else {
                            bitField0_ |= 1;
                            keyType_ = number;
                        }
                    } else if (tag == 18) {
                        WaProvidedKeyData value = input.readMessage(WaProvidedKeyData.PARSER, registry);
                        waProvidedKeyData_ = hasWaProvidedKeyData() ? WaProvidedKeyData.newBuilder(waProvidedKeyData_).mergeFrom(value).buildPartial() : value;
                        bitField0_ |= 2;
                    } else if (tag == 26) {
                        HsmControlledKeyData value = input.readMessage(HsmControlledKeyData.PARSER, registry);
                        hsmControlledKeyData_ = hasHsmControlledKeyData() ? HsmControlledKeyData.newBuilder(hsmControlledKeyData_).mergeFrom(value).buildPartial() : value;
                        bitField0_ |= 4;
                    } else if (tag == 34) {
                        BackupMetadata value = input.readMessage(BackupMetadata.PARSER, registry);
                        backupMetadata_ = hasBackupMetadata() ? BackupMetadata.newBuilder(backupMetadata_).mergeFrom(value).buildPartial() : value;
                        bitField0_ |= 8;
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

        public static Descriptors.Descriptor getDescriptor() { return Backup.internal_static_BackupPrefix_descriptor; }
        protected FieldAccessorTable internalGetFieldAccessorTable() { return Backup.internal_static_BackupPrefix_fieldAccessorTable.ensureFieldAccessorsInitialized(BackupPrefix.class, Builder.class); }
        public static BackupPrefix getDefaultInstance() { return DEFAULT_INSTANCE; }
        public BackupPrefix getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public Parser<BackupPrefix> getParserForType() { return PARSER; }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(BackupPrefix prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

        /**
         * Reads one length-prefixed BackupPrefix; returns null when the stream is already at its
         * end.
         */
        public static BackupPrefix parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedWithIOException(PARSER, input);
        }

        public boolean hasKeyType() { return (bitField0_ & 1) == 1; }

        /**
         * A number KeyType does not know reads as WA_PROVIDED, like in the builder.
         */
        public KeyType getKeyType() {
            KeyType result = KeyType.forNumber(keyType_);
            return result == null ? KeyType.WA_PROVIDED : result;
        }

        public boolean hasWaProvidedKeyData() { return (bitField0_ & 2) == 2; }
        public WaProvidedKeyData getWaProvidedKeyData() { return waProvidedKeyData_ == null ? WaProvidedKeyData.getDefaultInstance() : waProvidedKeyData_; }
        public WaProvidedKeyDataOrBuilder getWaProvidedKeyDataOrBuilder() { return getWaProvidedKeyData(); }
        public boolean hasHsmControlledKeyData() { return (bitField0_ & 4) == 4; }
        public HsmControlledKeyData getHsmControlledKeyData() { return hsmControlledKeyData_ == null ? HsmControlledKeyData.getDefaultInstance() : hsmControlledKeyData_; }
        public HsmControlledKeyDataOrBuilder getHsmControlledKeyDataOrBuilder() { return getHsmControlledKeyData(); }
        public boolean hasBackupMetadata() { return (bitField0_ & 8) == 8; }
        public BackupMetadata getBackupMetadata() { return backupMetadata_ == null ? BackupMetadata.getDefaultInstance() : backupMetadata_; }
        public BackupMetadataOrBuilder getBackupMetadataOrBuilder() { return getBackupMetadata(); }

        public enum KeyType implements ProtocolMessageEnum {
            WA_PROVIDED(0),
            HSM_CONTROLLED(1);

            public static final int HSM_CONTROLLED_VALUE = 1;
            public static final int WA_PROVIDED_VALUE = 0;
            private static final Internal.EnumLiteMap internalValueMap = new BackupPrefixKeyTypeValueMap();
            /**
             * Cached once so valueOf(descriptor) can index it without building a new array on every call.
             */
            private static final Backup.BackupPrefix.KeyType[] VALUES = values();
            private final int value;

            @Override // com.google.protobuf.ProtocolMessageEnum
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Backup.BackupPrefix.KeyType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Only 0 and 1 map to constants; any other number, negative ones included, returns null, so
             * callers must handle null.
             */
            public static Backup.BackupPrefix.KeyType forNumber(int value) {
                if (value == 0) {
                    return WA_PROVIDED;
                }
                if (value != 1) {
                    return null;
                }
                return HSM_CONTROLLED;
            }

            public static Internal.EnumLiteMap internalGetValueMap() {
                return internalValueMap;
            }

            @Override // com.google.protobuf.ProtocolMessageEnum
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Relies on the constants being declared in the same order as the values in the enum
                // descriptor.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Override // com.google.protobuf.ProtocolMessageEnum
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Index 0 assumes KeyType is the first enum nested in BackupPrefix.
                return (Descriptors.EnumDescriptor) Backup.BackupPrefix.getDescriptor().getEnumTypes().get(0);
            }

            public static Backup.BackupPrefix.KeyType valueOf(Descriptors.EnumValueDescriptor descriptor) {
                // Rejects a value descriptor from another enum type before its index is used to look up
                // VALUES.
                if (descriptor.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[descriptor.getIndex()];
            }

            KeyType(int value) {
                this.value = value;
            }
        }

        /**
         * Protobuf type {@code BackupPrefix}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Backup.BackupPrefix.Builder> implements Backup.BackupPrefixOrBuilder {
            private SingleFieldBuilderV3<Backup.BackupMetadata, Backup.BackupMetadata.Builder, Backup.BackupMetadataOrBuilder> backupMetadataBuilder_;
            private Backup.BackupMetadata backupMetadata_;
            /**
             * Presence mask: 1 = keyType, 2 = waProvidedKeyData, 4 = hsmControlledKeyData, 8 =
             * backupMetadata. The values -2, -3, -5 and -9 used below are the complements of these bits
             * and clear exactly one each.
             */
            private int bitField0_;
            private int keyType_;
            private SingleFieldBuilderV3<Backup.HsmControlledKeyData, Backup.HsmControlledKeyData.Builder, Backup.HsmControlledKeyDataOrBuilder> hsmControlledKeyDataBuilder_;
            private Backup.HsmControlledKeyData hsmControlledKeyData_;
            private SingleFieldBuilderV3<Backup.WaProvidedKeyData, Backup.WaProvidedKeyData.Builder, Backup.WaProvidedKeyDataOrBuilder> waProvidedKeyDataBuilder_;
            private Backup.WaProvidedKeyData waProvidedKeyData_;

            /**
             * keyType_ starts at 0 and every nested field starts unset. These are the same values that
             * clear() restores.
             */
            Builder() {
                this.keyType_ = 0;
                this.waProvidedKeyData_ = null;
                this.hsmControlledKeyData_ = null;
                this.backupMetadata_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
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
            private SingleFieldBuilderV3<Backup.BackupMetadata, Backup.BackupMetadata.Builder, Backup.BackupMetadataOrBuilder> getBackupMetadataFieldBuilder() {
                if (this.backupMetadataBuilder_ == null) {
                    this.backupMetadataBuilder_ = new SingleFieldBuilderV3<>(getBackupMetadata(), getParentForChildren(), isClean());
                    this.backupMetadata_ = null;
                }
                return this.backupMetadataBuilder_;
            }

            public static final Descriptor getDescriptor() {
                return Backup.internal_static_BackupPrefix_descriptor;
            }

            private SingleFieldBuilderV3<Backup.HsmControlledKeyData, Backup.HsmControlledKeyData.Builder, Backup.HsmControlledKeyDataOrBuilder> getHsmControlledKeyDataFieldBuilder() {
                if (this.hsmControlledKeyDataBuilder_ == null) {
                    this.hsmControlledKeyDataBuilder_ = new SingleFieldBuilderV3<>(getHsmControlledKeyData(), getParentForChildren(), isClean());
                    this.hsmControlledKeyData_ = null;
                }
                return this.hsmControlledKeyDataBuilder_;
            }

            private SingleFieldBuilderV3<Backup.WaProvidedKeyData, Backup.WaProvidedKeyData.Builder, Backup.WaProvidedKeyDataOrBuilder> getWaProvidedKeyDataFieldBuilder() {
                if (this.waProvidedKeyDataBuilder_ == null) {
                    this.waProvidedKeyDataBuilder_ = new SingleFieldBuilderV3<>(getWaProvidedKeyData(), getParentForChildren(), isClean());
                    this.waProvidedKeyData_ = null;
                }
                return this.waProvidedKeyDataBuilder_;
            }

            /**
             * When Backup.BackupPrefix.alwaysUseFieldBuilders is set, all three nested field builders are
             * created right away, so the plain fields are null from construction on.
             */
            private void maybeForceBuilderInitialization() {
                if (Backup.BackupPrefix.alwaysUseFieldBuilders) {
                    getWaProvidedKeyDataFieldBuilder();
                    getHsmControlledKeyDataFieldBuilder();
                    getBackupMetadataFieldBuilder();
                }
            }

            public Backup.BackupPrefix.Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (Backup.BackupPrefix.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Unlike buildPartial, this refuses to return a message that reports itself uninitialized.
             */
            public Backup.BackupPrefix build() {
                Backup.BackupPrefix result = buildPartial();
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
            public Backup.BackupPrefix buildPartial() {
                Backup.BackupPrefix result = new Backup.BackupPrefix(this);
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
                    result.waProvidedKeyData_ = (Backup.WaProvidedKeyData) this.waProvidedKeyDataBuilder_.build();
                }
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                if (this.hsmControlledKeyDataBuilder_ == null) {
                    result.hsmControlledKeyData_ = this.hsmControlledKeyData_;
                } else {
                    result.hsmControlledKeyData_ = (Backup.HsmControlledKeyData) this.hsmControlledKeyDataBuilder_.build();
                }
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                if (this.backupMetadataBuilder_ == null) {
                    result.backupMetadata_ = this.backupMetadata_;
                } else {
                    result.backupMetadata_ = (Backup.BackupMetadata) this.backupMetadataBuilder_.build();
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
            public Backup.BackupPrefix.Builder clear() {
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
            public Backup.BackupPrefix.Builder clearBackupMetadata() {
                if (this.backupMetadataBuilder_ == null) {
                    this.backupMetadata_ = null;
                    onChanged();
                } else {
                    this.backupMetadataBuilder_.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public Backup.BackupPrefix.Builder clearField(FieldDescriptor field) {
                return (Backup.BackupPrefix.Builder) super.clearField(field);
            }

            public Backup.BackupPrefix.Builder clearHsmControlledKeyData() {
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
            public Backup.BackupPrefix.Builder clearKeyType() {
                this.bitField0_ &= -2;
                this.keyType_ = 0;
                onChanged();
                return this;
            }

            public Backup.BackupPrefix.Builder clearOneof(OneofDescriptor oneof) {
                return (Backup.BackupPrefix.Builder) super.clearOneof(oneof);
            }

            public Backup.BackupPrefix.Builder clearWaProvidedKeyData() {
                if (this.waProvidedKeyDataBuilder_ == null) {
                    this.waProvidedKeyData_ = null;
                    onChanged();
                } else {
                    this.waProvidedKeyDataBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public Backup.BackupPrefix.Builder clone() {
                return (Backup.BackupPrefix.Builder) super.clone();
            }

            /**
             * Never returns null. An unset field reads as the default instance, so use hasBackupMetadata
             * to tell unset from empty.
             */
            public Backup.BackupMetadata getBackupMetadata() {
                if (this.backupMetadataBuilder_ == null) {
                    return this.backupMetadata_ == null ? Backup.BackupMetadata.getDefaultInstance() : this.backupMetadata_;
                } else {
                    return (Backup.BackupMetadata) this.backupMetadataBuilder_.getMessage();
                }
            }

            /**
             * Setting the presence bit comes first, so just asking for the nested builder marks the field
             * present even if nothing is then changed on it.
             */
            public Backup.BackupMetadata.Builder getBackupMetadataBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return (Backup.BackupMetadata.Builder) getBackupMetadataFieldBuilder().getBuilder();
            }

            /**
             * When a field builder exists, this returns its live view, which can change as the builder is
             * edited. Otherwise it returns the stored message, or the default instance when nothing is
             * stored.
             */
            public Backup.BackupMetadataOrBuilder getBackupMetadataOrBuilder() {
                if (this.backupMetadataBuilder_ != null) {
                    return (Backup.BackupMetadataOrBuilder) this.backupMetadataBuilder_.getMessageOrBuilder();
                }
                return this.backupMetadata_ == null ? Backup.BackupMetadata.getDefaultInstance() : this.backupMetadata_;
            }

            public Backup.BackupPrefix getDefaultInstanceForType() {
                return Backup.BackupPrefix.getDefaultInstance();
            }

            public Descriptor getDescriptorForType() {
                return Backup.internal_static_BackupPrefix_descriptor;
            }

            public Backup.HsmControlledKeyData getHsmControlledKeyData() {
                if (this.hsmControlledKeyDataBuilder_ == null) {
                    return this.hsmControlledKeyData_ == null ? Backup.HsmControlledKeyData.getDefaultInstance() : this.hsmControlledKeyData_;
                } else {
                    return (Backup.HsmControlledKeyData) this.hsmControlledKeyDataBuilder_.getMessage();
                }
            }

            public Backup.HsmControlledKeyData.Builder getHsmControlledKeyDataBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (Backup.HsmControlledKeyData.Builder) getHsmControlledKeyDataFieldBuilder().getBuilder();
            }

            public Backup.HsmControlledKeyDataOrBuilder getHsmControlledKeyDataOrBuilder() {
                if (this.hsmControlledKeyDataBuilder_ != null) {
                    return (Backup.HsmControlledKeyDataOrBuilder) this.hsmControlledKeyDataBuilder_.getMessageOrBuilder();
                }
                return this.hsmControlledKeyData_ == null ? Backup.HsmControlledKeyData.getDefaultInstance() : this.hsmControlledKeyData_;
            }

            /**
             * A stored number that valueOf does not recognise comes back as WA_PROVIDED instead of null.
             * That is why a value read back may differ from the raw keyType_.
             */
            public Backup.BackupPrefix.KeyType getKeyType() {
                Backup.BackupPrefix.KeyType result = Backup.BackupPrefix.KeyType.valueOf(this.keyType_);
                return result == null ? Backup.BackupPrefix.KeyType.WA_PROVIDED : result;
            }

            public Backup.WaProvidedKeyData getWaProvidedKeyData() {
                if (this.waProvidedKeyDataBuilder_ == null) {
                    return this.waProvidedKeyData_ == null ? Backup.WaProvidedKeyData.getDefaultInstance() : this.waProvidedKeyData_;
                } else {
                    return (Backup.WaProvidedKeyData) this.waProvidedKeyDataBuilder_.getMessage();
                }
            }

            public Backup.WaProvidedKeyData.Builder getWaProvidedKeyDataBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (Backup.WaProvidedKeyData.Builder) getWaProvidedKeyDataFieldBuilder().getBuilder();
            }

            public Backup.WaProvidedKeyDataOrBuilder getWaProvidedKeyDataOrBuilder() {
                if (this.waProvidedKeyDataBuilder_ != null) {
                    return (Backup.WaProvidedKeyDataOrBuilder) this.waProvidedKeyDataBuilder_.getMessageOrBuilder();
                }
                return this.waProvidedKeyData_ == null ? Backup.WaProvidedKeyData.getDefaultInstance() : this.waProvidedKeyData_;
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
                return Backup.internal_static_BackupPrefix_fieldAccessorTable.ensureFieldAccessorsInitialized(Backup.BackupPrefix.class, Backup.BackupPrefix.Builder.class);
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
            public Backup.BackupPrefix.Builder mergeBackupMetadata(Backup.BackupMetadata value) {
                if (this.backupMetadataBuilder_ != null) {
                    this.backupMetadataBuilder_.mergeFrom(value);
                } else if ((this.bitField0_ & 8) != 8 || this.backupMetadata_ == null || this.backupMetadata_ == Backup.BackupMetadata.getDefaultInstance()) {
                    this.backupMetadata_ = value;
                    onChanged();
                } else {
                    this.backupMetadata_ = Backup.BackupMetadata.newBuilder(this.backupMetadata_).mergeFrom(value).buildPartial();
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
            public Backup.BackupPrefix.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                Backup.BackupPrefix parsedMessage = null;
                try {
                    parsedMessage = (Backup.BackupPrefix) Backup.BackupPrefix.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Backup.BackupPrefix) e.getUnfinishedMessage();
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
            public Backup.BackupPrefix.Builder mergeFrom(Message other) {
                if (other instanceof Backup.BackupPrefix) {
                    return mergeFrom((Backup.BackupPrefix) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging the default instance changes nothing and returns at once. keyType is overwritten
             * when the other message has it set. Nested messages are merged rather than replaced, and
             * unknown fields are appended.
             */
            public Backup.BackupPrefix.Builder mergeFrom(Backup.BackupPrefix other) {
                if (other == Backup.BackupPrefix.getDefaultInstance()) {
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
            public Backup.BackupPrefix.Builder mergeHsmControlledKeyData(Backup.HsmControlledKeyData value) {
                if (this.hsmControlledKeyDataBuilder_ != null) {
                    this.hsmControlledKeyDataBuilder_.mergeFrom(value);
                } else if ((this.bitField0_ & 4) != 4 || this.hsmControlledKeyData_ == null || this.hsmControlledKeyData_ == Backup.HsmControlledKeyData.getDefaultInstance()) {
                    this.hsmControlledKeyData_ = value;
                    onChanged();
                } else {
                    this.hsmControlledKeyData_ = Backup.HsmControlledKeyData.newBuilder(this.hsmControlledKeyData_).mergeFrom(value).buildPartial();
                    onChanged();
                }
                this.bitField0_ |= 4;
                return this;
            }

            public final Backup.BackupPrefix.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Backup.BackupPrefix.Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Follows the same merge rule as mergeBackupMetadata, using presence bit 2.
             */
            public Backup.BackupPrefix.Builder mergeWaProvidedKeyData(Backup.WaProvidedKeyData value) {
                if (this.waProvidedKeyDataBuilder_ != null) {
                    this.waProvidedKeyDataBuilder_.mergeFrom(value);
                } else if ((this.bitField0_ & 2) != 2 || this.waProvidedKeyData_ == null || this.waProvidedKeyData_ == Backup.WaProvidedKeyData.getDefaultInstance()) {
                    this.waProvidedKeyData_ = value;
                    onChanged();
                } else {
                    this.waProvidedKeyData_ = Backup.WaProvidedKeyData.newBuilder(this.waProvidedKeyData_).mergeFrom(value).buildPartial();
                    onChanged();
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Stores the message built from the given builder, not the builder itself.
             */
            public Backup.BackupPrefix.Builder setBackupMetadata(Backup.BackupMetadata.Builder builderForValue) {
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
            public Backup.BackupPrefix.Builder setBackupMetadata(Backup.BackupMetadata value) {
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

            public Backup.BackupPrefix.Builder setField(FieldDescriptor field, Object value) {
                return (Backup.BackupPrefix.Builder) super.setField(field, value);
            }

            public Backup.BackupPrefix.Builder setHsmControlledKeyData(Backup.HsmControlledKeyData.Builder builderForValue) {
                if (this.hsmControlledKeyDataBuilder_ == null) {
                    this.hsmControlledKeyData_ = builderForValue.build();
                    onChanged();
                } else {
                    this.hsmControlledKeyDataBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Backup.BackupPrefix.Builder setHsmControlledKeyData(Backup.HsmControlledKeyData value) {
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
            public Backup.BackupPrefix.Builder setKeyType(Backup.BackupPrefix.KeyType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.keyType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Backup.BackupPrefix.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return (Backup.BackupPrefix.Builder) super.setRepeatedField(field, index, value);
            }

            public final Backup.BackupPrefix.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Backup.BackupPrefix.Builder) super.setUnknownFields(unknownFields);
            }

            public Backup.BackupPrefix.Builder setWaProvidedKeyData(Backup.WaProvidedKeyData.Builder builderForValue) {
                if (this.waProvidedKeyDataBuilder_ == null) {
                    this.waProvidedKeyData_ = builderForValue.build();
                    onChanged();
                } else {
                    this.waProvidedKeyDataBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Backup.BackupPrefix.Builder setWaProvidedKeyData(Backup.WaProvidedKeyData value) {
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
    }

    public interface WaProvidedKeyDataOrBuilder extends MessageOrBuilder {
        boolean hasBackupCipherHeader();

        ByteString getBackupCipherHeader();

        boolean hasKeyVersion();

        String getKeyVersion();

        ByteString getKeyVersionBytes();

        boolean hasServerSalt();

        ByteString getServerSalt();

        boolean hasGoogleIdSalt();

        ByteString getGoogleIdSalt();

        boolean hasEncryptionIv();

        ByteString getEncryptionIv();
    }

    /**
     * Protobuf type {@code WaProvidedKeyData}: the key data of a crypt14 backup. Presence bits:
     * 1 backupCipherHeader, 2 keyVersion, 4 serverSalt, 8 googleIdSalt, 16 encryptionIv.
     */
    public static final class WaProvidedKeyData extends GeneratedMessageV3 implements WaProvidedKeyDataOrBuilder {
        private static final WaProvidedKeyData DEFAULT_INSTANCE = new WaProvidedKeyData();
        public static final Parser<WaProvidedKeyData> PARSER = new AbstractParser<WaProvidedKeyData>() {
            public WaProvidedKeyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new WaProvidedKeyData(input, registry);
            }
        };
        private int bitField0_;
        private ByteString backupCipherHeader_ = ByteString.EMPTY;
        private Object keyVersion_ = "";
        private ByteString serverSalt_ = ByteString.EMPTY;
        private ByteString googleIdSalt_ = ByteString.EMPTY;
        private ByteString encryptionIv_ = ByteString.EMPTY;

        private WaProvidedKeyData() {
        }

        private WaProvidedKeyData(Builder builder) {
            super(builder);
        }

        private WaProvidedKeyData(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
            try {
                for (int tag; (tag = input.readTag()) != 0; ) {
                    if (tag == 10) {
                        bitField0_ |= 1;
                        backupCipherHeader_ = input.readBytes();
                    } else if (tag == 18) {
                        bitField0_ |= 2;
                        keyVersion_ = input.readBytes();
                    } else if (tag == 26) {
                        bitField0_ |= 4;
                        serverSalt_ = input.readBytes();
                    } else if (tag == 34) {
                        bitField0_ |= 8;
                        googleIdSalt_ = input.readBytes();
                    } else if (tag == 42) {
                        bitField0_ |= 16;
                        encryptionIv_ = input.readBytes();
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

        public static Descriptors.Descriptor getDescriptor() { return Backup.internal_static_WaProvidedKeyData_descriptor; }
        protected FieldAccessorTable internalGetFieldAccessorTable() { return Backup.internal_static_WaProvidedKeyData_fieldAccessorTable.ensureFieldAccessorsInitialized(WaProvidedKeyData.class, Builder.class); }
        public static WaProvidedKeyData getDefaultInstance() { return DEFAULT_INSTANCE; }
        public WaProvidedKeyData getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public Parser<WaProvidedKeyData> getParserForType() { return PARSER; }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(WaProvidedKeyData prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

        public boolean hasBackupCipherHeader() { return (bitField0_ & 1) == 1; }
        public ByteString getBackupCipherHeader() { return backupCipherHeader_; }
        public boolean hasKeyVersion() { return (bitField0_ & 2) == 2; }
        public String getKeyVersion() { return utf8String(keyVersion_); }
        public ByteString getKeyVersionBytes() { return utf8Bytes(keyVersion_); }
        public boolean hasServerSalt() { return (bitField0_ & 4) == 4; }
        public ByteString getServerSalt() { return serverSalt_; }
        public boolean hasGoogleIdSalt() { return (bitField0_ & 8) == 8; }
        public ByteString getGoogleIdSalt() { return googleIdSalt_; }
        public boolean hasEncryptionIv() { return (bitField0_ & 16) == 16; }
        public ByteString getEncryptionIv() { return encryptionIv_; }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WaProvidedKeyDataOrBuilder {
            private int bitField0_;
            private ByteString backupCipherHeader_ = ByteString.EMPTY;
            private Object keyVersion_ = "";
            private ByteString serverSalt_ = ByteString.EMPTY;
            private ByteString googleIdSalt_ = ByteString.EMPTY;
            private ByteString encryptionIv_ = ByteString.EMPTY;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() { return Backup.internal_static_WaProvidedKeyData_fieldAccessorTable.ensureFieldAccessorsInitialized(WaProvidedKeyData.class, Builder.class); }
            public WaProvidedKeyData getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

            public WaProvidedKeyData build() {
                WaProvidedKeyData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WaProvidedKeyData buildPartial() {
                WaProvidedKeyData result = new WaProvidedKeyData(this);
                result.bitField0_ = bitField0_;
                result.backupCipherHeader_ = backupCipherHeader_;
                result.keyVersion_ = keyVersion_;
                result.serverSalt_ = serverSalt_;
                result.googleIdSalt_ = googleIdSalt_;
                result.encryptionIv_ = encryptionIv_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                backupCipherHeader_ = serverSalt_ = googleIdSalt_ = encryptionIv_ = ByteString.EMPTY;
                keyVersion_ = "";
                return this;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof WaProvidedKeyData) {
                    return mergeFrom((WaProvidedKeyData) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(WaProvidedKeyData other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasBackupCipherHeader()) {
                    backupCipherHeader_ = other.backupCipherHeader_;
                }
                if (other.hasKeyVersion()) {
                    keyVersion_ = other.keyVersion_;
                }
                if (other.hasServerSalt()) {
                    serverSalt_ = other.serverSalt_;
                }
                if (other.hasGoogleIdSalt()) {
                    googleIdSalt_ = other.googleIdSalt_;
                }
                if (other.hasEncryptionIv()) {
                    encryptionIv_ = other.encryptionIv_;
                }
                bitField0_ |= other.bitField0_;
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                WaProvidedKeyData parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (WaProvidedKeyData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            private Builder mark(int bit) {
                bitField0_ |= bit;
                onChanged();
                return this;
            }

            private Builder unmark(int bit) {
                bitField0_ &= ~bit;
                onChanged();
                return this;
            }

            public boolean hasBackupCipherHeader() { return (bitField0_ & 1) == 1; }
            public ByteString getBackupCipherHeader() { return backupCipherHeader_; }
            public Builder setBackupCipherHeader(ByteString value) { backupCipherHeader_ = Objects.requireNonNull(value); return mark(1); }
            public Builder clearBackupCipherHeader() { backupCipherHeader_ = ByteString.EMPTY; return unmark(1); }
            public boolean hasKeyVersion() { return (bitField0_ & 2) == 2; }
            public String getKeyVersion() { return utf8String(keyVersion_); }
            public ByteString getKeyVersionBytes() { return utf8Bytes(keyVersion_); }
            public Builder setKeyVersion(String value) { keyVersion_ = Objects.requireNonNull(value); return mark(2); }
            public Builder setKeyVersionBytes(ByteString value) { keyVersion_ = Objects.requireNonNull(value); return mark(2); }
            public Builder clearKeyVersion() { keyVersion_ = ""; return unmark(2); }
            public boolean hasServerSalt() { return (bitField0_ & 4) == 4; }
            public ByteString getServerSalt() { return serverSalt_; }
            public Builder setServerSalt(ByteString value) { serverSalt_ = Objects.requireNonNull(value); return mark(4); }
            public Builder clearServerSalt() { serverSalt_ = ByteString.EMPTY; return unmark(4); }
            public boolean hasGoogleIdSalt() { return (bitField0_ & 8) == 8; }
            public ByteString getGoogleIdSalt() { return googleIdSalt_; }
            public Builder setGoogleIdSalt(ByteString value) { googleIdSalt_ = Objects.requireNonNull(value); return mark(8); }
            public Builder clearGoogleIdSalt() { googleIdSalt_ = ByteString.EMPTY; return unmark(8); }
            public boolean hasEncryptionIv() { return (bitField0_ & 16) == 16; }
            public ByteString getEncryptionIv() { return encryptionIv_; }
            public Builder setEncryptionIv(ByteString value) { encryptionIv_ = Objects.requireNonNull(value); return mark(16); }
            public Builder clearEncryptionIv() { encryptionIv_ = ByteString.EMPTY; return unmark(16); }
        }
    }

    public interface HsmControlledKeyDataOrBuilder extends MessageOrBuilder {
        ByteString getEncryptionIv();

        /**
         * True only when the IV was explicitly set, even if the set value is empty.
         */
        boolean hasEncryptionIv();
    }

    /**
     * Protobuf type {@code HsmControlledKeyData}: the key data of a crypt15 backup. Presence bit
     * 1 is encryptionIv.
     */
    public static final class HsmControlledKeyData extends GeneratedMessageV3 implements HsmControlledKeyDataOrBuilder {
        private static final HsmControlledKeyData DEFAULT_INSTANCE = new HsmControlledKeyData();
        public static final Parser<HsmControlledKeyData> PARSER = new AbstractParser<HsmControlledKeyData>() {
            public HsmControlledKeyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new HsmControlledKeyData(input, registry);
            }
        };
        private int bitField0_;
        private ByteString encryptionIv_ = ByteString.EMPTY;

        private HsmControlledKeyData() {
        }

        private HsmControlledKeyData(Builder builder) {
            super(builder);
        }

        private HsmControlledKeyData(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
            try {
                for (int tag; (tag = input.readTag()) != 0; ) {
                    if (tag == 10) {
                        bitField0_ |= 1;
                        encryptionIv_ = input.readBytes();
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

        public static Descriptors.Descriptor getDescriptor() { return Backup.internal_static_HsmControlledKeyData_descriptor; }
        protected FieldAccessorTable internalGetFieldAccessorTable() { return Backup.internal_static_HsmControlledKeyData_fieldAccessorTable.ensureFieldAccessorsInitialized(HsmControlledKeyData.class, Builder.class); }
        public static HsmControlledKeyData getDefaultInstance() { return DEFAULT_INSTANCE; }
        public HsmControlledKeyData getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public Parser<HsmControlledKeyData> getParserForType() { return PARSER; }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(HsmControlledKeyData prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

        public boolean hasEncryptionIv() { return (bitField0_ & 1) == 1; }
        public ByteString getEncryptionIv() { return encryptionIv_; }

        public static final class Builder extends GeneratedMessageV3.Builder<Backup.HsmControlledKeyData.Builder> implements Backup.HsmControlledKeyDataOrBuilder {
            /**
             * Bit 0 records whether encryptionIv was set, separately from its value, so an empty IV can
             * still count as present.
             */
            private int bitField0_;
            private ByteString encryptionIv_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Backup.internal_static_HsmControlledKeyData_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Backup.internal_static_HsmControlledKeyData_fieldAccessorTable.ensureFieldAccessorsInitialized(Backup.HsmControlledKeyData.class, Backup.HsmControlledKeyData.Builder.class);
            }

            Builder() {
                this.encryptionIv_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builder) {
                super(builder);
                this.encryptionIv_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            // Reads the message's field-builder flag; the message has no nested builders.
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) { }
            }

            public Backup.HsmControlledKeyData.Builder clear() {
                super.clear();
                this.encryptionIv_ = ByteString.EMPTY;
                // -2 has every bit but bit 0 set, so this clears only the encryptionIv presence flag.
                this.bitField0_ &= -2;
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Descriptors.Descriptor getDescriptorForType() {
                return Backup.internal_static_HsmControlledKeyData_descriptor;
            }

            public Backup.HsmControlledKeyData getDefaultInstanceForType() {
                return Backup.HsmControlledKeyData.getDefaultInstance();
            }

            public Backup.HsmControlledKeyData build() {
                Backup.HsmControlledKeyData result = buildPartial();
                // isInitialized always returns true for this message, so this check never throws.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((Message) result);
                }
                return result;
            }

            public Backup.HsmControlledKeyData buildPartial() {
                int from_bitField0_;
                Backup.HsmControlledKeyData result = new Backup.HsmControlledKeyData(this);
                // Only bit 0 is carried over, so hasEncryptionIv on the built message matches the builder.
                from_bitField0_ = (this.bitField0_ & 1) == 1 ? 1 : 0;
                // ByteString is immutable, so sharing the instance with the message needs no copy.
                result.encryptionIv_ = this.encryptionIv_;
                result.bitField0_ = from_bitField0_;
                onBuilt();
                return result;
            }

            public Backup.HsmControlledKeyData.Builder clone() {
                return (Backup.HsmControlledKeyData.Builder) super.clone();
            }

            public Backup.HsmControlledKeyData.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Backup.HsmControlledKeyData.Builder) super.setField(fieldDescriptor, obj);
            }

            public Backup.HsmControlledKeyData.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Backup.HsmControlledKeyData.Builder) super.clearField(fieldDescriptor);
            }

            public Backup.HsmControlledKeyData.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Backup.HsmControlledKeyData.Builder) super.clearOneof(oneofDescriptor);
            }

            public Backup.HsmControlledKeyData.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Backup.HsmControlledKeyData.Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Backup.HsmControlledKeyData.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Backup.HsmControlledKeyData.Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Backup.HsmControlledKeyData.Builder mergeFrom(Message message) {
                if (message instanceof Backup.HsmControlledKeyData) {
                    return mergeFrom((Backup.HsmControlledKeyData) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Backup.HsmControlledKeyData.Builder mergeFrom(Backup.HsmControlledKeyData hsmControlledKeyData) {
                // Merging the default instance would change nothing, so returning early also skips
                // onChanged.
                if (hsmControlledKeyData == Backup.HsmControlledKeyData.getDefaultInstance()) {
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
            public Backup.HsmControlledKeyData.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                Backup.HsmControlledKeyData hsmControlledKeyData = null;
                Backup.HsmControlledKeyData hsmControlledKeyData2;
                try {
                    try {
                        hsmControlledKeyData2 = (Backup.HsmControlledKeyData) Backup.HsmControlledKeyData.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        hsmControlledKeyData = (Backup.HsmControlledKeyData) e.getUnfinishedMessage();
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

            @Override // com.obbera.wtransfer.wa.Protobuf.Backup.HsmControlledKeyDataOrBuilder
            public boolean hasEncryptionIv() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override // com.obbera.wtransfer.wa.Protobuf.Backup.HsmControlledKeyDataOrBuilder
            public ByteString getEncryptionIv() {
                return this.encryptionIv_;
            }

            public Backup.HsmControlledKeyData.Builder setEncryptionIv(ByteString byteString) {
                // Null is rejected before the presence bit is set, so a failed call leaves the builder
                // unchanged.
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 1;
                this.encryptionIv_ = byteString;
                onChanged();
                return this;
            }

            public Backup.HsmControlledKeyData.Builder clearEncryptionIv() {
                this.bitField0_ &= -2;
                // Clears presence and restores the default instance's IV, so getEncryptionIv still returns
                // a non-null value.
                this.encryptionIv_ = Backup.HsmControlledKeyData.getDefaultInstance().getEncryptionIv();
                onChanged();
                return this;
            }

            public final Backup.HsmControlledKeyData.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Backup.HsmControlledKeyData.Builder) super.setUnknownFields(unknownFieldSet);
            }

            public final Backup.HsmControlledKeyData.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Backup.HsmControlledKeyData.Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    /**
     * A string field holds a String, or the ByteString it was parsed as until it is read.
     */
    static String utf8String(Object value) {
        return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
    }

    static ByteString utf8Bytes(Object value) {
        return value instanceof ByteString ? (ByteString) value : ByteString.copyFromUtf8((String) value);
    }


    private Backup() {
    }

    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\fbackup.proto\"û\u0001\n\fBackupPrefix\u0012'\n\bkey_type\u0018\u0001 \u0001(\u000e2\u0015.BackupPrefix.KeyType\u00120\n\u0014wa_provided_key_data\u0018\u0002 \u0001(\u000b2\u0012.WaProvidedKeyData\u00126\n\u0017hsm_controlled_key_data\u0018\u0003 \u0001(\u000b2\u0015.HsmControlledKeyData\u0012(\n\u000fbackup_metadata\u0018\u0004 \u0001(\u000b2\u000f.BackupMetadata\".\n\u0007KeyType\u0012\u000f\n\u000bWA_PROVIDED\u0010\u0000\u0012\u0012\n\u000eHSM_CONTROLLED\u0010\u0001\"\u008a\u0001\n\u0011WaProvidedKeyData\u0012\u001c\n\u0014backup_cipher_header\u0018\u0001 \u0001(\f\u0012\u0013\n\u000bkey_version\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bserver_salt\u0018\u0003 \u0001(\f\u0012\u0016\n\u000egoogle_id_salt\u0018\u0004 \u0001(\f\u0012\u0015\n\rencryption_iv\u0018\u0005 \u0001(\f\"-\n\u0014HsmControlledKeyData\u0012\u0015\n\rencryption_iv\u0018\u0001 \u0001(\f\"º\r\n\u000eBackupMetadata\u0012\u0013\n\u000bapp_version\u0018\u0001 \u0001(\t\u0012\u0014\n\fdevice_model\u0018\u0002 \u0001(\t\u0012\u0012\n\njid_suffix\u0018\u0003 \u0001(\t\u0012\u0016\n\u000ebackup_version\u0018\u0004 \u0001(\u0005\u0012#\n\u001bcall_log_migration_finished\u0018\u0005 \u0001(\b\u0012&\n\u001elabeled_jid_migration_finished\u0018\u0006 \u0001(\b\u0012&\n\u001emessage_fts_migration_finished\u0018\u0007 \u0001(\b\u0012'\n\u001fblank_me_jid_migration_finished\u0018\b \u0001(\b\u0012'\n\u001fmessage_link_migration_finished\u0018\t \u0001(\b\u0012'\n\u001fmessage_main_migration_finished\u0018\n \u0001(\b\u0012'\n\u001fmessage_text_migration_finished\u0018\u000b \u0001(\b\u0012'\n\u001fmissed_calls_migration_finished\u0018\f \u0001(\b\u0012'\n\u001freceipt_user_migration_finished\u0018\r \u0001(\b\u0012(\n message_media_migration_finished\u0018\u000e \u0001(\b\u0012(\n message_vcard_migration_finished\u0018\u000f \u0001(\b\u0012)\n!message_future_migration_finished\u0018\u0010 \u0001(\b\u0012)\n!message_quoted_migration_finished\u0018\u0011 \u0001(\b\u0012)\n!message_system_migration_finished\u0018\u0012 \u0001(\b\u0012)\n!receipt_device_migration_finished\u0018\u0013 \u0001(\b\u0012*\n\"message_mention_migration_finished\u0018\u0014 \u0001(\b\u0012*\n\"message_revoked_migration_finished\u0018\u0015 \u0001(\b\u0012+\n#broadcast_me_jid_migration_finished\u0018\u0016 \u0001(\b\u0012+\n#message_frequent_migration_finished\u0018\u0017 \u0001(\b\u0012+\n#message_location_migration_finished\u0018\u0018 \u0001(\b\u0012+\n#participant_user_migration_finished\u0018\u0019 \u0001(\b\u0012,\n$message_thumbnail_migration_finished\u0018\u001a \u0001(\b\u0012-\n%message_send_count_migration_finished\u0018\u001b \u0001(\b\u0012.\n&migration_jid_store_migration_finished\u0018\u001c \u0001(\b\u0012.\n&payment_transaction_migration_finished\u0018\u001d \u0001(\b\u0012/\n'migration_chat_store_migration_finished\u0018\u001e \u0001(\b\u0012/\n'quoted_order_message_migration_finished\u0018\u001f \u0001(\b\u00120\n(media_migration_fixer_migration_finished\u0018  \u0001(\b\u00122\n*quoted_order_message_v2_migration_finished\u0018! \u0001(\b\u00124\n,message_main_verification_migration_finished\u0018\" \u0001(\b\u0012;\n3quoted_ui_elements_reply_message_migration_finished\u0018# \u0001(\b\u0012U\nMalter_message_ephemeral_to_message_ephemeral_remove_column_migration_finished\u0018$ \u0001(\b\u0012e\n]alter_message_ephemeral_setting_to_message_ephemeral_setting_remove_column_migration_finished\u0018% \u0001(\b\u0012\u0011\n\tunknown_1\u0018& \u0001(\b\u0012\u0011\n\tunknown_2\u0018' \u0001(\bB\u001f\n\u001dcom.iam.wtransfer.wa.Protobuf"}, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                Backup.descriptor = fileDescriptor;
                return null;
            }
        });
        internal_static_BackupPrefix_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_BackupPrefix_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_BackupPrefix_descriptor, new String[]{"KeyType", "WaProvidedKeyData", "HsmControlledKeyData", "BackupMetadata"});
        internal_static_WaProvidedKeyData_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_WaProvidedKeyData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_WaProvidedKeyData_descriptor, new String[]{"BackupCipherHeader", "KeyVersion", "ServerSalt", "GoogleIdSalt", "EncryptionIv"});
        internal_static_HsmControlledKeyData_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_HsmControlledKeyData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_HsmControlledKeyData_descriptor, new String[]{"EncryptionIv"});
        internal_static_BackupMetadata_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_BackupMetadata_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_BackupMetadata_descriptor, new String[]{"AppVersion", "DeviceModel", "JidSuffix", "BackupVersion", "CallLogMigrationFinished", "LabeledJidMigrationFinished", "MessageFtsMigrationFinished", "BlankMeJidMigrationFinished", "MessageLinkMigrationFinished", "MessageMainMigrationFinished", "MessageTextMigrationFinished", "MissedCallsMigrationFinished", "ReceiptUserMigrationFinished", "MessageMediaMigrationFinished", "MessageVcardMigrationFinished", "MessageFutureMigrationFinished", "MessageQuotedMigrationFinished", "MessageSystemMigrationFinished", "ReceiptDeviceMigrationFinished", "MessageMentionMigrationFinished", "MessageRevokedMigrationFinished", "BroadcastMeJidMigrationFinished", "MessageFrequentMigrationFinished", "MessageLocationMigrationFinished", "ParticipantUserMigrationFinished", "MessageThumbnailMigrationFinished", "MessageSendCountMigrationFinished", "MigrationJidStoreMigrationFinished", "PaymentTransactionMigrationFinished", "MigrationChatStoreMigrationFinished", "QuotedOrderMessageMigrationFinished", "MediaMigrationFixerMigrationFinished", "QuotedOrderMessageV2MigrationFinished", "MessageMainVerificationMigrationFinished", "QuotedUiElementsReplyMessageMigrationFinished", "AlterMessageEphemeralToMessageEphemeralRemoveColumnMigrationFinished", "AlterMessageEphemeralSettingToMessageEphemeralSettingRemoveColumnMigrationFinished", "Unknown1", "Unknown2"});
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
