package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the Details message and its builder, so callers can accept either.
 */
public interface Wa5$NoiseCertificate$DetailsOrBuilder extends MessageOrBuilder {
   boolean hasSerial();

   int getSerial();

   boolean hasIssuer();

   String getIssuer();

   ByteString getIssuerBytes();

   boolean hasExpires();

   long getExpires();

   boolean hasSubject();

   String getSubject();

   ByteString getSubjectBytes();

   boolean hasKey();

   ByteString getKey();
}
