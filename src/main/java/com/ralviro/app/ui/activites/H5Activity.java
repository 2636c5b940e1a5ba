/*
 * Adds a title and a back action on top of the base web screen. The views are found by id only
 * after super.onCreate has set the layout.
 */
package com.ralviro.app.ui.activites;

import android.os.Bundle;
import android.widget.TextView;

import com.ralviro.app.R;

/**
 * Shows one page of the app's server (the "url" extra, loaded by the base class) under a title bar
 * with the "tittle" extra; used for the practice-record score pages.
 */
public class H5Activity extends BaseWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView mTitleTextView = findViewById(R.id.mTitleTextView);
        // A missing tittle extra passes null here, and TextView shows null as empty text.
        mTitleTextView.setText(getIntent().getStringExtra("tittle"));
        findViewById(R.id.mBackLayout).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // The webview is destroyed before super.onDestroy, because the base class then unbinds and
        // nulls the field.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }
}
