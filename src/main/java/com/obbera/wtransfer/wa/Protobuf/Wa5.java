package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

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

  private Wa5() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry) {
    registerAllExtensions((ExtensionRegistryLite) paramExtensionRegistry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite) {}
}
