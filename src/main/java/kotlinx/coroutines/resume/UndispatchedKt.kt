/*
 * Starts a suspending block with a receiver directly on the caller's thread, without dispatching,
 * and routes its outcome either to a completion continuation or back to the caller as a return
 * value. startUndispatched switches to the completion's thread context only while the block runs
 * up to its first suspension. undispatchedResult lets a scope coroutine finish synchronously by
 * passing the block's result through makeCompletingOnce, so the caller gets a value, a thrown
 * exception, or COROUTINE_SUSPENDED.
 */
package kotlinx.coroutines.resume

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs the block in the current thread with the completion's thread context
 * and resumes the completion directly unless the block suspended.
 */
internal fun <R, T> (suspend R.() -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    // The completion goes through the creation probe first, and every later resume uses the
    // returned continuation.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // Restoring in finally puts the thread's prior context back whether the block
            // returned, suspended or threw.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw from the synchronous part is delivered to the completion as a failed result
        // rather than escaping this function.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value === COROUTINE_SUSPENDED) return
    @Suppress("UNCHECKED_CAST")
    actualCompletion.resumeWith(Result.success(value as T))
}

/**
 * Starts the block undispatched in this scope and returns its result,
 * or [COROUTINE_SUSPENDED] when it suspended or waits for children.
 */
 internal fun <T, R> ScopeCoroutine<T>.undispatchedResult(receiver: R, startBlock: suspend R.() -> T): Any? {
    initParentJob()
    return try {
        startBlock.startCoroutineUninterceptedOrReturn(receiver = receiver, completion = this)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }.also { result ->
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = makeCompletingOnce(result)
        // While children are still running, the scope cannot finish yet, so the caller suspends
        // and completion arrives later.
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) {
            var exception = state.cause
            val callerFrame = uCont as? CoroutineStackFrame
            // Stack recovery runs only when it is enabled and the caller's continuation is a stack
            // frame.
            if (RECOVER_STACK_TRACES && callerFrame != null) {
                exception = recoverStackTrace(exception, uCont)
            }
            throw exception
        }
        return state.unboxState()
    }
}
