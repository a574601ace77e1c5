package com.obbera.wtransfer.wa.Protobuf;

import com.google.protobuf.Descriptors$EnumDescriptor;
import com.google.protobuf.Descriptors$EnumValueDescriptor;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * The wire numbers are fixed at 0 and 1. getNumber() returns the stored number, not the ordinal.
 */
public enum Wa5$ClientPayload$Product implements ProtocolMessageEnum {
    WHATSAPP(0),
    MESSENGER(1);

    public static final int WHATSAPP_VALUE = 0;

    public static final int MESSENGER_VALUE = 1;

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static Wa5$ClientPayload$Product valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number without a constant, for example 2, so callers must handle null
     * for unknown values.
     */
    public static Wa5$ClientPayload$Product forNumber(int value) {
        switch (value) {
            case 0:
                return WHATSAPP;
            case 1:
                return MESSENGER;
            default:
                return null;
        }
    }

    public static Internal$EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors$EnumValueDescriptor getValueDescriptor() {
        // The lookup goes by ordinal, so the declaration order must match the descriptor's value
        // order. Reordering the constants breaks this.
        return (Descriptors$EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
    }

    public final Descriptors$EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors$EnumDescriptor getDescriptor() {
        // Index 3 is this enum's position among the enum types of ClientPayload. Adding or
        // reordering enums there shifts it.
        return (Descriptors$EnumDescriptor) Wa5$ClientPayload.getDescriptor().getEnumTypes().get(3);
    }

    public static Wa5$ClientPayload$Product valueOf(Descriptors$EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            // VALUES is indexed by descriptor index and relies on the same declaration-order
            // match.
            return VALUES[desc.getIndex()];
        }
    }

    private Wa5$ClientPayload$Product(int value) {
        this.value = value;
    }

    private final int value;
    private static final Wa5$ClientPayload$Product[] VALUES = values();

    private static final Internal$EnumLiteMap internalValueMap = new Internal$EnumLiteMap() {
        public Wa5$ClientPayload$Product findValueByNumber(int number) {
            return Wa5$ClientPayload$Product.forNumber(number);
        }
    };
}
