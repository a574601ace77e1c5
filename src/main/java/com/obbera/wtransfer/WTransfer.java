package com.obbera.wtransfer;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.host.BaseActivity;
import app.transfer2.ClickActionListener;

/**
 * The launcher: its button opens the backup packages screen and finishes this one.
 */
public class WTransfer extends BaseActivity {
    public WTransfer currentActivity = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        setContentView(R.layout.activity_wtransfer);
        findViewById(R.id.start_button).setOnClickListener(new ClickActionListener(this));
    }
}
