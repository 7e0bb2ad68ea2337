// Library-internal parts of JackpotSocketListener: its kind 0 is the WebSocket transport listener
// of the engine.io client (io.socket:engine.io-client, on the class path), which hands each event
// to the engine's event thread. Moved here unchanged; this file stays out of the build.
package app.jackpot.socket

import Hf.j_2
import threads.AppDispatcher
import app.dispatch.DispatchRunnable
import app.dispatch4.TaskRunner

/*
            0 -> AppDispatcher.post(
                TaskRunner(
                    20,
                    this,
                    false,
                    text
                )
            )

            // Null payloads are dropped for kind 0; the rest go out as task 21.
            0 -> if (bytes != null) {
                AppDispatcher.post(
                    TaskRunner(
                        21,
                        this,
                        false,
                        bytes
                    )
                )
            }

            0 -> AppDispatcher.post(
                TaskRunner(
                    19,
                    this,
                    false,
                    response.headers.toMultimap()
                )
            )

            0 -> AppDispatcher.post(
                DispatchRunnable(
                    this,
                    11
                )
            )

            0 -> AppDispatcher.post(
                TaskRunner(
                    22,
                    this,
                    false,
                    exception
                )
            )
*/
