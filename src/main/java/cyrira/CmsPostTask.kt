/*
 * Runs on the Timer's thread and posts owner.postRunnable to owner.handler, so the work itself
 * runs on that handler's thread.
 */
package cyrira

import java.util.TimerTask

class CmsPostTask(val owner: CmsPageLayout) : TimerTask() {

    override fun run() {
        owner.handler.post(owner.postRunnable)
    }

}
