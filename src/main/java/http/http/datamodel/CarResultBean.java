/*
 * Pairs a class ID with a class name and supplies the name as the index target for its
 * BaseIndexPinyinBean parent through getTarget.
 */
package http.http.datamodel;

import android.text.TextUtils;

import http.widget.BaseIndexPinyinBean;

public class CarResultBean extends BaseIndexPinyinBean {

    private String CLASS_ID;
    public String CLASS_NAME;

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public String getCLASS_NAME() {
        return CLASS_NAME;
    }

    public void setCLASS_NAME(String CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    @Override
    public String getTarget() {
        // TextUtils.isEmpty covers both null and "", so substring(0, 1) below always has a
        // character to take, and a null or empty name yields "".
        if (!TextUtils.isEmpty(CLASS_NAME)) {
            //处理所有以"长"开头的字符串建立进行硬编码。
            if (CLASS_NAME.contains("长")) {
                // Prefixes "C" only when the first character is 长: "长城" gives "C长城", while "红长"
                // passes the contains test, fails this one and is returned unchanged.
                if ("长".equals(CLASS_NAME.substring(0, 1)))
                    return "C" + CLASS_NAME;
            }
            return CLASS_NAME;
        }
        return "";
    }
}
