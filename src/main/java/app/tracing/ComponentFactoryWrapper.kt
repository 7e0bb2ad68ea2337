package app.tracing

import android.os.Trace
import app.components.RegisteredComponent
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/**
 * Creates the component through its own factory inside a trace section named after it, so that
 * start-up traces show how long each component took.
 */
class ComponentFactoryWrapper(
    private val kind: Int,
    private val name: String,
    private val component: RegisteredComponent
) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
