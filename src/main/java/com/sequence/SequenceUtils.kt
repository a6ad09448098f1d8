package com.sequence

object SequenceUtils {
    /** The seed, then next of each element, up to the first null. */
    @JvmStatic
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}
