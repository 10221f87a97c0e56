/*
 * Serializable contract for objects exposing both a name and a display name.
 */
package app.model

import java.io.Serializable

interface Named2 : Serializable {

  val name: String

  val displayName: String
}
