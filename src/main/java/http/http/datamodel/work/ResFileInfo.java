/*
 * Describes one stored file by id, URL, class, name and extension. Every getter turns null into an
 * empty string, so callers can join or compare the values without null checks. An empty result
 * means the value was either unset or blank.
 */
package http.http.datamodel.work;

public class ResFileInfo {

    private String fileId;// 文件id
    private String fileUrl;// 文件url带后缀
    private String fileClass;// 文件类型
    private String fileName;// 文件名称带扩展名后缀
    private String fileType;// 文件扩展名

    public String getFileId() {
        return fileId == null ? "" : fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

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
}
