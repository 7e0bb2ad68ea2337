package geo

/** The device position could not be read (the request failed or gave no position). */
object LocationFailure
