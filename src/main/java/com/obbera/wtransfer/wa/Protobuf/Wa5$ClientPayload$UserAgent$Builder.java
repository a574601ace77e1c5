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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Mutable builder for the ClientPayload UserAgent message. Each field has a presence bit in
 * bitField0_. String fields are stored as either a String or a ByteString and converted on demand.
 * appVersion is kept either as a message or as a lazily created nested builder.
 */
public final class Wa5$ClientPayload$UserAgent$Builder extends GeneratedMessageV3$Builder implements Wa5$ClientPayload$UserAgentOrBuilder {
    private int bitField0_;
    private int platform_;
    private Wa5$ClientPayload$UserAgent$AppVersion appVersion_;
    private SingleFieldBuilderV3 appVersionBuilder_;
    private Object mcc_;
    private Object mnc_;
    private Object osVersion_;
    private Object manufacturer_;
    private Object device_;
    private Object osBuildNumber_;
    private Object phoneId_;
    private int releaseChannel_;
    private Object localeLanguageIso6391_;
    private Object localeCountryIso31661Alpha2_;
    private Object deviceBoard_;
    private Object deviceExpId_;
    private int deviceType_;
    
    public static final Descriptors$Descriptor getDescriptor() {
        return Wa5.internal_static_ClientPayload_UserAgent_descriptor;
    }
    
