package app.base2

// Firebase components internals (the coroutine dispatchers that firebase-common-ktx registers for
// its Background, Lightweight, Blocking and UI executors), merged into the app under this name.
// Nothing in the app uses it; kept unchanged here, out of the build.

import components.ComponentProvider
import components.Qualified
import container.ComponentContainer
import app.coroutines.CoroutineLauncher
import executors.BackgroundExecutor
import executors.BlockingExecutor
import executors.LightweightExecutor
import executors.UiExecutor
import java.util.concurrent.Executor

// Provides a dispatcher over the executor qualified by the kind this instance was created with
class ExecutorProvider(val kind: Int) : ComponentProvider {
    companion object {
        @JvmField
        val BACKGROUND = ExecutorProvider(0)

        @JvmField
        val LIGHTWEIGHT = ExecutorProvider(1)

        @JvmField
        val BLOCKING = ExecutorProvider(2)

        @JvmField
        val UI = ExecutorProvider(3)
    }

    /**
     * Kinds 0 to 3 map to background, lightweight, blocking and UI executors. Any other value
     * falls back to the UI executor.
     */
    override fun provide(container: ComponentContainer): Any {
        return when (kind) {
            // The component is looked up by qualifier and cast. A non-Executor binding fails here
            // with ClassCastException.
            0 -> CoroutineLauncher.toDispatcher(container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)) as Executor)
            1 -> CoroutineLauncher.toDispatcher(container.get(Qualified(LightweightExecutor::class.java, Executor::class.java)) as Executor)
            2 -> CoroutineLauncher.toDispatcher(container.get(Qualified(BlockingExecutor::class.java, Executor::class.java)) as Executor)
            else -> CoroutineLauncher.toDispatcher(container.get(Qualified(UiExecutor::class.java, Executor::class.java)) as Executor)
        }
    }
}
