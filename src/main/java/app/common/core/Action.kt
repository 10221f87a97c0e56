package app.common.core

/**
 * A step of an observed load: [Loading] while it runs, then [Loaded] with its [Loaded.result].
 */
sealed class Action<out T> {

    object Loading : Action<Nothing>()

    data class Loaded<out T>(val result: T) : Action<T>()
}
