package com.obbera.wtransfer.UI.wa;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.obbera.wtransfer.R;

import app.billing.BillingSession;
import app.billing.QueryTask;
import app.host.BaseActivity;
import app.log.AppLog;
import app.ui.handlers.SubscribeClickListener;

/**
 * The subscription offer: its text and a subscribe button that starts the purchase through
 * presenter. The product details are fetched as the screen opens.
 */
public class SubscribeActivity extends BaseActivity {
    public BaseActivity hostActivity;
    public BillingSession presenter;
    public Button subscribeButton;
    public View backButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(null);
            setContentView(R.layout.activity_subscribe);
            AppLog.info("SubscribeActivity/onCreate.");

            hostActivity = this;
            presenter = new BillingSession(this);
            subscribeButton = findViewById(R.id.subscribe_btn);
            backButton = findViewById(R.id.toolbar_back);
            subscribeButton.setOnClickListener(new SubscribeClickListener(this, 0));
            backButton.setOnClickListener(new SubscribeClickListener(this, 1));

            // The product details are queried on their own thread, so onCreate does not wait.
            new Thread(new QueryTask(presenter, 1)).start();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }
}
