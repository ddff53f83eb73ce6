package com.dorronor.remotecontrol.moudle.base

import android.util.Log

/**
 * Handle returned by MYBaseViewModel.launch. The callbacks run on the main thread, once, when the
 * block has finished; a callback added after that runs at once with the stored outcome.
 */
class Coroutine<T> internal constructor() {

    private val successBlocks = ArrayList<(T) -> Unit>()
    private val errorBlocks = ArrayList<(Throwable) -> Unit>()
    private var finished = false
    private var value: T? = null
    private var error: Throwable? = null

    fun onSuccess(block: (T) -> Unit): Coroutine<T> {
        val run = synchronized(this) {
            if (!finished) successBlocks.add(block)
            finished && error == null
        }
        @Suppress("UNCHECKED_CAST")
        if (run) block(value as T)
        return this
    }

    fun onError(block: (Throwable) -> Unit): Coroutine<T> {
        val failure = synchronized(this) {
            if (!finished) errorBlocks.add(block)
            if (finished) error else null
        }
        if (failure != null) block(failure)
        return this
    }

    internal fun succeed(result: T) {
        val blocks = synchronized(this) {
            finished = true
            value = result
            ArrayList(successBlocks).also { successBlocks.clear(); errorBlocks.clear() }
        }
        blocks.forEach { it(result) }
    }

    internal fun fail(throwable: Throwable) {
        val blocks = synchronized(this) {
            finished = true
            error = throwable
            ArrayList(errorBlocks).also { successBlocks.clear(); errorBlocks.clear() }
        }
        if (blocks.isEmpty()) {
            Log.w("Coroutine", "unhandled failure", throwable)
        }
        blocks.forEach { it(throwable) }
    }
}
