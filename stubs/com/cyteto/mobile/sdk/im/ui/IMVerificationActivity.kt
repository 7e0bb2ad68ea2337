// Stand-in for the carrier-identity SDK's verification screen (com.cyteto.mobile.sdk.im.ui):
// a plain activity with a content container and a progress indicator, driven by the app's
// verification observers. It verifies nothing itself.
package com.cyteto.mobile.sdk.im.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

open class IMVerificationActivity : Activity() {

    /** The views the app reaches through k(). */
    class Binding(val root: FrameLayout, val container: FrameLayout, val progress: ProgressBar)

    /** A session check is pending: the app retries the session while this is set. */
    @JvmField
    var m: Boolean = false

    /** What the app last handed to the screen through m(content) (the installed providers). */
    var content: Any? = null
        private set

    private var binding: Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(k().root)
    }

    /** The screen's views (built on first use). */
    fun k(): Binding {
        binding?.let { return it }
        val root = FrameLayout(this)
        val container = FrameLayout(this).apply { visibility = View.GONE }
        val progress = ProgressBar(this).apply { visibility = View.GONE }
        root.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return Binding(root, container, progress).also { binding = it }
    }

    /** Shows [content] (the providers to verify with) in the container. */
    fun m(content: Any?) {
        this.content = content
        k().container.visibility = View.VISIBLE
    }

    /** Ends the verification with [code] as the result handed back to the caller. */
    fun n(code: String) {
        setResult(RESULT_OK, Intent().putExtra("result_code", code))
        finish()
    }

    fun showLoading() {
        k().progress.visibility = View.VISIBLE
    }

    fun hideLoading() {
        k().progress.visibility = View.GONE
    }
}
