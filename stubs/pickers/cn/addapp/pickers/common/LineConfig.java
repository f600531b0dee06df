// Stand-in for android-pickers' LineConfig (not served): colour and alpha of a picker's divider lines.
package cn.addapp.pickers.common;

public class LineConfig {
    private int color = 0xFF83CDE6;
    private int alpha = 220;

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public int getAlpha() { return alpha; }

    public void setAlpha(int alpha) { this.alpha = alpha; }
}
