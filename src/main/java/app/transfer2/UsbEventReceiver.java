/*
 * Broadcast receiver that passes USB detach, attach and permission-result events to the connection
 * screen, acting only for devices that UsbHelper.isAppleDevice accepts. On attach it notifies the
 * screen and requests permission unless the intent reports it as granted. On a granted permission
 * result it opens the device with up to three tries, stores the connection on the screen and
 * passes its file descriptor to the native layer through Jni.UsbAddDevice. Any exception or error
 * is logged instead of escaping onReceive.
 */
package app.transfer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.log.AppLog;
import app.log.UsbHelper;

import com.obbera.wtransfer.OTG.Jni;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.ConnectionActivity;

import java.util.HashMap;

public class UsbEventReceiver extends BroadcastReceiver {

    public final ConnectionActivity connectionActivity;

    public UsbEventReceiver(ConnectionActivity connectionActivity) {
        super();
        this.connectionActivity = connectionActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Locking on the receiver makes onReceive calls on this instance run one at a time, so
            // two events never change usbConnection at once.
            synchronized (this) {
                if (intent == null) {
                    AppLog.warn("intent is null in the registerUsbEventIntentReceiver::onReceive");
                    return;
                }
                String action = intent.getAction();

                if (action != null && UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    UsbDevice usbDevice = UsbHelper.getUsbDevice(intent);
                    // Only devices that isAppleDevice accepts are handled; for any other device
                    // the call returns here, and the same check is repeated in each branch.
                    boolean hasPermission = UsbHelper.isAppleDevice(usbDevice);
                    if (!hasPermission) return;

                    ConnectionActivity.onUsbDetach(connectionActivity);
                } else if (action != null && UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                    UsbDevice usbDevice = UsbHelper.getUsbDevice(intent);
                    boolean hasPermission = UsbHelper.isAppleDevice(usbDevice);
                    if (!hasPermission) return;

                    connectionActivity.onUsbAttach();

                    // EXTRA_PERMISSION_GRANTED defaults to false when it is absent, so an attach
                    // intent without it always leads to a permission request.
                    boolean permission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    if (!permission) {
                        ConnectionActivity.requestUsbPermissions(connectionActivity);
                    }
                } else if (action != null && "com.android.usb.USB_PERMISSION".equals(action)) {
                    UsbDevice usbDevice = UsbHelper.getUsbDevice(intent);
                    boolean hasPermission = UsbHelper.isAppleDevice(usbDevice);
                    if (!hasPermission) return;

                    boolean permission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    // Either a grant reported in the intent or permission already held by the
                    // manager leads to the same open path.
                    if (permission || connectionActivity.usbManager.hasPermission(usbDevice)) {
                        try {
                            connectionActivity.onUsbPermissionGranted();
                            try {
                                // The device list is only logged, one entry per device name, and a
                                // failure here is logged without stopping the open below.
                                HashMap<String, UsbDevice> deviceList = connectionActivity.usbManager.getDeviceList();
                                for (String deviceName : deviceList.keySet()) {
                                    UsbDevice device = deviceList.get(deviceName);
                                    AppLog.info(deviceName + "#\n" + device.toString());
                                }
                            } catch (Exception e) {
                                AppLog.logError(e);
                            }
                            // try to open the device up to three times
                            for (int i = 0; i < 3; i++) {
                                // openDevice returns null on failure; the attempts run back to
                                // back with no delay, and usbConnection keeps the last result,
                                // which is null if all three fail.
                                connectionActivity.usbConnection = connectionActivity.usbManager.openDevice(usbDevice);
                                if (connectionActivity.usbConnection != null) {
                                    break;
                                }
                            }

                            if (connectionActivity.usbConnection != null) {
                                try {
                                    // Only the raw descriptor goes to the native side, while the
                                    // UsbDeviceConnection that owns it stays on the screen;
                                    // closing that connection would also close the descriptor.
                                    final int fd = connectionActivity.usbConnection.getFileDescriptor();
                                    AppLog.info("USB Iphone/fileDesc: " + fd);
                                    int ret = Jni.UsbAddDevice(fd);
                                    // A nonzero return from UsbAddDevice counts as failure: it is
                                    // logged and the screen shows the service-not-started message.
                                    if (ret != 0) {
                                        AppLog.warn("USB UsbAddDevice/" + ret);
                                        connectionActivity.showMessageResource(R.string.connection_activity_usb_service_not_started);
                                    }
                                } catch (Error | Exception e) {
                                    AppLog.logThrowable(e);
                                }
                            } else {
                                AppLog.warn("USB PERMISSION/CONNECTION NULL");
                            }
                        } catch (Error | Exception e) {
                            AppLog.logWithTag("USB PERMISSION", e);
                        }
                    } else {
                        AppLog.warn("USB PERMISSION/DENIED");
                    }
                } else {
                    // Any other action, or a null one, is only logged.
                    AppLog.warn(action != null ? "registerUsbEventIntentReceiver/onReceive unknown action/" + action : "registerUsbEventIntentReceiver/onReceive null action");
                }
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }
}
