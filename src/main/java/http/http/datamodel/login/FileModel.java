/*
 * The only constructor sets all four fields and there are no setters, so a FileModel is built
 * complete and never changes afterwards.
 */
package http.http.datamodel.login;

import java.io.Serializable;

/**
 * One attached file of a request: name, stored path, extension and order.
 */
public class FileModel implements Serializable {
    private String FileName;
    private String FilePath;
    private String FileType;
    private int SortNo;

    public String getFileName() {
        return FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getFileType() {
        return FileType;
    }

    public int getSortNo() {
        return SortNo;
    }

    /**
     * Stores values as given, with no checks: null names or paths are kept, and so is any SortNo,
     * negative ones included.
     */
    public FileModel(String FileName, String FilePath, String FileType, int SortNo) {
        this.FileName = FileName;
        this.FilePath = FilePath;
        this.FileType = FileType;
        this.SortNo = SortNo;
    }
}
