/*
 * Builds one shared TypedDispatcher at class load. Its target is created only if
 * TaskUtils.isEnabled() holds at that moment and is left null otherwise.
 */
package app.text2;

import app.getid.handler.TypedDispatcher;

import app.task.TaskUtils;

public abstract class TextStyleDefaults {
    public static final TypedDispatcher DEFAULT_TEXT_STYLE;

    static {
        TypedDispatcher typedDispatcher = new TypedDispatcher(28, false);
        typedDispatcher.target = TaskUtils.isEnabled() ? typedDispatcher.createTarget() : null;
        DEFAULT_TEXT_STYLE = typedDispatcher;
    }
}
