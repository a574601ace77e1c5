package app.backup.packages;

import android.content.Context;
import android.view.View;

import task.MoveResult;

public class PlainView extends View {
    /**
     * The MoveResult argument is unused. Only the context reaches View.
     */
    public PlainView(MoveResult shell, Context context) {
        super(context);
    }
}
