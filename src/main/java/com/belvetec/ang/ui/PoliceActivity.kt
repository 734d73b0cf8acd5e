/*
 * Shows a privacy policy screen before the app proper. The policy text is rendered as an HTML
 * link, and tapping it opens the policy address in an external viewer. The start button stores a
 * flag in preferences, opens HomeActivity and closes this screen.
 */
package com.belvetec.ang.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.belvetec.ang.R

class PoliceActivity : AppCompatActivity() {

    var startapp: Button? = null

    var police: TextView? = null

    var splash_sharedPreferences: SharedPreferences? = null
    var pp_shared: SharedPreferences.Editor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_police)

        startapp = findViewById(R.id.startapp)
        police = findViewById(R.id.police)

        // Html.fromHtml with a mode flag needs API 24, so older versions go through HtmlCompat.
        val linkHtmlString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                "<a href='https://privacy-policy.example/'>Privacy Policy</a>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            HtmlCompat.fromHtml(
                "<a href='https://privacy-policy.example/'>Privacy Policy</a>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        police?.setText(linkHtmlString)

        police?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://privacy-policy.example/"))
            startActivity(intent)
        }

        startapp?.setOnClickListener {
            // Writes policyshow=false to the private DATA preferences, and apply saves it in the
            // background. The later finish removes this screen, so back does not return to it.
            splash_sharedPreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE)
            pp_shared = splash_sharedPreferences!!.edit()
            pp_shared?.putBoolean("policyshow", false)
            pp_shared?.apply()
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }

    }
}
