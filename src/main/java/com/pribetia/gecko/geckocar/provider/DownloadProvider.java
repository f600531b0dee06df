/*
 * Subclasses FileProvider with no changes, so it behaves just as FileProvider does.
 */
package com.pribetia.gecko.geckocar.provider;

import android.support.v4.content.FileProvider;

public class DownloadProvider extends FileProvider {
}
