/*
 * A LinearLayout built from XML that inflates the entity_hex_input layout into itself and turns on
 * saving of its view state.
 */
package com.obbera.wtransfer.UI.wa.Entity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obbera.wtransfer.R;

public class Crypt15KeyInputEntity extends LinearLayout {

    // constructor used by XML
    public Crypt15KeyInputEntity(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        setSaveEnabled(true);
        inflate(context, R.layout.entity_hex_input, this);
    }

}
