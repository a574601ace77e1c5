/*
 * USB intent helpers: reading the attached device from an intent and checking its vendor ID
 * against a fixed constant, logging why a device is rejected.
 */
package app.log;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class UsbHelper {

    public static boolean isAppleDevice(UsbDevice d) {
        if (d == null) {
            AppLog.info("ACTION_USB_DEVICE_DETACHED/usbDevice is null");
            return false;
        }

        final int appleVendor = 0x05ac;
        if (d.getVendorId() == appleVendor) {
            return true;
        } else {
            AppLog.info("ACTION_USB_DEVICE_DETACHED/usbDevice vendor is not apple");
            return false;
        }
    }

    public static UsbDevice getUsbDevice(Intent from) {
        // Returns null when the intent carries no device extra.
        return from.getParcelableExtra(UsbManager.EXTRA_DEVICE);
    }
}
