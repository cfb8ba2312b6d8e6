package com.telvatro.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.activities.ActivitySplash
import com.telvatro.app.services.RadioManager
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the app from its launcher with Robolectric as the host, on the
 * panel replacement's sample data, prints what the main screen shows (a list as its item count)
 * and saves a screenshot.
 * It is left out of the test command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun start() {
        // Media and the service binding have to be in place before the splash starts, since the
        // main screen plays at once.
        Host.prepare()
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        val main = Host.follow(splash)
        // A null service counts as not yet playing.
        awaitMain { RadioManager.getService()?.isPlaying() == true }
        // Two more seconds of looper time let the screen settle before it is read.
        runMain(2000)
        val root = main.window.decorView
        // getService() is not null here, since the wait above only ends once it returned a playing
        // service.
        println("== ${main.javaClass.simpleName}, playing ${RadioManager.getService().streamUrl}")
        printTexts(root)
        // The bitmap takes the root's laid-out size, which comes from the qualifiers. Native
        // graphics mode makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A view that is hidden or wholly out of the window is skipped along with all its
        // children.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        // The lists' items are pictures from the station's image hosts, which can't be reached here.
        if (view is RecyclerView) println("(${view.adapter?.itemCount} items)")
        // Children are visited depth first, in child order, so texts print in layout order.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
