/*
 * Carries one file's type, URL, name and class as strings. Each field has a getter and setter
 * except FILE_CLASS, which can only be set.
 */
package http.http;

import java.io.Serializable;

public class FileData implements Serializable {
    private String FILE_TYPE;
    private String FILE_URL;
    private String FILE_NAME;
    private String FILE_CLASS;

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    /**
     * Nothing in this class reads FILE_CLASS back.
     */
    public void setFILE_CLASS(String FILE_CLASS) {
        this.FILE_CLASS = FILE_CLASS;
    }
}
