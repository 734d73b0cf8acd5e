/*
 * Shows a privacy policy link with a button to continue into the app. Tapping the text opens the
 * policy in a browser via an ACTION_VIEW intent. The button stores false under "policyshow" in the
 * private "DATA" preferences file, starts MainActivity and finishes this screen.
 */
package pelvodor

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.z3t.pelvodor.R

class PoliceActivity : AppCompatActivity() {


    var startapp:Button?=null
    var police:TextView?=null
    var splash_sharedPreferences: SharedPreferences? = null
    var pp_shared: SharedPreferences.Editor? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_police)

        startapp=findViewById(R.id.startapp)
        police=findViewById(R.id.police)

        var html : String = "<a href='https://policy.example/privacy'>Privacy Policy</a>"
        var pp:Spanned;
        // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices go
        // through HtmlCompat.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            pp=Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY)
        }
        else{
            pp=HtmlCompat.fromHtml(html,HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        police?.setText(pp)

        // A plain TextView with no link movement method does not follow the anchor itself, so the
        // whole view opens the policy page on click.
        police?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://policy.example/privacy")
            startActivity(intent)
        }

        startapp?.setOnClickListener {
            splash_sharedPreferences = this@PoliceActivity.getSharedPreferences("DATA", MODE_PRIVATE)
            pp_shared = splash_sharedPreferences!!.edit()
            pp_shared?.putBoolean("policyshow", false);
            // apply() writes to disk asynchronously, so the activity change below does not wait
            // for the write.
            pp_shared?.apply()

            startActivity(Intent(this@PoliceActivity, MainActivity::class.java))
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return here.
            finish()
        }


    }
}
