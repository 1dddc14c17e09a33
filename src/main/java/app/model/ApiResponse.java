/*
 * Holds a server reply's code, message and payload with no setters, so Gson fills the fields, and
 * BaseObserver uses isSuccess to pick the data or error path.
 */
package app.model;

import java.io.Serializable;

/**
 * 接口响应的封装
 */
public class ApiResponse<T> implements Serializable {
    /**
     * 响应编码，200或201表示成功
     */
    private int code;
    /**
     * msg信息
     */
    private String msg;
    /**
     * 响应数据
     */
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return 200 == code || 201 == code;
    }

}
