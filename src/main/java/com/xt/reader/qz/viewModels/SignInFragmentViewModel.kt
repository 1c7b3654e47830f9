/*
 * Loads the sign-in task lists from the Api and reports when a task or a line task is finished.
 * Each request is built from a string map, registered through addSubscription and answered on
 * callBack, with toasts for the user. A finished task reloads the list through getTasks, which
 * pushes the new data into the two LiveData fields. Both finish calls refresh the user data on a
 * zero reply code.
 */
package com.xt.reader.qz.viewModels

import androidx.lifecycle.MutableLiveData
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.social.helper.UserDataRefreshHelp
import com.xt.reader.qz.models.LineTask
import com.xt.reader.qz.models.TaskInfo
import java.util.HashMap

class SignInFragmentViewModel : BaseViewModel() {
    companion object {
        /** UiDispatchAction's default case: hands the reply on. */
        @JvmStatic
        fun deliverFinishLineTask(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    /**
     * Set only by getTasks on a zero reply code, together with lineTasks, so both come from the
     * same reply.
     */
    var tasksInfo: MutableLiveData<List<TaskInfo>> = MutableLiveData()
    var lineTasks: MutableLiveData<List<LineTask>> = MutableLiveData()

    /**
     * callBack.onDone fires before the code is checked, so it runs on both success and server
     * refusal. Only code 0 shows the securities reward and refreshes the user.
     */
    fun finishTask(action: String, taskId: Int) {
        val params: HashMap<String, String> = HashMap()
        params["action"] = action
        params["taskId"] = "$taskId"
        addSubscription(
            Api.getInstance().finishTask(buildRequestBody(params))
                .subOnIoThread()
                .subscribe({
                    callBack?.onDone()
                    when (it.code) {
                        0 -> {
                            it.data.let {
                                // Reloading brings the finished task's new state into tasksInfo
                                // and lineTasks, and calls callBack.onDone a second time when that
                                // reply succeeds.
                                getTasks()
                                toast("获得奖励${it.securities}书券")
                            }
                            UserDataRefreshHelp.refreshUser()
                        }
                        else -> {
                            toast(it.message)
                        }
                    }
                }, this::onFinishTaskError)
        )
    }

    /**
     * A failed request still reports onDone rather than onFailed, then shows the connect-failed
     * string.
     */
    private fun onFinishTaskError(e: Throwable) {
        callBack?.onDone()
        toast(App.app.getString(R.string.connectFailed))
    }

    /**
     * Unlike the finish calls, a non-zero code or an error reports onFailed, and onDone comes only
     * after both LiveData values are set.
     */
    fun getTasks() {
        addSubscription(
            Api.getInstance().getTask(buildRequestBody())
                .subOnIoThread()
                .subscribe({
                    if (it.code == 0) {
                        it.data.let {
                            tasksInfo.value = it.taskInfos
                            lineTasks.value = it.lineTasks
                            callBack?.onDone()
                        }
                    } else {
                        callBack?.onFailed()
                        toast(it.message)
                    }
                }, this::onGetTasksError)
        )
    }

    private fun onGetTasksError(e: Throwable) {
        callBack?.onFailed()
        toast(App.app.getString(R.string.connectFailed))
    }

    /**
     * For example, finishLineTask(3, 7) sends subSetId "3" and taskId "7". success runs only on
     * code 0, before the user refresh, and does nothing by default.
     */
    fun finishLineTask(subSetId: Int, taskId: Int, success: () -> Unit = {}) {
        val params: HashMap<String, String> = HashMap()
        params["subSetId"] = "$subSetId"
        params["taskId"] = "$taskId"
        addSubscription(
            Api.getInstance().finishLineTask(buildRequestBody(params))
                .subOnIoThread()
                .subscribe({
                    callBack?.onDone()
                    when (it.code) {
                        0 -> {
                            it.data.let {
                                success()
                            }
                            UserDataRefreshHelp.refreshUser()
                        }
                        else -> {
                            toast(it.message)
                        }
                    }
                }, this::onFinishLineTaskError)
        )
    }


    private fun onFinishLineTaskError(e: Throwable) {
        callBack?.onDone()
        toast(App.app.getString(R.string.connectFailed))
    }
}
