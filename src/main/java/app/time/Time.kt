package app.time

/** The wall-clock time in ms. */
fun currentTime(): Long = System.currentTimeMillis()
