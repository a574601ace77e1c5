/*
 * Compound view that shows one asset image at a time, with a caption and a row of page dots.
 * setImages stores the entries and builds one dot per entry, with the first marked selected.
 * setCurrentImage(int) then loads that entry's image from the app assets, scales it to the screen,
 * shows its caption and moves the selected dot from the previous index to the new one. Touches on
 * the image go to an ImageSwitchTouchListener that holds this view.
 */
package com.obbera.wtransfer.UI.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.R;

import java.io.InputStream;
import java.util.ArrayList;

import app.dialog.ImageSwitchTouchListener;
import app.dialog.LabelEntry;

import app.log.AppLog;

public class ImageSwitch extends LinearLayout {
	public Context context;
	public ImageView imageView;
	public LabelEntry[] entries;
	public TextView description;
	/**
	 * Index last passed to setCurrentImage(int); it becomes preIndex on the next call, so the old
	 * dot can be reset.
	 */
	public int currentIndex = 0;
	public LinearLayout dotContainer;
	public ArrayList dotViews;
	
	public ImageSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setSaveEnabled(true);
		LinearLayout.inflate(context, R.layout.entity_imageswitch, this);
		imageView = (ImageView)findViewById(R.id.imageSwitcher);
		description = (TextView)findViewById(R.id.description);
		dotContainer = (LinearLayout)findViewById(R.id.dot_selects);
		imageView.setOnTouchListener(new ImageSwitchTouchListener(this));
	}

	/**
	 * Decodes the asset named by entry.label and shows entry.text as the caption. Any failure
	 * while opening, decoding or scaling leaves d null, so the old image stays while the caption
	 * still changes.
	 */
	private void setCurrentImage(LabelEntry entry) {
		if(entry == null) return;
		String imageFile = entry.label;
		BitmapDrawable d = null;
		if(imageFile != null) {
			Context appContext = AppShell.context;
			AssetManager assets = appContext.getAssets();
			Resources resources = appContext.getResources();
			InputStream stream = null;
			try {
				stream = assets.open(imageFile);
				Bitmap bitmap;
				// low-density screens decode at half size
				if(resources.getDisplayMetrics().density < 1.0f) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					// inSampleSize 2 halves each dimension, so a 400x300 asset decodes as 200x150.
					options.inSampleSize = 2;
					bitmap = BitmapFactory.decodeStream(stream, null, options);
				} else {
					bitmap = BitmapFactory.decodeStream(stream);
				}
				// The stream is closed as soon as decoding ends, and setting it to null keeps the
				// catch block from closing it again.
				if(stream != null) {
					stream.close();
					stream = null;
				}
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				// fit the image to 80% of the screen, keeping its aspect ratio
				if(height != 0) {
					double scale = Math.min((double)displayMetrics.heightPixels / height, (double)displayMetrics.widthPixels / width);
					height = (int)(height * 0.8 * scale);
					width = (int)(bitmap.getWidth() * 0.8 * scale);
				}
				Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
				d = new BitmapDrawable(resources, scaled);
			} catch (Throwable e) {
				if(stream != null) {
					try {
						stream.close();
					} catch (Throwable ignored) {
					}
				}
			}
		}

		CharSequence label = entry.text;
		if(label == null) { label = null; }
		if(label != null) {
			description.setText(label);
			// LinkMovementMethod makes link spans in the caption clickable.
			description.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			description.setText("");
		}
		
		if(d != null) {
			imageView.setImageDrawable(d);
		}
	}
	
	/**
	 * Null input is ignored and the previous entries are kept. The dots are rebuilt from scratch,
	 * and the first dot is added even for an empty array. currentIndex is not reset here.
	 */
	public void setImages(LabelEntry[] entries) {
		if(entries == null) return;
		this.entries = entries;
		int size = entries.length;
		dotContainer.removeAllViews();
		dotViews = new ArrayList();
		ImageView selectDot = new ImageView(this.context);
		selectDot.setImageResource(R.drawable.dot_select);
		dotContainer.addView(selectDot);
		dotViews.add(selectDot);
		for(int i = 1;i < size;++ i) {
			ImageView unselectDot = new ImageView(this.context);
			unselectDot.setImageResource(R.drawable.dot_unselect);
			dotContainer.addView(unselectDot);
			dotViews.add(unselectDot);
		}
	}
	
	/**
	 * An image is shown only for an index below entries.length. preIndex and index are each
	 * checked against the dot count, and setImages must have run first so that dotViews exists.
	 */
	public void showImageAt(int index, int preIndex) {
		if(entries == null) return;
		if(index < entries.length) {
			setCurrentImage(entries[index]);
			AppLog.log(new StringBuilder("switch image/").append(entries[index].label).toString());

			if(preIndex < dotViews.size()) {
				((ImageView)dotViews.get(preIndex)).setImageDrawable(context.getDrawable(R.drawable.dot_unselect));
			}
			if(index < dotViews.size()) {
				((ImageView)dotViews.get(index)).setImageDrawable(context.getDrawable(R.drawable.dot_select));
			}
		}
	}
	
	public void setContextColor(int color) {
		if(description != null) {
			description.setTextColor(color);
		}
	}
	
	public void setContextGravity(int gravity) {
		if(this.description != null) {
			this.description.setGravity(gravity);
		}
	}

	/**
	 * Order matters: currentIndex is read as the previous index before it is overwritten. It is
	 * updated even when index is out of range and nothing was shown.
	 */
	public void setCurrentImage(int index) {
		showImageAt(index, currentIndex);
		currentIndex = index;
	}

	public float touchStartX = 0;
	public float touchStartY = 0;
}
