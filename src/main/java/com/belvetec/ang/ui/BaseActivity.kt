package com.belvetec.ang.ui

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/** The core's screens: the action bar's home button goes back. */
abstract class BaseActivity : AppCompatActivity() {
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else super.onOptionsItemSelected(item)
}
