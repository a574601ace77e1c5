/*
 * Resolves raw protobuf enum numbers to Backup.BackupPrefix.KeyType constants for the protobuf
 * runtime, through the Internal.EnumLiteMap interface.
 */
package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.Internal;

class BackupPrefixKeyTypeValueMap implements Internal.EnumLiteMap {
    public BackupPrefixKeyTypeValueMap() {
    }

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public Backup.BackupPrefix.KeyType findValueByNumber(int number) {
        // Lookup is delegated entirely to KeyType.forNumber, so both maps stay consistent.
        return Backup.BackupPrefix.KeyType.forNumber(number);
    }
}
