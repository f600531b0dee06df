/*
 * A generic envelope whose payload type T is fixed by the caller. Unlike the data models, it has a
 * setter for each field, so a reply can be built or changed in code.
 */
package http.http.handlereult;

/**
 * Reply wrapper of the server: Code (0 success, 401 token expired), IsSuccess, Msg and the
 * payload in Result.
 */
public class HttpResult<T> {

    private int Code;
    /**
     * IsSuccess is stored apart from Code, and nothing here keeps the two in agreement.
     */
    private boolean IsSuccess;
    private String Msg;
    private T Result;
    private String ResultDate;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public T getResult() {
        return Result;
    }

    public void setResult(T Result) {
        this.Result = Result;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }
}
