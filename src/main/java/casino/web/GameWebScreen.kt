package casino.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.config.StringResolver
import app.theme.MeridianTextStyles
import be.evvaria.meridianbet.common.R

/**
 * The page of a launched game: a web view showing the game's html (when the launch gave one) or
 * its url, under a bar with a close icon. Each page the web view starts is reported to
 * onUrlChanged, the created web view to onWebViewCreated; system back leaves the game as the close
 * icon does (onClose): onBack, the activity's own back, would hand it back here. A game played on
 * the promotion's wallet says so in the bar.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GameWebScreen(
    modifier: Modifier,
    isCasinoPromo: Boolean,
    url: String,
    html: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onUrlChanged: (String) -> Unit,
    onWebViewCreated: (WebView) -> Unit,
    footer: (@Composable () -> Unit)?,
) {
    BackHandler { onClose() }
    Column(modifier = modifier.fillMaxSize().background(Color(0xFF16232A))) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = if (isCasinoPromo) StringResolver.resolve("play_for_bonus") else "",
                modifier = Modifier.weight(1f),
                style = MeridianTextStyles.bonusLabel,
            )
            Icon(
                painter = painterResource(R.drawable.ic_close_casino),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(24.dp).clickable { onClose() },
            )
        }
        AndroidView(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView, pageUrl: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, pageUrl, favicon)
                            onUrlChanged(pageUrl ?: "")
                        }
                    }
                    if (html.isNotEmpty()) {
                        loadDataWithBaseURL(url.ifEmpty { null }, html, "text/html", "UTF-8", null)
                    } else {
                        loadUrl(url)
                    }
                    onWebViewCreated(this)
                }
            },
        )
        footer?.invoke()
    }
}
