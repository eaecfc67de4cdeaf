/*
 * Checks the server envelope before parsing: an "error" field of "0" hands the object to
 * parseIType, while any other value throws ParseException with that code and the "message" text. A
 * JSONException from parseIType becomes a data-error ParseException.
 */
package com.weltato.data.parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据解析
 */
public abstract class BaseImageParser implements IParser {
    public static final String SUCCESS_CODE = "0";

    @Override
    public Object parse(JSONObject jsonObject) throws ParseException {
        String code = jsonObject.optString("error");
        String msg = jsonObject.optString("message");

        if (SUCCESS_CODE.equals(code)) {
            try {
                return parseIType(jsonObject);
            } catch (JSONException e) {
                throw new ParseException(code, "服务器数据有误，请稍后重试");
            }
        } else {
            throw new ParseException(code, msg);
        }
    }

    public abstract Object parseIType(JSONObject jsonObject) throws JSONException;
}
