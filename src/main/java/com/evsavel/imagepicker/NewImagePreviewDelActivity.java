package com.evsavel.imagepicker;

/**
 * The image preview of the newer screens; they open it with the same extras ("showDel" false for
 * a view-only preview), so it is ImagePreviewDelActivity under this name.
 */
public class NewImagePreviewDelActivity extends ImagePreviewDelActivity {
}
