/*
 * Builds view models for a ViewModelProvider, giving WelcomePageViewModel a WelcomePageRepo and a
 * CustomUiUseCase over a CustomUiRepository, all made from the stored Context.
 */
package welcomepage

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import customui.CustomUiRepository
import customui.CustomUiUseCase

class ViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of WelcomePageViewModel, such as ViewModel
        // itself; any other class throws.
        return when {
            modelClass.isAssignableFrom(WelcomePageViewModel::class.java) -> {
                @Suppress("UNCHECKED_CAST")
                WelcomePageViewModel(
                    WelcomePageRepo(context),
                    CustomUiUseCase(CustomUiRepository(context))
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass)
        }
    }
}
