/*
 * Collects one success callback and one error callback for a background result; finish runs the
 * one matching the result.
 */
package com.dorronor.remotecontrol.moudle.base

import android.util.Log

/**
 * Handle returned by MYBaseViewModel.launch. The callbacks chained right after the call run on the
 * main thread when the block has finished.
 */
class Coroutine<T> internal constructor() {

    private var success: ((T) -> Unit)? = null
    private var error: ((Throwable) -> Unit)? = null

    fun onSuccess(block: (T) -> Unit): Coroutine<T> = apply { success = block }

    fun onError(block: (Throwable) -> Unit): Coroutine<T> = apply { error = block }

    internal fun finish(result: Result<T>) {
        // Each kind keeps only its last block, and a failure with no error block is logged, not
        // rethrown.
        result.fold({ success?.invoke(it) }, { error?.invoke(it) ?: Log.w("Coroutine", "unhandled failure", it) })
    }
}
