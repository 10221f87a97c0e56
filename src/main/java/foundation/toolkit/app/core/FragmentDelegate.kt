package foundation.toolkit.app.core

/**
 * A screen fragment handed out under its own type by the screen's module.
 */
interface FragmentDelegate
