package http.http;

import java.io.Serializable;

/**
 * Reply of Sign/FileUpload; no caller reads its content.
 */
public class FileUploadModel implements Serializable {
}
