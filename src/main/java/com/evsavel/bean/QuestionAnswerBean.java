/*
 * Holds one option record of two int fields and three String fields. The setters store values
 * unchecked; unset ints read 0 and unset Strings read null.
 */
package com.evsavel.bean;

public class QuestionAnswerBean {

    private int OptId;
    private int OptChoose;
    private String OptContent;
    private String OptPic;
    /**
     * The score is kept as a String, so any arithmetic needs the caller to parse it.
     */
    private String OptScore;

    public int getOptId() {
        return OptId;
    }

    public void setOptId(int OptId) {
        this.OptId = OptId;
    }

    public int getOptChoose() {
        return OptChoose;
    }

    public void setOptChoose(int OptChoose) {
        this.OptChoose = OptChoose;
    }

    public String getOptContent() {
        return OptContent;
    }

    public void setOptContent(String OptContent) {
        this.OptContent = OptContent;
    }

    public String getOptPic() {
        return OptPic;
    }

    public void setOptPic(String OptPic) {
        this.OptPic = OptPic;
    }

    public String getOptScore() {
        return OptScore;
    }

    public void setOptScore(String OptScore) {
        this.OptScore = OptScore;
    }
}
