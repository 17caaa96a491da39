package com.time

/** The app's timer service; holds the flag of a withdrawal sent and not yet answered. */
class AppTimeService {

    companion object {
        var withdrawPending = false
    }
}
