package com.ui

/**
 * Carries a page's refresh requests to the page.
 */
class RefreshViewModel {
    @JvmField
    val refreshEvents = Events()

    /** Tells the observer of each posted value that differs from the last one. */
    class Events {
        var observer: ((Any?) -> Unit)? = null
        private var last: Any? = null

        fun post(value: Any?) {
            if (value != last) {
                last = value
                observer?.invoke(value)
            }
        }
    }
}
