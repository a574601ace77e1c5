/*
 * Click listener bound to a PackageRowViewHolder: whatever its mode, a click calls showAt on the
 * owner's decryptController, since both switch branches make the same call.
 */
package app.backup.packages;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PackageRowViewHolder owner;

    public ActionClickListener(PackageRowViewHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.decryptController.showAt();
                return;
            default:
                this.owner.decryptController.showAt();
                return;
        }
    }
}
