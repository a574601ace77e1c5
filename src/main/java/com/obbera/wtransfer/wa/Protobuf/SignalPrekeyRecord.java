package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class SignalPrekeyRecord {
    static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor internal_static_PreKeyRecordStructure_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_PreKeyRecordStructure_fieldAccessorTable;

    private SignalPrekeyRecord() {
    }

    static {
        String[] descriptorData = {"\n\u0018signalPrekeyRecord.proto\"J\n\u0015PreKeyRecordStructure\u0012\n\n\u0002id\u0018\u0001 \u0001(\r\u0012\u0011\n\tpublicKey\u0018\u0002 \u0001(\f\u0012\u0012\n\nprivateKey\u0018\u0003 \u0001(\fB\u001e\n\u001ccom.iam.wmigrate.wa.Protobuf"};
        DescriptorAssigner descriptorAssigner = new DescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], descriptorAssigner);
        internal_static_PreKeyRecordStructure_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);

        String[] internal_static_PreKeyRecordStructure_fieldAccessorTableData = {"Id", "PublicKey", "PrivateKey"};
        internal_static_PreKeyRecordStructure_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_PreKeyRecordStructure_descriptor, internal_static_PreKeyRecordStructure_fieldAccessorTableData);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
