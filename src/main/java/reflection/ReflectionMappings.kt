package reflection

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import reflectimpl.ReflectionLookup
import app.coroutine.result.ValueProvider

/**
 * Returns the Java [Field] backing this property, or null if there is none.
 */
fun KProperty<*>.getJavaField(): Field? {
    // A null lookup here short-circuits to a null Field.
    val property = ReflectionLookup.asPropertyImpl(this)
    return if (property != null) (property.javaField as ValueProvider<*>).value as Field? else null
}

/**
 * Returns the Java [Method] behind this function, or null if its member is not a method.
 */
fun KFunction<*>.getJavaMethod(): Method? {
    // Null when any step is null or the caller's member is not a Method.
    return ReflectionLookup.asFunctionImpl(this)?.getCaller()?.getMember() as? Method
}
