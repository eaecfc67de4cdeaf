package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 示例分类
 */
public class ExampleTabType implements Serializable {
}
