/*
 * Runs a suspend request on the IO dispatcher inside viewModelScope and routes the outcome to
 * success, error and complete callbacks, which run back in the scope's own context. Both public
 * entry points adapt their result type to the private request by saying how to read its code and
 * message. A code of 200 is the only success.
 */
package com.sw.basiclib.base.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.basiclib.http.ResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun <T> launchOnlyResultBody(
        block: suspend CoroutineScope.() -> BodyResult<T>?,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {},
        complete: () -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        // Success receives only the body, cast to T.
        request(block, { success(it.resultBody as T) }, { it.code }, { it.message }, error, complete)
    }

    fun launchNoResultBody(
        block: suspend CoroutineScope.() -> NoBodyResult?,
        success: () -> Unit,
        error: (ResponseThrowable) -> Unit = {},
        complete: () -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        request(block, { success() }, { it.code }, { it.message }, error, complete)
    }

    private fun <R : Any> request(
        block: suspend CoroutineScope.() -> R?,
        success: (R) -> Unit,
        code: (R) -> Int,
        message: (R) -> String?,
        error: (ResponseThrowable) -> Unit,
        complete: () -> Unit
    ) {
        viewModelScope.launch {
            val result = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A thrown exception becomes code -1 with its message, or its toString when the
                // message is null. complete still runs.
                error(ResponseThrowable(-1, e.message ?: e.toString()))
                complete()
                return@launch
            }
            if (result != null && code(result) == 200) {
                success(result)
            } else {
                // A null result gives code -1 and an empty message; otherwise the server's own
                // values are used. For example, code 401 with a null message gives
                // ResponseThrowable(401, "").
                error(ResponseThrowable(result?.let(code) ?: -1, result?.let(message) ?: ""))
            }
            complete()
        }
    }
}
