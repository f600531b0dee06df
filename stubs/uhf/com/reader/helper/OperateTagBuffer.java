// Stand-in for the UHF reader library's tag-operation state (not served).
package com.reader.helper;

public class OperateTagBuffer {
    /** One tag's data a read returned. */
    public static class OperateTagMap {
        public String strData;
    }

    public String strAccessEpcMatch;
}
