package com.weltato.data.http;

import java.io.Serializable;

/**
 * 解析器没有返回数据时发送的结果
 */
public class NoDataResponse implements Serializable {
}
