/*
 * Row holder that looks up the title container and the title text view once from the inflated
 * helper item layout, so binding needs no further lookups.
 */
package app.ui.helper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.R;

public class HelperViewHolder extends RecyclerView.ViewHolder {
    public View layout;
    public TextView titleView;

    public HelperViewHolder(@NonNull View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.entity_helper_title_layout);
        titleView = itemView.findViewById(R.id.entity_helper_title);
    }
}
