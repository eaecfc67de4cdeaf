/*
 * Exception carrying a code beside its message: a server error code, an HTTP status or the "local"
 * and "unknow" markers used by callers, plus an optional JSON object.
 */
package com.weltato.data.parser;

import org.json.JSONObject;

/**
 * 解析异常类
 */
public class ParseException extends Exception {
    public String SERVER_ERROR_CODE;
    public JSONObject jsonObject;

    public ParseException(String serverErrorCode, String errorMsg) {
        super(errorMsg);
        SERVER_ERROR_CODE = serverErrorCode;
    }

    public ParseException(String serverErrorCode, String errorMsg, JSONObject jsonObject) {
        super(errorMsg);
        SERVER_ERROR_CODE = serverErrorCode;
        this.jsonObject = jsonObject;
    }
}
