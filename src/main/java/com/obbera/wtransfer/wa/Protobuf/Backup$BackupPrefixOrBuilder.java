package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.MessageOrBuilder;

public interface Backup$BackupPrefixOrBuilder extends MessageOrBuilder {
    Backup$BackupMetadata getBackupMetadata();

    Backup$BackupMetadataOrBuilder getBackupMetadataOrBuilder();

    Backup$HsmControlledKeyData getHsmControlledKeyData();

    Backup$HsmControlledKeyDataOrBuilder getHsmControlledKeyDataOrBuilder();

    /**
     * Call hasKeyType to tell a key type that was set apart from one that never was.
     */
    Backup$BackupPrefix$KeyType getKeyType();

    Backup$WaProvidedKeyData getWaProvidedKeyData();

    Backup$WaProvidedKeyDataOrBuilder getWaProvidedKeyDataOrBuilder();

    /**
     * Each has method reports presence of its field, independent of what the matching getter
     * returns.
     */
    boolean hasBackupMetadata();

    boolean hasHsmControlledKeyData();

    boolean hasKeyType();

    boolean hasWaProvidedKeyData();
}
