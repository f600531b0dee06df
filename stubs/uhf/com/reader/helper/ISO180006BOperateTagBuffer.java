// Stand-in for the UHF reader library's ISO 18000-6B tag-operation state (not served).
package com.reader.helper;

public class ISO180006BOperateTagBuffer {
    public String strReadData;
}
