/*
 * Keeps the welfare task lists cached in GlobalField in step with the server and reports task
 * completions. getTasks loads the task and line-task lists for logged-in users. finishActionTask
 * picks matching unfinished tasks from that cache and passes each one to finishTask, which reloads
 * the lists after a success. finishLineTask removes the finished line task from the cache.
 * Coroutines launched here start on Dispatchers.IO.
 */
package com.xt.reader.social.helper

import android.util.Log
import com.drake.channel.sendTag
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.GlobalField
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.TaskInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppWelfareTaskHelper : CoroutineScope {

    /**
     * Because of this context, every launch in the object starts off the main thread; only
     * finishLineTask switches to Main.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /** Case 0 of TasksResultSwitchAction, TaskResultSwitchAction and LineTaskSwitchAction: hands the reply on. */
    @JvmStatic
    fun deliverTasksResult(value: Any?, callback: (Any?) -> Unit) = callback(value)

    @JvmStatic
    fun deliverTaskResult(value: Any?, callback: (Any?) -> Unit) = callback(value)

    @JvmStatic
    fun deliverLineTaskResult(value: Any?, callback: (Any?) -> Unit) = callback(value)

    /** Case 0 of LineTaskErrorSwitchAction: hands the failure on. */
    @JvmStatic
    fun finishLineTaskFailed(callback: (Throwable) -> Unit, e: Throwable) = callback(e)

    fun getTasks() {
        // Logged-out users send no request, so the cached lists keep whatever they held before.
        if (!SPStorage.isLogin)
            return
        Api.instance.getTask(buildRequestBody())
            .subOnIoThread()
            .subscribe({
                // A nonzero code leaves the cache untouched and, unlike a thrown error, schedules
                // no retry.
                if (it.code == 0) {
                    it.data.run {
                        GlobalField.tasksInfo = this.taskInfos
                        GlobalField.lineTasks = this.lineTasks
                    }
                }
            }, {
                // Retry after a minute
                launch {
                    // Retries have no cap and repeat every 60 s until a reply arrives, or until
                    // the user logs out and the guard above returns early.
                    delay(1000 * 60)
                    getTasks()
                }
            })
    }

    fun finishActionTask(taskAction: String, onSuccess: (TaskInfo) -> Unit = { }) {
        launch {
            val finishTasks = GlobalField.tasksInfo
            // Only entries below their quota are sent, so finish 2 of finishCount 3 is sent and 3
            // of 3 is skipped; every matching entry gets its own request.
            finishTasks.forEach { e ->
                if (e.action == taskAction && e.finish < e.finishCount) {
                    finishTask(e.action, e.id.toString(), onSuccess)
                }
            }
        }
    }

    fun finishTask(action: String, taskId: String, onSuccess: (TaskInfo) -> Unit = { }) {

        Api.instance.finishTask(buildRequestBody(hashMapOf(
            "action" to action,
            "taskId" to taskId
        )))
            .subOnIoThread()
            .subscribe({
                if (it.code == 0) {
                    it.data.run {
                        // Listeners and user data are refreshed before onSuccess receives the
                        // returned TaskInfo.
                        sendTag("onRefresh_welfare")
                        UserDataRefreshHelp.refreshUser()
                        getTasks()
                        onSuccess(this)
                        // With securities 5, the toast reads the gift title, then " +5 ", then the
                        // second content string.
                        toast(App.currentActivity.getString(R.string.str_task_gift_title) +
                                " +${this.securities} " + App.currentActivity.getString(R.string.str_task_content2))
                    }
                } else{
                    // On failure the call is only logged; onSuccess is not called and nothing is
                    // retried.
                    Log.e("finishTask", it.message)

                }

            }, {
                Log.e("finishTask", it.localizedMessage)

            })
    }

    fun finishLineTask(
        subSetId: String,
        taskId: String, onFinished: (Boolean) -> Unit = { }
    ) {
        Api.instance.finishLineTask(buildRequestBody(hashMapOf(
            "subSetId" to subSetId,
            "taskId" to taskId
        ))).subOnIoThread().subscribe({
            launch {
                if (it.code == 0) {
                    val finished = it.data
                    // Builds a new list without the returned taskId on IO, then assigns it on Main
                    // together with the callback.
                    val remainingTasks = GlobalField.lineTasks.filter { e -> e.id != finished.taskId }
                    withContext(Dispatchers.Main) {
                        GlobalField.lineTasks = remainingTasks
                        onFinished(true)
                        sendTag("onRefresh_welfare")

                    }
                } else {
                    // A rejection and a transport error both wait 60 s and then report false from
                    // the IO context, not from Main.
                    delay(1000 * 60)
                    onFinished(false)
                }
            }
        }, {
            launch {
                delay(1000 * 60)
                onFinished(false)
            }
        })
    }
}
