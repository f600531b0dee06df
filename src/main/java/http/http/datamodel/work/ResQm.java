/*
 * Describes one file entry: name, type, path, a sort number and a time span. The string getters
 * return empty strings for null. The two int fields read 0 when unset, so entries that were never
 * numbered all share sort number 0.
 */
package http.http.datamodel.work;

public class ResQm {

    private String FileName;
    private String FileType;
    private String FilePath;
    private int SortNo;
    private int TimeSpan;

    public String getFileName() {
        return FileName == null ? "" : FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileType() {
        return FileType == null ? "" : FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getFilePath() {
        return FilePath == null ? "" : FilePath;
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
