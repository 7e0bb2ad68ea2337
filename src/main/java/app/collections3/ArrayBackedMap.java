/*
 * Passes a ChatFragment and a ConfigManager array unchanged to the AudioPlayer constructor and
 * adds no behaviour.
 */
package app.collections3;

import collections.AudioPlayer;
import collections.ConfigManager;

public final class ArrayBackedMap extends AudioPlayer {

    public ArrayBackedMap(ChatFragment composable, ConfigManager[] managedStates) {
        super(composable, managedStates);
    }
}
