package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Backup$HsmControlledKeyDataOrBuilder extends MessageOrBuilder {
    ByteString getEncryptionIv();

    /**
     * True only when the IV was explicitly set, even if the set value is empty.
     */
    boolean hasEncryptionIv();
}
