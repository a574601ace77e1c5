package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FieldDescriptor;
import com.google.protobuf.Descriptors$OneofDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Mutable builder for NoiseCertificate Details. Each optional field has a presence bit in
 * bitField0_: serial 1, issuer 2, expires 4, subject 8, key 16. A field counts as set only when
 * its bit is on, even if its value equals the default.
 */
public final class Wa5$NoiseCertificate$Details$Builder extends GeneratedMessageV3$Builder implements Wa5$NoiseCertificate$DetailsOrBuilder {
   private int bitField0_;
   private int serial_;
   /**
    * issuer_ and subject_ hold either a String or a ByteString; the getters convert between the
    * two on demand and cache the result.
    */
   private Object issuer_ = "";
   private long expires_;
   private Object subject_ = "";
   /**
    * key_ has no initializer; both constructors set it to ByteString.EMPTY, so it is never null.
    */
   private ByteString key_;

   public static final Descriptors$Descriptor getDescriptor() {
      return Wa5.internal_static_NoiseCertificate_Details_descriptor;
   }

   public GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
      return Wa5.internal_static_NoiseCertificate_Details_fieldAccessorTable
         .ensureFieldAccessorsInitialized(Wa5$NoiseCertificate$Details.class, Wa5$NoiseCertificate$Details$Builder.class);
   }

   Wa5$NoiseCertificate$Details$Builder() {
      this.key_ = ByteString.EMPTY;
      this.maybeForceBuilderInitialization();
   }

   private Wa5$NoiseCertificate$Details$Builder(GeneratedMessageV3$BuilderParent parent) {
      super(parent);
      this.key_ = ByteString.EMPTY;
      this.maybeForceBuilderInitialization();
   }

   private void maybeForceBuilderInitialization() {
      if (Wa5$NoiseCertificate$Details.alwaysUseFieldBuilders) {
         ;
      }
   }

   /**
    * Resets every field to its default and clears its presence bit. Each mask is the complement of
    * the field's bit, e.g. -3 is ~2 and clears only the issuer bit.
    */
   public Wa5$NoiseCertificate$Details$Builder clear() {
      super.clear();
      this.serial_ = 0;
      this.bitField0_ &= -2;
      this.issuer_ = "";
      this.bitField0_ &= -3;
      this.expires_ = 0L;
      this.bitField0_ &= -5;
      this.subject_ = "";
      this.bitField0_ &= -9;
      this.key_ = ByteString.EMPTY;
      this.bitField0_ &= -17;
      return this;
   }

   public Descriptors$Descriptor getDescriptorForType() {
      return Wa5.internal_static_NoiseCertificate_Details_descriptor;
   }

   public Wa5$NoiseCertificate$Details getDefaultInstanceForType() {
      return Wa5$NoiseCertificate$Details.getDefaultInstance();
   }

   public Wa5$NoiseCertificate$Details build() {
      Wa5$NoiseCertificate$Details result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage$Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Copies all five values unconditionally but carries over only the presence bits that are set,
    * so an unset field reaches the message with its default value and has*() false. Does not check
    * initialization.
    */
   public Wa5$NoiseCertificate$Details buildPartial() {
      Wa5$NoiseCertificate$Details result = new Wa5$NoiseCertificate$Details(this);
      int from_bitField0_ = this.bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      result.serial_ = this.serial_;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.issuer_ = this.issuer_;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }

      result.expires_ = this.expires_;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }

      result.subject_ = this.subject_;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }

      result.key_ = this.key_;
      result.bitField0_ = to_bitField0_;
      this.onBuilt();
      return result;
   }

   public Wa5$NoiseCertificate$Details$Builder clone() {
      return (Wa5$NoiseCertificate$Details$Builder)super.clone();
   }

   public Wa5$NoiseCertificate$Details$Builder setField(Descriptors$FieldDescriptor field, Object value) {
      return (Wa5$NoiseCertificate$Details$Builder)super.setField(field, value);
   }

   public Wa5$NoiseCertificate$Details$Builder clearField(Descriptors$FieldDescriptor field) {
      return (Wa5$NoiseCertificate$Details$Builder)super.clearField(field);
   }

   public Wa5$NoiseCertificate$Details$Builder clearOneof(Descriptors$OneofDescriptor oneof) {
      return (Wa5$NoiseCertificate$Details$Builder)super.clearOneof(oneof);
   }

   public Wa5$NoiseCertificate$Details$Builder setRepeatedField(Descriptors$FieldDescriptor field, int index, Object value) {
      return (Wa5$NoiseCertificate$Details$Builder)super.setRepeatedField(field, index, value);
   }

   public Wa5$NoiseCertificate$Details$Builder addRepeatedField(Descriptors$FieldDescriptor field, Object value) {
      return (Wa5$NoiseCertificate$Details$Builder)super.addRepeatedField(field, value);
   }

   public Wa5$NoiseCertificate$Details$Builder mergeFrom(Message other) {
      if (other instanceof Wa5$NoiseCertificate$Details) {
         return this.mergeFrom((Wa5$NoiseCertificate$Details)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Only fields set in other overwrite this builder; unset fields keep their current values.
    * Merging the default instance changes nothing.
    */
   public Wa5$NoiseCertificate$Details$Builder mergeFrom(Wa5$NoiseCertificate$Details other) {
      if (other == Wa5$NoiseCertificate$Details.getDefaultInstance()) {
         return this;
      } else {
         if (other.hasSerial()) {
            this.setSerial(other.getSerial());
         }

         if (other.hasIssuer()) {
            // issuer_ and subject_ are copied as stored, String or ByteString, so no UTF-8
            // conversion happens here.
            this.bitField0_ |= 2;
            this.issuer_ = other.issuer_;
            this.onChanged();
         }

         if (other.hasExpires()) {
            this.setExpires(other.getExpires());
         }

         if (other.hasSubject()) {
            this.bitField0_ |= 8;
            this.subject_ = other.subject_;
            this.onChanged();
         }

         if (other.hasKey()) {
            this.setKey(other.getKey());
         }

         this.mergeUnknownFields(other.unknownFields);
         this.onChanged();
         return this;
      }
   }

   /**
    * There are no required fields, so this builder always reports itself initialized.
    */
   public final boolean isInitialized() {
      return true;
   }

   public Wa5$NoiseCertificate$Details$Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry
   ) throws IOException {
      Wa5$NoiseCertificate$Details parsedMessage = null;

      // If parsing fails partway, the finally block still merges whatever was read before the
      // error, then the IOException propagates. The builder may therefore hold partial data after
      // a throw.
      try {
         parsedMessage = (Wa5$NoiseCertificate$Details)Wa5$NoiseCertificate$Details.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (Wa5$NoiseCertificate$Details)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }
      }

      return this;
   }

   public final Wa5$NoiseCertificate$Details$Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Wa5$NoiseCertificate$Details$Builder)super.mergeUnknownFields(unknownFields);
   }

   public final Wa5$NoiseCertificate$Details$Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Wa5$NoiseCertificate$Details$Builder)super.setUnknownFields(unknownFields);
   }

   public boolean hasSerial() {
      return (this.bitField0_ & 1) == 1;
   }

   public int getSerial() {
      return this.serial_;
   }

   public Wa5$NoiseCertificate$Details$Builder setSerial(int value) {
      this.bitField0_ |= 1;
      this.serial_ = value;
      this.onChanged();
      return this;
   }

   public Wa5$NoiseCertificate$Details$Builder clearSerial() {
      this.bitField0_ &= -2;
      this.serial_ = 0;
      this.onChanged();
      return this;
   }

   public boolean hasIssuer() {
      return (this.bitField0_ & 2) == 2;
   }

   /**
    * The decoded String replaces the bytes only when they are valid UTF-8; invalid bytes stay as
    * stored, so getIssuerBytes still returns the original input.
    */
   public String getIssuer() {
      Object ref = this.issuer_;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (bs.isValidUtf8()) {
            this.issuer_ = s;
         }

         return s;
      } else {
         return (String)ref;
      }
   }

   /**
    * Encodes a String to UTF-8 once and caches the bytes in place of the String.
    */
   public ByteString getIssuerBytes() {
      Object ref = this.issuer_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.issuer_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Null is rejected; use clearIssuer to unset the field.
    */
   public Wa5$NoiseCertificate$Details$Builder setIssuer(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 2;
         this.issuer_ = value;
         this.onChanged();
         return this;
      }
   }

   public Wa5$NoiseCertificate$Details$Builder clearIssuer() {
      this.bitField0_ &= -3;
      // Restores the default value rather than null, keeping issuer_ non-null.
      this.issuer_ = Wa5$NoiseCertificate$Details.getDefaultInstance().getIssuer();
      this.onChanged();
      return this;
   }

   public Wa5$NoiseCertificate$Details$Builder setIssuerBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 2;
         this.issuer_ = value;
         this.onChanged();
         return this;
      }
   }

   public boolean hasExpires() {
      return (this.bitField0_ & 4) == 4;
   }

   /**
    * Returns 0 when unset; hasExpires tells unset apart from an explicit 0.
    */
   public long getExpires() {
      return this.expires_;
   }

   public Wa5$NoiseCertificate$Details$Builder setExpires(long value) {
      this.bitField0_ |= 4;
      this.expires_ = value;
      this.onChanged();
      return this;
   }

   public Wa5$NoiseCertificate$Details$Builder clearExpires() {
      this.bitField0_ &= -5;
      this.expires_ = 0L;
      this.onChanged();
      return this;
   }

   public boolean hasSubject() {
      return (this.bitField0_ & 8) == 8;
   }

   /**
    * Same caching rule as getIssuer: invalid UTF-8 is left as bytes.
    */
   public String getSubject() {
      Object ref = this.subject_;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (bs.isValidUtf8()) {
            this.subject_ = s;
         }

         return s;
      } else {
         return (String)ref;
      }
   }

   public ByteString getSubjectBytes() {
      Object ref = this.subject_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.subject_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public Wa5$NoiseCertificate$Details$Builder setSubject(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 8;
         this.subject_ = value;
         this.onChanged();
         return this;
      }
   }

   public Wa5$NoiseCertificate$Details$Builder clearSubject() {
      this.bitField0_ &= -9;
      this.subject_ = Wa5$NoiseCertificate$Details.getDefaultInstance().getSubject();
      this.onChanged();
      return this;
   }

   public Wa5$NoiseCertificate$Details$Builder setSubjectBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 8;
         this.subject_ = value;
         this.onChanged();
         return this;
      }
   }

   public boolean hasKey() {
      return (this.bitField0_ & 16) == 16;
   }

   public ByteString getKey() {
      return this.key_;
   }

   /**
    * Null is rejected; clearKey restores the empty default.
    */
   public Wa5$NoiseCertificate$Details$Builder setKey(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 16;
         this.key_ = value;
         this.onChanged();
         return this;
      }
   }

   public Wa5$NoiseCertificate$Details$Builder clearKey() {
      this.bitField0_ &= -17;
      this.key_ = Wa5$NoiseCertificate$Details.getDefaultInstance().getKey();
      this.onChanged();
      return this;
   }
}
