/*
 * Hosts MainActivity for an interactive session under Robolectric. The nested show prints the
 * title, the stats that are not blank, the message and the visible buttons, numbered from 1 to
 * match their place in the buttons list. Each input line either clicks a button, opens the menu
 * item or saves a screenshot; only a click reprints the screen.
 */
package com.bravedex.superrpg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, not a test (surefire does not pick it up): `bash tools/play.sh`.
 * Robolectric hosts MainActivity; each screen is printed as text, a number presses that button,
 * `menu` selects the action bar's item, `shot FILE` saves the window as a PNG; end of input ends it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Play {
    @Test
    fun play() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Blank stats are skipped, since the activity leaves some empty until they come into play.
        val stats = listOf(R.id.healthTV, R.id.coinTV, R.id.mindTV, R.id.powerTV, R.id.weaponTV, R.id.armorTV)
        val buttons = listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4).map { activity.findViewById<Button>(it) }
        fun show() {
            println("== ${activity.supportActionBar?.title}")
            stats.map { activity.findViewById<TextView>(it).text }.filter { it.isNotEmpty() }.forEach { println(it) }
            println(activity.findViewById<TextView>(R.id.messageTV).text)
            buttons.forEachIndexed { i, button -> if (button.visibility == View.VISIBLE) println("${i + 1}. ${button.text}") }
        }
        show()
        // readLine returns null at end of input, which ends the sequence and the session.
        generateSequence(::readLine).map { it.trim() }.forEach { line ->
            when {
                line == "menu" -> {
                    shadowOf(activity).clickMenuItem(R.id.mybutton)
                    // Prints the started intent's data, or null when no activity was started.
                    println(shadowOf(activity).nextStartedActivity?.data)
                }
                line.startsWith("shot ") -> {
                    val window = activity.window.decorView
                    // The fixed qualifiers give xhdpi, 2 px per dp, so the 360x640 dp screen is
                    // drawn as 720x1280 px.
                    val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
                    window.draw(Canvas(bitmap))
                    // PNG is lossless, so the quality of 100 has no effect; the file path is the
                    // text after "shot ".
                    File(line.removePrefix("shot ").trim()).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
                else -> {
                    // A line that is not a number becomes 0, and an index out of range or a hidden
                    // button gives null, so such a line only reprints the screen.
                    buttons.getOrNull((line.toIntOrNull() ?: 0) - 1)?.takeIf { it.visibility == View.VISIBLE }?.performClick()
                    // Runs whatever the click posted to the main looper before the screen is
                    // printed.
                    shadowOf(Looper.getMainLooper()).idle()
                    show()
                }
            }
        }
    }
}
