/*
 * Mutable pie-chart slice with color, name, value and unit, all nullable.
 */
package com.evsavel.view.piechartview

class PieChartData(var color: Int?,
                   var name: String?,
                   var num: Float?,
                   var unit: String?)
