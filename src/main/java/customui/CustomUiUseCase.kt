/*
 * Fetches the config and then saves it; if the fetch throws, nothing is saved.
 */
package customui

class CustomUiUseCase(private val repository: CustomUiRepository) {
    suspend fun updateConfig() {
        repository.saveConfig(repository.fetchConfig())
    }
}
