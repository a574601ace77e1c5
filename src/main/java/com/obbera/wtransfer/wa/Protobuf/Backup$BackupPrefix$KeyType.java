package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.Descriptors$EnumDescriptor;
import com.google.protobuf.Descriptors$EnumValueDescriptor;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum Backup$BackupPrefix$KeyType implements ProtocolMessageEnum {
    WA_PROVIDED(0),
    HSM_CONTROLLED(1);
    
    public static final int HSM_CONTROLLED_VALUE = 1;
    public static final int WA_PROVIDED_VALUE = 0;
    private static final Internal$EnumLiteMap internalValueMap = new BackupPrefixKeyTypeValueMap();
    /**
     * Cached once so valueOf(descriptor) can index it without building a new array on every call.
     */
    private static final Backup$BackupPrefix$KeyType[] VALUES = values();
    private final int value;

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static Backup$BackupPrefix$KeyType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 and 1 map to constants; any other number, negative ones included, returns null, so
     * callers must handle null.
     */
    public static Backup$BackupPrefix$KeyType forNumber(int value) {
        if (value == 0) {
            return WA_PROVIDED;
        }
        if (value != 1) {
            return null;
        }
        return HSM_CONTROLLED;
    }

    public static Internal$EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final Descriptors$EnumValueDescriptor getValueDescriptor() {
        // Relies on the constants being declared in the same order as the values in the enum
        // descriptor.
        return (Descriptors$EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
    }

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final Descriptors$EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors$EnumDescriptor getDescriptor() {
        // Index 0 assumes KeyType is the first enum nested in BackupPrefix.
        return (Descriptors$EnumDescriptor) Backup$BackupPrefix.getDescriptor().getEnumTypes().get(0);
    }

    public static Backup$BackupPrefix$KeyType valueOf(Descriptors$EnumValueDescriptor descriptor) {
        // Rejects a value descriptor from another enum type before its index is used to look up
        // VALUES.
        if (descriptor.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return VALUES[descriptor.getIndex()];
    }

    Backup$BackupPrefix$KeyType(int value) {
        this.value = value;
    }
}
