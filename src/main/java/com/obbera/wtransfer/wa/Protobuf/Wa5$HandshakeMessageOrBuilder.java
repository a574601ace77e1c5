package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Each sub-message getter pairs with a has method. Check presence first, because the getter may
 * return a default instead.
 */
public
interface Wa5$HandshakeMessageOrBuilder extends
        MessageOrBuilder {

    Wa5$HandshakeMessage$ClientFinish getClientFinish();

    Wa5$HandshakeMessage$ClientFinishOrBuilder getClientFinishOrBuilder();

    Wa5$HandshakeMessage$ClientHello getClientHello();

    Wa5$HandshakeMessage$ClientHelloOrBuilder getClientHelloOrBuilder();

    Wa5$HandshakeMessage$ServerHello getServerHello();

    Wa5$HandshakeMessage$ServerHelloOrBuilder getServerHelloOrBuilder();

    boolean hasClientFinish();

    boolean hasClientHello();

    boolean hasServerHello();
}
