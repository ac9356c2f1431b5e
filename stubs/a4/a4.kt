// Stand-in for outside code: an executor that runs each task on the calling thread.
package a4

import java.util.concurrent.Executor

class k_2 : Executor {
    override fun execute(command: Runnable) = command.run()
}
