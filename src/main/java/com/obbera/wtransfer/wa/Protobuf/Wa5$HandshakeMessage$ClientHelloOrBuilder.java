package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The has methods separate fields set explicitly from unset ones, whose getters still return a
 * value.
 */
public interface Wa5$HandshakeMessage$ClientHelloOrBuilder extends MessageOrBuilder {
    ByteString getEphemeral();

    ByteString getPayload();

    ByteString getStatic();

    boolean hasEphemeral();

    boolean hasPayload();

    boolean hasStatic();
}
