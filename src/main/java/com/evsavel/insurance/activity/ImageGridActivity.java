package com.evsavel.insurance.activity;

/**
 * The picture picker the insurance screens open ("TAKE" true goes straight to the camera): the
 * image picker's grid screen under this name.
 */
public class ImageGridActivity extends com.lzy.imagepicker.ui.ImageGridActivity {
}
