/*
 * Turns a reply object into a result. When its error field equals "0", the subclass's parseIType
 * builds the value; otherwise a ParseException carries the code, the message and the whole object.
 */
package com.weltato.data.parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据解析：返回格式 {"error": "0", "message": "...", "data": ...}
 */
public abstract class BaseParser<T> implements IParser {
    public static final String SUCCESS_CODE = "0";

    @Override
    public Object parse(JSONObject jsonObject) throws ParseException {
        // optString does not throw on a missing key, so a reply without an error field takes the
        // error path.
        String code = jsonObject.optString("error");
        String msg = jsonObject.optString("message");

        if (SUCCESS_CODE.equals(code)) {
            try {
                return parseIType(jsonObject);
            } catch (JSONException e) {
                // A malformed success body is reported with the success code and a fixed message;
                // the JSONException itself is dropped.
                throw new ParseException(code, "服务器数据有误，请稍后重试");
            }
        }
        // 带上整个返回，阅卷页面从中读取 data.v
        throw new ParseException(code, msg, jsonObject);
    }

    public abstract T parseIType(JSONObject jsonObject) throws JSONException;
}
