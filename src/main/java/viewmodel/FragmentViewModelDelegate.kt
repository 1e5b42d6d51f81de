/*
 * A property delegate that asks the fragment's ViewModelStore on every read; the factory runs only
 * when the store holds no model of that class.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** The fragment's view model of the class, made by the factory when the store has none. */
class FragmentViewModelDelegate<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val factory: () -> VM,
) : ReadOnlyProperty<Any?, VM> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): VM =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T
        })[viewModelClass.java]
}
