/*
 * Stores one file entry with type, name, path, sort number and time span, using the same plain
 * getter and setter pattern as the other file list classes.
 */
package http.http.datamodel.cus;

public class VinListModel {

    /**
     * The string getters return null for unset fields, and SortNo and TimeSpan read 0 until a
     * setter runs.
     */
    private String FileType;
    private String FileName;
    private String FilePath;
    private int SortNo;
    private int TimeSpan;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public int getSortNo() {
        return SortNo;
    }

    public void setSortNo(int sortNo) {
        SortNo = sortNo;
    }

    public int getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(int timeSpan) {
        TimeSpan = timeSpan;
    }
}
