/*
 * Shows the rules screen from its view-binding layout; a tap on the back area finishes the
 * activity and returns to the screen that opened it.
 */
package com.dn.solitaire

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dn.solitaire.databinding.ActivityHelpBinding

class HelpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back picture is not clickable, so its taps reach this layout.
        binding.constraintLayoutBack.setOnClickListener { finish() }
    }
}
