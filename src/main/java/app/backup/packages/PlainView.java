package app.backup.packages;

import android.content.Context;
import android.view.View;

import task.Logger;

public class PlainView extends View {
    /**
     * The Logger argument is unused. Only the context reaches View.
     */
    public PlainView(Logger shell, Context context) {
        super(context);
    }
}
