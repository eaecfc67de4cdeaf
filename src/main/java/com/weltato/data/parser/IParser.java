/*
 * Single-method contract that turns a reply JSONObject into a result or throws a ParseException.
 */
package com.weltato.data.parser;

import org.json.JSONObject;

/**
 * 数据解析接口
 */
public interface IParser {
    Object parse(JSONObject jsonObject) throws ParseException;
}
