package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the InteropData message and its builder.
 */
public interface Wa5$ClientPayload$InteropDataOrBuilder extends MessageOrBuilder {
    boolean hasAccountId();

    long getAccountId();

    boolean hasIntegratorId();

    int getIntegratorId();

    boolean hasToken();

    ByteString getToken();
}
