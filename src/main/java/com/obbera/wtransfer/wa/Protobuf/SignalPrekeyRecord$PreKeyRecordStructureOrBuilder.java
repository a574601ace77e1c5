package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Shared by the message and its builder. has* reports presence independently of the returned
 * value.
 */
public interface SignalPrekeyRecord$PreKeyRecordStructureOrBuilder extends MessageOrBuilder {
    boolean hasId();

    int getId();

    boolean hasPublicKey();

    ByteString getPublicKey();

    boolean hasPrivateKey();

    ByteString getPrivateKey();
}
