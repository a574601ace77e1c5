/*
 * Translates a RadioGroup's checked view id into a child position and writes it into the shared
 * EntityRadioGroup.
 */
package app.dialog;

import android.widget.RadioGroup;

import com.obbera.wtransfer.UI.common.EntityRadioGroup;

/**
 * Keeps EntityRadioGroup.checkedId at the index of the checked button (-1 when none is checked).
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final EntityRadioGroup group;

    public RadioCheckListener(EntityRadioGroup group) {
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // For example, checking the third button stores 2. The position comes from indexOfChild,
        // not from the view id itself.
        group.checkedId = checkedId == -1 ? -1 : radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
    }
}
