/*
 * Builds the crop settings used when taking or picking a photo, with an 800 by 800 output size.
 */
package com.kotlin.sys.util

import com.jph.takephoto.model.CropOptions

/*
 * Desp: 图片[拍照、本地图片选择]工具类
 *
 */
class TakePhotoUtils {

    companion object {
        //获取裁剪的相关配置实例
        fun getCropOptions(): CropOptions {
            val builder = CropOptions.Builder()
            //裁剪边长
            builder.setOutputX(800).setOutputY(800)
            /* 不采用自带的裁剪方法 */
            builder.setWithOwnCrop(false)
            val options = builder.create()
            return options
        }
    }


}
