package com.velrinix.easy_earn

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): with the backend stand-in running, launches SplashActivity as the launcher
 * does, lets its animations run, follows it to the screen it opens, prints that activity and writes what
 * it shows to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun start() {
        val splash = AppDriver.launch(SplashActivity::class.java)
        val shown = AppDriver.awaitNext(splash)
        AppDriver.settle()
        val png = File("target/screenshots/start.png")
        AppDriver.screenshot(shown, png)
        println("Showing: ${shown.javaClass.name}")
        println("Screenshot: ${png.absolutePath}")
    }
}
