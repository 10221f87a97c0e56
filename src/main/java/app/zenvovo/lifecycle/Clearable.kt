/*
 * Declares one parameterless clear operation that implementing types provide.
 */
package app.zenvovo.lifecycle

public interface Clearable {
    public fun clear()
}
