/*
 * A Robolectric test used to launch the app, not to check it. It asserts nothing, so it passes as
 * long as the splash is left before waitUntil times out. The screenshot step is optional: any
 * failure there is printed and the test still passes.
 */
package sylatro.ua.atom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import sylatro.ua.atom.AppDriver.currentFragment
import sylatro.ua.atom.AppDriver.navController
import sylatro.ua.atom.AppDriver.waitUntil

/**
 * The app's start here (see README): Robolectric hosts the app against the stand-in backend. It launches
 * MainActivity, lets the splash finish, prints the screen shown with its visible texts and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Only the access matters. Touching TestBackend runs its one-time start, before the
            // test method launches the activity.
            TestBackend.server
        }
    }

    @Test
    fun start() {
        val activity = AppDriver.launch()
        // Waits for any destination other than the splash, so the printed screen is whichever one
        // the splash chose.
        waitUntil { activity.navController.currentDestination?.id != R.id.splashFragment }
        println("Screen: ${activity.currentFragment?.javaClass?.simpleName}")
        val root = activity.window.decorView
        texts(root).forEach { println("  $it") }
        try {
            // createBitmap throws on a zero width or height, as it would for a view not yet laid
            // out. The catch below covers that case too.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No screenshot: native graphics can't draw here ($e)")
        }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        !view.isShown -> emptyList()
        // Only the text is read, and blank texts are dropped. Hints are not collected here.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
