/*
 * WebView client that hides the fragment's loading dialog each time the WebView reports that a
 * page has finished loading.
 */
package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.britetec.presentation.view.webview.WebviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebviewPageClient extends WebViewClient {
    public final WebviewFragment fragment;

    public WebviewPageClient(WebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        // Kotlin parameter checks throw NullPointerException for a null view or url before the
        // dialog is touched.
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        this.fragment.hideLoadingDialog();
    }
}
