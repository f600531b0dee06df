// Stand-in for ImagePicker's CropImageView (not served): only the crop-frame shape that the app
// passes to ImagePicker.setStyle; cropping itself is never turned on by the app.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE }
}
