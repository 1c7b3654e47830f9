/*
 * Process-wide task lists; @Volatile makes each reassignment visible across threads.
 */
package com.xt.reader.qz.common

import com.xt.reader.qz.models.LineTask
import com.xt.reader.qz.models.TaskInfo

object GlobalField {
    @Volatile
    var tasksInfo: List<TaskInfo> = mutableListOf()

    @Volatile
    var lineTasks: List<LineTask> = mutableListOf()
}
