/*
 * A Runnable that applies a busy or loading flag to one of three transfer screens. The constructor
 * used fixes kind, and with it the cast and setter that run applies. Each branch first checks that
 * the screen's host activity exists and is not finishing, so a task arriving after the screen
 * closes does nothing.
 */
package app.transfer2;

import com.obbera.wtransfer.UI.OTG.BackupActivity;
import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;
import com.obbera.wtransfer.UI.OTG.TransferActivity;

public final class UiRefreshTask  implements Runnable{
    
    public final int kind;
    public final Object target;
    /**
     * Passed unchanged to setTransferring, setLoading or setBusy.
     */
    public final boolean flag;
    
    public UiRefreshTask(BackupActivity target, boolean flag){                   kind=0; this.target = target; this.flag = flag;}
    public UiRefreshTask(Transfer2AndroidActivity target, boolean flag){  kind=1; this.target = target; this.flag = flag; }
    public UiRefreshTask(TransferActivity target, boolean flag){                  kind=2; this.target = target; this.flag = flag; }

    @Override public final void run( ){
        // These constructors can only produce kinds 0 to 2, and the switch has no default.
        switch(kind){
            case 0: {
             BackupActivity back = (BackupActivity) target;
                boolean fin = flag;
                if (back.activity != null && !back.activity.isFinishing()) {
                    back.setTransferring(fin);
                }
            }break;
            case 1: {
                Transfer2AndroidActivity back = (Transfer2AndroidActivity)target;
                boolean fin = flag;
                if (back.transferScreen != null && !back.transferScreen.isFinishing()) {
                    back.setLoading(fin);
                }
            }break;
            case 2: {
                TransferActivity back = (TransferActivity)target;
                boolean fin = flag;
                if (back.activity != null && !back.activity.isFinishing()) {
                    back.setBusy(fin);
                }
            }break;
        }
    }
}
