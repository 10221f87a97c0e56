/*
 * Declares a class with no members whose private constructor blocks creation from outside it.
 */
package g

class e_2 private constructor()
