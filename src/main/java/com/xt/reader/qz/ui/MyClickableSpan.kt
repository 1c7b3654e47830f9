/*
 * A clickable span for the agreement text that opens WebViewActivity on a bundled asset file when
 * tapped. Type 0 shows the terms of service and any other value shows the privacy policy, each
 * titled from a string resource.
 */
package com.xt.reader.qz.ui

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.xt.reader.jz.R

/**
 *   当点击服务条款:0  隐私政策:1
 */
class MyClickableSpan(var type: Int, var context: Context) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so the default link color is skipped as well as the underline, and
        // the tint comes only from the separate color span.
        ds.isUnderlineText = false
    }

    override fun onClick(p0: View) {
        //你要去的界面
        if (type == 0) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("title", context.getString(R.string.service_term))
                    .putExtra(
                        "url",
                        "file:///android_asset/TermsService.txt"
                    )
            )
        } else {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("title", context.getString(R.string.privacy))
                    .putExtra(
                        "url",
                        "file:///android_asset/PrivacyPolicy.txt"
                    )
            )
        }
    }
}
