/*
 * A Serializable response that holds two task lists, TaskInfo entries and LineTask entries. The
 * getters return the stored lists themselves, which stay null until they are set.
 */
package com.xt.reader.qz.models;

import java.io.Serializable;
import java.util.List;

public class GetTaskRes implements Serializable {
    private List<TaskInfo> taskInfos;
    private List<LineTask> lineTasks;

    public List<LineTask> getLineTasks() {
        return lineTasks;
    }

    public List<TaskInfo> getTaskInfos() {
        return taskInfos;
    }

    public void setLineTasks(List<LineTask> lineTasks) {
        this.lineTasks = lineTasks;
    }

    public void setTaskInfos(List<TaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
    }
}
