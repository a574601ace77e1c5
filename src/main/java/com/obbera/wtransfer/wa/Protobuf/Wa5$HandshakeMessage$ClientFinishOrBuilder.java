package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * A has method tells an explicitly set field from one left unset, and the matching get returns a
 * value either way.
 */
public interface Wa5$HandshakeMessage$ClientFinishOrBuilder extends MessageOrBuilder {
    ByteString getPayload();

    ByteString getStatic();

    boolean hasPayload();

    boolean hasStatic();
}
