// Stand-in for outside code: reads event metadata rows into sets by event id.
package u5

class j_2(@JvmField val a: HashMap<Long, Set<s3.f>>) : s3.e_2 {
    override fun apply(input: Any?): Any {
        val cursor = input as android.database.Cursor
        while (cursor.moveToNext()) {
            val set = a.getOrPut(cursor.getLong(0)) { HashSet() } as MutableSet<s3.f>
            set.add(s3.f(cursor.getString(1), cursor.getString(2)))
        }
        return Unit
    }
}
