/*
 * Takes a snapshot of the device's connection and telephony state into public fields each time
 * refresh is called. Active network details come from the connectivity service, and operator and
 * SIM details come from the phone service. Each source is read independently, null strings are
 * replaced with empty ones, and the outcome is logged. The noActiveNetwork and noTelephony flags
 * record when a source gave nothing.
 */
package app.device;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.obbera.wtransfer.AppShell;

import app.log.AppLog;

public class NetworkState {
    public boolean connected;
    public String networkOperator;
    public String networkOperatorName;
    public boolean noActiveNetwork = false;
    public boolean noTelephony = false;
    public boolean roaming;
    public int simState;
    public String simOperator;
    public String simOperatorName;
    public int subtype;
    public String subtypeName;
    public int type = 0;
    public String typeName;

    /**
     * When a source is missing, only its flag is set; the fields read from it keep the values of
     * the previous refresh, or their defaults, such as type 0, on the first call.
     */
    public void refresh() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppShell.getService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                this.type = activeNetworkInfo.getType();
                this.subtype = activeNetworkInfo.getSubtype();
                this.subtypeName = activeNetworkInfo.getSubtypeName();
                this.typeName = activeNetworkInfo.getTypeName();
                this.connected = activeNetworkInfo.isConnected();
                this.roaming = activeNetworkInfo.isRoaming();
                // Cleared on every successful read so that a flag set by an earlier refresh does
                // not stick.
                this.noActiveNetwork = false;
                // Empty strings replace null so the log line below and readers of these fields get
                // text rather than null.
                if (this.subtypeName == null) {
                    this.subtypeName = "";
                }
                if (this.typeName == null) {
                    this.typeName = "";
                }
                AppLog.info(new StringBuilder("ni/").append(this.type).append("/").append(this.subtype).append("/").append(this.subtypeName).append("/").append(this.typeName).append("/").append(this.connected).append("/").append(this.roaming).toString());
            } else {
                AppLog.warn("ni/null");
                this.noActiveNetwork = true;
            }
        } else {
            AppLog.warn("cw/null");
            this.noActiveNetwork = true;
        }
        TelephonyManager telephonyManager = (TelephonyManager) AppShell.getService("phone");
        if (telephonyManager != null) {
            this.networkOperatorName = telephonyManager.getNetworkOperatorName();
            this.simOperatorName = telephonyManager.getSimOperatorName();
            this.simState = telephonyManager.getSimState();
            this.simOperator = telephonyManager.getSimOperator();
            this.networkOperator = telephonyManager.getNetworkOperator();
            this.noTelephony = false;
            if (this.networkOperatorName == null) {
                this.networkOperatorName = "";
            }
            if (this.simOperatorName == null) {
                this.simOperatorName = "";
            }
            if (this.simOperator == null) {
                this.simOperator = "";
            }
            if (this.networkOperator == null) {
                this.networkOperator = "";
            }
            AppLog.info(new StringBuilder("tm/").append(this.networkOperatorName).append("/").append(this.simOperatorName).append("/").append(this.simState).append("/").append(this.simOperator).append("/").append(this.networkOperator).toString());
            // Returning here skips the tm/null warning and the flag set below, which run only when
            // the phone service is unavailable.
            return;
        }
        AppLog.warn("tm/null");
        this.noTelephony = true;
    }
}
