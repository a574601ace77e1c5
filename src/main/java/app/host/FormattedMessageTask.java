/*
 * Deferred form of showFormattedMessage or appendFormattedMessage for a BaseActivity called off
 * the main thread. It keeps the resource id and the argument array. run passes both back unchanged
 * when the owner's activity is set and not finishing.
 */
package app.host;

public final class FormattedMessageTask implements Runnable {
    public final int kind;
    public final BaseActivity owner;
    /**
     * String resource id that run hands back as textResId.
     */
    public final int value;
    public final Object[] args;

    public FormattedMessageTask(final BaseActivity owner, final int textResId, final Object[] formatArgs, int kind) {
        this.kind = kind;

        this.owner = owner;
        this.value = textResId;
        // Stores the caller's array itself, so changes made to it before run show up in the
        // message.
        this.args = formatArgs;
    }

    @Override
    public final void run() {
        // Kind 0 goes to showFormattedMessage with the shared dialog. Any other kind goes to
        // appendFormattedMessage with a new dialog.
        switch (this.kind) {
            case 0: {
                final BaseActivity owner = this.owner;
                final int textResId = this.value;
                final Object[] array = this.args;
                if (owner.activity == null) {
                    return;
                }
                if (owner.activity.isFinishing()) {
                    return;
                }
                owner.showFormattedMessage(textResId, array);
                return;
            }
            default: {
                final BaseActivity owner = this.owner;
                final int textResId = this.value;
                final Object[] array = this.args;
                if (owner.activity == null) {
                    return;
                }
                if (owner.activity.isFinishing()) {
                    return;
                }
                owner.appendFormattedMessage(textResId, array);
                return;
            }
        }
    }
}
