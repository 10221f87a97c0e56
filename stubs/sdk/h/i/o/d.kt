// Stand-in for the recommendations SDK's placements response (obfuscated h.i.o.d in the callers): h() lists the
// placements answered, each with its title b() and its recommended products a().
package h.i.o

class d(private val placements: List<Placement>) {

    fun h(): List<Placement> = placements

    class Placement(private val title: String, private val products: List<j_2>) {

        fun a(): List<j_2> = products

        fun b(): String = title
    }
}
