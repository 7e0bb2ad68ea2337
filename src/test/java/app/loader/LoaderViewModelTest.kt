package app.loader

import androidx.activity.ComponentActivity
import androidx.loader.content.Loader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoaderViewModelTest {

    /** A screen that holds a loader is closed: its view model store is cleared and the loaders go with it. */
    @Test
    fun closingAScreenReleasesItsLoaders() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val manager = LoaderManagerProvider.create(screen.get())
        manager.viewModel.loaders.put(1, Loader<Any>(screen.get()))
        screen.pause().stop().destroy()
        assertEquals(0, manager.viewModel.loaders.size())
    }
}
