/*
 * Runnable that sets the connection screen's image switch to a fixed image chosen by the variant
 * given at construction, and does nothing when the switch is null.
 */
package app.transfer2;

import com.obbera.wtransfer.UI.OTG.ConnectionActivity;
import com.obbera.wtransfer.UI.common.ImageSwitch;

public final class ImageSwitchTask implements Runnable {

    public final int frame;
    public final ConnectionActivity activity;

    public ImageSwitchTask(ConnectionActivity activity, int variant) {
        this.frame = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The mapping is not the identity: variant 0 shows image 1, variant 1 shows image 0, and
        // any other variant shows image 2.
        switch (frame) {
            case 0: {
                ImageSwitch imageSwitch = activity.imageSwitch;
                if (imageSwitch != null)
                    imageSwitch.setCurrentImage(1);
                break;
            }
            case 1: {
                ImageSwitch imageSwitch = activity.imageSwitch;
                if (imageSwitch != null)
                    imageSwitch.setCurrentImage(0);
                break;
            }
            default: {
                ImageSwitch imageSwitch = activity.imageSwitch;
                if (imageSwitch != null)
                    imageSwitch.setCurrentImage(2);
                break;
            }
        }
    }
}
