/*
 * Wraps a SampleEnumType but exposes it to JSON only as its int code through getType and setType.
 */
package com.weltato.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class SampleEnumData {

  private SampleEnumType type;   //枚举类型字段


  /**
   * Throws NullPointerException if type is unset or setType got an unknown code.
   */
  public int getType() {
    return type.getmType();
  }

  /**
   * 序列化时跳过这个函数, 只输出 getType() 返回的 int 值.
   */
  @JSONField(serialize = false)
  public SampleEnumType getTypeEnum() {
    return type;
  }

  public void setType(int type) {
    this.type = SampleEnumType.getEnum(type);
  }

}
