/*
 * Binds country rows for a picker list, each showing a flag, the country's names, its dial code
 * with a leading plus, and a checkmark when the row matches the selection. The flag text gets an
 * emoji image from assets when one exists, sized to about twice the text size, and otherwise falls
 * back to the plain characters. The selection is fixed at construction by an ISO code and a name,
 * and a match on either marks the row.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.AppLog;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.CountryPicker;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class CountryAdapter extends ArrayAdapter<CountryInfo> {
	public final CountryPicker picker;
	public final String selectedIso;
	public final String selectedName;

	public CountryAdapter(CountryPicker owner, Context context, CountryPicker picker, String selectedCode, String selectedName, List<CountryInfo> list) {
		// The row layout given to the superclass is the same one inflated in getView.
		super(context, R.layout.country_picker_row, list);
		this.picker = picker;
		this.selectedIso = selectedCode;
		this.selectedName = selectedName;
	}

	@Override
	public int getCount() {
		// An empty list reports no rows, so getView is never asked for a missing item.
		return super.getCount();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		CountryInfo countryInfo = getItem(position);
		if (countryInfo == null) {
			throw new NullPointerException("");
		}
		// A recycled view is reused only if it already holds the row's views. Otherwise a new
		// LinearLayout is made and the row layout is inflated into it with attachToRoot true, so
		// the view returned is that wrapper.
		if (view == null || view.findViewById(R.id.country_first_name) == null) {
			LinearLayout linearLayout = new LinearLayout(getContext());
			view = (View) linearLayout;
			LayoutInflater layoutInflater = picker.getLayoutInflater();
			int n = R.layout.country_picker_row;
			layoutInflater.inflate(n, (ViewGroup) linearLayout, true);
		}
		TextView textView = (TextView) view.findViewById(R.id.country_flag);
		String country_flag = countryInfo.flag;
		Paint textPaint = textView.getPaint();
		Context context = getContext();
		SpannableStringBuilder sb = SpannableStringBuilder.valueOf(country_flag);
		AssetManager assetManager = context.getAssets();
		Resources resources = context.getResources();
		Bitmap bitmap = null;
		CharSequence str = country_flag.toString();
		InputStream open = null;
		try {
			// The asset name is the flag string itself with .png under emoji/, and a missing file
			// leaves open null.
			open = assetManager.open("emoji/" + str + ".png");
		} catch (IOException e) {
			// no emoji image for this flag: the plain text flag is shown
		}
		if (open != null) {
			try {
				// On displays with density below 1, the image is decoded at half width and half
				// height through inSampleSize 2.
				if (resources.getDisplayMetrics().density < 1f) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = 2;
					bitmap = BitmapFactory.decodeStream(open, null, options);
				} else {
					bitmap = BitmapFactory.decodeStream(open);
				}
				open.close();
			} catch (Throwable e) {
				bitmap = null;
				try {
					open.close();
				} catch (Throwable ignored) {
				}
			}
		}
		Drawable drawable;
		if (bitmap != null) {
			drawable = new BitmapDrawable(context.getResources(), bitmap);
		} else {
			drawable = null;
		}
		if (drawable != null) {
			try {
				// With no font metrics the side is 22 times scaledDensity times 2. Otherwise it is
				// text size times 2.2 plus 0.5, truncated, so 40 px text gives 88.5 and an 88 px
				// square.
				int textSize = (int) (textPaint.getFontMetrics() == null ?
						(22f * context.getResources().getDisplayMetrics().scaledDensity * 2f) : ((textPaint
						.getTextSize() * 2f * 1.1f) + 0.5f));
				drawable.setBounds(0, 0, textSize, textSize);
				// The span covers chars 0 to 4, which are the two surrogate pairs of a two-letter
				// flag, using ALIGN_BOTTOM (0) and SPAN_EXCLUSIVE_EXCLUSIVE (33). A shorter flag
				// makes setSpan throw, which the catch logs, and the row then shows text only.
				sb.setSpan(new ImageSpan(drawable, 0), 0, 4, 33);
			} catch (Exception e) {
				AppLog.exception(e);
			}
		}
		if (Build.VERSION.SDK_INT == 29) {
			// On API 29 only, the flag view uses the simple break strategy (0).
			textView.setBreakStrategy(0);
		}
		textView.setText(sb);
		// Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the flag view.
		textView.setImportantForAccessibility(2);
		TextView first_name = (TextView) view.findViewById(R.id.country_first_name);
		// country_flag is reused here to hold the first name, which the selection test below
		// compares with selectedName.
		country_flag = countryInfo.firstName;
		first_name.setText(country_flag);
		TextView second_name = (TextView) view.findViewById(R.id.country_second_name);
		String country_second_name = countryInfo.secondName;
		// A null second name hides its view with GONE so it takes no space. Clearing the text
		// matters because the view may be recycled from a row that had one.
		if (country_second_name == null) {
			second_name.setVisibility(View.GONE);
			second_name.setText(null);
		} else {
			second_name.setText(country_second_name);
			second_name.setVisibility(View.VISIBLE);
		}
		TextView country_code = (TextView) view.findViewById(R.id.country_code);
		StringBuilder sb2 = new StringBuilder();
		sb2.append("+");
		sb2.append(countryInfo.dialCode);
		country_code.setText(sb2.toString());
		ImageView imageView = (ImageView) view.findViewById(R.id.country_picker_checkmark);
		// A row also matches when its first name and selectedName are both null, since
		// TextUtils.equals treats two nulls as equal. Before API 23 the colour comes from
		// Resources, and later from Context.getColor.
		if (TextUtils.equals(countryInfo.isoCode, selectedIso) || TextUtils.equals(country_flag, selectedName)) {
			first_name.setTextColor(Build.VERSION.SDK_INT < 23 ? getContext().getResources().getColor(R.color.primary_color) : getContext().getColor(R.color.primary_color));
			imageView.setImageResource(android.R.drawable.checkbox_on_background);
		} else {
			first_name.setTextColor(getContext().getResources().getColor(R.color.primary_text));
			imageView.setImageDrawable(null);
		}
		return view;
	}
}
