/*
 * Holds process-wide server settings in static fields: a test flag and the base URL. The URL is
 * read from the weltato.server system property, or the default when the property is unset, and
 * gets a trailing slash when it lacks one.
 */
package com.weltato.data.http;

/**
 * 服务器配置：是否测试环境，以及接口地址
 * 地址由系统属性 weltato.server 给出，缺省指向本机
 */
public class DataConfig {
    public static final String SERVER_PROPERTY = "weltato.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8866/";

    public static boolean isTest;
    // Retrofit 的 baseUrl，须以 "/" 结尾
    public static String BASE_HTTP_URL = serverUrl();

    /**
     * @param isTest 测试环境时记录完整的请求与返回
     * @param environment 服务器环境编号；只有一个环境，1
     */
    public static void setDataIsTest(boolean isTest, int environment) {
        DataConfig.isTest = isTest;
        // Re-reads the property, so a value set after class loading takes effect from here on; the
        // environment argument is not read.
        BASE_HTTP_URL = serverUrl();
    }

    private static String serverUrl() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        // For example, a value ending in "api" becomes "api/".
        return url.endsWith("/") ? url : url + "/";
    }
}