    @Override
    public GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        return Wa5.internal_static_ClientPayload_UserAgent_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5$ClientPayload$UserAgent.class, Wa5$ClientPayload$UserAgent$Builder.class);
    }
    
    /**
     * deviceType_ is not set here and starts at the Java default of 0. bitField0_ also starts at
     * 0, so no field is present.
     */
    Wa5$ClientPayload$UserAgent$Builder() {
        this.platform_ = 0;
        this.appVersion_ = null;
        this.mcc_ = "";
        this.mnc_ = "";
        this.osVersion_ = "";
        this.manufacturer_ = "";
        this.device_ = "";
        this.osBuildNumber_ = "";
        this.phoneId_ = "";
        this.releaseChannel_ = 0;
        this.localeLanguageIso6391_ = "";
        this.localeCountryIso31661Alpha2_ = "";
        this.deviceBoard_ = "";
        this.deviceExpId_ = "";
        this.maybeForceBuilderInitialization();
    }
    
    /**
     * This builder is nested under a parent builder, and onChanged notifies that parent of every
     * edit.
     */
    private Wa5$ClientPayload$UserAgent$Builder(final GeneratedMessageV3$BuilderParent parent) {
        super(parent);
        this.platform_ = 0;
        this.appVersion_ = null;
        this.mcc_ = "";
        this.mnc_ = "";
        this.osVersion_ = "";
        this.manufacturer_ = "";
        this.device_ = "";
        this.osBuildNumber_ = "";
        this.phoneId_ = "";
        this.releaseChannel_ = 0;
        this.localeLanguageIso6391_ = "";
        this.localeCountryIso31661Alpha2_ = "";
        this.deviceBoard_ = "";
        this.deviceExpId_ = "";
        this.maybeForceBuilderInitialization();
    }
    
    /**
     * When the message class sets alwaysUseFieldBuilders, the nested appVersion builder is created
     * at once instead of on first use.
     */
    private void maybeForceBuilderInitialization() {
        if (Wa5$ClientPayload$UserAgent.alwaysUseFieldBuilders) {
            this.getAppVersionFieldBuilder();
        }
    }
    
    /**
     * Resets every field to its default and clears its presence bit. Each mask is the complement
     * of one field's bit. For example, 0xFFFFFFFB equals ~0x4 and clears only the mcc bit.
     */
    public Wa5$ClientPayload$UserAgent$Builder clear() {
        super.clear();
        this.platform_ = 0;
        this.bitField0_ &= 0xFFFFFFFE;
        // An existing nested builder is emptied rather than discarded, so children obtained from
        // getAppVersionBuilder stay attached to this builder.
        if (this.appVersionBuilder_ == null) {
            this.appVersion_ = null;
        }
        else {
            this.appVersionBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFFFFD;
        this.mcc_ = "";
        this.bitField0_ &= 0xFFFFFFFB;
        this.mnc_ = "";
        this.bitField0_ &= 0xFFFFFFF7;
        this.osVersion_ = "";
        this.bitField0_ &= 0xFFFFFFEF;
        this.manufacturer_ = "";
        this.bitField0_ &= 0xFFFFFFDF;
        this.device_ = "";
        this.bitField0_ &= 0xFFFFFFBF;
        this.osBuildNumber_ = "";
        this.bitField0_ &= 0xFFFFFF7F;
        this.phoneId_ = "";
        this.bitField0_ &= 0xFFFFFEFF;
        this.releaseChannel_ = 0;
        this.bitField0_ &= 0xFFFFFDFF;
        this.localeLanguageIso6391_ = "";
        this.bitField0_ &= 0xFFFFFBFF;
        this.localeCountryIso31661Alpha2_ = "";
        this.bitField0_ &= 0xFFFFF7FF;
        this.deviceBoard_ = "";
        this.bitField0_ &= 0xFFFFEFFF;
        this.deviceExpId_ = "";
        this.bitField0_ &= 0xFFFFDFFF;
        this.deviceType_ = 0;
        this.bitField0_ &= 0xFFFFBFFF;
        return this;
    }
    
    public Descriptors$Descriptor getDescriptorForType() {
        return Wa5.internal_static_ClientPayload_UserAgent_descriptor;
    }
    
    public Wa5$ClientPayload$UserAgent getDefaultInstanceForType() {
        return Wa5$ClientPayload$UserAgent.getDefaultInstance();
    }
    
    /**
     * Throws when the built message reports itself as not initialized. buildPartial returns the
     * same message without that check.
     */
    public Wa5$ClientPayload$UserAgent build() {
        final Wa5$ClientPayload$UserAgent buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage$Builder.newUninitializedMessageException(buildPartial);
    }
    
    /**
     * Copies each field and its presence bit into a new message without checking isInitialized.
     * Bit n of bitField0_ belongs to the n-th field in declaration order, from 0x1 for platform up
     * to 0x4000 for deviceType.
     */
    public Wa5$ClientPayload$UserAgent buildPartial() {
        final Wa5$ClientPayload$UserAgent result = new Wa5$ClientPayload$UserAgent(this);
        int fromBitField0 = this.bitField0_;
        int toBitField0 = 0;
        if ((fromBitField0 & 0x1) == 0x1) {
            // Plain assignment works here only because toBitField0 is still 0 and platform is the
            // first field. Any field checked before this line would need |= instead.
            toBitField0 = 1;
        }
        result.platform_ = this.platform_;
        if ((fromBitField0 & 0x2) == 0x2) {
            toBitField0 |= 0x2;
        }
        // With a nested builder active, appVersion_ is null, so the value must come from the
        // builder. The built message then holds a snapshot that later builder edits do not reach.
        if (this.appVersionBuilder_ == null) {
            result.appVersion_ = this.appVersion_;
        }
        else {
            result.appVersion_ = (Wa5$ClientPayload$UserAgent$AppVersion)this.appVersionBuilder_.build();
        }
        if ((fromBitField0 & 0x4) == 0x4) {
            toBitField0 |= 0x4;
        }
        // String fields are handed over as they are stored, either a String or a ByteString. Both
        // types are immutable, so the message and the builder can hold the same reference.
        result.mcc_ = this.mcc_;
        if ((fromBitField0 & 0x8) == 0x8) {
            toBitField0 |= 0x8;
        }
        result.mnc_ = this.mnc_;
        if ((fromBitField0 & 0x10) == 0x10) {
            toBitField0 |= 0x10;
        }
        result.osVersion_ = this.osVersion_;
        if ((fromBitField0 & 0x20) == 0x20) {
            toBitField0 |= 0x20;
        }
        result.manufacturer_ = this.manufacturer_;
        if ((fromBitField0 & 0x40) == 0x40) {
            toBitField0 |= 0x40;
        }
        result.device_ = this.device_;
        if ((fromBitField0 & 0x80) == 0x80) {
            toBitField0 |= 0x80;
        }
        result.osBuildNumber_ = this.osBuildNumber_;
        if ((fromBitField0 & 0x100) == 0x100) {
            toBitField0 |= 0x100;
        }
        result.phoneId_ = this.phoneId_;
        if ((fromBitField0 & 0x200) == 0x200) {
            toBitField0 |= 0x200;
        }
        result.releaseChannel_ = this.releaseChannel_;
        if ((fromBitField0 & 0x400) == 0x400) {
            toBitField0 |= 0x400;
        }
        result.localeLanguageIso6391_ = this.localeLanguageIso6391_;
        if ((fromBitField0 & 0x800) == 0x800) {
            toBitField0 |= 0x800;
        }
        result.localeCountryIso31661Alpha2_ = this.localeCountryIso31661Alpha2_;
        if ((fromBitField0 & 0x1000) == 0x1000) {
            toBitField0 |= 0x1000;
        }
        result.deviceBoard_ = this.deviceBoard_;
        if ((fromBitField0 & 0x2000) == 0x2000) {
            toBitField0 |= 0x2000;
        }
        result.deviceExpId_ = this.deviceExpId_;
        if ((fromBitField0 & 0x4000) == 0x4000) {
            toBitField0 |= 0x4000;
        }
        result.deviceType_ = this.deviceType_;
        result.bitField0_ = toBitField0;
        this.onBuilt();
        return result;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clone() {
        return (Wa5$ClientPayload$UserAgent$Builder)super.clone();
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setField(final Descriptors$FieldDescriptor fieldDescriptor, final Object o) {
        return (Wa5$ClientPayload$UserAgent$Builder)super.setField(fieldDescriptor, o);
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearField(final Descriptors$FieldDescriptor fieldDescriptor) {
        return (Wa5$ClientPayload$UserAgent$Builder)super.clearField(fieldDescriptor);
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearOneof(final Descriptors$OneofDescriptor oneofDescriptor) {
        return (Wa5$ClientPayload$UserAgent$Builder)super.clearOneof(oneofDescriptor);
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setRepeatedField(final Descriptors$FieldDescriptor fieldDescriptor, final int index, final Object o) {
        return (Wa5$ClientPayload$UserAgent$Builder)super.setRepeatedField(fieldDescriptor, index, o);
    }
    
    public Wa5$ClientPayload$UserAgent$Builder addRepeatedField(final Descriptors$FieldDescriptor fieldDescriptor, final Object o) {
        return (Wa5$ClientPayload$UserAgent$Builder)super.addRepeatedField(fieldDescriptor, o);
    }
    
    /**
     * A UserAgent takes the typed merge above. Any other Message goes to the reflective merge in
     * the superclass.
     */
    public Wa5$ClientPayload$UserAgent$Builder mergeFrom(final Message message) {
        if (message instanceof Wa5$ClientPayload$UserAgent) {
            return this.mergeFrom((Wa5$ClientPayload$UserAgent)message);
        }
        super.mergeFrom(message);
        return this;
    }
    
    /**
     * Merges field by field, and only fields the other message marks as present overwrite this
     * builder. Absent fields leave the current values unchanged. Merging the default instance
     * returns at once, so it neither changes the builder nor calls onChanged.
     */
    public Wa5$ClientPayload$UserAgent$Builder mergeFrom(final Wa5$ClientPayload$UserAgent other) {
        if (other == Wa5$ClientPayload$UserAgent.getDefaultInstance()) {
            return this;
        }
        if (other.hasPlatform()) {
            this.setPlatform(other.getPlatform());
        }
        if (other.hasAppVersion()) {
            // A present appVersion is merged into the existing one field by field, not replaced.
            this.mergeAppVersion(other.getAppVersion());
        }
        if (other.hasMcc()) {
            // The raw stored object is copied instead of calling setMcc. A ByteString that has not
            // been decoded stays undecoded, and invalid UTF-8 bytes are kept unchanged. The same
            // applies to the string fields below.
            this.bitField0_ |= 0x4;
            this.mcc_ = other.mcc_;
            this.onChanged();
        }
        if (other.hasMnc()) {
            this.bitField0_ |= 0x8;
            this.mnc_ = other.mnc_;
            this.onChanged();
        }
        if (other.hasOsVersion()) {
            this.bitField0_ |= 0x10;
            this.osVersion_ = other.osVersion_;
            this.onChanged();
        }
        if (other.hasManufacturer()) {
            this.bitField0_ |= 0x20;
            this.manufacturer_ = other.manufacturer_;
            this.onChanged();
        }
        if (other.hasDevice()) {
            this.bitField0_ |= 0x40;
            this.device_ = other.device_;
            this.onChanged();
        }
        if (other.hasOsBuildNumber()) {
            this.bitField0_ |= 0x80;
            this.osBuildNumber_ = other.osBuildNumber_;
            this.onChanged();
        }
        if (other.hasPhoneId()) {
            this.bitField0_ |= 0x100;
            this.phoneId_ = other.phoneId_;
            this.onChanged();
        }
        if (other.hasReleaseChannel()) {
            this.setReleaseChannel(other.getReleaseChannel());
        }
        if (other.hasLocaleLanguageIso6391()) {
            this.bitField0_ |= 0x400;
            this.localeLanguageIso6391_ = other.localeLanguageIso6391_;
            this.onChanged();
        }
        if (other.hasLocaleCountryIso31661Alpha2()) {
            this.bitField0_ |= 0x800;
            this.localeCountryIso31661Alpha2_ = other.localeCountryIso31661Alpha2_;
            this.onChanged();
        }
        if (other.hasDeviceBoard()) {
            this.bitField0_ |= 0x1000;
            this.deviceBoard_ = other.deviceBoard_;
            this.onChanged();
        }
        if (other.hasDeviceExpId()) {
            this.bitField0_ |= 0x2000;
            this.deviceExpId_ = other.deviceExpId_;
            this.onChanged();
        }
        if (other.hasDeviceType()) {
            this.setDeviceType(other.getDeviceType());
        }
        // Unknown fields from the other message are added to this builder's own, so they are still
        // present when it is serialized again.
        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
        return this;
    }
    
    /**
     * Returns true unconditionally, so this builder always reports itself as complete.
     */
    public final boolean isInitialized() {
        return true;
    }
    
    /**
     * Parses a UserAgent from the stream and merges it into this builder. If parsing fails, the
     * partly read message is merged in the finally block before the exception leaves. Fields
     * decoded before the error therefore stay in this builder, so a failed call can still leave it
     * changed.
     */
    public Wa5$ClientPayload$UserAgent$Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        Wa5$ClientPayload$UserAgent unfinished = null;
        Wa5$ClientPayload$UserAgent parsedMessage;
        try {
            parsedMessage = (Wa5$ClientPayload$UserAgent)Wa5$ClientPayload$UserAgent.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            unfinished = (Wa5$ClientPayload$UserAgent)ex.getUnfinishedMessage();
            // The IOException is rethrown unchecked through sneakyThrow because this override
            // declares no checked exceptions. Callers still receive the original IOException type.
            throw sneakyThrow(ex.unwrapIOException());
        }
        finally {
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }
        }
        // This is reached only when parsing finished without an exception, so the finally block
        // and this branch never both merge.
        if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
        }
        return this;
    }
    
    /**
     * A stored number that Platform.valueOf does not recognise is read back as ANDROID. The raw
     * number is kept unchanged in platform_.
     */
    public Wa5$ClientPayload$UserAgent$Platform getPlatform() {
        Wa5$ClientPayload$UserAgent$Platform valueOf = Wa5$ClientPayload$UserAgent$Platform.valueOf(this.platform_);
        if (valueOf == null) {
            valueOf = Wa5$ClientPayload$UserAgent$Platform.ANDROID;
        }
        return valueOf;
    }
    
    /**
     * Stores the enum's wire number, not the constant itself. Null is rejected before the presence
     * bit is touched.
     */
    public Wa5$ClientPayload$UserAgent$Builder setPlatform(final Wa5$ClientPayload$UserAgent$Platform value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x1;
        this.platform_ = value.getNumber();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearPlatform() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.platform_ = 0;
        this.onChanged();
        return this;
    }
    
    public boolean hasPlatform() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public boolean hasAppVersion() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    /**
     * An unset field reads as the default instance, never as null.
     */
    public Wa5$ClientPayload$UserAgent$AppVersion getAppVersion() {
        if (this.appVersionBuilder_ == null) {
            if (this.appVersion_ == null) {
                return Wa5$ClientPayload$UserAgent$AppVersion.getDefaultInstance();
            }
            return this.appVersion_;
        }
        else {
            return (Wa5$ClientPayload$UserAgent$AppVersion)this.appVersionBuilder_.getMessage();
        }
    }
    
    /**
     * Null is rejected only when no nested builder exists. Otherwise the value goes straight to
     * setMessage.
     */
    public Wa5$ClientPayload$UserAgent$Builder setAppVersion(final Wa5$ClientPayload$UserAgent$AppVersion appVersion_) {
        if (this.appVersionBuilder_ == null) {
            if (appVersion_ == null) {
                throw new NullPointerException();
            }
            this.appVersion_ = appVersion_;
            this.onChanged();
        }
        else {
            this.appVersionBuilder_.setMessage(appVersion_);
        }
        this.bitField0_ |= 0x2;
        return this;
    }
    
    /**
     * builder.build() runs here, so any exception it throws is raised before this builder changes.
     */
    public Wa5$ClientPayload$UserAgent$Builder setAppVersion(final Wa5$ClientPayload$UserAgent$AppVersion$Builder builderForValue) {
        if (this.appVersionBuilder_ == null) {
            this.appVersion_ = builderForValue.build();
            this.onChanged();
        }
        else {
            this.appVersionBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0_ |= 0x2;
        return this;
    }
    
    /**
     * With no nested builder, the merge happens only when a non-default appVersion is already
     * present. Otherwise the incoming value replaces the field outright. Either way the presence
     * bit is set afterwards.
     */
    public Wa5$ClientPayload$UserAgent$Builder mergeAppVersion(final Wa5$ClientPayload$UserAgent$AppVersion value) {
        if (this.appVersionBuilder_ == null) {
            if ((this.bitField0_ & 0x2) == 0x2 && this.appVersion_ != null && this.appVersion_ != Wa5$ClientPayload$UserAgent$AppVersion.getDefaultInstance()) {
                this.appVersion_ = Wa5$ClientPayload$UserAgent$AppVersion.newBuilder(this.appVersion_).mergeFrom(value).buildPartial();
            }
            else {
                this.appVersion_ = value;
            }
            this.onChanged();
        }
        else {
            this.appVersionBuilder_.mergeFrom(value);
        }
        this.bitField0_ |= 0x2;
        return this;
    }
    
    /**
     * The presence bit is cleared in both branches. The nested builder, if one exists, is kept and
     * emptied rather than dropped.
     */
    public Wa5$ClientPayload$UserAgent$Builder clearAppVersion() {
        if (this.appVersionBuilder_ == null) {
            this.appVersion_ = null;
            this.onChanged();
        }
        else {
            this.appVersionBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFFFFD;
        return this;
    }
    
    /**
     * Returning the nested builder marks appVersion as present even if the caller never changes
     * it. That makes hasAppVersion true for an otherwise default value.
     */
    public Wa5$ClientPayload$UserAgent$AppVersion$Builder getAppVersionBuilder() {
        this.bitField0_ |= 0x2;
        this.onChanged();
        return (Wa5$ClientPayload$UserAgent$AppVersion$Builder)this.getAppVersionFieldBuilder().getBuilder();
    }
    
    /**
     * Returns a read-only view of appVersion. It is the live nested builder when one exists, and
     * the default instance when the field was never set.
     */
    public Wa5$ClientPayload$UserAgent$AppVersionOrBuilder getAppVersionOrBuilder() {
        if (this.appVersionBuilder_ != null) {
            return (Wa5$ClientPayload$UserAgent$AppVersionOrBuilder)this.appVersionBuilder_.getMessageOrBuilder();
        }
        if (this.appVersion_ == null) {
            return Wa5$ClientPayload$UserAgent$AppVersion.getDefaultInstance();
        }
        return this.appVersion_;
    }
    
    /**
     * Creates the nested builder lazily and seeds it with the current value. From then on
     * appVersion_ stays null, and all reads and writes go through appVersionBuilder_. The two
     * forms are never both in use.
     */
    private SingleFieldBuilderV3 getAppVersionFieldBuilder() {
        if (this.appVersionBuilder_ == null) {
            this.appVersionBuilder_ = new SingleFieldBuilderV3(this.getAppVersion(), this.getParentForChildren(), this.isClean());
            this.appVersion_ = null;
        }
        return this.appVersionBuilder_;
    }
    
    public boolean hasMcc() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    /**
     * The field holds either a String or a ByteString. Decoded text is cached only when the bytes
     * are valid UTF-8. Invalid bytes are decoded again on every call, and the original bytes stay
     * available from getMccBytes. Every other string getter below follows the same rule.
     */
    public String getMcc() {
        final Object mcc_ = this.mcc_;
        if (!(mcc_ instanceof String)) {
            final String utf8 = ((ByteString)mcc_).toStringUtf8();
            if (((ByteString)mcc_).isValidUtf8()) {
                this.mcc_ = utf8;
            }
            return utf8;
        }
        return (String)mcc_;
    }
    
    /**
     * Encodes the String to UTF-8 and replaces the cached String with the ByteString. A later
     * getMcc call decodes it again.
     */
    public ByteString getMccBytes() {
        final Object mcc_ = this.mcc_;
        if (mcc_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)mcc_);
            this.mcc_ = bytes;
            return bytes;
        }
        return (ByteString)mcc_;
    }
    
    /**
     * Null is rejected. An empty string is accepted and sets the presence bit, so hasMcc becomes
     * true even though the value matches the default.
     */
    public Wa5$ClientPayload$UserAgent$Builder setMcc(final String mcc_) {
        if (mcc_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x4;
        this.mcc_ = mcc_;
        this.onChanged();
        return this;
    }
    
    /**
     * The cleared value is taken from the default instance rather than written as a literal, so it
     * always matches what the message reports when the field is unset.
     */
    public Wa5$ClientPayload$UserAgent$Builder clearMcc() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.mcc_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getMcc();
        this.onChanged();
        return this;
    }
    
    /**
     * The bytes are stored without any UTF-8 check. An invalid sequence only shows up later, when
     * getMcc decodes it.
     */
    public Wa5$ClientPayload$UserAgent$Builder setMccBytes(final ByteString mcc_) {
        if (mcc_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x4;
        this.mcc_ = mcc_;
        this.onChanged();
        return this;
    }
    
    public boolean hasMnc() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    public String getMnc() {
        final Object mnc_ = this.mnc_;
        if (!(mnc_ instanceof String)) {
            final String utf8 = ((ByteString)mnc_).toStringUtf8();
            if (((ByteString)mnc_).isValidUtf8()) {
                this.mnc_ = utf8;
            }
            return utf8;
        }
        return (String)mnc_;
    }
    
    public ByteString getMncBytes() {
        final Object mnc_ = this.mnc_;
        if (mnc_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)mnc_);
            this.mnc_ = bytes;
            return bytes;
        }
        return (ByteString)mnc_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setMnc(final String mnc_) {
        if (mnc_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x8;
        this.mnc_ = mnc_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearMnc() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.mnc_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getMnc();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setMncBytes(final ByteString mnc_) {
        if (mnc_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x8;
        this.mnc_ = mnc_;
        this.onChanged();
        return this;
    }
    
    public boolean hasOsVersion() {
        return (this.bitField0_ & 0x10) == 0x10;
    }
    
    public String getOsVersion() {
        final Object osVersion_ = this.osVersion_;
        if (!(osVersion_ instanceof String)) {
            final String utf8 = ((ByteString)osVersion_).toStringUtf8();
            if (((ByteString)osVersion_).isValidUtf8()) {
                this.osVersion_ = utf8;
            }
            return utf8;
        }
        return (String)osVersion_;
    }
    
    public ByteString getOsVersionBytes() {
        final Object osVersion_ = this.osVersion_;
        if (osVersion_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)osVersion_);
            this.osVersion_ = bytes;
            return bytes;
        }
        return (ByteString)osVersion_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setOsVersion(final String osVersion_) {
        if (osVersion_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x10;
        this.osVersion_ = osVersion_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearOsVersion() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.osVersion_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getOsVersion();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setOsVersionBytes(final ByteString osVersion_) {
        if (osVersion_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x10;
        this.osVersion_ = osVersion_;
        this.onChanged();
        return this;
    }
    
    public boolean hasManufacturer() {
        return (this.bitField0_ & 0x20) == 0x20;
    }
    
    public String getManufacturer() {
        final Object manufacturer_ = this.manufacturer_;
        if (!(manufacturer_ instanceof String)) {
            final String utf8 = ((ByteString)manufacturer_).toStringUtf8();
            if (((ByteString)manufacturer_).isValidUtf8()) {
                this.manufacturer_ = utf8;
            }
            return utf8;
        }
        return (String)manufacturer_;
    }
    
    public ByteString getManufacturerBytes() {
        final Object manufacturer_ = this.manufacturer_;
        if (manufacturer_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)manufacturer_);
            this.manufacturer_ = bytes;
            return bytes;
        }
        return (ByteString)manufacturer_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setManufacturer(final String manufacturer_) {
        if (manufacturer_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x20;
        this.manufacturer_ = manufacturer_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearManufacturer() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.manufacturer_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getManufacturer();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setManufacturerBytes(final ByteString manufacturer_) {
        if (manufacturer_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x20;
        this.manufacturer_ = manufacturer_;
        this.onChanged();
        return this;
    }
    
    public boolean hasDevice() {
        return (this.bitField0_ & 0x40) == 0x40;
    }
    
    public String getDevice() {
        final Object device_ = this.device_;
        if (!(device_ instanceof String)) {
            final String utf8 = ((ByteString)device_).toStringUtf8();
            if (((ByteString)device_).isValidUtf8()) {
                this.device_ = utf8;
            }
            return utf8;
        }
        return (String)device_;
    }
    
    public ByteString getDeviceBytes() {
        final Object device_ = this.device_;
        if (device_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)device_);
            this.device_ = bytes;
            return bytes;
        }
        return (ByteString)device_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setDevice(final String device_) {
        if (device_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x40;
        this.device_ = device_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearDevice() {
        this.bitField0_ &= 0xFFFFFFBF;
        this.device_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getDevice();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setDeviceBytes(final ByteString device_) {
        if (device_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x40;
        this.device_ = device_;
        this.onChanged();
        return this;
    }
    
    public boolean hasOsBuildNumber() {
        return (this.bitField0_ & 0x80) == 0x80;
    }
    
    public String getOsBuildNumber() {
        final Object osBuildNumber_ = this.osBuildNumber_;
        if (!(osBuildNumber_ instanceof String)) {
            final String utf8 = ((ByteString)osBuildNumber_).toStringUtf8();
            if (((ByteString)osBuildNumber_).isValidUtf8()) {
                this.osBuildNumber_ = utf8;
            }
            return utf8;
        }
        return (String)osBuildNumber_;
    }
    
    public ByteString getOsBuildNumberBytes() {
        final Object osBuildNumber_ = this.osBuildNumber_;
        if (osBuildNumber_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)osBuildNumber_);
            this.osBuildNumber_ = bytes;
            return bytes;
        }
        return (ByteString)osBuildNumber_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setOsBuildNumber(final String osBuildNumber_) {
        if (osBuildNumber_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x80;
        this.osBuildNumber_ = osBuildNumber_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearOsBuildNumber() {
        this.bitField0_ &= 0xFFFFFF7F;
        this.osBuildNumber_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getOsBuildNumber();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setOsBuildNumberBytes(final ByteString osBuildNumber_) {
        if (osBuildNumber_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x80;
        this.osBuildNumber_ = osBuildNumber_;
        this.onChanged();
        return this;
    }
    
    public boolean hasPhoneId() {
        return (this.bitField0_ & 0x100) == 0x100;
    }
    
    public String getPhoneId() {
        final Object phoneId_ = this.phoneId_;
        if (!(phoneId_ instanceof String)) {
            final String utf8 = ((ByteString)phoneId_).toStringUtf8();
            if (((ByteString)phoneId_).isValidUtf8()) {
                this.phoneId_ = utf8;
            }
            return utf8;
        }
        return (String)phoneId_;
    }
    
    public ByteString getPhoneIdBytes() {
        final Object phoneId_ = this.phoneId_;
        if (phoneId_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)phoneId_);
            this.phoneId_ = bytes;
            return bytes;
        }
        return (ByteString)phoneId_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setPhoneId(final String phoneId_) {
        if (phoneId_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x100;
        this.phoneId_ = phoneId_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearPhoneId() {
        this.bitField0_ &= 0xFFFFFEFF;
        this.phoneId_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getPhoneId();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setPhoneIdBytes(final ByteString phoneId_) {
        if (phoneId_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x100;
        this.phoneId_ = phoneId_;
        this.onChanged();
        return this;
    }
    
    public boolean hasReleaseChannel() {
        return (this.bitField0_ & 0x200) == 0x200;
    }
    
    /**
     * A stored number that ReleaseChannel.valueOf does not recognise is read back as RELEASE.
     */
    public Wa5$ClientPayload$UserAgent$ReleaseChannel getReleaseChannel() {
        Wa5$ClientPayload$UserAgent$ReleaseChannel valueOf = Wa5$ClientPayload$UserAgent$ReleaseChannel.valueOf(this.releaseChannel_);
        if (valueOf == null) {
            valueOf = Wa5$ClientPayload$UserAgent$ReleaseChannel.RELEASE;
        }
        return valueOf;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setReleaseChannel(final Wa5$ClientPayload$UserAgent$ReleaseChannel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x200;
        this.releaseChannel_ = value.getNumber();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearReleaseChannel() {
        this.bitField0_ &= 0xFFFFFDFF;
        this.releaseChannel_ = 0;
        this.onChanged();
        return this;
    }
    
    public boolean hasLocaleLanguageIso6391() {
        return (this.bitField0_ & 0x400) == 0x400;
    }
    
    public String getLocaleLanguageIso6391() {
        final Object localeLanguageIso6391_ = this.localeLanguageIso6391_;
        if (!(localeLanguageIso6391_ instanceof String)) {
            final String utf8 = ((ByteString)localeLanguageIso6391_).toStringUtf8();
            if (((ByteString)localeLanguageIso6391_).isValidUtf8()) {
                this.localeLanguageIso6391_ = utf8;
            }
            return utf8;
        }
        return (String)localeLanguageIso6391_;
    }
    
    public ByteString getLocaleLanguageIso6391Bytes() {
        final Object localeLanguageIso6391_ = this.localeLanguageIso6391_;
        if (localeLanguageIso6391_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)localeLanguageIso6391_);
            this.localeLanguageIso6391_ = bytes;
            return bytes;
        }
        return (ByteString)localeLanguageIso6391_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setLocaleLanguageIso6391(final String localeLanguageIso6391_) {
        if (localeLanguageIso6391_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x400;
        this.localeLanguageIso6391_ = localeLanguageIso6391_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearLocaleLanguageIso6391() {
        this.bitField0_ &= 0xFFFFFBFF;
        this.localeLanguageIso6391_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getLocaleLanguageIso6391();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setLocaleLanguageIso6391Bytes(final ByteString localeLanguageIso6391_) {
        if (localeLanguageIso6391_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x400;
        this.localeLanguageIso6391_ = localeLanguageIso6391_;
        this.onChanged();
        return this;
    }
    
    public boolean hasLocaleCountryIso31661Alpha2() {
        return (this.bitField0_ & 0x800) == 0x800;
    }
    
    public String getLocaleCountryIso31661Alpha2() {
        final Object localeCountryIso31661Alpha2_ = this.localeCountryIso31661Alpha2_;
        if (!(localeCountryIso31661Alpha2_ instanceof String)) {
            final String utf8 = ((ByteString)localeCountryIso31661Alpha2_).toStringUtf8();
            if (((ByteString)localeCountryIso31661Alpha2_).isValidUtf8()) {
                this.localeCountryIso31661Alpha2_ = utf8;
            }
            return utf8;
        }
        return (String)localeCountryIso31661Alpha2_;
    }
    
    public ByteString getLocaleCountryIso31661Alpha2Bytes() {
        final Object localeCountryIso31661Alpha2_ = this.localeCountryIso31661Alpha2_;
        if (localeCountryIso31661Alpha2_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)localeCountryIso31661Alpha2_);
            this.localeCountryIso31661Alpha2_ = bytes;
            return bytes;
        }
        return (ByteString)localeCountryIso31661Alpha2_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setLocaleCountryIso31661Alpha2(final String localeCountryIso31661Alpha2_) {
        if (localeCountryIso31661Alpha2_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x800;
        this.localeCountryIso31661Alpha2_ = localeCountryIso31661Alpha2_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearLocaleCountryIso31661Alpha2() {
        this.bitField0_ &= 0xFFFFF7FF;
        this.localeCountryIso31661Alpha2_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getLocaleCountryIso31661Alpha2();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setLocaleCountryIso31661Alpha2Bytes(final ByteString localeCountryIso31661Alpha2_) {
        if (localeCountryIso31661Alpha2_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x800;
        this.localeCountryIso31661Alpha2_ = localeCountryIso31661Alpha2_;
        this.onChanged();
        return this;
    }
    
    public boolean hasDeviceBoard() {
        return (this.bitField0_ & 0x1000) == 0x1000;
    }
    
    public String getDeviceBoard() {
        final Object deviceBoard_ = this.deviceBoard_;
        if (!(deviceBoard_ instanceof String)) {
            final String utf8 = ((ByteString)deviceBoard_).toStringUtf8();
            if (((ByteString)deviceBoard_).isValidUtf8()) {
                this.deviceBoard_ = utf8;
            }
            return utf8;
        }
        return (String)deviceBoard_;
    }
    
    public ByteString getDeviceBoardBytes() {
        final Object deviceBoard_ = this.deviceBoard_;
        if (deviceBoard_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)deviceBoard_);
            this.deviceBoard_ = bytes;
            return bytes;
        }
        return (ByteString)deviceBoard_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setDeviceBoard(final String deviceBoard_) {
        if (deviceBoard_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x1000;
        this.deviceBoard_ = deviceBoard_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearDeviceBoard() {
        this.bitField0_ &= 0xFFFFEFFF;
        this.deviceBoard_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getDeviceBoard();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setDeviceBoardBytes(final ByteString deviceBoard_) {
        if (deviceBoard_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x1000;
        this.deviceBoard_ = deviceBoard_;
        this.onChanged();
        return this;
    }
    
    public boolean hasDeviceExpId() {
        return (this.bitField0_ & 0x2000) == 0x2000;
    }
    
    public String getDeviceExpId() {
        final Object deviceExpId_ = this.deviceExpId_;
        if (!(deviceExpId_ instanceof String)) {
            final String utf8 = ((ByteString)deviceExpId_).toStringUtf8();
            if (((ByteString)deviceExpId_).isValidUtf8()) {
                this.deviceExpId_ = utf8;
            }
            return utf8;
        }
        return (String)deviceExpId_;
    }
    
    public ByteString getDeviceExpIdBytes() {
        final Object deviceExpId_ = this.deviceExpId_;
        if (deviceExpId_ instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)deviceExpId_);
            this.deviceExpId_ = bytes;
            return bytes;
        }
        return (ByteString)deviceExpId_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setDeviceExpId(final String deviceExpId_) {
        if (deviceExpId_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x2000;
        this.deviceExpId_ = deviceExpId_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearDeviceExpId() {
        this.bitField0_ &= 0xFFFFDFFF;
        this.deviceExpId_ = Wa5$ClientPayload$UserAgent.getDefaultInstance().getDeviceExpId();
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setDeviceExpIdBytes(final ByteString deviceExpId_) {
        if (deviceExpId_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x2000;
        this.deviceExpId_ = deviceExpId_;
        this.onChanged();
        return this;
    }
    
    public boolean hasDeviceType() {
        return (this.bitField0_ & 0x4000) == 0x4000;
    }
    
    /**
     * deviceType is a plain int with no enum mapping, so any value, including negatives, is stored
     * and returned exactly as given.
     */
    public int getDeviceType() {
        return this.deviceType_;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder setDeviceType(final int deviceType_) {
        this.bitField0_ |= 0x4000;
        this.deviceType_ = deviceType_;
        this.onChanged();
        return this;
    }
    
    public Wa5$ClientPayload$UserAgent$Builder clearDeviceType() {
        this.bitField0_ &= 0xFFFFBFFF;
        this.deviceType_ = 0;
        this.onChanged();
        return this;
    }
    
    public final Wa5$ClientPayload$UserAgent$Builder setUnknownFields(final UnknownFieldSet set) {
        return (Wa5$ClientPayload$UserAgent$Builder)super.setUnknownFields(set);
    }
    
    public final Wa5$ClientPayload$UserAgent$Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (Wa5$ClientPayload$UserAgent$Builder)super.mergeUnknownFields(set);
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape a method that declares no checked
        // exceptions.
        throw (T)thrown;
    }
}
