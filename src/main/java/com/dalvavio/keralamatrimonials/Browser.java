/*
 * Opens one site inside the app: the starting intent carries the site's name, icon address and
 * page address as extras, which are shown above a WebView and loaded into it.
 */
package com.dalvavio.keralamatrimonials;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Shows the site that CustomAdapters hands on, under its icon and name.
 */
public class Browser extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.webname)).setText(intent.getStringExtra("webname"));
        NetworkImageView icon = findViewById(R.id.icon);
        // The logo stays in place while the icon downloads and also when the icon address is
        // empty.
        icon.setDefaultImageResId(R.drawable.keralamatri_logo);
        icon.setImageUrl(intent.getStringExtra("iconName"), MyApplication.getInstance().getImageLoader());
        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps pages the site links to inside this WebView rather than
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(intent.getStringExtra("weburls"));
    }
}
