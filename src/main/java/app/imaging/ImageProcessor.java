/*
 * Runs an image through an ordered chain of Transform steps taken from a TaskDispatcher: apply
 * feeds the TensorImage to the first step and each result to the next, returning the last output.
 */
package app.imaging;

import analytics.TaskDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ops.Transform;

public final class ImageProcessor {

    public final ArrayList operators;

    public final Map metadata;

    public ImageProcessor(TaskDispatcher dispatcher) {

        // This is the same list object as dispatcher.primary, not a copy.
        this.operators = (ArrayList) dispatcher.primary;
        this.metadata = Collections.unmodifiableMap((HashMap) dispatcher.secondary);
    }

    public final Object apply(TensorImage tensorImage) {

        Object container = tensorImage;
        List operators = this.operators;

        ArrayList list = (ArrayList) operators;

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {

            Transform operator = (Transform) iterator.next();

            container = operator.apply(container);
        }

        // With no operators the input TensorImage itself comes back.
        return container;
    }
}
