/*
 * Carries a file's type, name, path, sort number and time span through plain accessors, field for
 * field like DrivingList and CommercialInsuranceList.
 */
package http.http.datamodel.cus;

public class StrongInsuranceList {

    private String FileType;
    private String FileName;
    private String FilePath;
    /**
     * This class only stores SortNo and defines no comparison, so ordering by it is up to the code
     * holding the objects. Both int fields start at 0.
     */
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
