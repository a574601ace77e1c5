package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;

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
