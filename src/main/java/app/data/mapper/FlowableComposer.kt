/*
 * Applies IoSchedulerTransformer to the given Flowable through compose and returns the result.
 */
package app.data.mapper

import app.helper.IoSchedulerTransformer
import io.reactivex.Flowable

object FlowableComposer {

    @JvmStatic
    fun <T> compose(origin: Flowable<T>, errorMessage: String): Flowable<T> {
        return origin.compose(IoSchedulerTransformer())
    }
}
