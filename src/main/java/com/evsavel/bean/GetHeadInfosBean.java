/*
 * Models a response whose single result groups three sub-objects, msgInfo, procInfo and taskInfo.
 * The outer class implements Serializable, as do ResultBean, MsgInfoBean and TaskInfoBean, so a
 * filled tree can be written with Java serialization as long as every referenced element type is
 * serializable too. Accessors only store or return fields, and no count is checked against a list
 * size.
 */
package com.evsavel.bean;

import com.cyvevex.bean.TaskListData;

import java.io.Serializable;
import java.util.List;

public class GetHeadInfosBean implements Serializable{

    private boolean IsSuccess;
    private int code;
    /**
     * A single object rather than a list, unlike the other response beans; null until setResult
     * runs.
     */
    private ResultBean result;
    private String result_date;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }


    public static class ResultBean implements Serializable{

        private MsgInfoBean msgInfo;
        private ProcInfoBean procInfo;
        private TaskInfoBean taskInfo;


        public MsgInfoBean getMsgInfo() {
            return msgInfo;
        }

        public void setMsgInfo(MsgInfoBean msgInfo) {
            this.msgInfo = msgInfo;
        }

        public ProcInfoBean getProcInfo() {
            return procInfo;
        }

        public void setProcInfo(ProcInfoBean procInfo) {
            this.procInfo = procInfo;
        }

        public TaskInfoBean getTaskInfo() {
            return taskInfo;
        }

        public void setTaskInfo(TaskInfoBean taskInfo) {
            this.taskInfo = taskInfo;
        }

        public static class MsgInfoBean implements Serializable{

            /**
             * msgCount is kept apart from msgList and nothing keeps it equal to msgList.size(), so
             * a count of 5 with a list of 2 entries is stored as is.
             */
            private int msgCount;
            private List<MsgListBean> msgList;

            public int getMsgCount() {
                return msgCount;
            }

            public void setMsgCount(int msgCount) {
                this.msgCount = msgCount;
            }

            public List<MsgListBean> getMsgList() {
                return msgList;
            }

            public void setMsgList(List<MsgListBean> msgList) {
                this.msgList = msgList;
            }


        }
        /**
         * Declared without static, so each TaskInfoBean is bound to an enclosing ResultBean. Code
         * outside ResultBean creates one as result.new TaskInfoBean(). Java serialization of it
         * also writes that enclosing ResultBean through the implicit outer reference.
         */
        public class TaskInfoBean implements Serializable {

            /**
             * The two totals are independent of the two lists; totalCountToday is not derived from
             * taskListToday.size(), so the two values can differ.
             */
            private int totalCountHistory;
            private int totalCountToday;
            private List<TaskListData> taskListHistory;
            private List<TaskListData> taskListToday;

            public int getTotalCountHistory() {
                return totalCountHistory;
            }

            public void setTotalCountHistory(int totalCountHistory) {
                this.totalCountHistory = totalCountHistory;
            }

            public int getTotalCountToday() {
                return totalCountToday;
            }

            public void setTotalCountToday(int totalCountToday) {
                this.totalCountToday = totalCountToday;
            }

            public List<TaskListData> getTaskListHistory() {
                return taskListHistory;
            }

            public void setTaskListHistory(List<TaskListData> taskListHistory) {
                this.taskListHistory = taskListHistory;
            }

            public List<TaskListData> getTaskListToday() {
                return taskListToday;
            }

            public void setTaskListToday(List<TaskListData> taskListToday) {
                this.taskListToday = taskListToday;
            }
        }

    }
}
