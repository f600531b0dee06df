/*
 * Read-only reply with a Result list, each entry holding a task type, a date text and a count.
 * Without setters, values can only be filled by deserialization or reflection.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

public class GetTaskStatusBean implements Serializable {
    private List<ResultBean> Result;

    /**
     * Returns the stored list itself, which is null until filled.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private int Task_count;
        private String Task_date;
        private String Task_Type;

        public int getTask_count() {
            return Task_count;
        }

        public String getTask_date() {
            return Task_date;
        }

        public String getTask_Type() {
            return Task_Type;
        }
    }
}
