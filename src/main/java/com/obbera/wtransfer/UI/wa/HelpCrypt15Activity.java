/*
 * Shows one of two help steps at a time. imageIndex picks the matching entries of images (asset
 * paths) and texts (string ids), and showStep loads both. onCreate finds the views, wires the two
 * click listeners and shows step 0. toggleImage flips the index and redraws.
 */
package com.obbera.wtransfer.UI.wa;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;

import java.io.InputStream;

import app.host.BaseActivity;
import app.log.AppLog;
import app.ui.handlers.HelpCryptClickListener;

/**
 * How to make a crypt15 backup: two steps, each a picture with its text. Tapping the picture
 * toggles between the steps; the back arrow closes the screen.
 */
public class HelpCrypt15Activity extends BaseActivity {
    public Activity helpScreen;
    public ImageView stepImage;
    public TextView stepText;
    public View backButton;
    /**
     * 0 shows the first step, 1 the second.
     */
    public int imageIndex = 0;
    /**
     * images and texts must keep the same order and length, because imageIndex indexes both.
     */
    public final String[] images = {"img/en/help_crypt15_turn_on.png", "img/en/help_crypt15_key.png"};
    public final int[] texts = {R.string.help_crypt15_step_turn_on, R.string.help_crypt15_step_key};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // A throw anywhere in the set-up is logged instead of propagated, and the steps after
            // it are skipped.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_help_crypt15);
            AppLog.info("HelpCrypt15Activity/onCreate.");
            helpScreen = this;
            stepImage = findViewById(R.id.help_crypt15_image);
            stepText = findViewById(R.id.help_crypt15_text);
            backButton = findViewById(R.id.toolbar_back);
            // Listener action 0 belongs to the back arrow and action 1 to the picture.
            backButton.setOnClickListener(new HelpCryptClickListener(this, 0));
            stepImage.setOnClickListener(new HelpCryptClickListener(this, 1));
            showStep();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    public void toggleImage() {
        // 1 - index swaps 0 and 1, so successive taps alternate between the steps.
        imageIndex = 1 - imageIndex;
        showStep();
    }

    private void showStep() {
        // An asset that can't be opened is logged and the previous picture stays; the text below
        // is still updated.
        try (InputStream in = getAssets().open(images[imageIndex])) {
            stepImage.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            AppLog.logException(e);
        }
        // The step strings hold HTML markup, which becomes styled text here.
        stepText.setText(DbQueries.toSpannable(getString(texts[imageIndex])));
    }
}
