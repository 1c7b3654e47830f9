/*
 * Plain holder for one task record: its action, a start and end time kept as strings, how many
 * times it has been finished, whether it repeats, and its cash and voucher rewards. The only
 * derived value is getItemFinsh, which reads the numeric finish flag. The boolean complete is a
 * separate field that nothing here keeps in step with finish.
 */
package com.xt.reader.qz.models;

public class TaskInfo {
    private String action;
    /**
     * Both times stay raw strings; nothing in this class parses or compares them.
     */
    private String start_time; // 开始时间
    private String end_time;  // 结束时间
    private int state;
    private int finishCount; // 总完成数
    private int autoLoop;  // 是否循环
    private String describe; // 描述
    private int finish; // 1 完成
    private int money; // 金额
    private int securities; // 代金券
    private int securitiesTime; // 过期
    private int id;
    private String taskName;
    /**
     * Independent of finish; setting one changes neither the other nor what getItemFinsh returns.
     */
    private boolean complete;

    /**
     * Only finish == 1 counts as finished; 0, 2 or any other value reads false, and complete is
     * not consulted.
     */
    public boolean getItemFinsh(){
        return finish == 1;
    }


    public TaskInfo() {
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getAutoLoop() {
        return autoLoop;
    }

    public void setAutoLoop(int autoLoop) {
        this.autoLoop = autoLoop;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getSecurities() {
        return securities;
    }

    public void setSecurities(int securities) {
        this.securities = securities;
    }

    public int getSecuritiesTime() {
        return securitiesTime;
    }

    public void setSecuritiesTime(int securitiesTime) {
        this.securitiesTime = securitiesTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
