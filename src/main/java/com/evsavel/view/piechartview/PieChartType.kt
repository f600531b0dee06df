package com.evsavel.view.piechartview

/**
 * Legend and slice text are chosen separately; CONTENT_* puts content in the legend.
 */
enum class PieChartType {
    NUM,  //图例和扇形区文字都显示成绝对个数
    PERCENT,  //图例和扇形区文字都显示成百分比
    CONTENT_NUM, //图例显示内容，扇形区文字显示个数
    CONTENT_PERCENT //图例显示内容，扇形区文字显示百分比
}
