package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class Wa5 {
  static final Descriptors.Descriptor internal_static_HandshakeMessage_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_HandshakeMessage_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_HandshakeMessage_ClientHello_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_HandshakeMessage_ClientHello_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_HandshakeMessage_ServerHello_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_HandshakeMessage_ServerHello_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_HandshakeMessage_ClientFinish_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_HandshakeMessage_ClientFinish_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_ClientPayload_UserAgent_AppVersion_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_ClientPayload_UserAgent_AppVersion_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_ClientPayload_UserAgent_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_ClientPayload_UserAgent_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_ClientPayload_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_ClientPayload_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_ClientPayload_WebInfo_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_ClientPayload_WebInfo_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_ClientPayload_WebInfo_WebdPayload_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_ClientPayload_WebInfo_WebdPayload_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_ClientPayload_DNSSource_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_ClientPayload_DNSSource_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_ClientPayload_CompanionRegData_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_ClientPayload_CompanionRegData_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_ClientPayload_InteropData_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_ClientPayload_InteropData_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_NoiseCertificate_Details_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_NoiseCertificate_Details_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_NoiseCertificate_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_NoiseCertificate_fieldAccessorTable;

  static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = new String[1];
    descriptorData[0] = "\n\twa5.proto\"\u00ea\u0002\n\u0010HandshakeMessage\u00123\n\fclient_hello\u0018\u0002 \u0001(\u000b2\u001d.HandshakeMessage.ClientHello\u00123\n\fserver_hello\u0018\u0003 \u0001(\u000b2\u001d.HandshakeMessage.ServerHello\u00125\n\rclient_finish\u0018\u0004 \u0001(\u000b2\u001e.HandshakeMessage.ClientFinish\u001aA\n\u000bClientHello\u0012\u0011\n\tephemeral\u0018\u0001 \u0001(\f\u0012\u000e\n\u0006static\u0018\u0002 \u0001(\f\u0012\u000f\n\u0007payload\u0018\u0003 \u0001(\f\u001aA\n\u000bServerHello\u0012\u0011\n\tephemeral\u0018\u0001 \u0001(\f\u0012\u000e\n\u0006static\u0018\u0002 \u0001(\f\u0012\u000f\n\u0007payload\u0018\u0003 \u0001(\f\u001a/\n\fClientFinish\u0012\u000e\n\u0006static\u0018\u0001 \u0001(\f\u0012\u000f\n\u0007payload\u0018\u0002 \u0001(\f\"\u0090\u0001\n\u0010NoiseCertificate\u0012\u000f\n\u0007details\u0018\u0001 \u0001(\f\u0012\u0011\n\tsignature\u0018\u0002 \u0001(\f\u001aX\n\u0007Details\u0012\u000e\n\u0006serial\u0018\u0001 \u0001(\r\u0012\u000e\n\u0006issuer\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007expires\u0018\u0003 \u0001(\u0004\u0012\u000f\n\u0007subject\u0018\u0004 \u0001(\t\u0012\u000b\n\u0003key\u0018\u0005 \u0001(\f\"\u00b0\u001b\n\rClientPayload\u0012\u0010\n\busername\u0018\u0001 \u0001(\u0004\u0012\u000f\n\u0007passive\u0018\u0003 \u0001(\b\u0012,\n\nuser_agent\u0018\u0005 \u0001(\u000b2\u0018.ClientPayload.UserAgent\u0012(\n\bweb_info\u0018\u0006 \u0001(\u000b2\u0016.ClientPayload.WebInfo\u0012\u0011\n\tpush_name\u0018\u0007 \u0001(\t\u0012\u0012\n\nsession_id\u0018\t \u0001(\u000f\u0012\u0015\n\rshort_connect\u0018\n \u0001(\b\u00120\n\fconnect_type\u0018\f \u0001(\u000e2\u001a.ClientPayload.ConnectType\u00124\n\u000econnect_reason\u0018\r \u0001(\u000e2\u001c.ClientPayload.ConnectReason\u0012\u000e\n\u0006shards\u0018\u000e \u0003(\u0005\u0012,\n\ndns_source\u0018\u000f \u0001(\u000b2\u0018.ClientPayload.DNSSource\u0012\u001d\n\u0015connect_attempt_count\u0018\u0010 \u0001(\r\u0012\r\n\u0005agent\u0018\u0011 \u0001(\r\u0012\u000e\n\u0006device\u0018\u0012 \u0001(\r\u00121\n\breg_data\u0018\u0013 \u0001(\u000b2\u001f.ClientPayload.CompanionRegData\u0012'\n\u0007product\u0018\u0014 \u0001(\u000e2\u0016.ClientPayload.Product\u0012\u000e\n\u0006fb_cat\u0018\u0015 \u0001(\f\u0012\u0015\n\rfb_user_agent\u0018\u0016 \u0001(\f\u0012\n\n\u0002oc\u0018\u0017 \u0001(\b\u0012\n\n\u0002lc\u0018\u0018 \u0001(\u0005\u00129\n\u0011ios_app_extension\u0018\u001e \u0001(\u000e2\u001e.ClientPayload.IOSAppExtension\u0012\u0011\n\tfb_app_id\u0018\u001f \u0001(\u0004\u0012\u0014\n\ffb_device_id\u0018  \u0001(\f\u0012\u0015\n\rpadding_bytes\u0018\" \u0001(\f\u0012\u0012\n\nyear_class\u0018$ \u0001(\u0005\u0012\u0014\n\fmemory_class\u0018% \u0001(\u0005\u00120\n\finterop_data\u0018& \u0001(\u000b2\u001a.ClientPayload.InteropData\u001a\u00a3\b\n\tUserAgent\u00123\n\bplatform\u0018\u0001 \u0001(\u000e2!.ClientPayload.UserAgent.Platform\u00128\n\u000bapp_version\u0018\u0002 \u0001(\u000b2#.ClientPayload.UserAgent.AppVersion\u0012\u000b\n\u0003mcc\u0018\u0003 \u0001(\t\u0012\u000b\n\u0003mnc\u0018\u0004 \u0001(\t\u0012\u0012\n\nos_version\u0018\u0005 \u0001(\t\u0012\u0014\n\fmanufacturer\u0018\u0006 \u0001(\t\u0012\u000e\n\u0006device\u0018\u0007 \u0001(\t\u0012\u0017\n\u000fos_build_number\u0018\b \u0001(\t\u0012\u0010\n\bphone_id\u0018\t \u0001(\t\u0012@\n\u000frelease_channel\u0018\n \u0001(\u000e2'.ClientPayload.UserAgent.ReleaseChannel\u0012!\n\u0019locale_language_iso_639_1\u0018\u000b \u0001(\t\u0012)\n!locale_country_iso_3166_1_alpha_2\u0018\f \u0001(\t\u0012\u0014\n\fdevice_board\u0018\r \u0001(\t\u0012\u0015\n\rdevice_exp_id\u0018\u000e \u0001(\t\u0012\u0013\n\u000bdevice_type\u0018\u000f \u0001(\u0005\u001ag\n\nAppVersion\u0012\u000f\n\u0007primary\u0018\u0001 \u0001(\r\u0012\u0011\n\tsecondary\u0018\u0002 \u0001(\r\u0012\u0010\n\btertiary\u0018\u0003 \u0001(\r\u0012\u0012\n\nquaternary\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007quinary\u0018\u0005 \u0001(\r\"\u00ad\u0003\n\bPlatform\u0012\u000b\n\u0007ANDROID\u0010\0\u0012\u0007\n\u0003IOS\u0010\u0001\u0012\u0011\n\rWINDOWS_PHONE\u0010\u0002\u0012\u000e\n\nBLACKBERRY\u0010\u0003\u0012\u000f\n\u000bBLACKBERRYX\u0010\u0004\u0012\u0007\n\u0003S40\u0010\u0005\u0012\u0007\n\u0003S60\u0010\u0006\u0012\u0011\n\rPYTHON_CLIENT\u0010\u0007\u0012\t\n\u0005TIZEN\u0010\b\u0012\u000e\n\nENTERPRISE\u0010\t\u0012\u000f\n\u000bSMB_ANDROID\u0010\n\u0012\t\n\u0005KAIOS\u0010\u000b\u0012\u000b\n\u0007SMB_IOS\u0010\f\u0012\u000b\n\u0007WINDOWS\u0010\r\u0012\u0007\n\u0003WEB\u0010\u000e\u0012\n\n\u0006PORTAL\u0010\u000f\u0012\u0011\n\rGREEN_ANDROID\u0010\u0010\u0012\u0010\n\fGREEN_IPHONE\u0010\u0011\u0012\u0010\n\fBLUE_ANDROID\u0010\u0012\u0012\u000f\n\u000bBLUE_IPHONE\u0010\u0013\u0012\u0012\n\u000eFBLITE_ANDROID\u0010\u0014\u0012\u0011\n\rMLITE_ANDROID\u0010\u0015\u0012\u0012\n\u000eIGLITE_ANDROID\u0010\u0016\u0012\b\n\u0004PAGE\u0010\u0017\u0012\t\n\u0005MACOS\u0010\u0018\u0012\u000e\n\nOCULUS_MSG\u0010\u0019\u0012\u000f\n\u000bOCULUS_CALL\u0010\u001a\u0012\t\n\u0005MILAN\u0010\u001b\u0012\b\n\u0004CAPI\u0010\u001c\"=\n\u000eReleaseChannel\u0012\u000b\n\u0007RELEASE\u0010\0\u0012\b\n\u0004BETA\u0010\u0001\u0012\t\n\u0005ALPHA\u0010\u0002\u0012\t\n\u0005DEBUG\u0010\u0003\u001a\u00f6\u0004\n\u0007WebInfo\u0012\u0011\n\tref_token\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007version\u0018\u0002 \u0001(\t\u00128\n\fwebd_payload\u0018\u0003 \u0001(\u000b2\".ClientPayload.WebInfo.WebdPayload\u0012?\n\u0010web_sub_platform\u0018\u0004 \u0001(\u000e2%.ClientPayload.WebInfo.WebSubPlatform\u001a\u00f3\u0002\n\u000bWebdPayload\u0012\u001f\n\u0017uses_participant_in_key\u0018\u0001 \u0001(\b\u0012%\n\u0019supports_starred_messages\u0018\u0002 \u0001(\bB\u0002\u0018\u0001\u0012&\n\u001asupports_document_messages\u0018\u0003 \u0001(\bB\u0002\u0018\u0001\u0012!\n\u0015supports_url_messages\u0018\u0004 \u0001(\bB\u0002\u0018\u0001\u0012 \n\u0014supports_media_retry\u0018\u0005 \u0001(\bB\u0002\u0018\u0001\u0012\u001e\n\u0012supports_e2e_image\u0018\u0006 \u0001(\bB\u0002\u0018\u0001\u0012\u001e\n\u0012supports_e2e_video\u0018\u0007 \u0001(\bB\u0002\u0018\u0001\u0012\u001e\n\u0012supports_e2e_audio\u0018\b \u0001(\bB\u0002\u0018\u0001\u0012!\n\u0015supports_e2e_document\u0018\t \u0001(\bB\u0002\u0018\u0001\u0012\u001a\n\u000edocument_types\u0018\n \u0001(\tB\u0002\u0018\u0001\u0012\u0010\n\bfeatures\u0018\u000b \u0001(\f\"V\n\u000eWebSubPlatform\u0012\u000f\n\u000bWEB_BROWSER\u0010\0\u0012\r\n\tAPP_STORE\u0010\u0001\u0012\r\n\tWIN_STORE\u0010\u0002\u0012\n\n\u0006DARWIN\u0010\u0003\u0012\t\n\u0005WIN32\u0010\u0004\u001a\u00bb\u0001\n\tDNSSource\u0012@\n\ndns_method\u0018\u000f \u0001(\u000e2,.ClientPayload.DNSSource.DNSResolutionMethod\u0012\u0012\n\napp_cached\u0018\u0010 \u0001(\b\"X\n\u0013DNSResolutionMethod\u0012\n\n\u0006SYSTEM\u0010\0\u0012\n\n\u0006GOOGLE\u0010\u0001\u0012\r\n\tHARDCODED\u0010\u0002\u0012\f\n\bOVERRIDE\u0010\u0003\u0012\f\n\bFALLBACK\u0010\u0004\u001a\u00af\u0001\n\u0010CompanionRegData\u0012\u000f\n\u0007e_regid\u0018\u0001 \u0001(\f\u0012\u0011\n\te_keytype\u0018\u0002 \u0001(\f\u0012\u000f\n\u0007e_ident\u0018\u0003 \u0001(\f\u0012\u0011\n\te_skey_id\u0018\u0004 \u0001(\f\u0012\u0012\n\ne_skey_val\u0018\u0005 \u0001(\f\u0012\u0012\n\ne_skey_sig\u0018\u0006 \u0001(\f\u0012\u0012\n\nbuild_hash\u0018\u0007 \u0001(\f\u0012\u0017\n\u000fcompanion_props\u0018\b \u0001(\f\u001aG\n\u000bInteropData\u0012\u0012\n\naccount_id\u0018\u0001 \u0001(\u0004\u0012\u0015\n\rintegrator_id\u0018\u0002 \u0001(\r\u0012\r\n\u0005token\u0018\u0003 \u0001(\f\"T\n\u000fIOSAppExtension\u0012\u0013\n\u000fSHARE_EXTENSION\u0010\0\u0012\u0015\n\u0011SERVICE_EXTENSION\u0010\u0001\u0012\u0015\n\u0011INTENTS_EXTENSION\u0010\u0002\"\u0086\u0001\n\rConnectReason\u0012\b\n\u0004PUSH\u0010\0\u0012\u0012\n\u000eUSER_ACTIVATED\u0010\u0001\u0012\r\n\tSCHEDULED\u0010\u0002\u0012\u0013\n\u000fERROR_RECONNECT\u0010\u0003\u0012\u0012\n\u000eNETWORK_SWITCH\u0010\u0004\u0012\u0012\n\u000ePING_RECONNECT\u0010\u0005\u0012\u000b\n\u0007UNKNOWN\u0010\u0006\"\u00b0\u0002\n\u000bConnectType\u0012\u0014\n\u0010CELLULAR_UNKNOWN\u0010\0\u0012\u0010\n\fWIFI_UNKNOWN\u0010\u0001\u0012\u0011\n\rCELLULAR_EDGE\u0010d\u0012\u0011\n\rCELLULAR_IDEN\u0010e\u0012\u0011\n\rCELLULAR_UMTS\u0010f\u0012\u0011\n\rCELLULAR_EVDO\u0010g\u0012\u0011\n\rCELLULAR_GPRS\u0010h\u0012\u0012\n\u000eCELLULAR_HSDPA\u0010i\u0012\u0012\n\u000eCELLULAR_HSUPA\u0010j\u0012\u0011\n\rCELLULAR_HSPA\u0010k\u0012\u0011\n\rCELLULAR_CDMA\u0010l\u0012\u0012\n\u000eCELLULAR_1XRTT\u0010m\u0012\u0012\n\u000eCELLULAR_EHRPD\u0010n\u0012\u0010\n\fCELLULAR_LTE\u0010o\u0012\u0012\n\u000eCELLULAR_HSPAP\u0010p\"&\n\u0007Product\u0012\f\n\bWHATSAPP\u0010\0\u0012\r\n\tMESSENGER\u0010\u0001B\u001f\n\u001dcom.iam.wtransfer.wa.Protobuf";
    // The assigner stores the built file descriptor in the static field.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    internal_static_HandshakeMessage_descriptor = getDescriptor().getMessageTypes().get(0);
    String[] handshakeMessageFields = new String[3];
    handshakeMessageFields[0] = "ClientHello";
    handshakeMessageFields[1] = "ServerHello";
    handshakeMessageFields[2] = "ClientFinish";
    internal_static_HandshakeMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_HandshakeMessage_descriptor, handshakeMessageFields);
    internal_static_HandshakeMessage_ClientHello_descriptor = internal_static_HandshakeMessage_descriptor.getNestedTypes().get(0);
    String[] clientHelloFields = new String[3];
    clientHelloFields[0] = "Ephemeral";
    clientHelloFields[1] = "Static";
    clientHelloFields[2] = "Payload";
    internal_static_HandshakeMessage_ClientHello_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_HandshakeMessage_ClientHello_descriptor, clientHelloFields);
    internal_static_HandshakeMessage_ServerHello_descriptor = internal_static_HandshakeMessage_descriptor.getNestedTypes().get(1);
    String[] serverHelloFields = new String[3];
    serverHelloFields[0] = "Ephemeral";
    serverHelloFields[1] = "Static";
    serverHelloFields[2] = "Payload";
    internal_static_HandshakeMessage_ServerHello_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_HandshakeMessage_ServerHello_descriptor, serverHelloFields);
    internal_static_HandshakeMessage_ClientFinish_descriptor = internal_static_HandshakeMessage_descriptor.getNestedTypes().get(2);
    String[] clientFinishFields = new String[2];
    clientFinishFields[0] = "Static";
    clientFinishFields[1] = "Payload";
    internal_static_HandshakeMessage_ClientFinish_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_HandshakeMessage_ClientFinish_descriptor, clientFinishFields);
    internal_static_NoiseCertificate_descriptor = getDescriptor().getMessageTypes().get(1);
    String[] noiseCertificateFields = new String[2];
    noiseCertificateFields[0] = "Details";
    noiseCertificateFields[1] = "Signature";
    internal_static_NoiseCertificate_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_NoiseCertificate_descriptor, noiseCertificateFields);
    internal_static_NoiseCertificate_Details_descriptor = internal_static_NoiseCertificate_descriptor.getNestedTypes().get(0);
    String[] detailsFields = new String[5];
    detailsFields[0] = "Serial";
    detailsFields[1] = "Issuer";
    detailsFields[2] = "Expires";
    detailsFields[3] = "Subject";
    detailsFields[4] = "Key";
    internal_static_NoiseCertificate_Details_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_NoiseCertificate_Details_descriptor, detailsFields);
    internal_static_ClientPayload_descriptor = getDescriptor().getMessageTypes().get(2);
    String[] clientPayloadFields = new String[27];
    clientPayloadFields[0] = "Username";
    clientPayloadFields[1] = "Passive";
    clientPayloadFields[2] = "UserAgent";
    clientPayloadFields[3] = "WebInfo";
    clientPayloadFields[4] = "PushName";
    clientPayloadFields[5] = "SessionId";
    clientPayloadFields[6] = "ShortConnect";
    clientPayloadFields[7] = "ConnectType";
    clientPayloadFields[8] = "ConnectReason";
    clientPayloadFields[9] = "Shards";
    clientPayloadFields[10] = "DnsSource";
    clientPayloadFields[11] = "ConnectAttemptCount";
    clientPayloadFields[12] = "Agent";
    clientPayloadFields[13] = "Device";
    clientPayloadFields[14] = "RegData";
    clientPayloadFields[15] = "Product";
    clientPayloadFields[16] = "FbCat";
    clientPayloadFields[17] = "FbUserAgent";
    clientPayloadFields[18] = "Oc";
    clientPayloadFields[19] = "Lc";
    clientPayloadFields[20] = "IosAppExtension";
    clientPayloadFields[21] = "FbAppId";
    clientPayloadFields[22] = "FbDeviceId";
    clientPayloadFields[23] = "PaddingBytes";
    clientPayloadFields[24] = "YearClass";
    clientPayloadFields[25] = "MemoryClass";
    clientPayloadFields[26] = "InteropData";
    internal_static_ClientPayload_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ClientPayload_descriptor, clientPayloadFields);
    internal_static_ClientPayload_UserAgent_descriptor = internal_static_ClientPayload_descriptor.getNestedTypes().get(0);
    String[] userAgentFields = new String[15];
    userAgentFields[0] = "Platform";
    userAgentFields[1] = "AppVersion";
    userAgentFields[2] = "Mcc";
    userAgentFields[3] = "Mnc";
    userAgentFields[4] = "OsVersion";
    userAgentFields[5] = "Manufacturer";
    userAgentFields[6] = "Device";
    userAgentFields[7] = "OsBuildNumber";
    userAgentFields[8] = "PhoneId";
    userAgentFields[9] = "ReleaseChannel";
    userAgentFields[10] = "LocaleLanguageIso6391";
    userAgentFields[11] = "LocaleCountryIso31661Alpha2";
    userAgentFields[12] = "DeviceBoard";
    userAgentFields[13] = "DeviceExpId";
    userAgentFields[14] = "DeviceType";
    internal_static_ClientPayload_UserAgent_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ClientPayload_UserAgent_descriptor, userAgentFields);
    internal_static_ClientPayload_UserAgent_AppVersion_descriptor = internal_static_ClientPayload_UserAgent_descriptor.getNestedTypes().get(0);
    String[] appVersionFields = new String[5];
    appVersionFields[0] = "Primary";
    appVersionFields[1] = "Secondary";
    appVersionFields[2] = "Tertiary";
    appVersionFields[3] = "Quaternary";
    appVersionFields[4] = "Quinary";
    internal_static_ClientPayload_UserAgent_AppVersion_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ClientPayload_UserAgent_AppVersion_descriptor, appVersionFields);
    internal_static_ClientPayload_WebInfo_descriptor = internal_static_ClientPayload_descriptor.getNestedTypes().get(1);
    String[] webInfoFields = new String[4];
    webInfoFields[0] = "RefToken";
    webInfoFields[1] = "Version";
    webInfoFields[2] = "WebdPayload";
    webInfoFields[3] = "WebSubPlatform";
    internal_static_ClientPayload_WebInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ClientPayload_WebInfo_descriptor, webInfoFields);
    internal_static_ClientPayload_WebInfo_WebdPayload_descriptor = internal_static_ClientPayload_WebInfo_descriptor.getNestedTypes().get(0);
    String[] webdPayloadFields = new String[11];
    webdPayloadFields[0] = "UsesParticipantInKey";
    webdPayloadFields[1] = "SupportsStarredMessages";
    webdPayloadFields[2] = "SupportsDocumentMessages";
    webdPayloadFields[3] = "SupportsUrlMessages";
    webdPayloadFields[4] = "SupportsMediaRetry";
    webdPayloadFields[5] = "SupportsE2EImage";
    webdPayloadFields[6] = "SupportsE2EVideo";
    webdPayloadFields[7] = "SupportsE2EAudio";
    webdPayloadFields[8] = "SupportsE2EDocument";
    webdPayloadFields[9] = "DocumentTypes";
    webdPayloadFields[10] = "Features";
    internal_static_ClientPayload_WebInfo_WebdPayload_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ClientPayload_WebInfo_WebdPayload_descriptor, webdPayloadFields);
    internal_static_ClientPayload_DNSSource_descriptor = internal_static_ClientPayload_descriptor.getNestedTypes().get(2);
    String[] dnsSourceFields = new String[2];
    dnsSourceFields[0] = "DnsMethod";
    dnsSourceFields[1] = "AppCached";
    internal_static_ClientPayload_DNSSource_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ClientPayload_DNSSource_descriptor, dnsSourceFields);
    internal_static_ClientPayload_CompanionRegData_descriptor = internal_static_ClientPayload_descriptor.getNestedTypes().get(3);
    String[] companionRegDataFields = new String[8];
    companionRegDataFields[0] = "ERegid";
    companionRegDataFields[1] = "EKeytype";
    companionRegDataFields[2] = "EIdent";
    companionRegDataFields[3] = "ESkeyId";
    companionRegDataFields[4] = "ESkeyVal";
    companionRegDataFields[5] = "ESkeySig";
    companionRegDataFields[6] = "BuildHash";
    companionRegDataFields[7] = "CompanionProps";
    internal_static_ClientPayload_CompanionRegData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ClientPayload_CompanionRegData_descriptor, companionRegDataFields);
    internal_static_ClientPayload_InteropData_descriptor = internal_static_ClientPayload_descriptor.getNestedTypes().get(4);
    String[] interopDataFields = new String[3];
    interopDataFields[0] = "AccountId";
    interopDataFields[1] = "IntegratorId";
    interopDataFields[2] = "Token";
    internal_static_ClientPayload_InteropData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ClientPayload_InteropData_descriptor, interopDataFields);
  }

    /**
     * Each sub-message getter pairs with a has method. Check presence first, because the getter may
     * return a default instead.
     */
    public
    interface HandshakeMessageOrBuilder extends
            MessageOrBuilder {

        Wa5.HandshakeMessage.ClientFinish getClientFinish();

        Wa5.HandshakeMessage.ClientFinishOrBuilder getClientFinishOrBuilder();

        Wa5.HandshakeMessage.ClientHello getClientHello();

        Wa5.HandshakeMessage.ClientHelloOrBuilder getClientHelloOrBuilder();

        Wa5.HandshakeMessage.ServerHello getServerHello();

        Wa5.HandshakeMessage.ServerHelloOrBuilder getServerHelloOrBuilder();

        boolean hasClientFinish();

        boolean hasClientHello();

        boolean hasServerHello();
    }

    /**
     * Protobuf type {@code HandshakeMessage}. Only its nested messages are used, so here it just
     * encloses them.
     */
    public static final class HandshakeMessage {
        private HandshakeMessage() {
        }

        /**
         * The has methods separate fields set explicitly from unset ones, whose getters still return a
         * value.
         */
        public interface ClientHelloOrBuilder extends MessageOrBuilder {
            ByteString getEphemeral();

            ByteString getPayload();

            ByteString getStatic();

            boolean hasEphemeral();

            boolean hasPayload();

            boolean hasStatic();
        }

        /**
         * Protobuf type {@code HandshakeMessage.ClientHello}. Presence bits: 1 ephemeral, 2
         * static, 4 payload.
         */
        public static final class ClientHello extends GeneratedMessageV3 implements ClientHelloOrBuilder {
            private static final ClientHello DEFAULT_INSTANCE = new ClientHello();
            public static final Parser<ClientHello> PARSER = new AbstractParser<ClientHello>() {
                public ClientHello parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new ClientHello(input, registry);
                }
            };
            private int bitField0_;
            private ByteString ephemeral_ = ByteString.EMPTY;
            private ByteString static_ = ByteString.EMPTY;
            private ByteString payload_ = ByteString.EMPTY;

            private ClientHello() {
            }

            private ClientHello(Builder builder) {
                super(builder);
            }

            private ClientHello(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
                try {
                    for (int tag; (tag = input.readTag()) != 0; ) {
                        if (tag == 10) {
                            bitField0_ |= 1;
                            ephemeral_ = input.readBytes();
                        } else if (tag == 18) {
                            bitField0_ |= 2;
                            static_ = input.readBytes();
                        } else if (tag == 26) {
                            bitField0_ |= 4;
                            payload_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknown, registry, tag)) {
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    unknownFields = unknown.build();
                }
            }

            public static Descriptors.Descriptor getDescriptor() { return Wa5.internal_static_HandshakeMessage_ClientHello_descriptor; }
            protected FieldAccessorTable internalGetFieldAccessorTable() { return Wa5.internal_static_HandshakeMessage_ClientHello_fieldAccessorTable.ensureFieldAccessorsInitialized(ClientHello.class, Builder.class); }
            public static ClientHello getDefaultInstance() { return DEFAULT_INSTANCE; }
            public ClientHello getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
            public Parser<ClientHello> getParserForType() { return PARSER; }
            public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
            public static Builder newBuilder(ClientHello prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
            public Builder newBuilderForType() { return newBuilder(); }
            public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

            public boolean hasEphemeral() { return (bitField0_ & 1) == 1; }
            public ByteString getEphemeral() { return ephemeral_; }
            public boolean hasStatic() { return (bitField0_ & 2) == 2; }
            public ByteString getStatic() { return static_; }
            public boolean hasPayload() { return (bitField0_ & 4) == 4; }
            public ByteString getPayload() { return payload_; }

            /**
             * Builder for ClientHello. Bits of bitField0_: 1 is ephemeral, 2 is static and 4 is payload. Unset
             * fields read as ByteString.EMPTY.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Wa5.HandshakeMessage.ClientHello.Builder> implements Wa5.HandshakeMessage.ClientHelloOrBuilder {
                private int bitField0_;
                private ByteString ephemeral_ = ByteString.EMPTY;
                private ByteString payload_ = ByteString.EMPTY;

                private ByteString static_ = ByteString.EMPTY;

                Builder() {
                    maybeForceBuilderInitialization();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return Wa5.internal_static_HandshakeMessage_ClientHello_descriptor;
                }

                @Override
                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return Wa5.internal_static_HandshakeMessage_ClientHello_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5.HandshakeMessage.ClientHello.class, Wa5.HandshakeMessage.ClientHello.Builder.class);
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                    return super.addRepeatedField(fieldDescriptor, value);
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello build() {
                    Wa5.HandshakeMessage.ClientHello buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello buildPartial() {
                    Wa5.HandshakeMessage.ClientHello result = new Wa5.HandshakeMessage.ClientHello(this);
                    int payloadBit = 0;
                    // Each value is copied regardless of its bit, and the result's bitField0_ is the OR of the
                    // bits found. For bitField0_ = 5, ephemeral and payload report present and static does
                    // not, though static_ is still copied.
                    int bits = (this.bitField0_ & 1) != 1 ? 0 : 1;
                    result.ephemeral_ = this.ephemeral_;
                    if ((this.bitField0_ & 2) == 2) {
                        bits |= 2;
                    }
                    result.static_ = this.static_;
                    if ((this.bitField0_ & 4) == 4) {
                        payloadBit = 4;
                    }
                    result.payload_ = this.payload_;
                    result.bitField0_ = bits | payloadBit;
                    onBuilt();
                    return result;
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello.Builder clear() {
                    super.clear();
                    this.ephemeral_ = ByteString.EMPTY;
                    // -2, -3 and -5 are ~1, ~2 and ~4, so each mask drops only the bit of the field reset just
                    // above it.
                    this.bitField0_ &= -2;
                    this.static_ = ByteString.EMPTY;
                    this.bitField0_ &= -3;
                    this.payload_ = ByteString.EMPTY;
                    this.bitField0_ &= -5;
                    return this;
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                    return super.clearField(fieldDescriptor);
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                    return super.clearOneof(oneofDescriptor);
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello.Builder clone() {
                    return (Wa5.HandshakeMessage.ClientHello.Builder) super.clone();
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello getDefaultInstanceForType() {
                    return Wa5.HandshakeMessage.ClientHello.getDefaultInstance();
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return Wa5.internal_static_HandshakeMessage_ClientHello_descriptor;
                }

                @Override
                public ByteString getEphemeral() {
                    return this.ephemeral_;
                }

                @Override
                public ByteString getPayload() {
                    return this.payload_;
                }

                @Override
                public ByteString getStatic() {
                    return this.static_;
                }

                @Override
                public boolean hasEphemeral() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                public boolean hasPayload() {
                    return (this.bitField0_ & 4) == 4;
                }

                @Override
                public boolean hasStatic() {
                    return (this.bitField0_ & 2) == 2;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                    Wa5.HandshakeMessage.ClientHello parsed = null;
                    try {
                        parsed = (Wa5.HandshakeMessage.ClientHello) Wa5.HandshakeMessage.ClientHello.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // Keep whatever was parsed before the failure.
                        parsed = (Wa5.HandshakeMessage.ClientHello) e.getUnfinishedMessage();
                        // The finally block merges the partial message before this exception propagates, so a
                        // failed parse can still leave some fields set here.
                        throw sneakyThrow(e.unwrapIOException());
                    } finally {
                        if (parsed != null) {
                            mergeFrom(parsed);
                        }
                    }
                    return this;
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello.Builder mergeFrom(Message message) {
                    if (message instanceof Wa5.HandshakeMessage.ClientHello) {
                        return mergeFrom((Wa5.HandshakeMessage.ClientHello) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                public Wa5.HandshakeMessage.ClientHello.Builder mergeFrom(Wa5.HandshakeMessage.ClientHello other) {
                    // Merging the default instance changes nothing, so this returns early without calling
                    // onChanged.
                    if (other == Wa5.HandshakeMessage.ClientHello.getDefaultInstance()) {
                        return this;
                    }
                    // Fields are copied one by one and only when set in other. A set field replaces the
                    // current bytes rather than appending to them.
                    if (other.hasEphemeral()) {
                        setEphemeral(other.getEphemeral());
                    }
                    if (other.hasStatic()) {
                        setStatic(other.getStatic());
                    }
                    if (other.hasPayload()) {
                        setPayload(other.getPayload());
                    }
                    // Unknown fields from other are combined with ours, not substituted.
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final Wa5.HandshakeMessage.ClientHello.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return super.mergeUnknownFields(unknownFieldSet);
                }

                public Wa5.HandshakeMessage.ClientHello.Builder setEphemeral(ByteString byteString) {
                    // A null argument throws NullPointerException before bit 1 or ephemeral_ is touched.
                    byteString.getClass();
                    this.bitField0_ |= 1;
                    this.ephemeral_ = byteString;
                    onChanged();
                    return this;
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                    return super.setField(fieldDescriptor, value);
                }

                public Wa5.HandshakeMessage.ClientHello.Builder setPayload(ByteString byteString) {
                    // Null is rejected before bit 4 is set, so a failed call leaves hasPayload unchanged.
                    byteString.getClass();
                    this.bitField0_ |= 4;
                    this.payload_ = byteString;
                    onChanged();
                    return this;
                }

                @Override
                public Wa5.HandshakeMessage.ClientHello.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                    return super.setRepeatedField(fieldDescriptor, index, value);
                }

                public Wa5.HandshakeMessage.ClientHello.Builder setStatic(ByteString byteString) {
                    // Null is rejected first, and only then does bit 2 mark static as present.
                    byteString.getClass();
                    this.bitField0_ |= 2;
                    this.static_ = byteString;
                    onChanged();
                    return this;
                }

                @Override
                public final Wa5.HandshakeMessage.ClientHello.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return super.setUnknownFields(unknownFieldSet);
                }

                private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                    super(builderParent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) { }
                }

                public Wa5.HandshakeMessage.ClientHello.Builder clearEphemeral() {
                    // Each clear method drops one bit and restores the default instance's value, so the
                    // matching has method returns false afterwards.
                    this.bitField0_ &= -2;
                    this.ephemeral_ = Wa5.HandshakeMessage.ClientHello.getDefaultInstance().getEphemeral();
                    onChanged();
                    return this;
                }

                public Wa5.HandshakeMessage.ClientHello.Builder clearStatic() {
                    this.bitField0_ &= -3;
                    this.static_ = Wa5.HandshakeMessage.ClientHello.getDefaultInstance().getStatic();
                    onChanged();
                    return this;
                }

                public Wa5.HandshakeMessage.ClientHello.Builder clearPayload() {
                    this.bitField0_ &= -5;
                    this.payload_ = Wa5.HandshakeMessage.ClientHello.getDefaultInstance().getPayload();
                    onChanged();
                    return this;
                }

                // Rethrows a checked exception without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The cast is unchecked and erased, so a checked exception escapes without a throws clause
                    // at the call site.
                    throw (T) thrown;
                }
            }
        }

        /**
         * Getters return empty bytes when a field is unset; hasX reports presence.
         */
        public
        interface ServerHelloOrBuilder extends
                MessageOrBuilder {

            ByteString getEphemeral();

            ByteString getPayload();

            ByteString getStatic();

            boolean hasEphemeral();

            boolean hasPayload();

            boolean hasStatic();
        }

        /**
         * Protobuf type {@code HandshakeMessage.ServerHello}. Presence bits: 1 ephemeral, 2
         * static, 4 payload.
         */
        public static final class ServerHello extends GeneratedMessageV3 implements ServerHelloOrBuilder {
            private static final ServerHello DEFAULT_INSTANCE = new ServerHello();
            public static final Parser<ServerHello> PARSER = new AbstractParser<ServerHello>() {
                public ServerHello parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new ServerHello(input, registry);
                }
            };
            private int bitField0_;
            private ByteString ephemeral_ = ByteString.EMPTY;
            private ByteString static_ = ByteString.EMPTY;
            private ByteString payload_ = ByteString.EMPTY;

            private ServerHello() {
            }

            private ServerHello(Builder builder) {
                super(builder);
            }

            private ServerHello(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
                try {
                    for (int tag; (tag = input.readTag()) != 0; ) {
                        if (tag == 10) {
                            bitField0_ |= 1;
                            ephemeral_ = input.readBytes();
                        } else if (tag == 18) {
                            bitField0_ |= 2;
                            static_ = input.readBytes();
                        } else if (tag == 26) {
                            bitField0_ |= 4;
                            payload_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknown, registry, tag)) {
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    unknownFields = unknown.build();
                }
            }

            public static Descriptors.Descriptor getDescriptor() { return Wa5.internal_static_HandshakeMessage_ServerHello_descriptor; }
            protected FieldAccessorTable internalGetFieldAccessorTable() { return Wa5.internal_static_HandshakeMessage_ServerHello_fieldAccessorTable.ensureFieldAccessorsInitialized(ServerHello.class, Builder.class); }
            public static ServerHello getDefaultInstance() { return DEFAULT_INSTANCE; }
            public ServerHello getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
            public Parser<ServerHello> getParserForType() { return PARSER; }
            public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
            public static Builder newBuilder(ServerHello prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
            public Builder newBuilderForType() { return newBuilder(); }
            public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

            public boolean hasEphemeral() { return (bitField0_ & 1) == 1; }
            public ByteString getEphemeral() { return ephemeral_; }
            public boolean hasStatic() { return (bitField0_ & 2) == 2; }
            public ByteString getStatic() { return static_; }
            public boolean hasPayload() { return (bitField0_ & 4) == 4; }
            public ByteString getPayload() { return payload_; }

            /**
             * Protobuf type {@code HandshakeMessage.ServerHello}
             */
            public static final
            class Builder extends
                    GeneratedMessageV3.Builder<Wa5.HandshakeMessage.ServerHello.Builder> implements
                    Wa5.HandshakeMessage.ServerHelloOrBuilder {

                /**
                 * Presence bits are 0x1 for ephemeral, 0x2 for static and 0x4 for payload. A bit is cleared
                 * only together with resetting its value to empty bytes, so an unset field always reads as
                 * empty. A field set to empty bytes still has its bit, so use hasX, not emptiness, to test
                 * presence.
                 */
                private int bitField0_;
                private ByteString ephemeral_ = ByteString.EMPTY;
                private ByteString static_ = ByteString.EMPTY;
                private ByteString payload_ = ByteString.EMPTY;

                Builder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * Used when this builder is nested under a parent builder; onChanged then propagates edits to
                 * that parent.
                 */
                private
                Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return Wa5.internal_static_HandshakeMessage_ServerHello_descriptor;
                }

                private
                void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) { }
                }

                @Override
                public
                Wa5.HandshakeMessage.ServerHello.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Builds the message and throws an <code>UninitializedMessageException</code> if
                 * <code>isInitialized()</code> is <code>false</code>.
                 */
                @Override
                public
                Wa5.HandshakeMessage.ServerHello build() {
                    final Wa5.HandshakeMessage.ServerHello result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Builds the message without checking if <code>isInitialized()</code> is
                 * <code>false</code>.
                 */
                @Override
                public
                Wa5.HandshakeMessage.ServerHello buildPartial() {
                    // Values are copied whether or not they are set; only the presence bits are gated. For
                    // example, bitField0_ = 0x5 builds a message where hasEphemeral and hasPayload are true
                    // and hasStatic is false, and static_ is the empty default.
                    final Wa5.HandshakeMessage.ServerHello result = new Wa5.HandshakeMessage.ServerHello(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.ephemeral_ = ephemeral_;
                    if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.static_ = static_;
                    if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                        to_bitField0_ |= 0x00000004;
                    }
                    result.payload_ = payload_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Resets the builder to an empty state.
                 */
                @Override
                public
                Wa5.HandshakeMessage.ServerHello.Builder clear() {
                    // Each value reset is paired with clearing its bit, which keeps the rule that an unset
                    // field holds empty bytes.
                    super.clear();
                    ephemeral_ = ByteString.EMPTY;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    static_ = ByteString.EMPTY;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    payload_ = ByteString.EMPTY;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                public
                Wa5.HandshakeMessage.ServerHello.Builder clearEphemeral() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // This takes the default instance's value, so an unset field reads the same as on a
                    // freshly built message.
                    ephemeral_ = Wa5.HandshakeMessage.ServerHello.getDefaultInstance().getEphemeral();
                    onChanged();
                    return this;
                }

                @Override
                public
                Wa5.HandshakeMessage.ServerHello.Builder clearField(final Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public
                Wa5.HandshakeMessage.ServerHello.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public
                Wa5.HandshakeMessage.ServerHello.Builder clearPayload() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    payload_ = Wa5.HandshakeMessage.ServerHello.getDefaultInstance().getPayload();
                    onChanged();
                    return this;
                }

                public
                Wa5.HandshakeMessage.ServerHello.Builder clearStatic() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    static_ = Wa5.HandshakeMessage.ServerHello.getDefaultInstance().getStatic();
                    onChanged();
                    return this;
                }

                @Override
                public
                Wa5.HandshakeMessage.ServerHello.Builder clone() {
                    return super.clone();
                }

                @Override
                public
                Wa5.HandshakeMessage.ServerHello getDefaultInstanceForType() {
                    return Wa5.HandshakeMessage.ServerHello.getDefaultInstance();
                }

                @Override
                public
                ByteString getEphemeral() {
                    return ephemeral_;
                }

                @Override
                public
                Descriptors.Descriptor getDescriptorForType() {
                    return Wa5.internal_static_HandshakeMessage_ServerHello_descriptor;
                }

                @Override
                public
                ByteString getPayload() {
                    return payload_;
                }

                @Override
                public
                ByteString getStatic() {
                    return static_;
                }

                @Override
                public
                boolean hasEphemeral() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                @Override
                public
                boolean hasPayload() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                @Override
                public
                boolean hasStatic() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                @Override
                public
                GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    // Reflective setField, clearField and addRepeatedField depend on this table, which is
                    // initialised on first use.
                    return Wa5.internal_static_HandshakeMessage_ServerHello_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5.HandshakeMessage.ServerHello.class, Wa5.HandshakeMessage.ServerHello.Builder.class);
                }

                @Override
                public final
                boolean isInitialized() {
                    // Always true, because this builder has no required fields to check.
                    return true;
                }

                @Override
                public
                Wa5.HandshakeMessage.ServerHello.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    Wa5.HandshakeMessage.ServerHello parsedMessage = null;

                    try {
                        parsedMessage = Wa5.HandshakeMessage.ServerHello.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (final InvalidProtocolBufferException e) {
                        // keep whatever was parsed before the failure
                        parsedMessage = (Wa5.HandshakeMessage.ServerHello) e.getUnfinishedMessage();
                        // This is thrown only after finally has merged the partial message. The caller gets
                        // the error and the builder keeps the fields read so far. An underlying IOException is
                        // rethrown in place of the protobuf wrapper.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public
                Wa5.HandshakeMessage.ServerHello.Builder mergeFrom(final Message other) {
                    // Other message types fall back to the superclass's descriptor-based merge.
                    if (other instanceof Wa5.HandshakeMessage.ServerHello) {
                        return mergeFrom((Wa5.HandshakeMessage.ServerHello) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public
                Wa5.HandshakeMessage.ServerHello.Builder mergeFrom(final Wa5.HandshakeMessage.ServerHello other) {
                    // Merging the shared default instance is a no-op and skips onChanged.
                    if (other == Wa5.HandshakeMessage.ServerHello.getDefaultInstance()) {
                        return this;
                    }
                    // Only fields present in other overwrite this builder. Present bytes replace the current
                    // value rather than appending to it, and unset fields leave it untouched.
                    if (other.hasEphemeral()) {
                        setEphemeral(other.getEphemeral());
                    }
                    if (other.hasStatic()) {
                        setStatic(other.getStatic());
                    }
                    if (other.hasPayload()) {
                        setPayload(other.getPayload());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final
                Wa5.HandshakeMessage.ServerHello.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public
                Wa5.HandshakeMessage.ServerHello.Builder setEphemeral(final ByteString value) {
                    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
                    Objects.requireNonNull(value);
                    bitField0_ |= 0x00000001;
                    ephemeral_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public
                Wa5.HandshakeMessage.ServerHello.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.setField(field, value);
                }

                public
                Wa5.HandshakeMessage.ServerHello.Builder setPayload(final ByteString value) {
                    Objects.requireNonNull(value);
                    bitField0_ |= 0x00000004;
                    payload_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public
                Wa5.HandshakeMessage.ServerHello.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public
                Wa5.HandshakeMessage.ServerHello.Builder setStatic(final ByteString value) {
                    Objects.requireNonNull(value);
                    bitField0_ |= 0x00000002;
                    static_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public final
                Wa5.HandshakeMessage.ServerHello.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }
            }
        }

        /**
         * A has method tells an explicitly set field from one left unset, and the matching get returns a
         * value either way.
         */
        public interface ClientFinishOrBuilder extends MessageOrBuilder {
            ByteString getPayload();

            ByteString getStatic();

            boolean hasPayload();

            boolean hasStatic();
        }

        /**
         * Protobuf type {@code HandshakeMessage.ClientFinish}. Presence bits: 1 static, 2
         * payload.
         */
        public static final class ClientFinish extends GeneratedMessageV3 implements ClientFinishOrBuilder {
            private static final ClientFinish DEFAULT_INSTANCE = new ClientFinish();
            public static final Parser<ClientFinish> PARSER = new AbstractParser<ClientFinish>() {
                public ClientFinish parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new ClientFinish(input, registry);
                }
            };
            private int bitField0_;
            private ByteString static_ = ByteString.EMPTY;
            private ByteString payload_ = ByteString.EMPTY;

            private ClientFinish() {
            }

            private ClientFinish(Builder builder) {
                super(builder);
            }

            private ClientFinish(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
                try {
                    for (int tag; (tag = input.readTag()) != 0; ) {
                        if (tag == 10) {
                            bitField0_ |= 1;
                            static_ = input.readBytes();
                        } else if (tag == 18) {
                            bitField0_ |= 2;
                            payload_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknown, registry, tag)) {
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    unknownFields = unknown.build();
                }
            }

            public static Descriptors.Descriptor getDescriptor() { return Wa5.internal_static_HandshakeMessage_ClientFinish_descriptor; }
            protected FieldAccessorTable internalGetFieldAccessorTable() { return Wa5.internal_static_HandshakeMessage_ClientFinish_fieldAccessorTable.ensureFieldAccessorsInitialized(ClientFinish.class, Builder.class); }
            public static ClientFinish getDefaultInstance() { return DEFAULT_INSTANCE; }
            public ClientFinish getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
            public Parser<ClientFinish> getParserForType() { return PARSER; }
            public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
            public static Builder newBuilder(ClientFinish prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
            public Builder newBuilderForType() { return newBuilder(); }
            public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

            public boolean hasStatic() { return (bitField0_ & 1) == 1; }
            public ByteString getStatic() { return static_; }
            public boolean hasPayload() { return (bitField0_ & 2) == 2; }
            public ByteString getPayload() { return payload_; }

            /**
             * Builder for ClientFinish. Bit 1 of bitField0_ marks static as set and bit 2 marks payload. The
             * getters still return ByteString.EMPTY when a bit is clear.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Wa5.HandshakeMessage.ClientFinish.Builder> implements Wa5.HandshakeMessage.ClientFinishOrBuilder {
                private int bitField0_;
                private ByteString payload_ = ByteString.EMPTY;

                private ByteString static_ = ByteString.EMPTY;

                Builder() {
                    maybeForceBuilderInitialization();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return Wa5.internal_static_HandshakeMessage_ClientFinish_descriptor;
                }

                @Override
                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return Wa5.internal_static_HandshakeMessage_ClientFinish_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5.HandshakeMessage.ClientFinish.class, Wa5.HandshakeMessage.ClientFinish.Builder.class);
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                    return super.addRepeatedField(fieldDescriptor, value);
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish build() {
                    Wa5.HandshakeMessage.ClientFinish buildPartial = buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish buildPartial() {
                    Wa5.HandshakeMessage.ClientFinish result = new Wa5.HandshakeMessage.ClientFinish(this);
                    int payloadBit = 0;
                    // Each value is copied whether or not its bit is set, and only the bits say which fields
                    // count as present. For bitField0_ = 3, the result gets bits 3, so hasStatic and
                    // hasPayload are both true.
                    int staticBit = (this.bitField0_ & 1) != 1 ? 0 : 1;
                    result.static_ = this.static_;
                    if ((this.bitField0_ & 2) == 2) {
                        payloadBit = 2;
                    }
                    result.payload_ = this.payload_;
                    result.bitField0_ = staticBit | payloadBit;
                    onBuilt();
                    return result;
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish.Builder clear() {
                    super.clear();
                    this.static_ = ByteString.EMPTY;
                    // -2 is ~1 and -3 is ~2, so each mask clears only the bit of the field reset just above
                    // it.
                    this.bitField0_ &= -2;
                    this.payload_ = ByteString.EMPTY;
                    this.bitField0_ &= -3;
                    return this;
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                    return super.clearField(fieldDescriptor);
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                    return super.clearOneof(oneofDescriptor);
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish.Builder clone() {
                    return (Wa5.HandshakeMessage.ClientFinish.Builder) super.clone();
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish getDefaultInstanceForType() {
                    return Wa5.HandshakeMessage.ClientFinish.getDefaultInstance();
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return Wa5.internal_static_HandshakeMessage_ClientFinish_descriptor;
                }

                @Override
                public ByteString getPayload() {
                    return this.payload_;
                }

                @Override
                public ByteString getStatic() {
                    return this.static_;
                }

                @Override
                public boolean hasPayload() {
                    return (this.bitField0_ & 2) == 2;
                }

                @Override
                public boolean hasStatic() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                    Wa5.HandshakeMessage.ClientFinish parsed = null;
                    try {
                        parsed = (Wa5.HandshakeMessage.ClientFinish) Wa5.HandshakeMessage.ClientFinish.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // Keep whatever was parsed before the failure.
                        parsed = (Wa5.HandshakeMessage.ClientFinish) e.getUnfinishedMessage();
                        // The finally block runs before this exception leaves the method, so fields parsed
                        // before the failure are still merged into this builder.
                        throw sneakyThrow(e.unwrapIOException());
                    } finally {
                        if (parsed != null) {
                            mergeFrom(parsed);
                        }
                    }
                    return this;
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish.Builder mergeFrom(Message message) {
                    if (message instanceof Wa5.HandshakeMessage.ClientFinish) {
                        return mergeFrom((Wa5.HandshakeMessage.ClientFinish) message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                public Wa5.HandshakeMessage.ClientFinish.Builder mergeFrom(Wa5.HandshakeMessage.ClientFinish other) {
                    // The shared default instance has no fields set, so merging it would change nothing.
                    if (other == Wa5.HandshakeMessage.ClientFinish.getDefaultInstance()) {
                        return this;
                    }
                    // Only fields set in other overwrite this builder, and an unset field leaves the current
                    // value and bit alone. Unknown fields are merged, not replaced.
                    if (other.hasStatic()) {
                        setStatic(other.getStatic());
                    }
                    if (other.hasPayload()) {
                        setPayload(other.getPayload());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final Wa5.HandshakeMessage.ClientFinish.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return super.mergeUnknownFields(unknownFieldSet);
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                    return super.setField(fieldDescriptor, value);
                }

                public Wa5.HandshakeMessage.ClientFinish.Builder setPayload(ByteString byteString) {
                    // A null argument throws NullPointerException here, before the bit or the value changes,
                    // so the builder stays as it was.
                    byteString.getClass();
                    this.bitField0_ |= 2;
                    this.payload_ = byteString;
                    onChanged();
                    return this;
                }

                @Override
                public Wa5.HandshakeMessage.ClientFinish.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                    return super.setRepeatedField(fieldDescriptor, index, value);
                }

                public Wa5.HandshakeMessage.ClientFinish.Builder setStatic(ByteString byteString) {
                    // This is the same null check as in setPayload, and bit 1 is set only after it passes.
                    byteString.getClass();
                    this.bitField0_ |= 1;
                    this.static_ = byteString;
                    onChanged();
                    return this;
                }

                @Override
                public final Wa5.HandshakeMessage.ClientFinish.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                    return super.setUnknownFields(unknownFieldSet);
                }

                private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                    super(builderParent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) { }
                }

                public Wa5.HandshakeMessage.ClientFinish.Builder clearStatic() {
                    // Clearing bit 1 and restoring the default instance's value makes hasStatic false.
                    this.bitField0_ &= -2;
                    this.static_ = Wa5.HandshakeMessage.ClientFinish.getDefaultInstance().getStatic();
                    onChanged();
                    return this;
                }

                public Wa5.HandshakeMessage.ClientFinish.Builder clearPayload() {
                    // Clears bit 2 (-3 is ~2) and restores the default payload.
                    this.bitField0_ &= -3;
                    this.payload_ = Wa5.HandshakeMessage.ClientFinish.getDefaultInstance().getPayload();
                    onChanged();
                    return this;
                }

                // Rethrows a checked exception without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The cast is unchecked and erased, so the original exception is thrown unchanged.
                    throw (T) thrown;
                }
            }
        }
    }

    /**
     * Read access for NoiseCertificate; details and signature are both raw byte fields.
     */
    public interface NoiseCertificateOrBuilder extends MessageOrBuilder {
       boolean hasDetails();

       ByteString getDetails();

       boolean hasSignature();

       ByteString getSignature();
    }

    /**
     * Protobuf type {@code NoiseCertificate}. Presence bits: 1 details, 2 signature.
     */
    public static final class NoiseCertificate extends GeneratedMessageV3 implements NoiseCertificateOrBuilder {
        private static final NoiseCertificate DEFAULT_INSTANCE = new NoiseCertificate();
        public static final Parser<NoiseCertificate> PARSER = new AbstractParser<NoiseCertificate>() {
            public NoiseCertificate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new NoiseCertificate(input, registry);
            }
        };
        private int bitField0_;
        private ByteString details_ = ByteString.EMPTY;
        private ByteString signature_ = ByteString.EMPTY;

        private NoiseCertificate() {
        }

        private NoiseCertificate(Builder builder) {
            super(builder);
        }

        private NoiseCertificate(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
            try {
                for (int tag; (tag = input.readTag()) != 0; ) {
                    if (tag == 10) {
                        bitField0_ |= 1;
                        details_ = input.readBytes();
                    } else if (tag == 18) {
                        bitField0_ |= 2;
                        signature_ = input.readBytes();
                    } else if (!parseUnknownField(input, unknown, registry, tag)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                unknownFields = unknown.build();
            }
        }

        public static Descriptors.Descriptor getDescriptor() { return Wa5.internal_static_NoiseCertificate_descriptor; }
        protected FieldAccessorTable internalGetFieldAccessorTable() { return Wa5.internal_static_NoiseCertificate_fieldAccessorTable.ensureFieldAccessorsInitialized(NoiseCertificate.class, Builder.class); }
        public static NoiseCertificate getDefaultInstance() { return DEFAULT_INSTANCE; }
        public NoiseCertificate getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public Parser<NoiseCertificate> getParserForType() { return PARSER; }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Builder newBuilder(NoiseCertificate prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

        public boolean hasDetails() { return (bitField0_ & 1) == 1; }
        public ByteString getDetails() { return details_; }
        public boolean hasSignature() { return (bitField0_ & 2) == 2; }
        public ByteString getSignature() { return signature_; }

        public static final
        class Builder extends
                GeneratedMessageV3.Builder<Wa5.NoiseCertificate.Builder> implements
                Wa5.NoiseCertificateOrBuilder {

            /**
             * Presence bits are 0x1 for details and 0x2 for signature. A bit is cleared only alongside
             * resetting its value to empty bytes, so an unset field reads as empty. hasX, not emptiness,
             * tells whether a field was set.
             */
            private int bitField0_;
            private ByteString details_ = ByteString.EMPTY;
            private ByteString signature_ = ByteString.EMPTY;

            Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used when this builder is nested under a parent builder; onChanged then notifies that
             * parent.
             */
            private
            Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Wa5.internal_static_NoiseCertificate_descriptor;
            }

            private
            void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) { }
            }

            @Override
            public
            Wa5.NoiseCertificate.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Builds the message and throws an <code>UninitializedMessageException</code> if
             * <code>isInitialized()</code> is <code>false</code>.
             */
            @Override
            public
            Wa5.NoiseCertificate build() {
                final Wa5.NoiseCertificate result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds the message without checking if <code>isInitialized()</code> is
             * <code>false</code>.
             */
            @Override
            public
            Wa5.NoiseCertificate buildPartial() {
                // Both values are copied unconditionally, and only the presence bits are gated. For
                // example, bitField0_ = 0x2 builds a message with hasSignature true, hasDetails false and
                // details_ empty.
                final Wa5.NoiseCertificate result = new Wa5.NoiseCertificate(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.details_ = details_;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.signature_ = signature_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Resets the builder to an empty state.
             */
            @Override
            public
            Wa5.NoiseCertificate.Builder clear() {
                // Each value reset is paired with clearing its bit, keeping unset fields empty.
                super.clear();
                details_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                signature_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public
            Wa5.NoiseCertificate.Builder clearDetails() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // This uses the default instance's value, so a cleared field reads like one on a new
                // message.
                details_ = Wa5.NoiseCertificate.getDefaultInstance().getDetails();
                onChanged();
                return this;
            }

            @Override
            public
            Wa5.NoiseCertificate.Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public
            Wa5.NoiseCertificate.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public
            Wa5.NoiseCertificate.Builder clearSignature() {
                bitField0_ = (bitField0_ & ~0x00000002);
                signature_ = Wa5.NoiseCertificate.getDefaultInstance().getSignature();
                onChanged();
                return this;
            }

            @Override
            public
            Wa5.NoiseCertificate.Builder clone() {
                return super.clone();
            }

            @Override
            public
            ByteString getDetails() {
                return details_;
            }

            @Override
            public
            Wa5.NoiseCertificate getDefaultInstanceForType() {
                return Wa5.NoiseCertificate.getDefaultInstance();
            }

            @Override
            public
            Descriptors.Descriptor getDescriptorForType() {
                return Wa5.internal_static_NoiseCertificate_descriptor;
            }

            @Override
            public
            ByteString getSignature() {
                return signature_;
            }

            @Override
            public
            boolean hasDetails() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public
            boolean hasSignature() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public
            GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Reflective setField and clearField depend on this table, which is initialised on first
                // use.
                return Wa5.internal_static_NoiseCertificate_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5.NoiseCertificate.class, Wa5.NoiseCertificate.Builder.class);
            }

            @Override
            public final
            boolean isInitialized() {
                // Always true, because there are no required fields to check.
                return true;
            }

            @Override
            public
            Wa5.NoiseCertificate.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                Wa5.NoiseCertificate parsedMessage = null;

                try {
                    parsedMessage = Wa5.NoiseCertificate.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (Wa5.NoiseCertificate) e.getUnfinishedMessage();
                    // This is thrown after finally merges the partial message, so the caller sees the
                    // error while the builder keeps the fields read so far. An underlying IOException
                    // replaces the protobuf wrapper.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public
            Wa5.NoiseCertificate.Builder mergeFrom(final Message other) {
                // Other message types go through the superclass's descriptor-based merge.
                if (other instanceof Wa5.NoiseCertificate) {
                    return mergeFrom((Wa5.NoiseCertificate) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public
            Wa5.NoiseCertificate.Builder mergeFrom(final Wa5.NoiseCertificate other) {
                // Merging the shared default instance changes nothing and skips onChanged.
                if (other == Wa5.NoiseCertificate.getDefaultInstance()) {
                    return this;
                }
                // Details and signature merge independently. Merging a message that has only a signature
                // keeps this builder's details, and a present field replaces the old bytes.
                if (other.hasDetails()) {
                    setDetails(other.getDetails());
                }
                if (other.hasSignature()) {
                    setSignature(other.getSignature());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final
            Wa5.NoiseCertificate.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public
            Wa5.NoiseCertificate.Builder setDetails(final ByteString value) {
                // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                details_ = value;
                onChanged();
                return this;
            }

            @Override
            public
            Wa5.NoiseCertificate.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public
            Wa5.NoiseCertificate.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public
            Wa5.NoiseCertificate.Builder setSignature(final ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                signature_ = value;
                onChanged();
                return this;
            }

            @Override
            public final
            Wa5.NoiseCertificate.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }

        /**
         * Read access shared by the Details message and its builder, so callers can accept either.
         */
        public interface DetailsOrBuilder extends MessageOrBuilder {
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

        /**
         * Protobuf type {@code NoiseCertificate.Details}. Presence bits: 1 serial, 2 issuer, 4
         * expires, 8 subject, 16 key.
         */
        public static final class Details extends GeneratedMessageV3 implements DetailsOrBuilder {
            private static final Details DEFAULT_INSTANCE = new Details();
            public static final Parser<Details> PARSER = new AbstractParser<Details>() {
                public Details parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new Details(input, registry);
                }
            };
            private int bitField0_;
            private int serial_;
            private Object issuer_ = "";
            private long expires_;
            private Object subject_ = "";
            private ByteString key_ = ByteString.EMPTY;

            private Details() {
            }

            private Details(Builder builder) {
                super(builder);
            }

            private Details(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
                try {
                    for (int tag; (tag = input.readTag()) != 0; ) {
                        if (tag == 8) {
                            bitField0_ |= 1;
                            serial_ = input.readUInt32();
                        } else if (tag == 18) {
                            bitField0_ |= 2;
                            issuer_ = input.readBytes();
                        } else if (tag == 24) {
                            bitField0_ |= 4;
                            expires_ = input.readUInt64();
                        } else if (tag == 34) {
                            bitField0_ |= 8;
                            subject_ = input.readBytes();
                        } else if (tag == 42) {
                            bitField0_ |= 16;
                            key_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknown, registry, tag)) {
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    unknownFields = unknown.build();
                }
            }

            public static Descriptors.Descriptor getDescriptor() { return Wa5.internal_static_NoiseCertificate_Details_descriptor; }
            protected FieldAccessorTable internalGetFieldAccessorTable() { return Wa5.internal_static_NoiseCertificate_Details_fieldAccessorTable.ensureFieldAccessorsInitialized(Details.class, Builder.class); }
            public static Details getDefaultInstance() { return DEFAULT_INSTANCE; }
            public Details getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
            public Parser<Details> getParserForType() { return PARSER; }
            public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
            public static Builder newBuilder(Details prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
            public Builder newBuilderForType() { return newBuilder(); }
            public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

            public boolean hasSerial() { return (bitField0_ & 1) == 1; }
            public int getSerial() { return serial_; }
            public boolean hasIssuer() { return (bitField0_ & 2) == 2; }
            public String getIssuer() { return utf8String(issuer_); }
            public ByteString getIssuerBytes() { return utf8Bytes(issuer_); }
            public boolean hasExpires() { return (bitField0_ & 4) == 4; }
            public long getExpires() { return expires_; }
            public boolean hasSubject() { return (bitField0_ & 8) == 8; }
            public String getSubject() { return utf8String(subject_); }
            public ByteString getSubjectBytes() { return utf8Bytes(subject_); }
            public boolean hasKey() { return (bitField0_ & 16) == 16; }
            public ByteString getKey() { return key_; }

            /**
             * Mutable builder for NoiseCertificate Details. Each optional field has a presence bit in
             * bitField0_: serial 1, issuer 2, expires 4, subject 8, key 16. A field counts as set only when
             * its bit is on, even if its value equals the default.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Wa5.NoiseCertificate.Details.Builder> implements Wa5.NoiseCertificate.DetailsOrBuilder {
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

               public static final Descriptors.Descriptor getDescriptor() {
                  return Wa5.internal_static_NoiseCertificate_Details_descriptor;
               }

               public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                  return Wa5.internal_static_NoiseCertificate_Details_fieldAccessorTable
                     .ensureFieldAccessorsInitialized(Wa5.NoiseCertificate.Details.class, Wa5.NoiseCertificate.Details.Builder.class);
               }

               Builder() {
                  this.key_ = ByteString.EMPTY;
                  this.maybeForceBuilderInitialization();
               }

               private Builder(GeneratedMessageV3.BuilderParent parent) {
                  super(parent);
                  this.key_ = ByteString.EMPTY;
                  this.maybeForceBuilderInitialization();
               }

               private void maybeForceBuilderInitialization() {
                  if (Wa5.NoiseCertificate.Details.alwaysUseFieldBuilders) {
                     ;
                  }
               }

               /**
                * Resets every field to its default and clears its presence bit. Each mask is the complement of
                * the field's bit, e.g. -3 is ~2 and clears only the issuer bit.
                */
               public Wa5.NoiseCertificate.Details.Builder clear() {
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

               public Descriptors.Descriptor getDescriptorForType() {
                  return Wa5.internal_static_NoiseCertificate_Details_descriptor;
               }

               public Wa5.NoiseCertificate.Details getDefaultInstanceForType() {
                  return Wa5.NoiseCertificate.Details.getDefaultInstance();
               }

               public Wa5.NoiseCertificate.Details build() {
                  Wa5.NoiseCertificate.Details result = this.buildPartial();
                  if (!result.isInitialized()) {
                     throw AbstractMessage.Builder.newUninitializedMessageException(result);
                  } else {
                     return result;
                  }
               }

               /**
                * Copies all five values unconditionally but carries over only the presence bits that are set,
                * so an unset field reaches the message with its default value and has*() false. Does not check
                * initialization.
                */
               public Wa5.NoiseCertificate.Details buildPartial() {
                  Wa5.NoiseCertificate.Details result = new Wa5.NoiseCertificate.Details(this);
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

               public Wa5.NoiseCertificate.Details.Builder clone() {
                  return (Wa5.NoiseCertificate.Details.Builder)super.clone();
               }

               public Wa5.NoiseCertificate.Details.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                  return (Wa5.NoiseCertificate.Details.Builder)super.setField(field, value);
               }

               public Wa5.NoiseCertificate.Details.Builder clearField(Descriptors.FieldDescriptor field) {
                  return (Wa5.NoiseCertificate.Details.Builder)super.clearField(field);
               }

               public Wa5.NoiseCertificate.Details.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                  return (Wa5.NoiseCertificate.Details.Builder)super.clearOneof(oneof);
               }

               public Wa5.NoiseCertificate.Details.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                  return (Wa5.NoiseCertificate.Details.Builder)super.setRepeatedField(field, index, value);
               }

               public Wa5.NoiseCertificate.Details.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                  return (Wa5.NoiseCertificate.Details.Builder)super.addRepeatedField(field, value);
               }

               public Wa5.NoiseCertificate.Details.Builder mergeFrom(Message other) {
                  if (other instanceof Wa5.NoiseCertificate.Details) {
                     return this.mergeFrom((Wa5.NoiseCertificate.Details)other);
                  } else {
                     super.mergeFrom(other);
                     return this;
                  }
               }

               /**
                * Only fields set in other overwrite this builder; unset fields keep their current values.
                * Merging the default instance changes nothing.
                */
               public Wa5.NoiseCertificate.Details.Builder mergeFrom(Wa5.NoiseCertificate.Details other) {
                  if (other == Wa5.NoiseCertificate.Details.getDefaultInstance()) {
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

               public Wa5.NoiseCertificate.Details.Builder mergeFrom(
                  CodedInputStream input, ExtensionRegistryLite extensionRegistry
               ) throws IOException {
                  Wa5.NoiseCertificate.Details parsedMessage = null;

                  // If parsing fails partway, the finally block still merges whatever was read before the
                  // error, then the IOException propagates. The builder may therefore hold partial data after
                  // a throw.
                  try {
                     parsedMessage = (Wa5.NoiseCertificate.Details)Wa5.NoiseCertificate.Details.PARSER.parsePartialFrom(input, extensionRegistry);
                  } catch (InvalidProtocolBufferException e) {
                     parsedMessage = (Wa5.NoiseCertificate.Details)e.getUnfinishedMessage();
                     throw e.unwrapIOException();
                  } finally {
                     if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                     }
                  }

                  return this;
               }

               public final Wa5.NoiseCertificate.Details.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                  return (Wa5.NoiseCertificate.Details.Builder)super.mergeUnknownFields(unknownFields);
               }

               public final Wa5.NoiseCertificate.Details.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                  return (Wa5.NoiseCertificate.Details.Builder)super.setUnknownFields(unknownFields);
               }

               public boolean hasSerial() {
                  return (this.bitField0_ & 1) == 1;
               }

               public int getSerial() {
                  return this.serial_;
               }

               public Wa5.NoiseCertificate.Details.Builder setSerial(int value) {
                  this.bitField0_ |= 1;
                  this.serial_ = value;
                  this.onChanged();
                  return this;
               }

               public Wa5.NoiseCertificate.Details.Builder clearSerial() {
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
               public Wa5.NoiseCertificate.Details.Builder setIssuer(String value) {
                  if (value == null) {
                     throw new NullPointerException();
                  } else {
                     this.bitField0_ |= 2;
                     this.issuer_ = value;
                     this.onChanged();
                     return this;
                  }
               }

               public Wa5.NoiseCertificate.Details.Builder clearIssuer() {
                  this.bitField0_ &= -3;
                  // Restores the default value rather than null, keeping issuer_ non-null.
                  this.issuer_ = Wa5.NoiseCertificate.Details.getDefaultInstance().getIssuer();
                  this.onChanged();
                  return this;
               }

               public Wa5.NoiseCertificate.Details.Builder setIssuerBytes(ByteString value) {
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

               public Wa5.NoiseCertificate.Details.Builder setExpires(long value) {
                  this.bitField0_ |= 4;
                  this.expires_ = value;
                  this.onChanged();
                  return this;
               }

               public Wa5.NoiseCertificate.Details.Builder clearExpires() {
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

               public Wa5.NoiseCertificate.Details.Builder setSubject(String value) {
                  if (value == null) {
                     throw new NullPointerException();
                  } else {
                     this.bitField0_ |= 8;
                     this.subject_ = value;
                     this.onChanged();
                     return this;
                  }
               }

               public Wa5.NoiseCertificate.Details.Builder clearSubject() {
                  this.bitField0_ &= -9;
                  this.subject_ = Wa5.NoiseCertificate.Details.getDefaultInstance().getSubject();
                  this.onChanged();
                  return this;
               }

               public Wa5.NoiseCertificate.Details.Builder setSubjectBytes(ByteString value) {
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
               public Wa5.NoiseCertificate.Details.Builder setKey(ByteString value) {
                  if (value == null) {
                     throw new NullPointerException();
                  } else {
                     this.bitField0_ |= 16;
                     this.key_ = value;
                     this.onChanged();
                     return this;
                  }
               }

               public Wa5.NoiseCertificate.Details.Builder clearKey() {
                  this.bitField0_ &= -17;
                  this.key_ = Wa5.NoiseCertificate.Details.getDefaultInstance().getKey();
                  this.onChanged();
                  return this;
               }
            }
        }
    }

    /**
     * Protobuf type {@code ClientPayload}. Only UserAgent, InteropData and Product are used, so
     * here it just encloses them and gives the descriptor Product reads its values from.
     */
    public static final class ClientPayload {
        private ClientPayload() {
        }

        public static Descriptors.Descriptor getDescriptor() { return Wa5.internal_static_ClientPayload_descriptor; }

        /**
         * The wire numbers are fixed at 0 and 1. getNumber() returns the stored number, not the ordinal.
         */
        public enum Product implements ProtocolMessageEnum {
            WHATSAPP(0),
            MESSENGER(1);

            public static final int WHATSAPP_VALUE = 0;

            public static final int MESSENGER_VALUE = 1;

            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Wa5.ClientPayload.Product valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number without a constant, for example 2, so callers must handle null
             * for unknown values.
             */
            public static Wa5.ClientPayload.Product forNumber(int value) {
                switch (value) {
                    case 0:
                        return WHATSAPP;
                    case 1:
                        return MESSENGER;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // The lookup goes by ordinal, so the declaration order must match the descriptor's value
                // order. Reordering the constants breaks this.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Index 3 is this enum's position among the enum types of ClientPayload. Adding or
                // reordering enums there shifts it.
                return (Descriptors.EnumDescriptor) Wa5.ClientPayload.getDescriptor().getEnumTypes().get(3);
            }

            public static Wa5.ClientPayload.Product valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    // VALUES is indexed by descriptor index and relies on the same declaration-order
                    // match.
                    return VALUES[desc.getIndex()];
                }
            }

            private Product(int value) {
                this.value = value;
            }

            private final int value;
            private static final Wa5.ClientPayload.Product[] VALUES = values();

            private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
                public Wa5.ClientPayload.Product findValueByNumber(int number) {
                    return Wa5.ClientPayload.Product.forNumber(number);
                }
            };
        }

        public interface UserAgentOrBuilder extends MessageOrBuilder {
            boolean hasPlatform();
            UserAgent.Platform getPlatform();
            boolean hasAppVersion();
            UserAgent.AppVersion getAppVersion();
            UserAgent.AppVersionOrBuilder getAppVersionOrBuilder();
            boolean hasMcc();
            String getMcc();
            ByteString getMccBytes();
            boolean hasMnc();
            String getMnc();
            ByteString getMncBytes();
            boolean hasOsVersion();
            String getOsVersion();
            ByteString getOsVersionBytes();
            boolean hasManufacturer();
            String getManufacturer();
            ByteString getManufacturerBytes();
            boolean hasDevice();
            String getDevice();
            ByteString getDeviceBytes();
            boolean hasOsBuildNumber();
            String getOsBuildNumber();
            ByteString getOsBuildNumberBytes();
            boolean hasPhoneId();
            String getPhoneId();
            ByteString getPhoneIdBytes();
            boolean hasReleaseChannel();
            UserAgent.ReleaseChannel getReleaseChannel();
            boolean hasLocaleLanguageIso6391();
            String getLocaleLanguageIso6391();
            ByteString getLocaleLanguageIso6391Bytes();
            boolean hasLocaleCountryIso31661Alpha2();
            String getLocaleCountryIso31661Alpha2();
            ByteString getLocaleCountryIso31661Alpha2Bytes();
            boolean hasDeviceBoard();
            String getDeviceBoard();
            ByteString getDeviceBoardBytes();
            boolean hasDeviceExpId();
            String getDeviceExpId();
            ByteString getDeviceExpIdBytes();
            boolean hasDeviceType();
            int getDeviceType();
        }

        /**
         * Protobuf type {@code ClientPayload.UserAgent}. Bit n of bitField0_ (from 0x1) marks the
         * field with number n + 1 as set, from platform to deviceType.
         */
        public static final class UserAgent extends GeneratedMessageV3 implements UserAgentOrBuilder {
            private static final UserAgent DEFAULT_INSTANCE = new UserAgent();
            public static final Parser<UserAgent> PARSER = new AbstractParser<UserAgent>() {
                public UserAgent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new UserAgent(input, registry);
                }
            };
            private int bitField0_;
            private int platform_;
            private AppVersion appVersion_;
            private Object mcc_ = "";
            private Object mnc_ = "";
            private Object osVersion_ = "";
            private Object manufacturer_ = "";
            private Object device_ = "";
            private Object osBuildNumber_ = "";
            private Object phoneId_ = "";
            private int releaseChannel_;
            private Object localeLanguageIso6391_ = "";
            private Object localeCountryIso31661Alpha2_ = "";
            private Object deviceBoard_ = "";
            private Object deviceExpId_ = "";
            private int deviceType_;

            private UserAgent() {
            }

            private UserAgent(Builder builder) {
                super(builder);
            }

            /**
             * Enum numbers the enum does not know are kept as unknown fields; an app_version that
             * occurs twice is merged.
             */
            private UserAgent(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
                try {
                    for (int tag; (tag = input.readTag()) != 0; ) {
                        int number = tag >>> 3;
                        if (tag == 8 || tag == 80) {
                            int value = input.readEnum();
                            if ((tag == 8 ? Platform.forNumber(value) : ReleaseChannel.forNumber(value)) == null) {
                                unknown.mergeVarintField(number, value);
                                continue;
                            } else if (tag == 8) {
                                platform_ = value;
                            } else {
                                releaseChannel_ = value;
                            }
                        } else if (tag == 18) {
                            AppVersion value = input.readMessage(AppVersion.PARSER, registry);
                            appVersion_ = hasAppVersion() ? AppVersion.newBuilder(appVersion_).mergeFrom(value).buildPartial() : value;
                        } else if (tag == 26) {
                            mcc_ = input.readBytes();
                        } else if (tag == 34) {
                            mnc_ = input.readBytes();
                        } else if (tag == 42) {
                            osVersion_ = input.readBytes();
                        } else if (tag == 50) {
                            manufacturer_ = input.readBytes();
                        } else if (tag == 58) {
                            device_ = input.readBytes();
                        } else if (tag == 66) {
                            osBuildNumber_ = input.readBytes();
                        } else if (tag == 74) {
                            phoneId_ = input.readBytes();
                        } else if (tag == 90) {
                            localeLanguageIso6391_ = input.readBytes();
                        } else if (tag == 98) {
                            localeCountryIso31661Alpha2_ = input.readBytes();
                        } else if (tag == 106) {
                            deviceBoard_ = input.readBytes();
                        } else if (tag == 114) {
                            deviceExpId_ = input.readBytes();
                        } else if (tag == 120) {
                            deviceType_ = input.readInt32();
                        } else if (parseUnknownField(input, unknown, registry, tag)) {
                            continue;
                        } else {
                            break;
                        }
                        bitField0_ |= 1 << (number - 1);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    unknownFields = unknown.build();
                }
            }

            public static Descriptors.Descriptor getDescriptor() { return Wa5.internal_static_ClientPayload_UserAgent_descriptor; }
            protected FieldAccessorTable internalGetFieldAccessorTable() { return Wa5.internal_static_ClientPayload_UserAgent_fieldAccessorTable.ensureFieldAccessorsInitialized(UserAgent.class, Builder.class); }
            public static UserAgent getDefaultInstance() { return DEFAULT_INSTANCE; }
            public UserAgent getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
            public Parser<UserAgent> getParserForType() { return PARSER; }
            public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
            public static Builder newBuilder(UserAgent prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
            public Builder newBuilderForType() { return newBuilder(); }
            public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

            public boolean hasPlatform() { return (bitField0_ & 0x1) != 0; }

            public Platform getPlatform() {
                Platform result = Platform.forNumber(platform_);
                return result == null ? Platform.ANDROID : result;
            }

            public boolean hasAppVersion() { return (bitField0_ & 0x2) != 0; }
            public AppVersion getAppVersion() { return appVersion_ == null ? AppVersion.getDefaultInstance() : appVersion_; }
            public AppVersionOrBuilder getAppVersionOrBuilder() { return getAppVersion(); }
            public boolean hasMcc() { return (bitField0_ & 0x4) != 0; }
            public String getMcc() { return utf8String(mcc_); }
            public ByteString getMccBytes() { return utf8Bytes(mcc_); }
            public boolean hasMnc() { return (bitField0_ & 0x8) != 0; }
            public String getMnc() { return utf8String(mnc_); }
            public ByteString getMncBytes() { return utf8Bytes(mnc_); }
            public boolean hasOsVersion() { return (bitField0_ & 0x10) != 0; }
            public String getOsVersion() { return utf8String(osVersion_); }
            public ByteString getOsVersionBytes() { return utf8Bytes(osVersion_); }
            public boolean hasManufacturer() { return (bitField0_ & 0x20) != 0; }
            public String getManufacturer() { return utf8String(manufacturer_); }
            public ByteString getManufacturerBytes() { return utf8Bytes(manufacturer_); }
            public boolean hasDevice() { return (bitField0_ & 0x40) != 0; }
            public String getDevice() { return utf8String(device_); }
            public ByteString getDeviceBytes() { return utf8Bytes(device_); }
            public boolean hasOsBuildNumber() { return (bitField0_ & 0x80) != 0; }
            public String getOsBuildNumber() { return utf8String(osBuildNumber_); }
            public ByteString getOsBuildNumberBytes() { return utf8Bytes(osBuildNumber_); }
            public boolean hasPhoneId() { return (bitField0_ & 0x100) != 0; }
            public String getPhoneId() { return utf8String(phoneId_); }
            public ByteString getPhoneIdBytes() { return utf8Bytes(phoneId_); }
            public boolean hasReleaseChannel() { return (bitField0_ & 0x200) != 0; }

            public ReleaseChannel getReleaseChannel() {
                ReleaseChannel result = ReleaseChannel.forNumber(releaseChannel_);
                return result == null ? ReleaseChannel.RELEASE : result;
            }

            public boolean hasLocaleLanguageIso6391() { return (bitField0_ & 0x400) != 0; }
            public String getLocaleLanguageIso6391() { return utf8String(localeLanguageIso6391_); }
            public ByteString getLocaleLanguageIso6391Bytes() { return utf8Bytes(localeLanguageIso6391_); }
            public boolean hasLocaleCountryIso31661Alpha2() { return (bitField0_ & 0x800) != 0; }
            public String getLocaleCountryIso31661Alpha2() { return utf8String(localeCountryIso31661Alpha2_); }
            public ByteString getLocaleCountryIso31661Alpha2Bytes() { return utf8Bytes(localeCountryIso31661Alpha2_); }
            public boolean hasDeviceBoard() { return (bitField0_ & 0x1000) != 0; }
            public String getDeviceBoard() { return utf8String(deviceBoard_); }
            public ByteString getDeviceBoardBytes() { return utf8Bytes(deviceBoard_); }
            public boolean hasDeviceExpId() { return (bitField0_ & 0x2000) != 0; }
            public String getDeviceExpId() { return utf8String(deviceExpId_); }
            public ByteString getDeviceExpIdBytes() { return utf8Bytes(deviceExpId_); }
            public boolean hasDeviceType() { return (bitField0_ & 0x4000) != 0; }
            public int getDeviceType() { return deviceType_; }

            /**
             * Protobuf enum {@code ClientPayload.UserAgent.Platform}; each number equals the
             * ordinal.
             */
            public enum Platform implements ProtocolMessageEnum {
                ANDROID, IOS, WINDOWS_PHONE, BLACKBERRY, BLACKBERRYX, S40, S60, PYTHON_CLIENT, TIZEN, ENTERPRISE,
                SMB_ANDROID, KAIOS, SMB_IOS, WINDOWS, WEB, PORTAL, GREEN_ANDROID, GREEN_IPHONE, BLUE_ANDROID, BLUE_IPHONE,
                FBLITE_ANDROID, MLITE_ANDROID, IGLITE_ANDROID, PAGE, MACOS, OCULUS_MSG, OCULUS_CALL, MILAN, CAPI;

                private static final Platform[] VALUES = values();

                public final int getNumber() { return ordinal(); }
                @Deprecated
                public static Platform valueOf(int value) { return forNumber(value); }
                public static Platform forNumber(int value) { return value >= 0 && value < VALUES.length ? VALUES[value] : null; }
                public final Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptor().getValues().get(ordinal()); }
                public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
                public static Descriptors.EnumDescriptor getDescriptor() { return UserAgent.getDescriptor().getEnumTypes().get(0); }

                public static Platform valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                    }
                    return VALUES[desc.getIndex()];
                }
            }

            /**
             * Protobuf enum {@code ClientPayload.UserAgent.ReleaseChannel}; each number equals
             * the ordinal.
             */
            public enum ReleaseChannel implements ProtocolMessageEnum {
                RELEASE, BETA, ALPHA, DEBUG;

                private static final ReleaseChannel[] VALUES = values();

                public final int getNumber() { return ordinal(); }
                @Deprecated
                public static ReleaseChannel valueOf(int value) { return forNumber(value); }
                public static ReleaseChannel forNumber(int value) { return value >= 0 && value < VALUES.length ? VALUES[value] : null; }
                public final Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptor().getValues().get(ordinal()); }
                public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
                public static Descriptors.EnumDescriptor getDescriptor() { return UserAgent.getDescriptor().getEnumTypes().get(1); }

                public static ReleaseChannel valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                    }
                    return VALUES[desc.getIndex()];
                }
            }

            public interface AppVersionOrBuilder extends MessageOrBuilder {
                boolean hasPrimary();
                int getPrimary();
                boolean hasSecondary();
                int getSecondary();
                boolean hasTertiary();
                int getTertiary();
                boolean hasQuaternary();
                int getQuaternary();
                boolean hasQuinary();
                int getQuinary();
            }

            /**
             * Protobuf type {@code ClientPayload.UserAgent.AppVersion}. Presence bits: 1 primary,
             * 2 secondary, 4 tertiary, 8 quaternary, 16 quinary.
             */
            public static final class AppVersion extends GeneratedMessageV3 implements AppVersionOrBuilder {
                private static final AppVersion DEFAULT_INSTANCE = new AppVersion();
                public static final Parser<AppVersion> PARSER = new AbstractParser<AppVersion>() {
                    public AppVersion parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                        return new AppVersion(input, registry);
                    }
                };
                private int bitField0_;
                private int primary_;
                private int secondary_;
                private int tertiary_;
                private int quaternary_;
                private int quinary_;

                private AppVersion() {
                }

                private AppVersion(Builder builder) {
                    super(builder);
                }

                private AppVersion(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
                    try {
                        for (int tag; (tag = input.readTag()) != 0; ) {
                            if (tag == 8) {
                                bitField0_ |= 1;
                                primary_ = input.readUInt32();
                            } else if (tag == 16) {
                                bitField0_ |= 2;
                                secondary_ = input.readUInt32();
                            } else if (tag == 24) {
                                bitField0_ |= 4;
                                tertiary_ = input.readUInt32();
                            } else if (tag == 32) {
                                bitField0_ |= 8;
                                quaternary_ = input.readUInt32();
                            } else if (tag == 40) {
                                bitField0_ |= 16;
                                quinary_ = input.readUInt32();
                            } else if (!parseUnknownField(input, unknown, registry, tag)) {
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {
                        unknownFields = unknown.build();
                    }
                }

                public static Descriptors.Descriptor getDescriptor() { return Wa5.internal_static_ClientPayload_UserAgent_AppVersion_descriptor; }
                protected FieldAccessorTable internalGetFieldAccessorTable() { return Wa5.internal_static_ClientPayload_UserAgent_AppVersion_fieldAccessorTable.ensureFieldAccessorsInitialized(AppVersion.class, Builder.class); }
                public static AppVersion getDefaultInstance() { return DEFAULT_INSTANCE; }
                public AppVersion getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
                public Parser<AppVersion> getParserForType() { return PARSER; }
                public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
                public static Builder newBuilder(AppVersion prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
                public Builder newBuilderForType() { return newBuilder(); }
                public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
                protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

                public boolean hasPrimary() { return (bitField0_ & 1) == 1; }
                public int getPrimary() { return primary_; }
                public boolean hasSecondary() { return (bitField0_ & 2) == 2; }
                public int getSecondary() { return secondary_; }
                public boolean hasTertiary() { return (bitField0_ & 4) == 4; }
                public int getTertiary() { return tertiary_; }
                public boolean hasQuaternary() { return (bitField0_ & 8) == 8; }
                public int getQuaternary() { return quaternary_; }
                public boolean hasQuinary() { return (bitField0_ & 16) == 16; }
                public int getQuinary() { return quinary_; }

                /**
                 * Builder for a five-part version number, primary through quinary. The presence bits are 1 for
                 * primary, 2 for secondary, 4 for tertiary, 8 for quaternary and 16 for quinary.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<Wa5.ClientPayload.UserAgent.AppVersion.Builder> implements Wa5.ClientPayload.UserAgent.AppVersionOrBuilder {
                    private int bitField0_;
                    private int primary_;
                    private int secondary_;
                    private int tertiary_;
                    private int quaternary_;
                    private int quinary_;

                    /**
                     * All five parts are optional, so build() never throws for a missing one.
                     */
                    public final boolean isInitialized() {
                        return true;
                    }

                    public static final Descriptors.Descriptor getDescriptor() {
                        return Wa5.internal_static_ClientPayload_UserAgent_AppVersion_descriptor;
                    }

                    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return Wa5.internal_static_ClientPayload_UserAgent_AppVersion_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5.ClientPayload.UserAgent.AppVersion.class, Wa5.ClientPayload.UserAgent.AppVersion.Builder.class);
                    }

                    Builder() {
                        this.maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        this.maybeForceBuilderInitialization();
                    }

                    private void maybeForceBuilderInitialization() {
                        // Reads the message's field-builder flag; this message has no nested field builders
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) { }
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder clear() {
                        super.clear();
                        this.primary_ = 0;
                        // Each mask is the complement of one bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8 and -17
                        // is ~16. Each one clears a single presence bit.
                        this.bitField0_ &= -2;
                        this.secondary_ = 0;
                        this.bitField0_ &= -3;
                        this.tertiary_ = 0;
                        this.bitField0_ &= -5;
                        this.quaternary_ = 0;
                        this.bitField0_ &= -9;
                        this.quinary_ = 0;
                        this.bitField0_ &= -17;
                        return this;
                    }

                    public Descriptors.Descriptor getDescriptorForType() {
                        return Wa5.internal_static_ClientPayload_UserAgent_AppVersion_descriptor;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion getDefaultInstanceForType() {
                        return Wa5.ClientPayload.UserAgent.AppVersion.getDefaultInstance();
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion build() {
                        Wa5.ClientPayload.UserAgent.AppVersion result = this.buildPartial();
                        if (!result.isInitialized()) {
                            throw AbstractMessage.Builder.newUninitializedMessageException(result);
                        } else {
                            return result;
                        }
                    }

                    /**
                     * All five values are always copied, but only the set bits are carried over. For example, with
                     * only primary=2 and tertiary=3 set, the message gets bitField0_ = 5 (1|4). getSecondary()
                     * then returns 0 and hasSecondary() returns false.
                     */
                    public Wa5.ClientPayload.UserAgent.AppVersion buildPartial() {
                        Wa5.ClientPayload.UserAgent.AppVersion result = new Wa5.ClientPayload.UserAgent.AppVersion(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) == 1) {
                            to_bitField0_ |= 1;
                        }

                        result.primary_ = this.primary_;
                        if ((from_bitField0_ & 2) == 2) {
                            to_bitField0_ |= 2;
                        }

                        result.secondary_ = this.secondary_;
                        if ((from_bitField0_ & 4) == 4) {
                            to_bitField0_ |= 4;
                        }

                        result.tertiary_ = this.tertiary_;
                        if ((from_bitField0_ & 8) == 8) {
                            to_bitField0_ |= 8;
                        }

                        result.quaternary_ = this.quaternary_;
                        if ((from_bitField0_ & 16) == 16) {
                            to_bitField0_ |= 16;
                        }

                        result.quinary_ = this.quinary_;
                        // to_bitField0_ is built only from bits 1 to 16, so any other bit in the builder never
                        // reaches the message.
                        result.bitField0_ = to_bitField0_;
                        this.onBuilt();
                        return result;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder clone() {
                        return (Wa5.ClientPayload.UserAgent.AppVersion.Builder)super.clone();
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return (Wa5.ClientPayload.UserAgent.AppVersion.Builder)super.setField(field, value);
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder clearField(Descriptors.FieldDescriptor field) {
                        return (Wa5.ClientPayload.UserAgent.AppVersion.Builder)super.clearField(field);
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                        return (Wa5.ClientPayload.UserAgent.AppVersion.Builder)super.clearOneof(oneof);
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                        return (Wa5.ClientPayload.UserAgent.AppVersion.Builder)super.setRepeatedField(field, index, value);
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return (Wa5.ClientPayload.UserAgent.AppVersion.Builder)super.addRepeatedField(field, value);
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder mergeFrom(Message other) {
                        if (other instanceof Wa5.ClientPayload.UserAgent.AppVersion) {
                            return this.mergeFrom((Wa5.ClientPayload.UserAgent.AppVersion)other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder mergeFrom(Wa5.ClientPayload.UserAgent.AppVersion other) {
                        // Merging the default instance is a no-op and returns before onChanged() fires.
                        if (other == Wa5.ClientPayload.UserAgent.AppVersion.getDefaultInstance()) {
                            return this;
                        } else {
                            // Each part present in other overwrites this one, and absent parts are kept. For
                            // example, merging {primary=3} into {primary=2, secondary=1} gives {primary=3,
                            // secondary=1}.
                            if (other.hasPrimary()) {
                                this.setPrimary(other.getPrimary());
                            }

                            if (other.hasSecondary()) {
                                this.setSecondary(other.getSecondary());
                            }

                            if (other.hasTertiary()) {
                                this.setTertiary(other.getTertiary());
                            }

                            if (other.hasQuaternary()) {
                                this.setQuaternary(other.getQuaternary());
                            }

                            if (other.hasQuinary()) {
                                this.setQuinary(other.getQuinary());
                            }

                            // Unknown fields from other are kept, so fields this schema does not declare survive a
                            // merge.
                            this.mergeUnknownFields(other.unknownFields);
                            this.onChanged();
                            return this;
                        }
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        Wa5.ClientPayload.UserAgent.AppVersion parsedMessage = null;

                        try {
                            parsedMessage = (Wa5.ClientPayload.UserAgent.AppVersion)Wa5.ClientPayload.UserAgent.AppVersion.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed message is merged in the finally block before the exception
                            // propagates. After a failed parse the builder may hold some new parts alongside old
                            // ones.
                            parsedMessage = (Wa5.ClientPayload.UserAgent.AppVersion)e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                this.mergeFrom(parsedMessage);
                            }

                        }

                        return this;
                    }

                    public boolean hasPrimary() {
                        return (this.bitField0_ & 1) == 1;
                    }

                    public int getPrimary() {
                        return this.primary_;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder setPrimary(int value) {
                        // Setting the presence bit means an explicit 0 still counts as present.
                        this.bitField0_ |= 1;
                        this.primary_ = value;
                        this.onChanged();
                        return this;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder clearPrimary() {
                        // Clearing resets both the bit and the value, so hasPrimary() returns false and
                        // getPrimary() returns 0.
                        this.bitField0_ &= -2;
                        this.primary_ = 0;
                        this.onChanged();
                        return this;
                    }

                    public boolean hasSecondary() {
                        return (this.bitField0_ & 2) == 2;
                    }

                    public int getSecondary() {
                        return this.secondary_;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder setSecondary(int value) {
                        this.bitField0_ |= 2;
                        this.secondary_ = value;
                        this.onChanged();
                        return this;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder clearSecondary() {
                        this.bitField0_ &= -3;
                        this.secondary_ = 0;
                        this.onChanged();
                        return this;
                    }

                    public boolean hasTertiary() {
                        return (this.bitField0_ & 4) == 4;
                    }

                    public int getTertiary() {
                        return this.tertiary_;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder setTertiary(int value) {
                        this.bitField0_ |= 4;
                        this.tertiary_ = value;
                        this.onChanged();
                        return this;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder clearTertiary() {
                        this.bitField0_ &= -5;
                        this.tertiary_ = 0;
                        this.onChanged();
                        return this;
                    }

                    public boolean hasQuaternary() {
                        return (this.bitField0_ & 8) == 8;
                    }

                    public int getQuaternary() {
                        return this.quaternary_;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder setQuaternary(int value) {
                        this.bitField0_ |= 8;
                        this.quaternary_ = value;
                        this.onChanged();
                        return this;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder clearQuaternary() {
                        this.bitField0_ &= -9;
                        this.quaternary_ = 0;
                        this.onChanged();
                        return this;
                    }

                    public boolean hasQuinary() {
                        return (this.bitField0_ & 16) == 16;
                    }

                    public int getQuinary() {
                        return this.quinary_;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder setQuinary(int value) {
                        this.bitField0_ |= 16;
                        this.quinary_ = value;
                        this.onChanged();
                        return this;
                    }

                    public Wa5.ClientPayload.UserAgent.AppVersion.Builder clearQuinary() {
                        this.bitField0_ &= -17;
                        this.quinary_ = 0;
                        this.onChanged();
                        return this;
                    }

                    public final Wa5.ClientPayload.UserAgent.AppVersion.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                        return (Wa5.ClientPayload.UserAgent.AppVersion.Builder)super.setUnknownFields(unknownFields);
                    }

                    public final Wa5.ClientPayload.UserAgent.AppVersion.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return (Wa5.ClientPayload.UserAgent.AppVersion.Builder)super.mergeUnknownFields(unknownFields);
                    }
                }
            }

            /**
             * Mutable builder for the ClientPayload UserAgent message. Each field has a presence bit in
             * bitField0_. String fields are stored as either a String or a ByteString and converted on demand.
             * appVersion is kept either as a message or as a lazily created nested builder.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Wa5.ClientPayload.UserAgent.Builder> implements Wa5.ClientPayload.UserAgentOrBuilder {
                private int bitField0_;
                private int platform_;
                private Wa5.ClientPayload.UserAgent.AppVersion appVersion_;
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

                public static final Descriptors.Descriptor getDescriptor() {
                    return Wa5.internal_static_ClientPayload_UserAgent_descriptor;
                }

                @Override
                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return Wa5.internal_static_ClientPayload_UserAgent_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5.ClientPayload.UserAgent.class, Wa5.ClientPayload.UserAgent.Builder.class);
                }

                /**
                 * deviceType_ is not set here and starts at the Java default of 0. bitField0_ also starts at
                 * 0, so no field is present.
                 */
                Builder() {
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
                private Builder(final GeneratedMessageV3.BuilderParent parent) {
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
                    if (Wa5.ClientPayload.UserAgent.alwaysUseFieldBuilders) {
                        this.getAppVersionFieldBuilder();
                    }
                }

                /**
                 * Resets every field to its default and clears its presence bit. Each mask is the complement
                 * of one field's bit. For example, 0xFFFFFFFB equals ~0x4 and clears only the mcc bit.
                 */
                public Wa5.ClientPayload.UserAgent.Builder clear() {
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

                public Descriptors.Descriptor getDescriptorForType() {
                    return Wa5.internal_static_ClientPayload_UserAgent_descriptor;
                }

                public Wa5.ClientPayload.UserAgent getDefaultInstanceForType() {
                    return Wa5.ClientPayload.UserAgent.getDefaultInstance();
                }

                /**
                 * Throws when the built message reports itself as not initialized. buildPartial returns the
                 * same message without that check.
                 */
                public Wa5.ClientPayload.UserAgent build() {
                    final Wa5.ClientPayload.UserAgent buildPartial = this.buildPartial();
                    if (buildPartial.isInitialized()) {
                        return buildPartial;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
                }

                /**
                 * Copies each field and its presence bit into a new message without checking isInitialized.
                 * Bit n of bitField0_ belongs to the n-th field in declaration order, from 0x1 for platform up
                 * to 0x4000 for deviceType.
                 */
                public Wa5.ClientPayload.UserAgent buildPartial() {
                    final Wa5.ClientPayload.UserAgent result = new Wa5.ClientPayload.UserAgent(this);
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
                        result.appVersion_ = (Wa5.ClientPayload.UserAgent.AppVersion)this.appVersionBuilder_.build();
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

                public Wa5.ClientPayload.UserAgent.Builder clone() {
                    return (Wa5.ClientPayload.UserAgent.Builder)super.clone();
                }

                public Wa5.ClientPayload.UserAgent.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
                    return (Wa5.ClientPayload.UserAgent.Builder)super.setField(fieldDescriptor, o);
                }

                public Wa5.ClientPayload.UserAgent.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
                    return (Wa5.ClientPayload.UserAgent.Builder)super.clearField(fieldDescriptor);
                }

                public Wa5.ClientPayload.UserAgent.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
                    return (Wa5.ClientPayload.UserAgent.Builder)super.clearOneof(oneofDescriptor);
                }

                public Wa5.ClientPayload.UserAgent.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int index, final Object o) {
                    return (Wa5.ClientPayload.UserAgent.Builder)super.setRepeatedField(fieldDescriptor, index, o);
                }

                public Wa5.ClientPayload.UserAgent.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
                    return (Wa5.ClientPayload.UserAgent.Builder)super.addRepeatedField(fieldDescriptor, o);
                }

                /**
                 * A UserAgent takes the typed merge above. Any other Message goes to the reflective merge in
                 * the superclass.
                 */
                public Wa5.ClientPayload.UserAgent.Builder mergeFrom(final Message message) {
                    if (message instanceof Wa5.ClientPayload.UserAgent) {
                        return this.mergeFrom((Wa5.ClientPayload.UserAgent)message);
                    }
                    super.mergeFrom(message);
                    return this;
                }

                /**
                 * Merges field by field, and only fields the other message marks as present overwrite this
                 * builder. Absent fields leave the current values unchanged. Merging the default instance
                 * returns at once, so it neither changes the builder nor calls onChanged.
                 */
                public Wa5.ClientPayload.UserAgent.Builder mergeFrom(final Wa5.ClientPayload.UserAgent other) {
                    if (other == Wa5.ClientPayload.UserAgent.getDefaultInstance()) {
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
                public Wa5.ClientPayload.UserAgent.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
                    Wa5.ClientPayload.UserAgent unfinished = null;
                    Wa5.ClientPayload.UserAgent parsedMessage;
                    try {
                        parsedMessage = (Wa5.ClientPayload.UserAgent)Wa5.ClientPayload.UserAgent.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    }
                    catch (InvalidProtocolBufferException ex) {
                        unfinished = (Wa5.ClientPayload.UserAgent)ex.getUnfinishedMessage();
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
                public Wa5.ClientPayload.UserAgent.Platform getPlatform() {
                    Wa5.ClientPayload.UserAgent.Platform valueOf = Wa5.ClientPayload.UserAgent.Platform.valueOf(this.platform_);
                    if (valueOf == null) {
                        valueOf = Wa5.ClientPayload.UserAgent.Platform.ANDROID;
                    }
                    return valueOf;
                }

                /**
                 * Stores the enum's wire number, not the constant itself. Null is rejected before the presence
                 * bit is touched.
                 */
                public Wa5.ClientPayload.UserAgent.Builder setPlatform(final Wa5.ClientPayload.UserAgent.Platform value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x1;
                    this.platform_ = value.getNumber();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearPlatform() {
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
                public Wa5.ClientPayload.UserAgent.AppVersion getAppVersion() {
                    if (this.appVersionBuilder_ == null) {
                        if (this.appVersion_ == null) {
                            return Wa5.ClientPayload.UserAgent.AppVersion.getDefaultInstance();
                        }
                        return this.appVersion_;
                    }
                    else {
                        return (Wa5.ClientPayload.UserAgent.AppVersion)this.appVersionBuilder_.getMessage();
                    }
                }

                /**
                 * Null is rejected only when no nested builder exists. Otherwise the value goes straight to
                 * setMessage.
                 */
                public Wa5.ClientPayload.UserAgent.Builder setAppVersion(final Wa5.ClientPayload.UserAgent.AppVersion appVersion_) {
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
                public Wa5.ClientPayload.UserAgent.Builder setAppVersion(final Wa5.ClientPayload.UserAgent.AppVersion.Builder builderForValue) {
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
                public Wa5.ClientPayload.UserAgent.Builder mergeAppVersion(final Wa5.ClientPayload.UserAgent.AppVersion value) {
                    if (this.appVersionBuilder_ == null) {
                        if ((this.bitField0_ & 0x2) == 0x2 && this.appVersion_ != null && this.appVersion_ != Wa5.ClientPayload.UserAgent.AppVersion.getDefaultInstance()) {
                            this.appVersion_ = Wa5.ClientPayload.UserAgent.AppVersion.newBuilder(this.appVersion_).mergeFrom(value).buildPartial();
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
                public Wa5.ClientPayload.UserAgent.Builder clearAppVersion() {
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
                public Wa5.ClientPayload.UserAgent.AppVersion.Builder getAppVersionBuilder() {
                    this.bitField0_ |= 0x2;
                    this.onChanged();
                    return (Wa5.ClientPayload.UserAgent.AppVersion.Builder)this.getAppVersionFieldBuilder().getBuilder();
                }

                /**
                 * Returns a read-only view of appVersion. It is the live nested builder when one exists, and
                 * the default instance when the field was never set.
                 */
                public Wa5.ClientPayload.UserAgent.AppVersionOrBuilder getAppVersionOrBuilder() {
                    if (this.appVersionBuilder_ != null) {
                        return (Wa5.ClientPayload.UserAgent.AppVersionOrBuilder)this.appVersionBuilder_.getMessageOrBuilder();
                    }
                    if (this.appVersion_ == null) {
                        return Wa5.ClientPayload.UserAgent.AppVersion.getDefaultInstance();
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
                public Wa5.ClientPayload.UserAgent.Builder setMcc(final String mcc_) {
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
                public Wa5.ClientPayload.UserAgent.Builder clearMcc() {
                    this.bitField0_ &= 0xFFFFFFFB;
                    this.mcc_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getMcc();
                    this.onChanged();
                    return this;
                }

                /**
                 * The bytes are stored without any UTF-8 check. An invalid sequence only shows up later, when
                 * getMcc decodes it.
                 */
                public Wa5.ClientPayload.UserAgent.Builder setMccBytes(final ByteString mcc_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setMnc(final String mnc_) {
                    if (mnc_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x8;
                    this.mnc_ = mnc_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearMnc() {
                    this.bitField0_ &= 0xFFFFFFF7;
                    this.mnc_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getMnc();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setMncBytes(final ByteString mnc_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setOsVersion(final String osVersion_) {
                    if (osVersion_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x10;
                    this.osVersion_ = osVersion_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearOsVersion() {
                    this.bitField0_ &= 0xFFFFFFEF;
                    this.osVersion_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getOsVersion();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setOsVersionBytes(final ByteString osVersion_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setManufacturer(final String manufacturer_) {
                    if (manufacturer_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x20;
                    this.manufacturer_ = manufacturer_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearManufacturer() {
                    this.bitField0_ &= 0xFFFFFFDF;
                    this.manufacturer_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getManufacturer();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setManufacturerBytes(final ByteString manufacturer_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setDevice(final String device_) {
                    if (device_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x40;
                    this.device_ = device_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearDevice() {
                    this.bitField0_ &= 0xFFFFFFBF;
                    this.device_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getDevice();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setDeviceBytes(final ByteString device_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setOsBuildNumber(final String osBuildNumber_) {
                    if (osBuildNumber_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x80;
                    this.osBuildNumber_ = osBuildNumber_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearOsBuildNumber() {
                    this.bitField0_ &= 0xFFFFFF7F;
                    this.osBuildNumber_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getOsBuildNumber();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setOsBuildNumberBytes(final ByteString osBuildNumber_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setPhoneId(final String phoneId_) {
                    if (phoneId_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x100;
                    this.phoneId_ = phoneId_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearPhoneId() {
                    this.bitField0_ &= 0xFFFFFEFF;
                    this.phoneId_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getPhoneId();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setPhoneIdBytes(final ByteString phoneId_) {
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
                public Wa5.ClientPayload.UserAgent.ReleaseChannel getReleaseChannel() {
                    Wa5.ClientPayload.UserAgent.ReleaseChannel valueOf = Wa5.ClientPayload.UserAgent.ReleaseChannel.valueOf(this.releaseChannel_);
                    if (valueOf == null) {
                        valueOf = Wa5.ClientPayload.UserAgent.ReleaseChannel.RELEASE;
                    }
                    return valueOf;
                }

                public Wa5.ClientPayload.UserAgent.Builder setReleaseChannel(final Wa5.ClientPayload.UserAgent.ReleaseChannel value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x200;
                    this.releaseChannel_ = value.getNumber();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearReleaseChannel() {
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

                public Wa5.ClientPayload.UserAgent.Builder setLocaleLanguageIso6391(final String localeLanguageIso6391_) {
                    if (localeLanguageIso6391_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x400;
                    this.localeLanguageIso6391_ = localeLanguageIso6391_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearLocaleLanguageIso6391() {
                    this.bitField0_ &= 0xFFFFFBFF;
                    this.localeLanguageIso6391_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getLocaleLanguageIso6391();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setLocaleLanguageIso6391Bytes(final ByteString localeLanguageIso6391_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setLocaleCountryIso31661Alpha2(final String localeCountryIso31661Alpha2_) {
                    if (localeCountryIso31661Alpha2_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x800;
                    this.localeCountryIso31661Alpha2_ = localeCountryIso31661Alpha2_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearLocaleCountryIso31661Alpha2() {
                    this.bitField0_ &= 0xFFFFF7FF;
                    this.localeCountryIso31661Alpha2_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getLocaleCountryIso31661Alpha2();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setLocaleCountryIso31661Alpha2Bytes(final ByteString localeCountryIso31661Alpha2_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setDeviceBoard(final String deviceBoard_) {
                    if (deviceBoard_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x1000;
                    this.deviceBoard_ = deviceBoard_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearDeviceBoard() {
                    this.bitField0_ &= 0xFFFFEFFF;
                    this.deviceBoard_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getDeviceBoard();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setDeviceBoardBytes(final ByteString deviceBoard_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setDeviceExpId(final String deviceExpId_) {
                    if (deviceExpId_ == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x2000;
                    this.deviceExpId_ = deviceExpId_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearDeviceExpId() {
                    this.bitField0_ &= 0xFFFFDFFF;
                    this.deviceExpId_ = Wa5.ClientPayload.UserAgent.getDefaultInstance().getDeviceExpId();
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder setDeviceExpIdBytes(final ByteString deviceExpId_) {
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

                public Wa5.ClientPayload.UserAgent.Builder setDeviceType(final int deviceType_) {
                    this.bitField0_ |= 0x4000;
                    this.deviceType_ = deviceType_;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.UserAgent.Builder clearDeviceType() {
                    this.bitField0_ &= 0xFFFFBFFF;
                    this.deviceType_ = 0;
                    this.onChanged();
                    return this;
                }

                public final Wa5.ClientPayload.UserAgent.Builder setUnknownFields(final UnknownFieldSet set) {
                    return (Wa5.ClientPayload.UserAgent.Builder)super.setUnknownFields(set);
                }

                public final Wa5.ClientPayload.UserAgent.Builder mergeUnknownFields(final UnknownFieldSet set) {
                    return (Wa5.ClientPayload.UserAgent.Builder)super.mergeUnknownFields(set);
                }

                // Rethrows a checked exception without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                    // The unchecked cast lets a checked Throwable escape a method that declares no checked
                    // exceptions.
                    throw (T)thrown;
                }
            }
        }

        /**
         * Read-only view shared by the InteropData message and its builder.
         */
        public interface InteropDataOrBuilder extends MessageOrBuilder {
            boolean hasAccountId();

            long getAccountId();

            boolean hasIntegratorId();

            int getIntegratorId();

            boolean hasToken();

            ByteString getToken();
        }

        /**
         * Protobuf type {@code ClientPayload.InteropData}. Presence bits: 1 accountId, 2
         * integratorId, 4 token.
         */
        public static final class InteropData extends GeneratedMessageV3 implements InteropDataOrBuilder {
            private static final InteropData DEFAULT_INSTANCE = new InteropData();
            public static final Parser<InteropData> PARSER = new AbstractParser<InteropData>() {
                public InteropData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new InteropData(input, registry);
                }
            };
            private int bitField0_;
            private long accountId_;
            private int integratorId_;
            private ByteString token_ = ByteString.EMPTY;

            private InteropData() {
            }

            private InteropData(Builder builder) {
                super(builder);
            }

            private InteropData(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
                try {
                    for (int tag; (tag = input.readTag()) != 0; ) {
                        if (tag == 8) {
                            bitField0_ |= 1;
                            accountId_ = input.readUInt64();
                        } else if (tag == 16) {
                            bitField0_ |= 2;
                            integratorId_ = input.readUInt32();
                        } else if (tag == 26) {
                            bitField0_ |= 4;
                            token_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknown, registry, tag)) {
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    unknownFields = unknown.build();
                }
            }

            public static Descriptors.Descriptor getDescriptor() { return Wa5.internal_static_ClientPayload_InteropData_descriptor; }
            protected FieldAccessorTable internalGetFieldAccessorTable() { return Wa5.internal_static_ClientPayload_InteropData_fieldAccessorTable.ensureFieldAccessorsInitialized(InteropData.class, Builder.class); }
            public static InteropData getDefaultInstance() { return DEFAULT_INSTANCE; }
            public InteropData getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
            public Parser<InteropData> getParserForType() { return PARSER; }
            public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
            public static Builder newBuilder(InteropData prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
            public Builder newBuilderForType() { return newBuilder(); }
            public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

            public boolean hasAccountId() { return (bitField0_ & 1) == 1; }
            public long getAccountId() { return accountId_; }
            public boolean hasIntegratorId() { return (bitField0_ & 2) == 2; }
            public int getIntegratorId() { return integratorId_; }
            public boolean hasToken() { return (bitField0_ & 4) == 4; }
            public ByteString getToken() { return token_; }

            /**
             * Builder for InteropData. Each field has its own presence bit in bitField0_: 1 for accountId, 2
             * for integratorId and 4 for token. A field counts as set only when its bit is on, even if its
             * value equals the default.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Wa5.ClientPayload.InteropData.Builder> implements Wa5.ClientPayload.InteropDataOrBuilder {
                private int bitField0_;
                private long accountId_;
                private int integratorId_;
                private ByteString token_ = ByteString.EMPTY;

                /**
                 * No field is required, so build() never throws for a missing field.
                 */
                public final boolean isInitialized() {
                    return true;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return Wa5.internal_static_ClientPayload_InteropData_descriptor;
                }

                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return Wa5.internal_static_ClientPayload_InteropData_fieldAccessorTable.ensureFieldAccessorsInitialized(Wa5.ClientPayload.InteropData.class, Wa5.ClientPayload.InteropData.Builder.class);
                }

                Builder() {
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // Reads the message's field-builder flag; this message has no nested field builders
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) { }
                }

                public Wa5.ClientPayload.InteropData.Builder clear() {
                    super.clear();
                    this.accountId_ = 0L;
                    // The masks -2, -3 and -5 are ~1, ~2 and ~4. Each one clears a single presence bit and
                    // leaves the others alone.
                    this.bitField0_ &= -2;
                    this.integratorId_ = 0;
                    this.bitField0_ &= -3;
                    this.token_ = ByteString.EMPTY;
                    this.bitField0_ &= -5;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return Wa5.internal_static_ClientPayload_InteropData_descriptor;
                }

                public Wa5.ClientPayload.InteropData getDefaultInstanceForType() {
                    return Wa5.ClientPayload.InteropData.getDefaultInstance();
                }

                public Wa5.ClientPayload.InteropData build() {
                    Wa5.ClientPayload.InteropData result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Values are always copied, but only the presence bits that are on are carried over. An unset
                 * field reaches the message with its default value and hasX() returning false. Initialization
                 * is not checked here.
                 */
                public Wa5.ClientPayload.InteropData buildPartial() {
                    Wa5.ClientPayload.InteropData result = new Wa5.ClientPayload.InteropData(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ |= 1;
                    }

                    result.accountId_ = this.accountId_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }

                    result.integratorId_ = this.integratorId_;
                    if ((from_bitField0_ & 4) == 4) {
                        to_bitField0_ |= 4;
                    }

                    // ByteString is immutable, so sharing the reference means the builder and the message
                    // cannot change each other's token.
                    result.token_ = this.token_;
                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                public Wa5.ClientPayload.InteropData.Builder clone() {
                    return (Wa5.ClientPayload.InteropData.Builder)super.clone();
                }

                public Wa5.ClientPayload.InteropData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (Wa5.ClientPayload.InteropData.Builder)super.setField(field, value);
                }

                public Wa5.ClientPayload.InteropData.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (Wa5.ClientPayload.InteropData.Builder)super.clearField(field);
                }

                public Wa5.ClientPayload.InteropData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (Wa5.ClientPayload.InteropData.Builder)super.clearOneof(oneof);
                }

                public Wa5.ClientPayload.InteropData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (Wa5.ClientPayload.InteropData.Builder)super.setRepeatedField(field, index, value);
                }

                public Wa5.ClientPayload.InteropData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (Wa5.ClientPayload.InteropData.Builder)super.addRepeatedField(field, value);
                }

                public Wa5.ClientPayload.InteropData.Builder mergeFrom(Message other) {
                    if (other instanceof Wa5.ClientPayload.InteropData) {
                        return this.mergeFrom((Wa5.ClientPayload.InteropData)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Wa5.ClientPayload.InteropData.Builder mergeFrom(Wa5.ClientPayload.InteropData other) {
                    // Merging the default instance changes nothing, so it returns before onChanged() fires.
                    if (other == Wa5.ClientPayload.InteropData.getDefaultInstance()) {
                        return this;
                    } else {
                        // Only fields present in other overwrite this builder. Absent fields keep their
                        // current values, so a merge is not a full replacement.
                        if (other.hasAccountId()) {
                            this.setAccountId(other.getAccountId());
                        }

                        if (other.hasIntegratorId()) {
                            this.setIntegratorId(other.getIntegratorId());
                        }

                        if (other.hasToken()) {
                            this.setToken(other.getToken());
                        }

                        // Unknown fields from other are kept, so fields this schema does not declare survive a
                        // merge.
                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                public Wa5.ClientPayload.InteropData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Wa5.ClientPayload.InteropData parsedMessage = null;

                    try {
                        parsedMessage = (Wa5.ClientPayload.InteropData)Wa5.ClientPayload.InteropData.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error the partly read message is kept, and the finally block merges
                        // whatever fields were read before the failure. The exception is still rethrown, so
                        // the builder can be left holding a partial merge.
                        parsedMessage = (Wa5.ClientPayload.InteropData)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public boolean hasAccountId() {
                    return (this.bitField0_ & 1) == 1;
                }

                public long getAccountId() {
                    return this.accountId_;
                }

                /**
                 * Setting the presence bit means an explicit 0 still counts as set.
                 */
                public Wa5.ClientPayload.InteropData.Builder setAccountId(long value) {
                    this.bitField0_ |= 1;
                    this.accountId_ = value;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.InteropData.Builder clearAccountId() {
                    this.bitField0_ &= -2;
                    this.accountId_ = 0L;
                    this.onChanged();
                    return this;
                }

                public boolean hasIntegratorId() {
                    return (this.bitField0_ & 2) == 2;
                }

                public int getIntegratorId() {
                    return this.integratorId_;
                }

                public Wa5.ClientPayload.InteropData.Builder setIntegratorId(int value) {
                    this.bitField0_ |= 2;
                    this.integratorId_ = value;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.InteropData.Builder clearIntegratorId() {
                    this.bitField0_ &= -3;
                    this.integratorId_ = 0;
                    this.onChanged();
                    return this;
                }

                public boolean hasToken() {
                    return (this.bitField0_ & 4) == 4;
                }

                public ByteString getToken() {
                    return this.token_;
                }

                public Wa5.ClientPayload.InteropData.Builder setToken(ByteString value) {
                    // A null token throws NullPointerException before any state changes. Use clearToken() to
                    // unset the field instead.
                    Objects.requireNonNull(value);
                    this.bitField0_ |= 4;
                    this.token_ = value;
                    this.onChanged();
                    return this;
                }

                public Wa5.ClientPayload.InteropData.Builder clearToken() {
                    this.bitField0_ &= -5;
                    this.token_ = Wa5.ClientPayload.InteropData.getDefaultInstance().getToken();
                    this.onChanged();
                    return this;
                }

                public final Wa5.ClientPayload.InteropData.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (Wa5.ClientPayload.InteropData.Builder)super.setUnknownFields(unknownFields);
                }

                public final Wa5.ClientPayload.InteropData.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (Wa5.ClientPayload.InteropData.Builder)super.mergeUnknownFields(unknownFields);
                }
            }
        }
    }

    /**
     * A string field holds a String, or the ByteString it was parsed as until it is read.
     */
    static String utf8String(Object value) {
        return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
    }

    static ByteString utf8Bytes(Object value) {
        return value instanceof ByteString ? (ByteString) value : ByteString.copyFromUtf8((String) value);
    }


  private Wa5() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry) {
    registerAllExtensions((ExtensionRegistryLite) paramExtensionRegistry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite) {}
}
