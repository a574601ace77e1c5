/*
 * Holds either a BackupActivity or a TransferCallback in one untyped final field.
 */
package app.transfer2;

import com.obbera.wtransfer.UI.OTG.BackupActivity;

public class ActivityRef {
    public final Object value;
    public ActivityRef(BackupActivity host){value = host;}
    public ActivityRef(TransferCallback callback){value = callback;}

}
