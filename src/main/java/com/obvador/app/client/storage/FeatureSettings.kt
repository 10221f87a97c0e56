package com.obvador.app.client.storage

/**
 * Mutable on/off flags plus two float values, read and written directly.
 */
interface FeatureSettings {
    var flagOne: Boolean
    var scaleFactor: Float
    var flagTwo: Boolean
    var flagThree: Boolean
    var offset: Float

    var flagFour: Boolean
    var flagFive: Boolean
}
