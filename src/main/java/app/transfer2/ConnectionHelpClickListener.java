/*
 * Handles clicks on the connection screen's close and help controls, with the kind fixed at
 * construction choosing the action. Kind 0 finishes the host activity. Kinds 1 to 3 log a tag and
 * append a tip message to the host. Any other kind requests USB permissions.
 */
package app.transfer2;

import android.view.View;

import app.log.AppLog;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.ConnectionActivity;
import com.obbera.wtransfer.UI.common.ImageSwitch;

public class ConnectionHelpClickListener implements View.OnClickListener{
    public final int kind;
    public final ConnectionActivity activity;
    
    public ConnectionHelpClickListener(ConnectionActivity activity, int kind){ 
        this.kind = kind;
        this.activity = activity;

    }
    
    @Override public void onClick(View view){
        switch(kind){
            case 0: activity.hostActivity.finish();
            return;
            
            case 1:
            AppLog.logInfo("ConnectionActivity/apple_usb_attach_help_ic");
            activity.hostActivity.appendMessageResource(
                    R.string.connection_activity_tip_usb_otc_connect_problem);
            return;
            
            case 2:
            AppLog.logInfo("ConnectionActivity/usb_permission_help_ic");
            activity.hostActivity.appendMessageResource(
                    R.string.connection_activity_tip_usb_granted_problem);
            
            return;
            case 3:{
                AppLog.logInfo("ConnectionActivity/ios_pair_help_ic");
                activity.hostActivity.appendMessageResource(
                        R.string.connection_activity_tip_iphone_trust_problem);
                ImageSwitch is =  activity.imageSwitch;
                // Kind 3 also switches the image switcher to image 1 when one exists; a null
                // imageSwitch is skipped.
                if(is != null) is.setCurrentImage(1);
            }
            return;
            
            // Every kind outside 0 to 3, including negative values, falls through to here.
            default: ConnectionActivity.requestUsbPermissions(activity);
        }
    }
}
