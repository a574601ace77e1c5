/*
 * Caches the views of one chat row, namely a container, contact photo, contact name, message date
 * and message text, looked up by id once in the constructor so binding code can reach them without
 * repeated findViewById calls.
 */
package app.backup.packages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.R;

public class ChatViewHolder extends RecyclerView.ViewHolder {
    public View chatView;
    public ImageView photo;
    public TextView name;
    public TextView date;
    public TextView text;
    public ChatViewHolder(@NonNull View itemView) {
        super(itemView);
        chatView = itemView.findViewById(R.id.chat);
        photo = itemView.findViewById(R.id.contact_photo);
        name = itemView.findViewById(R.id.contact_name);
        date = itemView.findViewById(R.id.msg_date);
        text = itemView.findViewById(R.id.msg_text);
    }
}
