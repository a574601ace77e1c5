package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access for NoiseCertificate; details and signature are both raw byte fields.
 */
public interface Wa5$NoiseCertificateOrBuilder extends MessageOrBuilder {
   boolean hasDetails();

   ByteString getDetails();

   boolean hasSignature();

   ByteString getSignature();
}
