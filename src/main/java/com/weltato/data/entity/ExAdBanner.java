package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 示例广告
 */
public class ExAdBanner implements Serializable {
}
