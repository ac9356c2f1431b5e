// Stand-in for outside code: a state holder; [a] is its current value.
package k7

class d_2(@Volatile @JvmField var a: Any?)
