package oracle.cloud.bots.mobile.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ui.ClickHandler;
import app.chat.ui.DownloadStartListener;

import oracle.cloud.bots.mobile.R;

/**
 * Opens a link of the chat (extra "webview_url") inside the app. Downloads the page starts are
 * offered to the download manager; the close button ends the screen.
 */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    public static void close(WebViewActivity activity) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_web_view_activity);
        webView = findViewById(R.id.chat_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new DownloadStartListener(this));
        findViewById(R.id.chat_web_view_close).setOnClickListener(new ClickHandler(this, 0));
        String url = getIntent().getStringExtra("webview_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
