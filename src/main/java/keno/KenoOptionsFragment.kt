package keno

/** The keno options screen (number and game pick) under the name its listeners use. */
typealias KenoOptionsFragment = KenoFragment2
