package http.http.datamodel;

/**
 * A task type tab: its name, type code, number of tasks and whether it is selected. Tabs sort by type code.
 */
public class TaskTypeHeaderBean implements Comparable<TaskTypeHeaderBean> {
    private String TaskName;
    private int TaskType;
    private int TaskTypeNo;
    private boolean Select;

    public int getTaskType() {
        return TaskType;
    }

    public int getTaskTypeNo() {
        return TaskTypeNo;
    }

    public void setTaskTypeNo(int TaskTypeNo) {
        this.TaskTypeNo = TaskTypeNo;
    }

    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean Select) {
        this.Select = Select;
    }

    public TaskTypeHeaderBean(String TaskName, int TaskType, int TaskTypeNo, boolean Select) {
        this.TaskName = TaskName;
        this.TaskType = TaskType;
        this.TaskTypeNo = TaskTypeNo;
        this.Select = Select;
    }

    /** The name with the number of tasks, e.g. "全部(10)". */
    public String getTaskNameAndNumber() {
        return TaskName + "(" + TaskTypeNo + ")";
    }

    @Override
    public int compareTo(TaskTypeHeaderBean other) {
        return TaskType - other.TaskType;
    }
}
