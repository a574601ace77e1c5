package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Getters return empty bytes when a field is unset; hasX reports presence.
 */
public
interface Wa5$HandshakeMessage$ServerHelloOrBuilder extends
        MessageOrBuilder {

    ByteString getEphemeral();

    ByteString getPayload();

    ByteString getStatic();

    boolean hasEphemeral();

    boolean hasPayload();

    boolean hasStatic();
}
