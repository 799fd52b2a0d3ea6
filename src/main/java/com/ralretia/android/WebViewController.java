/*
 * Hosts a WebView for a native owner. Creation, placement and visibility come from
 * NativeViewController, and this subclass adds a WebViewClient that forwards page start, page
 * finish, link clicks and errors to native methods, tagged with the owner handle. Loads and script
 * runs are queued through asyncExecute, so they run on the main looper after the view is created.
 * The current URL is kept in a synchronized cache, updated by loads and by page callbacks, so
 * getUrl answers from any thread without touching the WebView.
 */
package com.ralretia.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends NativeViewController
{
    private static String kLocalUrlPrefix = "file://assets/";

    public static NativeViewController newInstance(long iOwner)
    {
        return new WebViewController(iOwner);
    }

    protected WebViewController(long iOwner)
    {
        super(iOwner);
    }

    public WebView webView()
    {
        return (WebView)fView;
    }

    protected native void onPageStarted(long iOwner);
    protected native void onPageFinished(long iOwner);
    protected native void shouldOverrideUrlLoading(long iOwner, String iUrl);
    protected native void onReceivedError(long iOwner, int iErrorCode, String iDescription, String iFailingUrl);

    private synchronized String getCachedUrl() { return fCachedUrl; }
    private synchronized void setCachedUrl(String iUrl) { fCachedUrl = iUrl; }
    private String fCachedUrl;

    public class Client extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            // The page callbacks keep the cache in step with navigations the WebView starts on its
            // own, not only those started by loadUrl.
            setCachedUrl(url);
            WebViewController.this.onPageStarted(fOwner);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            setCachedUrl(url);
            WebViewController.this.onPageFinished(fOwner);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Returning true stops the WebView from loading the link itself; the URL is only
            // handed to the native side.
            WebViewController.this.shouldOverrideUrlLoading(fOwner, url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
       {
            WebViewController.this.onReceivedError(fOwner, errorCode, description, failingUrl);
        }
    }

    @Override
    public View _createView(Context iContext)
    {
        return new WebView(iContext);
    }

    @Override
    protected void setupView()
    {
        // The base setup runs first, so the view already has its tag and layout parameters before
        // the client is installed and JavaScript is enabled.
        super.setupView();

        WebView aWebView = webView();
        aWebView.setWebViewClient(new Client());
        aWebView.getSettings().setJavaScriptEnabled(true);
    }

    public void loadHTML(String iHTMLCode)
    {
        // The cache is cleared because inline HTML has no URL of its own until a page callback
        // reports one.
        setCachedUrl(null);

        Runnable aBlock = new Runnable()
        {
            private String fHTMLCode;
            Runnable init(String iHTMLCode) { fHTMLCode = iHTMLCode; return this; }

            @Override
            public void run()
            {
                webView().loadDataWithBaseURL(null, fHTMLCode, "text/html", "UTF-8", null);
            }
        }.init(iHTMLCode);

        asyncExecute(aBlock);
    }

    private String convertUrl(String iUrl)
    {
        if(iUrl.startsWith(kLocalUrlPrefix))
        {
            return "file:///android_asset/" + iUrl.substring(kLocalUrlPrefix.length());
        }
        return iUrl;
    }

    public void loadUrl(String iUrl)
    {
        setCachedUrl(iUrl);

        Runnable aBlock = new Runnable()
        {
            private String fUrl;
            Runnable init(String iUrl) { fUrl = iUrl; return this; }

            @Override
            public void run()
            {
                webView().loadUrl(convertUrl(fUrl));
            }
        }.init(iUrl);

        asyncExecute(aBlock);
    }

    public String getUrl()
    {
        return getCachedUrl();
    }

    /**
     * WebView.evaluateJavascript needs API level 19. The script travels in the block's fUrl field,
     * and its result is only written to the log.
     */
    @TargetApi(19)
    public void evaluateJavascript(String iJavascript)
    {
        Runnable aBlock = new Runnable()
        {
            private String fUrl;
            private Context fContext;

            Runnable init(String iUrl) { fUrl = iUrl; return this; }

            @Override
            public void run()
            {
                webView().evaluateJavascript(fUrl, new ValueCallback<String>() {
                    @Override
                     public void onReceiveValue(String s) {
                        Log.i("WebView evaluateJavascript returned :", s);
                    }
                });
            }
        }.init(iJavascript);

        asyncExecute(aBlock);
    }
}
