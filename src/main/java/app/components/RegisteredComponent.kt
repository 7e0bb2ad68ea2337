package app.components

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified

/** A component a Firebase registrar declares. */
typealias RegisteredComponent = Component<Any?>

/** 0 a single value, 1 a member of a set. */
val RegisteredComponent.type: Int
    get() = if (isValue) 0 else 1

/** 0 lazy, 1 always eager, 2 eager in the default app. */
val RegisteredComponent.instantiation: Int
    get() = when {
        isAlwaysEager -> 1
        isEagerInDefaultApp -> 2
        else -> 0
    }

/**
 * The component declared again from its parts, as a value or set member (type), eager or lazy
 * (instantiation), made by factory.
 */
@Suppress("UNCHECKED_CAST")
fun RegisteredComponent(
    name: String?,
    providedInterfaces: Collection<Qualified<*>>,
    dependencies: Collection<Dependency>,
    instantiation: Int,
    type: Int,
    factory: ComponentFactory<Any?>,
    publishedEvents: Collection<Class<*>>
): RegisteredComponent {
    val interfaces = providedInterfaces.map { it as Qualified<Any?> }
    val builder = if (type == 1) {
        Component.intoSetBuilder(interfaces[0])
    } else {
        Component.builder(interfaces[0], *interfaces.drop(1).toTypedArray())
    }
    if (name != null) builder.name(name)
    dependencies.forEach { builder.add(it) }
    publishedEvents.forEach { builder.publishes(it) }
    when (instantiation) {
        1 -> builder.alwaysEager()
        2 -> builder.eagerInDefaultApp()
    }
    return builder.factory(factory).build()
}
