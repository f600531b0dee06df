package com.evsavel.utils;

import java.math.BigDecimal;

public class DataUtils {

    /**
     * 提供精确的小数位四舍五入处理。
     * @param v Double      需要四舍五入的数字
     * @param scale int     小数点后保留几位
     * @param roundingMode int  舍入模式
     * @return Double       四舍五入后的结果
     *
     * ROUND_CEILING       //向正无限大方向舍入
     * ROUND_UP            //舍入远离零方向
     * ROUND_DOWN          //向零方向舍入
     * ROUND_FLOOR         //向负无限大方向舍入
     * ROUND_HALF_UP      //四舍五入
     * ROUND_HALF_DOWN    //五舍六入
     * ROUND_HALF_EVEN    //五舍六入，五前偶舍奇入
     * ROUND_UNNECESSARY   //计算结果是精确的，不需要舍入模式
     */
    public static  double dealDoubleData(double v, int scale, int roundingMode) {
        // roundingMode takes the BigDecimal.ROUND_* constants. ROUND_UNNECESSARY throws
        // ArithmeticException if v needs rounding at this scale.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale( scale, roundingMode).doubleValue();
    }
}
