/*
 * Holds a reply whose words_result object carries one number string. Unlike the other models here,
 * it has no Code or Msg.
 */
package http.http.datamodel;

import java.io.Serializable;

public class BaiDuOcrResultModel implements Serializable {
    private Words_resultBean words_result;

    public Words_resultBean getWords_result() {
        return words_result;
    }

    public static class Words_resultBean implements Serializable {
        private String number;

        public String getNumber() {
            return number;
        }
    }
}
