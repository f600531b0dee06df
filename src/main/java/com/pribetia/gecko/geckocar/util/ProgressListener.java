/*
 * A single-method callback through which progress is reported as an int.
 */
package com.pribetia.gecko.geckocar.util;

public interface ProgressListener {
    /**
     * 显示下载进度
     */
    void onProgress(int num);
}
