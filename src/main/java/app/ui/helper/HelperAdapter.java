/*
 * RecyclerView adapter that shows HelpItem titles. When a row is clicked, or when an item's id
 * matches selectedPosition during binding, it turns that item's JSON answers into LabelEntry
 * objects and passes them to the hosting BaseActivity to show. Each bound row gets a new
 * HelperClickListener, which calls back into loadHelpers. Exceptions during binding and loading
 * are logged, not thrown.
 */
package app.ui.helper;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LabelEntry;
import app.host.BaseActivity;
import app.log.AppLog;
import app.model2.HelpItem;
import app.transfer2.ExceptionLogger;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;

import java.util.List;

import org.json.JSONArray;

public class HelperAdapter extends RecyclerView.Adapter {
    public List helpers;
    public BaseActivity callback;
    /**
     * Compared against HelpItem.id, not the list index; any negative value turns off loading
     * during binding.
     */
    public int selectedPosition = -1;

    public HelperAdapter(List helpers, BaseActivity callback){
        this.helpers = helpers;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return helpers == null ? 0 : helpers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HelperViewHolder vHolder = (HelperViewHolder)holder;
        try {
            // The list is raw, so an element that is not a HelpItem throws ClassCastException,
            // which is caught and logged below.
            HelpItem helpItem = (HelpItem) helpers.get(position);
            if (helpItem.title != null) {
                vHolder.titleView.setText(helpItem.title);
            } else {
                // Clears text left over from a recycled row.
                vHolder.titleView.setText(null);
            }
            vHolder.layout.setOnClickListener(new HelperClickListener(this, helpItem, vHolder, position));

            // Runs on every bind of the matching row, so scrolling it back into view loads the
            // answers again.
            if(selectedPosition >= 0 && selectedPosition == helpItem.id){
                loadHelpers(helpItem);
            }
        } catch (Exception e){
            ExceptionLogger.logException("HelperDlg onBindViewHolder", e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.entity_helper_item, parent, false);
        return new HelperViewHolder(view);
    }

    /**
     * Each answer must be an array of at least three strings: correspond, label and grouping. The
     * grouping string goes through DbQueries.toSpannable.
     */
    public final void loadHelpers(HelpItem call){
        try {
            if (call.text == null) {
                // Changes the item itself, so a null text stays "empty" afterwards.
                call.text = "empty";
            }
            int length;
            if (call.answers == null){
                // Caught below, so null answers only produce a log entry.
                throw new RuntimeException("JSON IS NULL");
            } else {
                length = call.answers.length();
            }
            LabelEntry[] labelsArray = new LabelEntry[length];
            for (int i = 0; i < length; i++) {
                // A non-array entry or one with fewer than three strings throws, which abandons
                // the whole load, so nothing is shown.
                JSONArray array = call.answers.getJSONArray(i);
                String correspond = array.getString(0);
                String label = array.getString(1);
                String grouping = array.getString(2);

                labelsArray[i] = new LabelEntry(correspond, DbQueries.toSpannable(grouping), label);
            }

            // An empty answers array shows nothing.
            if (labelsArray.length > 0) {
                callback.showImageItems(labelsArray);
            }
        } catch (Error | Exception e){
            AppLog.logError(e);
        }
    }
}
