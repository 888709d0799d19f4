package com.dratevik.quickludo.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.callbacks.WebViewClickListener;
import app.ui.binding.RulesBindingBase;

import com.dratevik.quickludo.R;

/**
 * WebViewActivity displays web content inside a WebView based on a URL passed from the previous screen.
 * It also shows optional titles and allows navigation within the WebView itself.
 * <p>
 * Handles back navigation manually and customizes UI elements (title, button) based on the URL type.
 */
public class WebViewActivity extends Activity {

    public String url = "";
    public RulesBindingBase binding;
    // Called when back button is pressed
    @Override
    public final void onBackPressed() {
        // Navigate back within WebView history if possible else close the screen
        if (binding.rulesWebView.canGoBack()) {
            binding.rulesWebView.goBack();
        } else {
            finish();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.webview);

        // The "url_for_webview" extra is required. Without it url is null, and equalsIgnoreCase
        // throws.
        url = getIntent().getStringExtra("url_for_webview");

        // Only the two rules pages, matched without regard to case, show the spaced title and the
        // rules button. Any other URL hides both.
        if (url.equalsIgnoreCase("https://game.example/multiplayer-mode.php?platform=1")) {
            binding.checkRulesButton.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText("2  /  4    P  L  A  Y  E  R");
        } else if (url.equalsIgnoreCase("https://app.example/tournament-mode.php?platform=1")) {
            binding.checkRulesButton.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText("D  Y  N  A  M  I  C    P  L  A  Y  E  R  S");
        } else {
            binding.checkRulesButton.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }

        // When the "title" extra is missing, the title text is set to null.
        String title = getIntent().getStringExtra("title");
        binding.titleBodyText.setText(title);

        // Enable JavaScript
        binding.rulesWebView.getSettings().setJavaScriptEnabled(true);

        // Load a URL
        binding.rulesWebView.loadUrl(url);

        // Keep page navigation inside the WebView
        binding.rulesWebView.setWebViewClient(new WebViewClient());

        // The tag values 0 and 1 select the action each WebViewClickListener performs.
        binding.backImage.setOnClickListener(new WebViewClickListener(this, 0));
        binding.checkRulesButton.setOnClickListener(new WebViewClickListener(this, 1));
    }

}
