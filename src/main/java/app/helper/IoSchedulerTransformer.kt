/*
 * Applied with Flowable.compose. Only subscribeOn is added, so items stay on io threads unless the
 * caller adds observeOn.
 */
package app.helper

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * Subscribes the stream on RxJava's io scheduler.
 */
class IoSchedulerTransformer<T> : FlowableTransformer<T, T> {
    override fun apply(upstream: Flowable<T>): Publisher<T> = upstream.subscribeOn(Schedulers.io())
}
