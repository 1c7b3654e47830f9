/*
 * A task made of ordered steps: its name, type, description, end time, length, id and state, plus
 * a list of Subsets. Each Subsets entry records one step's names, ids, position, timing,
 * securities values and whether it has finished.
 */
package com.xt.reader.qz.models;

import java.util.List;

public class LineTask {
    /**
     * endTime is kept as a string here and is not parsed.
     */
    private String describe, endTime, type, taskName;
    /**
     * These ints default to 0 when they are never set.
     */
    private int length, id, state;
    /**
     * Null until setSubsets is called. The getter returns this same list, so changes a caller
     * makes to it show up here.
     */
    private List<Subsets> subsets;

    /**
     * Declared static, so an instance holds no reference to an enclosing LineTask and can be
     * created on its own.
     */
    public static class Subsets {
        private String subsetName, aliasName;
        /**
         * These ints default to 0 when they are absent.
         */
        private int id, nextTaskTime, taskId, index, securities, securitiesTime;
        private boolean finish;
        /**
         * A boxed Long, so it can be null, which is different from 0. Unboxing it to a long while
         * it is null throws NullPointerException.
         */
        private Long finishTime;

        public String getAliasName() {
            return aliasName;
        }

        /**
         * getFinish and isFinish read the same field, so either accessor name returns the same
         * value.
         */
        public boolean getFinish() {
            return finish;
        }

        public Long getFinishTime() {
            return finishTime;
        }

        public int getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public int getNextTaskTime() {
            return nextTaskTime;
        }

        public int getSecurities() {
            return securities;
        }

        public int getSecuritiesTime() {
            return securitiesTime;
        }

        public String getSubsetName() {
            return subsetName;
        }

        public int getTaskId() {
            return taskId;
        }

        public boolean isFinish() {
            return finish;
        }

        public void setAliasName(String aliasName) {
            this.aliasName = aliasName;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public void setFinishTime(Long finishTime) {
            this.finishTime = finishTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNextTaskTime(int nextTaskTime) {
            this.nextTaskTime = nextTaskTime;
        }

        public void setSecurities(int securities) {
            this.securities = securities;
        }

        public void setSecuritiesTime(int securitiesTime) {
            this.securitiesTime = securitiesTime;
        }

        public void setSubsetName(String subsetName) {
            this.subsetName = subsetName;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }
    }

    public String getDescribe() {
        return describe;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getLength() {
        return length;
    }

    public int getState() {
        return state;
    }

    public List<Subsets> getSubsets() {
        return subsets;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getType() {
        return type;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubsets(List<Subsets> subsets) {
        this.subsets = subsets;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
