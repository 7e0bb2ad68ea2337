package be.evvaria.meridianbet

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: runs the app in its host as Android does. Robolectric creates
 * MeridianApp from the manifest and runs its onCreate; the manifest's content providers are installed;
 * then the manifest's launcher activity is
 * started, and what its window shows is saved to target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = Class.forName("stubserver.StubServer")
        server.getMethod("start", Int::class.javaPrimitiveType).invoke(null, 8089)
        val app = RuntimeEnvironment.getApplication()
        println("Started ${app.javaClass.name}: onCreate ran to its end")
        // Android installs the manifest's content providers (Firebase starts from one); Robolectric
        // leaves that to the test.
        val flags = android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as android.content.ContentProvider).attachInfo(app, it)
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activityName = launch.component?.className ?: error("no launcher activity in the manifest")
        val activityClass = Class.forName(activityName).asSubclass(android.app.Activity::class.java)
        val controller = Robolectric.buildActivity(activityClass, launch).setup()
        // The home's data comes from the server on background threads: idle the main looper while
        // they work, until the initial configuration has arrived (up to ~20 s), then a little more so
        // the lists that follow it are drawn.
        val deadline = System.currentTimeMillis() + 20_000
        var after = 20
        while (System.currentTimeMillis() < deadline && after > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            Thread.sleep(50)
            if (Logger2.AppConfigHolder.initialConfiguration != null) after--
        }
        println("Initial configuration loaded: ${Logger2.AppConfigHolder.initialConfiguration != null}")
        val activity = controller.get()
        println("Started ${activity.javaClass.name}")
        val root = activity.window.decorView
        val width = 1080
        val height = 2280
        root.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved what the screen shows to ${out.path}")
        server.getMethod("stop").invoke(null)
    }
}
