/*
 * Shows a web page in its own screen, with a toolbar title. The start helper puts the title and
 * URL into intent extras, and lazy properties read them back when initView sets up the toolbar and
 * WebView. When no title is passed, the page's own title is shown instead. Link navigation inside
 * the page is blocked. The activity is exposed to page scripts so that they can close it.
 */
package com.xt.reader.qz.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.drake.statusbar.immersiveDark
import com.xt.reader.jz.R
import app.binding.WebScreenBinding

class WebViewActivity : BsActivity<WebScreenBinding>() {

    companion object {
        /**
         * The empty default title lets onReceivedTitle fill the toolbar with the page's own title.
         */
        fun start(context: Activity, title: String = "", url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extras are read on first use in initView rather than at construction.
     */
    val pageTitle by lazy { intent.getStringExtra("title") }

    val url by lazy { intent.getStringExtra("url") }

    override fun getLayoutResId(): Int = R.layout.activity_webview

    override fun initView() {
        immersiveDark(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.titleView.text = pageTitle
        binding.webView.apply {
            settings.apply {
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                setSupportZoom(true)
                domStorageEnabled = true
            }
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(
                    view: WebView?,
                    title: String?
                ) {
                    super.onReceivedTitle(view, title)
                    // Only replaces the toolbar text when the caller gave a null or empty title.
                    if (pageTitle.isNullOrEmpty()) binding.titleView.text = title
                }
            }
            webViewClient = (object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true marks every request as handled, so tapped links never
                    // navigate and only the initial loadUrl shows content.
                    return true
                }
            })
            addJavascriptInterface(this@WebViewActivity, "xtReadApp") // 为 js 注入对象
            // The non-null assertion throws if the activity was started without a "url" extra.
            loadUrl(this@WebViewActivity.url!!)
        }
    }

    private fun onNavigationClick(v: View) {
        onBackPressed()
    }

    /**
     * Page scripts call this as xtReadApp.close(), the name registered above.
     */
    @JavascriptInterface
    fun close() {
        finish()
    }
}
