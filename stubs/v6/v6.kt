// Stand-in for outside code: the marker of a suspend function.
package v6

interface g_2
