package http.widget;

import java.io.Serializable;

public class BaseIndexPinyinBean implements Serializable {
}
