/*
 * Compound view that inflates a layout holding a radio group and a description text, empties the
 * group and clears its check, then sends check changes to a RadioCheckListener built around this
 * view. The listener gets the whole view, so it can reach its public fields.
 */
package com.obbera.wtransfer.UI.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obbera.wtransfer.R;

import java.util.ArrayList;

import app.choice.ChoiceItem;

import app.dialog.RadioCheckListener;

public class EntityRadioGroup extends LinearLayout {
	public Context context;
	public String label;
	public ChoiceItem[] senders;
	public ArrayList optionList;
	public RadioGroup radioGroup;
	public TextView description;
	/**
	 * -1 means no button is checked; getRadioButtonId returns this value as is, so callers must
	 * handle -1.
	 */
	public int checkedId = -1;
	
	public EntityRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LinearLayout.inflate(context, R.layout.entity_radio_group, this);

		radioGroup = (RadioGroup)findViewById(R.id.radio_group);
		description = (TextView)findViewById(R.id.radio_group_description);
		
		if(radioGroup != null) {
			radioGroup.removeAllViews();
			radioGroup.clearCheck();
			radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
		}
	}

	public int getRadioButtonId() {
		return checkedId;
	}
	
}
