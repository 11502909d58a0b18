/*
 * Gson fills these fields by name from each answer, and isOk compares code with SUCCESS.
 */
package com.talrera.hexylibs.http.response;

/**
 * The envelope of every answer: {"code":200,"message":"...","data":...}. Code 200 is success.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    /**
     * Stays 0 when the answer has no code, so such an answer is not ok.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        return code == SUCCESS;
    }
}
