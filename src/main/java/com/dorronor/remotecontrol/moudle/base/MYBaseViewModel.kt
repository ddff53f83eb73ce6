package com.dorronor.remotecontrol.moudle.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ahzy.base.arch.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MYBaseViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Runs [block] on the IO dispatcher in viewModelScope (so Room work stays off the main thread)
     * and reports its value or its failure through the returned handle, on the main thread. The
     * start is dispatched, so callbacks chained right after this call are always in place.
     */
    fun <T> launch(block: suspend CoroutineScope.() -> T): Coroutine<T> {
        val coroutine = Coroutine<T>()
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                Result.success(withContext(Dispatchers.IO) { block() })
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Result.failure(t)
            }
            coroutine.finish(result)
        }
        return coroutine
    }
}
