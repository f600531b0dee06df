package com.evsavel.bean;

import java.io.Serializable;

/**
 * 功能描述：阿里 OCR 识别结果
 */
public abstract class ALiBBDataBean implements Serializable {

}
