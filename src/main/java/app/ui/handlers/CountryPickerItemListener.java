/*
 * Returns the tapped country to the screen that opened the picker. The clicked list item is read
 * as a CountryInfo, and its name, dial code and ISO code go into a result Intent with RESULT_OK.
 * The picker's activity then finishes.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obbera.wtransfer.UI.wa.CountryPicker;

public class CountryPickerItemListener implements AdapterView.OnItemClickListener {
    public final CountryPicker picker;

    public CountryPickerItemListener(CountryPicker countryPicker) {
        this.picker = countryPicker;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CountryInfo item;
        try {
            // If the item is not a CountryInfo, the cast fails and the method returns without
            // setting a result or finishing.
            item = (CountryInfo) adapterView.getItemAtPosition(position);
        } catch (Exception unused) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("country_name", item.firstName);
        intent.putExtra("cc", item.dialCode);
        intent.putExtra("iso", item.isoCode);
        // The caller reads country_name, cc and iso.
        this.picker.activity.setResult(Activity.RESULT_OK, intent);
        this.picker.activity.finish();
    }
}
