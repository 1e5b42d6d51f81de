/*
 * Maps through a mediator, which passes values on only while the result has an active observer.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataUtils {
    /** A LiveData that holds mapper's value of each value of source. */
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, mapper: (X) -> Y): LiveData<Y> =
        MediatorLiveData<Y>().apply { addSource(source) { value = mapper(it) } }
}
