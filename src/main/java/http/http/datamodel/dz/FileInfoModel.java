/*
 * Describes one file by its URL, class, name, type and id, all plain strings. Each getter returns
 * an empty string when its field is null, so a model with nothing set reads as five blanks, and
 * calling String methods on the results never meets a null.
 */
package http.http.datamodel.dz;

public class FileInfoModel {

    private String fileUrl;
    private String fileClass;
    private String fileName;
    private String fileType;
    private String fileId;

    public String getFileUrl() {
        return fileUrl == null ? "" : fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileClass() {
        return fileClass == null ? "" : fileClass;
    }

    public void setFileClass(String fileClass) {
        this.fileClass = fileClass;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType == null ? "" : fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileId() {
        return fileId == null ? "" : fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
